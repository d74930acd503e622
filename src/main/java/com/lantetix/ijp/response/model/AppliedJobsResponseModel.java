/*
 * Gson model for one row of the list in AppliedJobsResponse.data. Each field takes the JSON key
 * named in its @SerializedName, so Java names such as iD or jobGUID can change without affecting
 * parsing. Text fields stay null when their key is absent. The five date fields are primitive
 * longs and read 0 instead. Every field also carries @Expose, so a Gson built to skip unexposed
 * fields still reads and writes all of them. The getters and setters only copy values in and out,
 * with no checks or conversion.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedJobsResponseModel {

    /**
     * The JSON key "ID" lands in the field iD, which getID and setID read and write.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * A separate key from "ID", so each row carries both its own id and a position id, both as
     * text.
     */
    @SerializedName("PositionID")
    @Expose
    private String positionID;
    @SerializedName("PositionTitle")
    @Expose
    private String positionTitle;
    @SerializedName("Designation_Grade")
    @Expose
    private String designationGrade;
    @SerializedName("Supervisor_Position")
    @Expose
    private String supervisorPosition;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("Department")
    @Expose
    private String department;
    @SerializedName("Reason_For_Requisition")
    @Expose
    private String reasonForRequisition;
    /**
     * Gson accepts a JSON number or a numeric string here. Any other text makes it throw and the
     * whole reply fails to parse. An absent key reads 0, so 0 can't be told apart from a missing
     * date.
     */
    @SerializedName("DateOfRequisition")
    @Expose
    private long dateOfRequisition;
    /**
     * Held as text, so a count such as "3" must be parsed before any arithmetic. A value that
     * isn't a number is stored as it is.
     */
    @SerializedName("No_Of_Position")
    @Expose
    private String noOfPosition;
    @SerializedName("Critical")
    @Expose
    private String critical;
    @SerializedName("EducationQualification")
    @Expose
    private String educationQualification;
    @SerializedName("OtherQualification")
    @Expose
    private String otherQualification;
    @SerializedName("RelevantExperience")
    @Expose
    private String relevantExperience;
    /**
     * Also text, not a number. For example, "5" and "5.0" are kept as written and do not compare
     * equal.
     */
    @SerializedName("YearOfExperience")
    @Expose
    private String yearOfExperience;
    /**
     * Like dateOfRequisition, this reads a long and gets 0 for a missing key. The same holds for
     * updatedDate, startDate and endDate.
     */
    @SerializedName("CreatedDate")
    @Expose
    private long createdDate;
    @SerializedName("UpdatedDate")
    @Expose
    private long updatedDate;
    @SerializedName("ActiveStatus")
    @Expose
    private String activeStatus;
    @SerializedName("Job_GUID")
    @Expose
    private String jobGUID;
    /**
     * Nothing here checks that endDate is not earlier than startDate. Both are stored exactly as
     * received.
     */
    @SerializedName("StartDate")
    @Expose
    private long startDate;
    @SerializedName("EndDate")
    @Expose
    private long endDate;
    @SerializedName("ResponsibilityTx")
    @Expose
    private String responsibilityTx;
    @SerializedName("ApproverID")
    @Expose
    private String approverID;
    @SerializedName("BannerURL")
    @Expose
    private String bannerURL;
    @SerializedName("BannerFooter")
    @Expose
    private String bannerFooter;
    @SerializedName("BannerTitle")
    @Expose
    private String bannerTitle;
    @SerializedName("AboutText")
    @Expose
    private String aboutText;
    @SerializedName("JobImageURL")
    @Expose
    private String jobImageURL;
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @Expose
    private String listskill;
    /**
     * The annotations appear in reverse order compared with the other fields, which changes
     * nothing. The capitalised field name doesn't affect parsing because the key is fixed to
     * "AppliedStatus".
     */
    @Expose
    @SerializedName("AppliedStatus")
    private String AppliedStatus;

    public String getListskill() {
        return listskill;
    }

    public void setListskill(String listskill) {
        this.listskill = listskill;
    }

    public String getJobImageURL() {
        return jobImageURL;
    }

    public void setJobImageURL(String jobImageURL) {
        this.jobImageURL = jobImageURL;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the value parsed from "ID". The accessor name has no bearing on parsing, which
     * follows the annotation on iD.
     */
    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }

    public String getDesignationGrade() {
        return designationGrade;
    }

    public void setDesignationGrade(String designationGrade) {
        this.designationGrade = designationGrade;
    }

    public String getSupervisorPosition() {
        return supervisorPosition;
    }

    public void setSupervisorPosition(String supervisorPosition) {
        this.supervisorPosition = supervisorPosition;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getReasonForRequisition() {
        return reasonForRequisition;
    }

    public void setReasonForRequisition(String reasonForRequisition) {
        this.reasonForRequisition = reasonForRequisition;
    }

    public long getDateOfRequisition() {
        return dateOfRequisition;
    }

    public void setDateOfRequisition(long dateOfRequisition) {
        this.dateOfRequisition = dateOfRequisition;
    }

    public String getNoOfPosition() {
        return noOfPosition;
    }

    public void setNoOfPosition(String noOfPosition) {
        this.noOfPosition = noOfPosition;
    }

    public String getCritical() {
        return critical;
    }

    public void setCritical(String critical) {
        this.critical = critical;
    }

    public String getEducationQualification() {
        return educationQualification;
    }

    public void setEducationQualification(String educationQualification) {
        this.educationQualification = educationQualification;
    }

    public String getRelevantExperience() {
        return relevantExperience;
    }

    public void setRelevantExperience(String relevantExperience) {
        this.relevantExperience = relevantExperience;
    }

    public String getYearOfExperience() {
        return yearOfExperience;
    }

    public void setYearOfExperience(String yearOfExperience) {
        this.yearOfExperience = yearOfExperience;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getJobGUID() {
        return jobGUID;
    }

    public void setJobGUID(String jobGUID) {
        this.jobGUID = jobGUID;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getResponsibilityTx() {
        return responsibilityTx;
    }

    public void setResponsibilityTx(String responsibilityTx) {
        this.responsibilityTx = responsibilityTx;
    }

    public String getApproverID() {
        return approverID;
    }

    public void setApproverID(String approverID) {
        this.approverID = approverID;
    }

    public String getAboutText() {
        return aboutText;
    }

    public void setAboutText(String aboutText) {
        this.aboutText = aboutText;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerFooter() {
        return bannerFooter;
    }

    public void setBannerFooter(String bannerFooter) {
        this.bannerFooter = bannerFooter;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public String getOtherQualification() {
        return otherQualification;
    }

    public void setOtherQualification(String otherQualification) {
        this.otherQualification = otherQualification;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getAppliedStatus() {
        return AppliedStatus;
    }

    public void setAppliedStatus(String appliedStatus) {
        AppliedStatus = appliedStatus;
    }
}

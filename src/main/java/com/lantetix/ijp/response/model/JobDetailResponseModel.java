/*
 * Holds one job posting as Gson builds it from a JSON response, pairing each field with the key in
 * its @SerializedName and offering plain getters and setters that only read or replace the field.
 * DateOfRequisition, CreatedDate, UpdatedDate, StartDate and EndDate are primitive longs, so they
 * must arrive as JSON numbers and default to 0 when absent, while the other fields are Strings
 * that default to null. The listskill field has no @SerializedName, so its JSON key comes from the
 * field name itself. Gson sets the fields by reflection, so accessor names do not affect which
 * keys bind.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Like ApprovalMainResponseModel, the class relies on the implicit no-argument constructor; Gson
 * creates the instance, sets the matching fields, and ignores response keys that have no field.
 */
public class JobDetailResponseModel {

    @SerializedName("Job_GUID")
    @Expose
    private String jobGUID;
    @SerializedName("PositionID")
    @Expose
    private String positionID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;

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
     * A JSON number such as 123 is stored as is, a missing or null value leaves 0, and text that
     * is not a number makes Gson throw JsonSyntaxException for the whole response; the same holds
     * for each of the long fields below.
     */
    @SerializedName("DateOfRequisition")
    @Expose
    private long dateOfRequisition;

    /**
     * Held as a String, so a JSON number such as 3 arrives as the text "3"; callers needing
     * arithmetic must parse it and handle null when the key is absent.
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
     * Also a String, so values such as 5 or 2-4 are kept as the response sent them, with no
     * parsing or range check here.
     */
    @SerializedName("YearOfExperience")
    @Expose
    private String yearOfExperience;

    @SerializedName("CreatedDate")
    @Expose
    private long createdDate;

    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;

    @SerializedName("UpdatedDate")
    @Expose
    private long updatedDate;

    @SerializedName("ActiveStatus")
    @Expose
    private String activeStatus;

    @SerializedName("ID")
    @Expose
    private String iD;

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

    @SerializedName("AboutText")
    @Expose
    private String aboutText;

    @SerializedName("BannerTitle")
    @Expose
    private String bannerTitle;

    @SerializedName("BannerFooter")
    @Expose
    private String bannerFooter;

    @SerializedName("BannerURL")
    @Expose
    private String bannerURL;

    @SerializedName("LocationName")
    @Expose
    private String locationName;

    @SerializedName("JobImageURL")
    @Expose
    private String jobImageURL;

    /**
     * The field name starts with a capital letter, unlike the others, but the JSON key comes from
     * the annotation, so the capital does not affect mapping.
     */
    @SerializedName("AppliedStatus")
    @Expose
    private String AppliedStatus;

    @Expose
    private String listskill;

    /**
     * The value is a single String, not a collection, so any splitting of it is left to the
     * caller.
     */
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
     * @return The iD
     */
    public String getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * @return The positionID
     */
    public String getPositionID() {
        return positionID;
    }

    /**
     * @param positionID The PositionID
     */
    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    /**
     * @return The positionTitle
     */
    public String getPositionTitle() {
        return positionTitle;
    }

    /**
     * @param positionTitle The PositionTitle
     */
    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }

    /**
     *
     * @return
     * The designationGrade
     */
    public String getDesignationGrade() {
        return designationGrade;
    }

    /**
     *
     * @param designationGrade
     * The Designation_Grade
     */
    public void setDesignationGrade(String designationGrade) {
        this.designationGrade = designationGrade;
    }

    /**
     *
     * @return
     * The supervisorPosition
     */
    public String getSupervisorPosition() {
        return supervisorPosition;
    }

    /**
     *
     * @param supervisorPosition
     * The Supervisor_Position
     */
    public void setSupervisorPosition(String supervisorPosition) {
        this.supervisorPosition = supervisorPosition;
    }

    /**
     *
     * @return
     * The location
     */
    public String getLocation() {
        return location;
    }

    /**
     *
     * @param location
     * The Location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     *
     * @return
     * The department
     */
    public String getDepartment() {
        return department;
    }

    /**
     *
     * @param department
     * The Department
     */
    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     *
     * @return
     * The reasonForRequisition
     */
    public String getReasonForRequisition() {
        return reasonForRequisition;
    }

    /**
     *
     * @param reasonForRequisition
     * The Reason_For_Requisition
     */
    public void setReasonForRequisition(String reasonForRequisition) {
        this.reasonForRequisition = reasonForRequisition;
    }

    /**
     *
     * @return
     * The dateOfRequisition
     */
    public long getDateOfRequisition() {
        // Returns 0 when the response had no DateOfRequisition, so 0 cannot be told apart from an
        // absent value.
        return dateOfRequisition;
    }

    /**
     *
     * @param dateOfRequisition
     * The DateOfRequisition
     */
    public void setDateOfRequisition(long dateOfRequisition) {
        this.dateOfRequisition = dateOfRequisition;
    }

    /**
     *
     * @return
     * The noOfPosition
     */
    public String getNoOfPosition() {
        return noOfPosition;
    }

    /**
     *
     * @param noOfPosition
     * The No_Of_Position
     */
    public void setNoOfPosition(String noOfPosition) {
        this.noOfPosition = noOfPosition;
    }

    /**
     *
     * @return
     * The critical
     */
    public String getCritical() {
        return critical;
    }

    /**
     *
     * @param critical
     * The Critical
     */
    public void setCritical(String critical) {
        this.critical = critical;
    }

    /**
     *
     * @return
     * The educationQualification
     */
    public String getEducationQualification() {
        return educationQualification;
    }

    /**
     *
     * @param educationQualification
     * The EducationQualification
     */
    public void setEducationQualification(String educationQualification) {
        this.educationQualification = educationQualification;
    }

    /**
     *
     * @return
     * The relevantExperience
     */
    public String getRelevantExperience() {
        return relevantExperience;
    }

    /**
     *
     * @param relevantExperience
     * The RelevantExperience
     */
    public void setRelevantExperience(String relevantExperience) {
        this.relevantExperience = relevantExperience;
    }

    /**
     *
     * @return
     * The yearOfExperience
     */
    public String getYearOfExperience() {
        return yearOfExperience;
    }

    /**
     *
     * @param yearOfExperience
     * The YearOfExperience
     */
    public void setYearOfExperience(String yearOfExperience) {
        this.yearOfExperience = yearOfExperience;
    }

    /**
     *
     * @return
     * The createdDate
     */
    public long getCreatedDate() {
        return createdDate;
    }

    /**
     *
     * @param createdDate
     * The CreatedDate
     */
    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     *
     * @return
     * The updatedDate
     */
    public long getUpdatedDate() {
        return updatedDate;
    }

    /**
     *
     * @param updatedDate
     * The UpdatedDate
     */
    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     *
     * @return
     * The activeStatus
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     *
     * @param activeStatus
     * The ActiveStatus
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * Returns the Job_GUID text as received; nothing here checks its format.
     */
    public String getJobGUID() {
        return jobGUID;
    }

    public void setJobGUID(String jobGUID) {
        this.jobGUID = jobGUID;
    }

    /**
     * StartDate and EndDate are independent longs; nothing here checks that the start comes before
     * the end, so callers comparing them must handle either order and the 0 default.
     */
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
        // No this. prefix is needed because the parameter starts lower-case and so does not hide
        // the capitalised field.
        AppliedStatus = appliedStatus;
    }

}

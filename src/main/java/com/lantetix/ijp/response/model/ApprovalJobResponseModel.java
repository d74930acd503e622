package com.lantetix.ijp.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for one job posting. As in the other response model, the annotation strings are the
 * contract with the JSON, not the field names. Unlike that model, the five date fields here are
 * primitive long rather than String.
 */
public class ApprovalJobResponseModel {

	@SerializedName("JobImageURL")
	@Expose
	private String jobImageURL;
	@SerializedName("LocationName")
	@Expose
	private String locationName;
	@SerializedName("CompanyName")
	@Expose
	private String companyName;
	@SerializedName("AppliedStatus")
	@Expose
	private String appliedStatus;
	/**
	 * Same key as ID in ApprovalDataResponseModel but a separate field. Nothing in this class
	 * links the two records.
	 */
	@SerializedName("ID")
	@Expose
	private String iD;
	@SerializedName("PositionID")
	@Expose
	private String positionID;
	@SerializedName("PositionTitle")
	@Expose
	private String positionTitle;
	/**
	 * The JSON key carries an underscore that the field name drops. Supervisor_Position,
	 * Reason_For_Requisition, No_Of_Position and Job_GUID follow the same pattern, so keep each
	 * annotation string exactly as written when renaming a field.
	 */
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
	 * Primitive long: a missing key or a JSON null leaves 0, so 0 cannot be told apart from a
	 * value that was never sent. Gson accepts a number or a numeric string here, so "1700" reads
	 * as 1700. A non-numeric string, or a value with a fractional part such as 1.5, makes the
	 * whole parse fail with a JsonSyntaxException, not just this field.
	 */
	@SerializedName("DateOfRequisition")
	@Expose
	private long dateOfRequisition;
	/**
	 * Held as String, so a JSON number such as 3 is stored as "3". Callers must parse it before
	 * counting positions.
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
	@SerializedName("RelevantExperience")
	@Expose
	private String relevantExperience;
	@SerializedName("YearOfExperience")
	@Expose
	private String yearOfExperience;
	/**
	 * Same long rule as DateOfRequisition. When this object is serialized, the long fields are
	 * always written, 0 included, while null String fields are left out by a default Gson.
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
	 * Nothing here ties StartDate to EndDate. An EndDate earlier than StartDate, or both left at
	 * 0, is stored as is.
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
	@SerializedName("OtherQualification")
	@Expose
	private String otherQualification;
	@SerializedName("CreatedBy")
	@Expose
	private String createdBy;

	/**
	 * 
	 * @return The jobImageURL
	 */
	public String getJobImageURL() {
		return jobImageURL;
	}

	/**
	 * 
	 * @param jobImageURL
	 *            The JobImageURL
	 */
	public void setJobImageURL(String jobImageURL) {
		this.jobImageURL = jobImageURL;
	}

	/**
	 * 
	 * @return The locationName
	 */
	public String getLocationName() {
		return locationName;
	}

	/**
	 * 
	 * @param locationName
	 *            The LocationName
	 */
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	/**
	 * 
	 * @return The companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * 
	 * @param companyName
	 *            The CompanyName
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * 
	 * @return The appliedStatus
	 */
	public String getAppliedStatus() {
		return appliedStatus;
	}

	/**
	 * 
	 * @param appliedStatus
	 *            The AppliedStatus
	 */
	public void setAppliedStatus(String appliedStatus) {
		this.appliedStatus = appliedStatus;
	}

	/**
	 * 
	 * @return The iD
	 */
	public String getID() {
		return iD;
	}

	/**
	 * 
	 * @param iD
	 *            The ID
	 */
	public void setID(String iD) {
		this.iD = iD;
	}

	/**
	 * 
	 * @return The positionID
	 */
	public String getPositionID() {
		return positionID;
	}

	/**
	 * 
	 * @param positionID
	 *            The PositionID
	 */
	public void setPositionID(String positionID) {
		this.positionID = positionID;
	}

	/**
	 * 
	 * @return The positionTitle
	 */
	public String getPositionTitle() {
		return positionTitle;
	}

	/**
	 * 
	 * @param positionTitle
	 *            The PositionTitle
	 */
	public void setPositionTitle(String positionTitle) {
		this.positionTitle = positionTitle;
	}

	/**
	 * 
	 * @return The designationGrade
	 */
	public String getDesignationGrade() {
		return designationGrade;
	}

	/**
	 * 
	 * @param designationGrade
	 *            The Designation_Grade
	 */
	public void setDesignationGrade(String designationGrade) {
		this.designationGrade = designationGrade;
	}

	/**
	 * 
	 * @return The supervisorPosition
	 */
	public String getSupervisorPosition() {
		return supervisorPosition;
	}

	/**
	 * 
	 * @param supervisorPosition
	 *            The Supervisor_Position
	 */
	public void setSupervisorPosition(String supervisorPosition) {
		this.supervisorPosition = supervisorPosition;
	}

	/**
	 * 
	 * @return The location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * 
	 * @param location
	 *            The Location
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * 
	 * @return The department
	 */
	public String getDepartment() {
		return department;
	}

	/**
	 * 
	 * @param department
	 *            The Department
	 */
	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * 
	 * @return The reasonForRequisition
	 */
	public String getReasonForRequisition() {
		return reasonForRequisition;
	}

	/**
	 * 
	 * @param reasonForRequisition
	 *            The Reason_For_Requisition
	 */
	public void setReasonForRequisition(String reasonForRequisition) {
		this.reasonForRequisition = reasonForRequisition;
	}

	/**
	 * 
	 * @return The dateOfRequisition
	 */
	public long getDateOfRequisition() {
		// Returns 0 for an absent or null key, which is indistinguishable from a real zero.
		return dateOfRequisition;
	}

	/**
	 * 
	 * @param dateOfRequisition
	 *            The DateOfRequisition
	 */
	public void setDateOfRequisition(long dateOfRequisition) {
		// Assigns the value unchecked; negative values and 0 are accepted.
		this.dateOfRequisition = dateOfRequisition;
	}

	/**
	 * 
	 * @return The noOfPosition
	 */
	public String getNoOfPosition() {
		return noOfPosition;
	}

	/**
	 * 
	 * @param noOfPosition
	 *            The No_Of_Position
	 */
	public void setNoOfPosition(String noOfPosition) {
		this.noOfPosition = noOfPosition;
	}

	/**
	 * 
	 * @return The critical
	 */
	public String getCritical() {
		return critical;
	}

	/**
	 * 
	 * @param critical
	 *            The Critical
	 */
	public void setCritical(String critical) {
		this.critical = critical;
	}

	/**
	 * 
	 * @return The educationQualification
	 */
	public String getEducationQualification() {
		return educationQualification;
	}

	/**
	 * 
	 * @param educationQualification
	 *            The EducationQualification
	 */
	public void setEducationQualification(String educationQualification) {
		this.educationQualification = educationQualification;
	}

	/**
	 * 
	 * @return The relevantExperience
	 */
	public String getRelevantExperience() {
		return relevantExperience;
	}

	/**
	 * 
	 * @param relevantExperience
	 *            The RelevantExperience
	 */
	public void setRelevantExperience(String relevantExperience) {
		this.relevantExperience = relevantExperience;
	}

	/**
	 * 
	 * @return The yearOfExperience
	 */
	public String getYearOfExperience() {
		return yearOfExperience;
	}

	/**
	 * 
	 * @param yearOfExperience
	 *            The YearOfExperience
	 */
	public void setYearOfExperience(String yearOfExperience) {
		this.yearOfExperience = yearOfExperience;
	}

	/**
	 * 
	 * @return The createdDate
	 */
	public long getCreatedDate() {
		return createdDate;
	}

	/**
	 * 
	 * @param createdDate
	 *            The CreatedDate
	 */
	public void setCreatedDate(long createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * 
	 * @return The updatedDate
	 */
	public long getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * 
	 * @param updatedDate
	 *            The UpdatedDate
	 */
	public void setUpdatedDate(long updatedDate) {
		this.updatedDate = updatedDate;
	}

	/**
	 * 
	 * @return The activeStatus
	 */
	public String getActiveStatus() {
		return activeStatus;
	}

	/**
	 * 
	 * @param activeStatus
	 *            The ActiveStatus
	 */
	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}

	/**
	 * 
	 * @return The jobGUID
	 */
	public String getJobGUID() {
		return jobGUID;
	}

	/**
	 * 
	 * @param jobGUID
	 *            The Job_GUID
	 */
	public void setJobGUID(String jobGUID) {
		this.jobGUID = jobGUID;
	}

	/**
	 * 
	 * @return The startDate
	 */
	public long getStartDate() {
		return startDate;
	}

	/**
	 * 
	 * @param startDate
	 *            The StartDate
	 */
	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	/**
	 * 
	 * @return The endDate
	 */
	public long getEndDate() {
		return endDate;
	}

	/**
	 * 
	 * @param endDate
	 *            The EndDate
	 */
	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	/**
	 * 
	 * @return The responsibilityTx
	 */
	public String getResponsibilityTx() {
		return responsibilityTx;
	}

	/**
	 * 
	 * @param responsibilityTx
	 *            The ResponsibilityTx
	 */
	public void setResponsibilityTx(String responsibilityTx) {
		this.responsibilityTx = responsibilityTx;
	}

	/**
	 * 
	 * @return The approverID
	 */
	public String getApproverID() {
		return approverID;
	}

	/**
	 * 
	 * @param approverID
	 *            The ApproverID
	 */
	public void setApproverID(String approverID) {
		this.approverID = approverID;
	}

	/**
	 * 
	 * @return The aboutText
	 */
	public String getAboutText() {
		return aboutText;
	}

	/**
	 * 
	 * @param aboutText
	 *            The AboutText
	 */
	public void setAboutText(String aboutText) {
		this.aboutText = aboutText;
	}

	/**
	 * 
	 * @return The bannerTitle
	 */
	public String getBannerTitle() {
		return bannerTitle;
	}

	/**
	 * 
	 * @param bannerTitle
	 *            The BannerTitle
	 */
	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	/**
	 * 
	 * @return The bannerFooter
	 */
	public String getBannerFooter() {
		return bannerFooter;
	}

	/**
	 * 
	 * @param bannerFooter
	 *            The BannerFooter
	 */
	public void setBannerFooter(String bannerFooter) {
		this.bannerFooter = bannerFooter;
	}

	/**
	 * 
	 * @return The bannerURL
	 */
	public String getBannerURL() {
		return bannerURL;
	}

	/**
	 * 
	 * @param bannerURL
	 *            The BannerURL
	 */
	public void setBannerURL(String bannerURL) {
		this.bannerURL = bannerURL;
	}

	/**
	 * 
	 * @return The otherQualification
	 */
	public String getOtherQualification() {
		return otherQualification;
	}

	/**
	 * 
	 * @param otherQualification
	 *            The OtherQualification
	 */
	public void setOtherQualification(String otherQualification) {
		this.otherQualification = otherQualification;
	}

	/**
	 * 
	 * @return The createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * 
	 * @param createdBy
	 *            The CreatedBy
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}

package com.lantetix.ijp.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalDataResponseModel {

	/**
	 * Any key absent from the payload leaves its field null. A default Gson also leaves null
	 * fields out when writing this object back to JSON, so callers must null-check every getter
	 * here.
	 */
	@SerializedName("ID")
	@Expose
	private String iD;
	@SerializedName("PositionTitle")
	@Expose
	private String positionTitle;
	@SerializedName("Name")
	@Expose
	private String name;
	@SerializedName("CurrentCompany")
	@Expose
	private String currentCompany;
	@SerializedName("EmployeeID")
	@Expose
	private String employeeID;
	/**
	 * Kept as raw text with no date parsing here. Any format the server sends passes through
	 * unchanged, and a malformed value fails only where a caller parses it.
	 */
	@SerializedName("DOB")
	@Expose
	private String dOB;
	/**
	 * Declared String even though it holds a count. Gson's String adapter also accepts a JSON
	 * number or boolean token and stores its text, so 34 becomes "34", and any arithmetic needs an
	 * explicit parse by the caller.
	 */
	@SerializedName("Age")
	@Expose
	private String age;
	@SerializedName("Gender")
	@Expose
	private String gender;
	@SerializedName("Department")
	@Expose
	private String department;
	@SerializedName("Designation")
	@Expose
	private String designation;
	@SerializedName("Grade")
	@Expose
	private String grade;
	@SerializedName("Unit")
	@Expose
	private String unit;
	/**
	 * The odd field names uG, pG, iD and dOB affect only the Java side. The JSON keys come from
	 * the annotations, and the accessors are named getUG, getPG, getID and getDOB.
	 */
	@SerializedName("UG")
	@Expose
	private String uG;
	@SerializedName("PG")
	@Expose
	private String pG;
	@SerializedName("Reporting")
	@Expose
	private String reporting;
	/**
	 * The three ratings are independent strings. Nothing here orders them, checks their range, or
	 * requires all three to be present.
	 */
	@SerializedName("PerformingRating1")
	@Expose
	private String performingRating1;
	@SerializedName("PerformingRating2")
	@Expose
	private String performingRating2;
	@SerializedName("PerformingRating3")
	@Expose
	private String performingRating3;
	@SerializedName("DateOfLastEvaluation")
	@Expose
	private String dateOfLastEvaluation;
	@SerializedName("TalentCategory")
	@Expose
	private String talentCategory;
	/**
	 * Same rule as Age: experience values stay as sent, so 4.5 arrives as "4.5". The class never
	 * checks that TotalExperience equals the other two combined.
	 */
	@SerializedName("ExperienceOutside")
	@Expose
	private String experienceOutside;
	@SerializedName("ExperienceInGroup")
	@Expose
	private String experienceInGroup;
	@SerializedName("TotalExperience")
	@Expose
	private String totalExperience;
	@SerializedName("Organization")
	@Expose
	private String organization;
	@SerializedName("Period")
	@Expose
	private String period;
	@SerializedName("MajorAchievement")
	@Expose
	private String majorAchievement;
	@SerializedName("ContactNo")
	@Expose
	private String contactNo;
	@SerializedName("Email")
	@Expose
	private String email;
	@SerializedName("NativeState")
	@Expose
	private String nativeState;
	/**
	 * The four path fields are stored exactly as received. This class does not resolve, check or
	 * fetch them.
	 */
	@SerializedName("OnePagerPath")
	@Expose
	private String onePagerPath;
	@SerializedName("ProcessMapPath")
	@Expose
	private String processMapPath;
	@SerializedName("EvaluationLevel1Path")
	@Expose
	private String evaluationLevel1Path;
	@SerializedName("EvaluationLevel2Path")
	@Expose
	private String evaluationLevel2Path;
	@SerializedName("SummaryLevel1")
	@Expose
	private String summaryLevel1;
	@SerializedName("SummaryLevel2")
	@Expose
	private String summaryLevel2;

	/**
	 * 
	 * @return The iD
	 */
	public String getID() {
		// Accessors return the stored reference directly and setters assign without validation, so
		// null, empty or duplicate values are accepted as given.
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
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            The Name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return The currentCompany
	 */
	public String getCurrentCompany() {
		return currentCompany;
	}

	/**
	 * 
	 * @param currentCompany
	 *            The CurrentCompany
	 */
	public void setCurrentCompany(String currentCompany) {
		this.currentCompany = currentCompany;
	}

	/**
	 * 
	 * @return The employeeID
	 */
	public String getEmployeeID() {
		return employeeID;
	}

	/**
	 * 
	 * @param employeeID
	 *            The EmployeeID
	 */
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}

	/**
	 * 
	 * @return The dOB
	 */
	public String getDOB() {
		return dOB;
	}

	/**
	 * 
	 * @param dOB
	 *            The DOB
	 */
	public void setDOB(String dOB) {
		this.dOB = dOB;
	}

	/**
	 * 
	 * @return The age
	 */
	public String getAge() {
		return age;
	}

	/**
	 * 
	 * @param age
	 *            The Age
	 */
	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * 
	 * @return The gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * 
	 * @param gender
	 *            The Gender
	 */
	public void setGender(String gender) {
		this.gender = gender;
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
	 * @return The designation
	 */
	public String getDesignation() {
		return designation;
	}

	/**
	 * 
	 * @param designation
	 *            The Designation
	 */
	public void setDesignation(String designation) {
		this.designation = designation;
	}

	/**
	 * 
	 * @return The grade
	 */
	public String getGrade() {
		return grade;
	}

	/**
	 * 
	 * @param grade
	 *            The Grade
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}

	/**
	 * 
	 * @return The unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * 
	 * @param unit
	 *            The Unit
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * 
	 * @return The uG
	 */
	public String getUG() {
		return uG;
	}

	/**
	 * 
	 * @param uG
	 *            The UG
	 */
	public void setUG(String uG) {
		this.uG = uG;
	}

	/**
	 * 
	 * @return The pG
	 */
	public String getPG() {
		return pG;
	}

	/**
	 * 
	 * @param pG
	 *            The PG
	 */
	public void setPG(String pG) {
		this.pG = pG;
	}

	/**
	 * 
	 * @return The reporting
	 */
	public String getReporting() {
		return reporting;
	}

	/**
	 * 
	 * @param reporting
	 *            The Reporting
	 */
	public void setReporting(String reporting) {
		this.reporting = reporting;
	}

	/**
	 * 
	 * @return The performingRating1
	 */
	public String getPerformingRating1() {
		return performingRating1;
	}

	/**
	 * 
	 * @param performingRating1
	 *            The PerformingRating1
	 */
	public void setPerformingRating1(String performingRating1) {
		this.performingRating1 = performingRating1;
	}

	/**
	 * 
	 * @return The performingRating2
	 */
	public String getPerformingRating2() {
		return performingRating2;
	}

	/**
	 * 
	 * @param performingRating2
	 *            The PerformingRating2
	 */
	public void setPerformingRating2(String performingRating2) {
		this.performingRating2 = performingRating2;
	}

	/**
	 * 
	 * @return The performingRating3
	 */
	public String getPerformingRating3() {
		return performingRating3;
	}

	/**
	 * 
	 * @param performingRating3
	 *            The PerformingRating3
	 */
	public void setPerformingRating3(String performingRating3) {
		this.performingRating3 = performingRating3;
	}

	/**
	 * 
	 * @return The dateOfLastEvaluation
	 */
	public String getDateOfLastEvaluation() {
		return dateOfLastEvaluation;
	}

	/**
	 * 
	 * @param dateOfLastEvaluation
	 *            The DateOfLastEvaluation
	 */
	public void setDateOfLastEvaluation(String dateOfLastEvaluation) {
		this.dateOfLastEvaluation = dateOfLastEvaluation;
	}

	/**
	 * 
	 * @return The talentCategory
	 */
	public String getTalentCategory() {
		return talentCategory;
	}

	/**
	 * 
	 * @param talentCategory
	 *            The TalentCategory
	 */
	public void setTalentCategory(String talentCategory) {
		this.talentCategory = talentCategory;
	}

	/**
	 * 
	 * @return The experienceOutside
	 */
	public String getExperienceOutside() {
		return experienceOutside;
	}

	/**
	 * 
	 * @param experienceOutside
	 *            The ExperienceOutside
	 */
	public void setExperienceOutside(String experienceOutside) {
		this.experienceOutside = experienceOutside;
	}

	/**
	 * 
	 * @return The experienceInGroup
	 */
	public String getExperienceInGroup() {
		return experienceInGroup;
	}

	/**
	 * 
	 * @param experienceInGroup
	 *            The ExperienceInGroup
	 */
	public void setExperienceInGroup(String experienceInGroup) {
		this.experienceInGroup = experienceInGroup;
	}

	/**
	 * 
	 * @return The totalExperience
	 */
	public String getTotalExperience() {
		return totalExperience;
	}

	/**
	 * 
	 * @param totalExperience
	 *            The TotalExperience
	 */
	public void setTotalExperience(String totalExperience) {
		this.totalExperience = totalExperience;
	}

	/**
	 * 
	 * @return The organization
	 */
	public String getOrganization() {
		return organization;
	}

	/**
	 * 
	 * @param organization
	 *            The Organization
	 */
	public void setOrganization(String organization) {
		this.organization = organization;
	}

	/**
	 * 
	 * @return The period
	 */
	public String getPeriod() {
		return period;
	}

	/**
	 * 
	 * @param period
	 *            The Period
	 */
	public void setPeriod(String period) {
		this.period = period;
	}

	/**
	 * 
	 * @return The majorAchievement
	 */
	public String getMajorAchievement() {
		return majorAchievement;
	}

	/**
	 * 
	 * @param majorAchievement
	 *            The MajorAchievement
	 */
	public void setMajorAchievement(String majorAchievement) {
		this.majorAchievement = majorAchievement;
	}

	/**
	 * 
	 * @return The contactNo
	 */
	public String getContactNo() {
		return contactNo;
	}

	/**
	 * 
	 * @param contactNo
	 *            The ContactNo
	 */
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	/**
	 * 
	 * @return The email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * 
	 * @param email
	 *            The Email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 
	 * @return The nativeState
	 */
	public String getNativeState() {
		return nativeState;
	}

	/**
	 * 
	 * @param nativeState
	 *            The NativeState
	 */
	public void setNativeState(String nativeState) {
		this.nativeState = nativeState;
	}

	/**
	 * 
	 * @return The onePagerPath
	 */
	public String getOnePagerPath() {
		return onePagerPath;
	}

	/**
	 * 
	 * @param onePagerPath
	 *            The OnePagerPath
	 */
	public void setOnePagerPath(String onePagerPath) {
		this.onePagerPath = onePagerPath;
	}

	/**
	 * 
	 * @return The processMapPath
	 */
	public String getProcessMapPath() {
		return processMapPath;
	}

	/**
	 * 
	 * @param processMapPath
	 *            The ProcessMapPath
	 */
	public void setProcessMapPath(String processMapPath) {
		this.processMapPath = processMapPath;
	}

	/**
	 * 
	 * @return The evaluationLevel1Path
	 */
	public String getEvaluationLevel1Path() {
		return evaluationLevel1Path;
	}

	/**
	 * 
	 * @param evaluationLevel1Path
	 *            The EvaluationLevel1Path
	 */
	public void setEvaluationLevel1Path(String evaluationLevel1Path) {
		this.evaluationLevel1Path = evaluationLevel1Path;
	}

	/**
	 * 
	 * @return The evaluationLevel2Path
	 */
	public String getEvaluationLevel2Path() {
		return evaluationLevel2Path;
	}

	/**
	 * 
	 * @param evaluationLevel2Path
	 *            The EvaluationLevel2Path
	 */
	public void setEvaluationLevel2Path(String evaluationLevel2Path) {
		this.evaluationLevel2Path = evaluationLevel2Path;
	}

	/**
	 * 
	 * @return The summaryLevel1
	 */
	public String getSummaryLevel1() {
		return summaryLevel1;
	}

	/**
	 * 
	 * @param summaryLevel1
	 *            The SummaryLevel1
	 */
	public void setSummaryLevel1(String summaryLevel1) {
		this.summaryLevel1 = summaryLevel1;
	}

	/**
	 * 
	 * @return The summaryLevel2
	 */
	public String getSummaryLevel2() {
		return summaryLevel2;
	}

	/**
	 * 
	 * @param summaryLevel2
	 *            The SummaryLevel2
	 */
	public void setSummaryLevel2(String summaryLevel2) {
		this.summaryLevel2 = summaryLevel2;
	}

}

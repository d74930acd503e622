/*
 * Holds one approval record as Gson builds it from a JSON response. Each field carries an
 * @SerializedName key that Gson matches against the keys of the JSON object, and the getters and
 * setters only read or replace those fields. Gson fills the fields directly by reflection, so the
 * accessor names play no part in the mapping and only the annotated keys decide what binds. Every
 * value is a String apart from interviewDate, which is a primitive long, and the two nested models
 * fl and job, which Gson builds from nested JSON objects. Keys missing from the JSON leave fields
 * at their Java defaults, null or 0, and JSON keys with no matching field are skipped without
 * error.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson and callers use the implicit public no-argument one;
 * a fresh instance has every String and nested field null and interviewDate 0 until Gson or a
 * setter fills it.
 */
public class ApprovalMainResponseModel {

    @SerializedName("CandidateName")
    @Expose
    private String candidateName;

    @SerializedName("CompanyName")
    @Expose
    private String companyName;

    /**
     * This key is the lower-case stts, unlike the capitalised keys around it; the string has to
     * match the response as it stands, so changing its case would stop the value from binding.
     */
    @SerializedName("stts")
    @Expose
    private String stts;

    /**
     * Gson's String adapter also accepts JSON numbers and booleans and turns them into text, so a
     * response holding "ID": 42 yields getID() returning "42" rather than a parse failure; the
     * same holds for every String field here.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("ApplicationID")
    @Expose
    private String applicationID;
    @SerializedName("OpeningID")
    @Expose
    private String openingID;
    @SerializedName("Application")
    @Expose
    private String application;
    /**
     * ApplicaitonDate is matched letter for letter against the response, so the key must keep this
     * exact spelling for the value to bind, and the field, getter and setter share that spelling.
     */
    @SerializedName("ApplicaitonDate")
    @Expose
    private String applicaitonDate;
    @SerializedName("Shortlisted")
    @Expose
    private String shortlisted;
    @SerializedName("ShortlistedDate")
    @Expose
    private String shortlistedDate;
    @SerializedName("Interview")
    @Expose
    private String interview;
    @SerializedName("InterviewPanel")
    @Expose
    private String interviewPanel;
    /**
     * Unlike the other dates in this class, this one is a primitive long: a missing or JSON null
     * value leaves it at 0 rather than null, so callers cannot tell an absent date from 0, and a
     * value that is not a number makes Gson throw JsonSyntaxException for the whole object.
     */
    @SerializedName("InterviewDate")
    @Expose
    private long interviewDate;
    @SerializedName("Evaluated1")
    @Expose
    private String evaluated1;
    @SerializedName("Selected")
    @Expose
    private String selected;
    @SerializedName("SelectedDate")
    @Expose
    private String selectedDate;
    @SerializedName("ReleaseConsent")
    @Expose
    private String releaseConsent;
    @SerializedName("ReleaseRemark")
    @Expose
    private String releaseRemark;
    @SerializedName("ReleaseConsentDate")
    @Expose
    private String releaseConsentDate;
    @SerializedName("ReleaseConsentApprove")
    @Expose
    private String releaseConsentApprove;
    @SerializedName("SendForCXO")
    @Expose
    private String sendForCXO;
    /**
     * The approver fields come in four parallel groups of value, comment and date, keyed with the
     * suffixes OHR, OCEO, NHR and NCEO; each key contains underscores that the field names drop,
     * so the mapping depends entirely on these annotations.
     */
    @SerializedName("CxOApproval_OHR")
    @Expose
    private String cxOApprovalOHR;
    @SerializedName("CxOApproval_OHR_Comment")
    @Expose
    private String cxOApprovalOHRComment;
    @SerializedName("CxOApproval_OHR_Date")
    @Expose
    private String cxOApprovalOHRDate;
    @SerializedName("CxOApproval_OCEO")
    @Expose
    private String cxOApprovalOCEO;
    @SerializedName("CxOApproval_OCEO_Comment")
    @Expose
    private String cxOApprovalOCEOComment;
    @SerializedName("CxOApproval_OCEO_Date")
    @Expose
    private String cxOApprovalOCEODate;
    @SerializedName("CxOApproval_NHR")
    @Expose
    private String cxOApprovalNHR;
    @SerializedName("CxOApproval_NHR_Comment")
    @Expose
    private String cxOApprovalNHRComment;
    @SerializedName("CxOApproval_NHR_Date")
    @Expose
    private String cxOApprovalNHRDate;
    @SerializedName("CxOApproval_NCEO")
    @Expose
    private String cxOApprovalNCEO;
    @SerializedName("CxOApproval_NCEO_Comment")
    @Expose
    private String cxOApprovalNCEOComment;
    @SerializedName("CxOApproval_NCEO_Date")
    @Expose
    private String cxOApprovalNCEODate;
    /**
     * FilanApprovalStatus is likewise matched exactly as written, so renaming the key to any other
     * spelling would leave this field null for the current responses.
     */
    @SerializedName("FilanApprovalStatus")
    @Expose
    private String filanApprovalStatus;
    @SerializedName("GroupHRApproval")
    @Expose
    private String groupHRApproval;
    @SerializedName("GroupHRApprovalRemark")
    @Expose
    private String groupHRApprovalRemark;
    @SerializedName("DeliverablePPT")
    @Expose
    private String deliverablePPT;
    @SerializedName("DeliverablePPTDate")
    @Expose
    private String deliverablePPTDate;
    @SerializedName("DeliverablePPTPanelID")
    @Expose
    private String deliverablePPTPanelID;
    /**
     * GroupHRApproval1 and GroupHRApproval2 are keys separate from GroupHRApproval above; Gson
     * rejects a class in which two fields declare the same JSON key, so any field added here needs
     * a key not already used.
     */
    @SerializedName("GroupHRApproval1")
    @Expose
    private String groupHRApproval1;
    @SerializedName("GroupHRApproval2")
    @Expose
    private String groupHRApproval2;
    @SerializedName("GroupHRApprovalDate")
    @Expose
    private String groupHRApprovalDate;
    /**
     * The accessors for this field are getOASent and setOASent; because Gson reads and writes the
     * field itself, renaming those methods would not change which JSON key binds.
     */
    @SerializedName("OASent")
    @Expose
    private String oASent;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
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
    @SerializedName("OAString")
    @Expose
    private String oAString;
    @SerializedName("fl")
    private ApprovalDataResponseModel fl;
    /**
     * Gson builds this from the nested JSON object under job using ApprovalJobResponseModel's own
     * annotations; when the key is missing or null the field stays null, so readers must check
     * before calling into it.
     */
    @SerializedName("job")
    private ApprovalJobResponseModel job;

    public String getCandidateName() {
        return candidateName;
    }

    /**
     * Setters in this class store the given value directly with no validation, so null or empty
     * text is kept as given and is read back unchanged by the matching getter.
     */
    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStts() {
        return stts;
    }

    public void setStts(String stts) {
        this.stts = stts;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Returns the ApplicationID text as received; numeric JSON values arrive here already
     * converted to a String, so any numeric comparison needs parsing by the caller.
     */
    public String getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public String getOpeningID() {
        return openingID;
    }

    public void setOpeningID(String openingID) {
        this.openingID = openingID;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplicaitonDate() {
        return applicaitonDate;
    }

    public void setApplicaitonDate(String applicaitonDate) {
        this.applicaitonDate = applicaitonDate;
    }

    public String getShortlisted() {
        return shortlisted;
    }

    public void setShortlisted(String shortlisted) {
        this.shortlisted = shortlisted;
    }

    public String getShortlistedDate() {
        return shortlistedDate;
    }

    public void setShortlistedDate(String shortlistedDate) {
        this.shortlistedDate = shortlistedDate;
    }

    public String getInterview() {
        return interview;
    }

    public void setInterview(String interview) {
        this.interview = interview;
    }

    public String getInterviewPanel() {
        return interviewPanel;
    }

    public void setInterviewPanel(String interviewPanel) {
        this.interviewPanel = interviewPanel;
    }

    /**
     * Returns 0 both when the response carried InterviewDate as 0 and when it carried no usable
     * value, so a check for 0 is the only way to detect an absent date.
     */
    public long getInterviewDate() {
        return interviewDate;
    }

    /**
     * Accepts any long, including 0 and negative values, without a range check.
     */
    public void setInterviewDate(long interviewDate) {
        this.interviewDate = interviewDate;
    }

    public String getEvaluated1() {
        return evaluated1;
    }

    public void setEvaluated1(String evaluated1) {
        this.evaluated1 = evaluated1;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getReleaseConsent() {
        return releaseConsent;
    }

    public void setReleaseConsent(String releaseConsent) {
        this.releaseConsent = releaseConsent;
    }

    public String getReleaseRemark() {
        return releaseRemark;
    }

    public void setReleaseRemark(String releaseRemark) {
        this.releaseRemark = releaseRemark;
    }

    public String getReleaseConsentDate() {
        return releaseConsentDate;
    }

    public void setReleaseConsentDate(String releaseConsentDate) {
        this.releaseConsentDate = releaseConsentDate;
    }

    public String getReleaseConsentApprove() {
        return releaseConsentApprove;
    }

    public void setReleaseConsentApprove(String releaseConsentApprove) {
        this.releaseConsentApprove = releaseConsentApprove;
    }

    public String getSendForCXO() {
        return sendForCXO;
    }

    public void setSendForCXO(String sendForCXO) {
        this.sendForCXO = sendForCXO;
    }

    public String getCxOApprovalOHR() {
        return cxOApprovalOHR;
    }

    public void setCxOApprovalOHR(String cxOApprovalOHR) {
        this.cxOApprovalOHR = cxOApprovalOHR;
    }

    public String getCxOApprovalOHRComment() {
        return cxOApprovalOHRComment;
    }

    public void setCxOApprovalOHRComment(String cxOApprovalOHRComment) {
        this.cxOApprovalOHRComment = cxOApprovalOHRComment;
    }

    public String getCxOApprovalOHRDate() {
        return cxOApprovalOHRDate;
    }

    public void setCxOApprovalOHRDate(String cxOApprovalOHRDate) {
        this.cxOApprovalOHRDate = cxOApprovalOHRDate;
    }

    public String getCxOApprovalOCEO() {
        return cxOApprovalOCEO;
    }

    public void setCxOApprovalOCEO(String cxOApprovalOCEO) {
        this.cxOApprovalOCEO = cxOApprovalOCEO;
    }

    public String getCxOApprovalOCEOComment() {
        return cxOApprovalOCEOComment;
    }

    public void setCxOApprovalOCEOComment(String cxOApprovalOCEOComment) {
        this.cxOApprovalOCEOComment = cxOApprovalOCEOComment;
    }

    public String getCxOApprovalOCEODate() {
        return cxOApprovalOCEODate;
    }

    public void setCxOApprovalOCEODate(String cxOApprovalOCEODate) {
        this.cxOApprovalOCEODate = cxOApprovalOCEODate;
    }

    public String getCxOApprovalNHR() {
        return cxOApprovalNHR;
    }

    public void setCxOApprovalNHR(String cxOApprovalNHR) {
        this.cxOApprovalNHR = cxOApprovalNHR;
    }

    public String getCxOApprovalNHRComment() {
        return cxOApprovalNHRComment;
    }

    public void setCxOApprovalNHRComment(String cxOApprovalNHRComment) {
        this.cxOApprovalNHRComment = cxOApprovalNHRComment;
    }

    public String getCxOApprovalNHRDate() {
        return cxOApprovalNHRDate;
    }

    public void setCxOApprovalNHRDate(String cxOApprovalNHRDate) {
        this.cxOApprovalNHRDate = cxOApprovalNHRDate;
    }

    public String getCxOApprovalNCEO() {
        return cxOApprovalNCEO;
    }

    public void setCxOApprovalNCEO(String cxOApprovalNCEO) {
        this.cxOApprovalNCEO = cxOApprovalNCEO;
    }

    public String getCxOApprovalNCEOComment() {
        return cxOApprovalNCEOComment;
    }

    public void setCxOApprovalNCEOComment(String cxOApprovalNCEOComment) {
        this.cxOApprovalNCEOComment = cxOApprovalNCEOComment;
    }

    public String getCxOApprovalNCEODate() {
        return cxOApprovalNCEODate;
    }

    public void setCxOApprovalNCEODate(String cxOApprovalNCEODate) {
        this.cxOApprovalNCEODate = cxOApprovalNCEODate;
    }

    public String getFilanApprovalStatus() {
        return filanApprovalStatus;
    }

    public void setFilanApprovalStatus(String filanApprovalStatus) {
        this.filanApprovalStatus = filanApprovalStatus;
    }

    public String getGroupHRApproval() {
        return groupHRApproval;
    }

    public void setGroupHRApproval(String groupHRApproval) {
        this.groupHRApproval = groupHRApproval;
    }

    public String getGroupHRApprovalRemark() {
        return groupHRApprovalRemark;
    }

    public void setGroupHRApprovalRemark(String groupHRApprovalRemark) {
        this.groupHRApprovalRemark = groupHRApprovalRemark;
    }

    public String getDeliverablePPT() {
        return deliverablePPT;
    }

    public void setDeliverablePPT(String deliverablePPT) {
        this.deliverablePPT = deliverablePPT;
    }

    public String getDeliverablePPTDate() {
        return deliverablePPTDate;
    }

    public void setDeliverablePPTDate(String deliverablePPTDate) {
        this.deliverablePPTDate = deliverablePPTDate;
    }

    public String getDeliverablePPTPanelID() {
        return deliverablePPTPanelID;
    }

    public void setDeliverablePPTPanelID(String deliverablePPTPanelID) {
        this.deliverablePPTPanelID = deliverablePPTPanelID;
    }

    public String getGroupHRApproval1() {
        return groupHRApproval1;
    }

    public void setGroupHRApproval1(String groupHRApproval1) {
        this.groupHRApproval1 = groupHRApproval1;
    }

    public String getGroupHRApproval2() {
        return groupHRApproval2;
    }

    public void setGroupHRApproval2(String groupHRApproval2) {
        this.groupHRApproval2 = groupHRApproval2;
    }

    public String getGroupHRApprovalDate() {
        return groupHRApprovalDate;
    }

    public void setGroupHRApprovalDate(String groupHRApprovalDate) {
        this.groupHRApprovalDate = groupHRApprovalDate;
    }

    public String getOASent() {
        return oASent;
    }

    public void setOASent(String oASent) {
        this.oASent = oASent;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getOnePagerPath() {
        return onePagerPath;
    }

    public void setOnePagerPath(String onePagerPath) {
        this.onePagerPath = onePagerPath;
    }

    public String getProcessMapPath() {
        return processMapPath;
    }

    public void setProcessMapPath(String processMapPath) {
        this.processMapPath = processMapPath;
    }

    public String getEvaluationLevel1Path() {
        return evaluationLevel1Path;
    }

    public void setEvaluationLevel1Path(String evaluationLevel1Path) {
        this.evaluationLevel1Path = evaluationLevel1Path;
    }

    public String getEvaluationLevel2Path() {
        return evaluationLevel2Path;
    }

    public void setEvaluationLevel2Path(String evaluationLevel2Path) {
        this.evaluationLevel2Path = evaluationLevel2Path;
    }

    public String getSummaryLevel1() {
        return summaryLevel1;
    }

    public void setSummaryLevel1(String summaryLevel1) {
        this.summaryLevel1 = summaryLevel1;
    }

    public String getSummaryLevel2() {
        return summaryLevel2;
    }

    public void setSummaryLevel2(String summaryLevel2) {
        this.summaryLevel2 = summaryLevel2;
    }

    public String getOAString() {
        return oAString;
    }

    public void setOAString(String oAString) {
        this.oAString = oAString;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible from
     * this model; null when the response had no fl object.
     */
    public ApprovalDataResponseModel getFl() {
        return fl;
    }

    public void setFl(ApprovalDataResponseModel fl) {
        this.fl = fl;
    }

    public ApprovalJobResponseModel getJob() {
        return job;
    }

    /**
     * Replaces the reference with no copy or null check; passing null clears the nested job.
     */
    public void setJob(ApprovalJobResponseModel job) {
        this.job = job;
    }

}

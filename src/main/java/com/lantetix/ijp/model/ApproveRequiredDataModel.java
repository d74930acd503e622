/*
 * Plain holder with a getter and setter per field and no logic; every field is a String and stays
 * null until set.
 */
package com.lantetix.ijp.model;

/**
 * What PendingApprovalBottomFragment shows and sends: the sheet's title and button labels, the
 * item (job title, employee) and the op code and id of the decision.
 */
public class ApproveRequiredDataModel {

    private String pageTitle;
    private String jobTitle;
    private String employeeName;
    /**
     * Kept as a String like every other id here, so no number parsing happens in this model.
     */
    private String employeeId;
    /**
     * The button labels are data rather than fixed strings, so one sheet layout can carry
     * different labels for different op codes.
     */
    private String positiveBtnText;
    private String negativeBtnText;
    /**
     * Together with ijpId, this identifies the decision that is sent.
     */
    private String opType;
    /**
     * Id of the item the decision is about.
     */
    private String ijpId;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getIjpId() {
        return ijpId;
    }

    public void setIjpId(String ijpId) {
        this.ijpId = ijpId;
    }
}

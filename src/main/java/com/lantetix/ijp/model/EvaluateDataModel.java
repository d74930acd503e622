/*
 * Holds one evaluation record as nineteen strings, each mapped by Gson to the JSON key in its
 * annotation; EvaluateMainModel nests it under IEve.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills and reads the private fields by reflection without calling the accessors, so warnings
 * about accessors no code calls are suppressed.
 */
@SuppressWarnings("unused")
public class EvaluateDataModel {
    /**
     * This ID sits inside the IEve object, while EvaluateMainModel carries its own ID at the outer
     * level, so the two do not clash.
     */
    @SerializedName("ID")
    private String ID;
    /**
     * With Gson's default settings a null field is left out of the written JSON, so any field
     * never set is simply absent.
     */
    @SerializedName("RegID")
    private String RegID;
    @SerializedName("JobID")
    private String JobID;
    @SerializedName("PanelID")
    private String PanelID;
    @SerializedName("PanelMemberID")
    private String PanelMemberID;
    @SerializedName("Level12")
    private String Level12;
    @SerializedName("Impact")
    private String Impact;
    /**
     * The field name and JSON key differ here: the JSON key is Effective, while Java code uses
     * getIEffectiveD and setIEffectiveD; renaming the field leaves the JSON unchanged because the
     * annotation fixes the key.
     */
    @SerializedName("Effective")
    private String IEffectiveD;
    @SerializedName("Intelligence")
    private String Intelligence;
    @SerializedName("Planning")
    private String Planning;
    @SerializedName("Motivation")
    private String Motivation;
    @SerializedName("Learning")
    private String Learning;
    @SerializedName("Cultural")
    private String Cultural;
    @SerializedName("Conceptual")
    private String Conceptual;
    @SerializedName("Innovative")
    private String Innovative;
    @SerializedName("GeneralManagement")
    private String GeneralManagement;
    @SerializedName("Summary")
    private String Summary;
    @SerializedName("Significant")
    private String Significant;
    /**
     * The key is Generalcomments with a lowercase c; JSON keys match case exactly, so a payload
     * using another casing leaves this field null.
     */
    @SerializedName("Generalcomments")
    private String Generalcomments;

    /**
     * The accessors neither check nor trim values, so null and empty strings pass through
     * unchanged.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRegID() {
        return RegID;
    }

    public void setRegID(String regID) {
        RegID = regID;
    }

    public String getJobID() {
        return JobID;
    }

    public void setJobID(String jobID) {
        JobID = jobID;
    }

    public String getPanelID() {
        return PanelID;
    }

    public void setPanelID(String panelID) {
        PanelID = panelID;
    }

    public String getPanelMemberID() {
        return PanelMemberID;
    }

    public void setPanelMemberID(String panelMemberID) {
        PanelMemberID = panelMemberID;
    }

    public String getLevel12() {
        return Level12;
    }

    public void setLevel12(String level12) {
        Level12 = level12;
    }

    public String getImpact() {
        return Impact;
    }

    public void setImpact(String impact) {
        Impact = impact;
    }

    public String getIEffectiveD() {
        return IEffectiveD;
    }

    /**
     * The parameter shares the field's name, so this.IEffectiveD is needed to reach the field.
     */
    public void setIEffectiveD(String IEffectiveD) {
        this.IEffectiveD = IEffectiveD;
    }

    public String getIntelligence() {
        return Intelligence;
    }

    public void setIntelligence(String intelligence) {
        Intelligence = intelligence;
    }

    public String getPlanning() {
        return Planning;
    }

    public void setPlanning(String planning) {
        Planning = planning;
    }

    public String getMotivation() {
        return Motivation;
    }

    public void setMotivation(String motivation) {
        Motivation = motivation;
    }

    public String getLearning() {
        return Learning;
    }

    public void setLearning(String learning) {
        Learning = learning;
    }

    public String getCultural() {
        return Cultural;
    }

    public void setCultural(String cultural) {
        Cultural = cultural;
    }

    public String getConceptual() {
        return Conceptual;
    }

    public void setConceptual(String conceptual) {
        Conceptual = conceptual;
    }

    public String getInnovative() {
        return Innovative;
    }

    public void setInnovative(String innovative) {
        Innovative = innovative;
    }

    public String getGeneralManagement() {
        return GeneralManagement;
    }

    public void setGeneralManagement(String generalManagement) {
        GeneralManagement = generalManagement;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getSignificant() {
        return Significant;
    }

    public void setSignificant(String significant) {
        Significant = significant;
    }

    public String getGeneralcomments() {
        return Generalcomments;
    }

    public void setGeneralcomments(String generalcomments) {
        Generalcomments = generalcomments;
    }
}

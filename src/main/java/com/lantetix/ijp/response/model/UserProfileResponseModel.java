/*
 * Holds a user profile as Gson reads it from JSON, one String field per key named in its
 * @SerializedName annotation. The accessors only store and return values; no field is parsed,
 * checked or derived from another. Category, Designation, Zone, Unit and Area each have a separate
 * *_Name field read from its own key, and the class keeps both without linking them, so a caller
 * has to pick which one to show. DOB and DOJ stay as plain strings, so no date parsing happens
 * when the JSON is read, and any format handling falls to the code that uses them.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponseModel {

    /**
     * A missing key leaves its field null rather than empty, so callers that put these values into
     * views or string concatenations must allow for null.
     */
    @SerializedName("Employee_ID")
    private String Employee_ID;
    @SerializedName("Username")
    private String Username;
    @SerializedName("Employee_Name")
    private String Employee_Name;
    @SerializedName("Email_ID")
    private String Email_ID;
    @SerializedName("Company")
    private String Company;
    @SerializedName("Category")
    private String Category;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("Grade")
    private String Grade;
    /**
     * Zone, Unit and Area are stored as sent; their readable names come in the separate *_Name
     * fields further down.
     */
    @SerializedName("Zone")
    private String Zone;
    @SerializedName("Unit")
    private String Unit;
    @SerializedName("Area")
    private String Area;
    @SerializedName("Designation")
    private String Designation;
    /**
     * Phone numbers are kept as String, which keeps leading zeros or a leading "+" that a numeric
     * type would drop.
     */
    @SerializedName("Mobile_Number")
    private String Mobile_Number;
    /**
     * Kept as text, so a badly formatted date passes through deserialization without error and
     * only fails where a caller tries to parse it.
     */
    @SerializedName("DOB")
    private String DOB;
    @SerializedName("DOJ")
    private String DOJ;
    @SerializedName("City")
    private String City;
    @SerializedName("State")
    private String State;
    @SerializedName("Country")
    private String Country;
    /**
     * Also a String, so leading zeros in a postal code survive.
     */
    @SerializedName("Postal_Code")
    private String Postal_Code;
    @SerializedName("Telephone_No")
    private String Telephone_No;

    /**
     * These five fields come from their own keys and are filled independently of the matching
     * Category, Designation, Zone, Unit and Area fields; one may be present while the other is
     * null.
     */
    @SerializedName("Category_Name")
    private String Category_Name;
    @SerializedName("Designation_Name")
    private String Designation_Name;
    @SerializedName("Zone_Name")
    private String Zone_Name;
    @SerializedName("Unit_Name")
    private String Unit_Name;
    @SerializedName("Area_Name")
    private String Area_Name;

    public String getEmployee_ID() {
        return Employee_ID;
    }

    public void setEmployee_ID(String employee_ID) {
        Employee_ID = employee_ID;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getEmployee_Name() {
        return Employee_Name;
    }

    public void setEmployee_Name(String employee_Name) {
        Employee_Name = employee_Name;
    }

    public String getEmail_ID() {
        return Email_ID;
    }

    public void setEmail_ID(String email_ID) {
        Email_ID = email_ID;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getZone() {
        return Zone;
    }

    public void setZone(String zone) {
        Zone = zone;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getMobile_Number() {
        return Mobile_Number;
    }

    public void setMobile_Number(String mobile_Number) {
        Mobile_Number = mobile_Number;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getPostal_Code() {
        return Postal_Code;
    }

    public void setPostal_Code(String Postal_Code) {
        this.Postal_Code = Postal_Code;
    }

    public String getTelephone_No() {
        return Telephone_No;
    }

    public void setTelephone_No(String Telephone_No) {
        this.Telephone_No = Telephone_No;
    }

    public String getCategory_Name() {
        return Category_Name;
    }

    public void setCategory_Name(String Category_Name) {
        this.Category_Name = Category_Name;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String Designation_Name) {
        this.Designation_Name = Designation_Name;
    }

    public String getZone_Name() {
        return Zone_Name;
    }

    public void setZone_Name(String Zone_Name) {
        this.Zone_Name = Zone_Name;
    }

    public String getUnit_Name() {
        return Unit_Name;
    }

    public void setUnit_Name(String Unit_Name) {
        this.Unit_Name = Unit_Name;
    }

    public String getArea_Name() {
        return Area_Name;
    }

    public void setArea_Name(String Area_Name) {
        this.Area_Name = Area_Name;
    }

}

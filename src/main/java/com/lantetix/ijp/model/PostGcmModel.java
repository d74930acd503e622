/*
 * Carries a push token with device and app details in one request; Gson writes each of its
 * thirteen string fields under the JSON key in its annotation.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class PostGcmModel {

	@SerializedName("UserID")
	private String UserID;
	
	/**
	 * The token is not checked: an empty token is written as given, and a null one is left out
	 * under Gson's default settings.
	 */
	@SerializedName("GcmToken")
	private String GcmToken;
	
	@SerializedName("Platform")
	private String Platform;
	
	@SerializedName("DeviceName")
	private String DeviceName;
	
	/**
	 * Screen sizes, build number and SDK version are Strings, so a caller holding ints must
	 * convert them first, for example Integer.toString(1080), before setting them.
	 */
	@SerializedName("ScreenWidth")
	private String ScreenWidth;
	
	@SerializedName("ScreenHeight")
	private String ScreenHeight;
	
	@SerializedName("BuildNumber")
	private String BuildNumber;
	
	@SerializedName("SdkVersion")
	private String SdkVersion;
	
	@SerializedName("AppCode")
	private String AppCode;
	
	@SerializedName("Manufacturer")
	private String Manufacturer;
	
	@SerializedName("Model")
	private String Model;
	
	/**
	 * Imei and HardwareID are plain strings here; this class does not read them from the device,
	 * and the caller fills them in.
	 */
	@SerializedName("Imei")
	private String Imei;
	
	@SerializedName("HardwareID")
	private String HardwareID;

	/**
	 * The accessors follow a different order from the fields; Gson goes by the fields, so the
	 * getter order has no effect on the JSON keys.
	 */
	public String getAppCode() {
		return AppCode;
	}

	public void setAppCode(String appCode) {
		AppCode = appCode;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getGcmToken() {
		return GcmToken;
	}

	public void setGcmToken(String gcmToken) {
		GcmToken = gcmToken;
	}

	public String getPlatform() {
		return Platform;
	}

	public void setPlatform(String platform) {
		Platform = platform;
	}

	public String getDeviceName() {
		return DeviceName;
	}

	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}

	public String getScreenWidth() {
		return ScreenWidth;
	}

	public void setScreenWidth(String screenWidth) {
		ScreenWidth = screenWidth;
	}

	public String getScreenHeight() {
		return ScreenHeight;
	}

	public void setScreenHeight(String screenHeight) {
		ScreenHeight = screenHeight;
	}

	public String getBuildNumber() {
		return BuildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		BuildNumber = buildNumber;
	}

	public String getSdkVersion() {
		return SdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		SdkVersion = sdkVersion;
	}

	public String getManufacturer() {
		return Manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		Manufacturer = manufacturer;
	}

	public String getModel() {
		return Model;
	}

	public void setModel(String model) {
		Model = model;
	}

	public String getImei() {
		return Imei;
	}

	public void setImei(String imei) {
		Imei = imei;
	}

	public String getHardwareID() {
		return HardwareID;
	}

	public void setHardwareID(String hardwareID) {
		HardwareID = hardwareID;
	}
	
	
}

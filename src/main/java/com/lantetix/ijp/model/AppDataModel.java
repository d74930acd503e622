/*
 * Holds an app code and platform, which Gson reads and writes under the JSON keys AppCode and
 * AppPlatform named in the annotations.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class AppDataModel {

	@SerializedName("AppCode")
	private String AppCode;
	
	@SerializedName("AppPlatform")
	private String AppPlatform;

	public String getAppCode() {
		return AppCode;
	}

	public void setAppCode(String appCode) {
		AppCode = appCode;
	}

	public String getAppPlatform() {
		return AppPlatform;
	}

	public void setAppPlatform(String appPlatform) {
		AppPlatform = appPlatform;
	}
}

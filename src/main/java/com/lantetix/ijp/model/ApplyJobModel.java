/*
 * Adds a JobID to the UserID and AuthKey inherited from BaseUserModel, all in one JSON object.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class ApplyJobModel extends BaseUserModel{

	@SerializedName("JobID")
	private String JobID;

	public String getJobID() {
		return JobID;
	}

	public void setJobID(String jobID) {
		JobID = jobID;
	}
}

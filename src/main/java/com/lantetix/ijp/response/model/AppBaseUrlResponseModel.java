/*
 * Gson fills both fields from the UrlName and BaseURL keys of one entry; the name tells which
 * base, such as url_main, the URL belongs to.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * One named base URL of the app-data reply, e.g. url_main.
 */
public class AppBaseUrlResponseModel {

    @SerializedName("UrlName")
    private String UrlName;

    @SerializedName("BaseURL")
    private String BaseURL;

    public String getUrlName() {
        return UrlName;
    }

    public void setUrlName(String urlName) {
        UrlName = urlName;
    }

    public String getBaseURL() {
        return BaseURL;
    }

    public void setBaseURL(String baseURL) {
        BaseURL = baseURL;
    }
}

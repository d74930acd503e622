package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * One banner page: the url of its image.
 */
public class BannerResponseModel {

    @SerializedName("ImageUrl")
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}

/*
 * Top-level Gson target: the response's aweme_detail object is parsed into AwemeDetail, from which
 * the other Service models are reached.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoFetchModel {

    public AwemeDetail getAweme_detail() {
        return aweme_detail;
    }

    @SerializedName("aweme_detail")
    @Expose
    public AwemeDetail aweme_detail;


}

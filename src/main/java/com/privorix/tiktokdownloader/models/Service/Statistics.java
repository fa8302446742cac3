/*
 * Gson target for a post's four counters. Each is an Integer, so a key missing from the JSON
 * leaves null rather than 0.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {

    public Integer getPlay_count() {
        return play_count;
    }

    public Integer getShare_count() {
        return share_count;
    }

    public Integer getComment_count() {
        return comment_count;
    }

    public Integer getDigg_count() {
        return digg_count;
    }

    /**
     * A count above 2147483647 does not fit an Integer, so Gson fails the parse instead of
     * wrapping the value.
     */
    @SerializedName ("play_count")
    @Expose
   public Integer play_count;
    @SerializedName ("share_count")
    @Expose
    public Integer share_count;
    @SerializedName ("comment_count")
    @Expose
    public Integer comment_count;
    @SerializedName ("digg_count")
    @Expose
    public Integer digg_count;

}

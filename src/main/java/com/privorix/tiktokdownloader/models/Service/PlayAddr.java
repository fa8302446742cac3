/*
 * Gson target for a play address; url_list becomes the list of playable link strings, or null when
 * absent.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayAddr {
    public List<String> getUrl_list() {
        return url_list;
    }

    @SerializedName ("url_list")
    @Expose
   public List<String> url_list;

}

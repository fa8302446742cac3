/*
 * Gson target for a music play address; url_list becomes the list of audio link strings, or null
 * when absent.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayUrl {
    public List<String> getUrl_list() {
        return url_list;
    }

    @SerializedName ("url_list")
    @Expose
   public List<String> url_list;

}

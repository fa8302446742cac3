/*
 * Gson target for an object whose url_list array becomes a list of link strings; the list is null
 * when the key is missing.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvatarMedium {

    public List<String> getUrl_list() {
        return url_list;
    }

    @SerializedName ("url_list")
    @Expose
   public List<String> url_list;
}

/*
 * Gson target for a post's music block: a title, a shooting duration, a large cover and a play
 * address. The cover reuses AvatarMedium because it has the same url_list shape.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MusicFetchModel {

    public String getTitle() {
        return title;
    }

    public AvatarMedium getCover_large() {
        return cover_large;
    }

    public PlayUrl getPlay_url() {
        return play_url;
    }

    public Integer getShoot_duration() {
        return shoot_duration;
    }

    @SerializedName ("title")
    @Expose
   public String title;

    /**
     * Integer rather than int, so a missing key yields null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName ("shoot_duration")
    @Expose
    public Integer shoot_duration;

    @SerializedName ("cover_large")
    @Expose
   public AvatarMedium cover_large;


    @SerializedName ("play_url")
    @Expose
    public PlayUrl play_url;



}

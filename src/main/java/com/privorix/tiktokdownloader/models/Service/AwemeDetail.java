/*
 * Gson target for a post's detail: the aweme_id, desc and create_time values, plus the author,
 * music, video and statistics objects, each parsed into its own class. The getters return the
 * fields unchanged. create_time is a primitive long, so a missing key leaves 0, while missing
 * object fields stay null.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwemeDetail {

    public String getAwemeID() {
        return awemeID;
    }

    public String getDesc() {
        return desc;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * Returns the object read from the JSON key "music", which is stored in the field named
     * musicFetchModel.
     */
    public MusicFetchModel getMusic() {
        return musicFetchModel;
    }

    public Video getVideo() {
        return video;
    }

    public long getCreate_time() {
        return create_time;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    @SerializedName ("statistics")
    @Expose
   public Statistics statistics;

    @SerializedName ("aweme_id")
    @Expose
    public String awemeID;

    @SerializedName ("desc")
    @Expose
    public String desc;

    @SerializedName ("create_time")
    @Expose
    public long create_time;



    @SerializedName ("author")
    @Expose
   public Author author;



    @SerializedName ("music")
    @Expose
    public MusicFetchModel musicFetchModel;

    @SerializedName ("video")
    @Expose
    public Video video;


}

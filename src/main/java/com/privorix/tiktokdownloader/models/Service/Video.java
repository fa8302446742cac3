/*
 * Gson target for a post's video block. bit_rate becomes a list of BitRate entries, each with its
 * own play links, while download_addr and cover carry link lists; any missing key leaves its field
 * null.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video {
    public List<BitRate> getBit_rate() {
        return bit_rate;
    }

    public DownloadAddr getDownload_addr() {
        return download_addr;
    }

    public Cover getCover() {
        return cover;
    }

    @SerializedName("bit_rate")
    @Expose
    public List<BitRate> bit_rate;

    @SerializedName("download_addr")
    @Expose
    public DownloadAddr download_addr;

    @SerializedName("cover")
    @Expose
    public Cover cover;


}

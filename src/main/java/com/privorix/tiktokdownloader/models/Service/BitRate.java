/*
 * Gson target for one bit_rate list entry; its play_addr object holds that entry's link list.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BitRate {

    public PlayAddr getPlay_addr() {
        return play_addr;
    }

    @SerializedName ("play_addr")
    @Expose
   public PlayAddr play_addr;

}

/*
 * Gson maps the author JSON object onto this class, filling each field from the key of the same
 * name; a key missing from the JSON leaves its field null.
 */
package com.privorix.tiktokdownloader.models.Service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Author {

    public String getNickname() {
        return nickname;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public AvatarMedium getAvatar_medium() {
        return avatar_medium;
    }

    @SerializedName ("nickname")
    @Expose
   public String nickname;


    @SerializedName ("unique_id")
    @Expose
    public String unique_id;



    /**
     * Nested object whose url_list holds the avatar image links.
     */
    @SerializedName ("avatar_medium")
    @Expose
    public AvatarMedium avatar_medium;


}

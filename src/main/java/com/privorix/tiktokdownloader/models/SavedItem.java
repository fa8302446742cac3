/*
 * Describes one saved entry in one of two shapes: a video with image and video links, or an audio
 * clip with a link, a time text, a date, a name, a duration and an expanded flag. The constructor
 * used decides which fields are filled, and the others stay null or zero. Only the expanded flag
 * has a setter, though the public fields can also be assigned directly.
 */
package com.privorix.tiktokdownloader.models;

public class SavedItem {

    public String id;
    public String imageUrl;
    public String videoUrl;
    public String musicUrl,musicTime;
    long musicDate;
    String musicName;
   boolean isExpanded;
   int duration;

    /**
     * Stores the flag and returns the same value, so a caller can set and test it in one
     * expression.
     */
    public boolean setExpanded(boolean expanded) {
        isExpanded = expanded;
        return expanded;
    }

    public int getDuration() {
        return duration;
    }

    public long getMusicDate() {
        return musicDate;
    }

    public String getMusicName() {
        return musicName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Video form: the post's id is kept as the music name too (the player shows it as the title);
     * the other music fields stay null, and musicDate and duration stay 0.
     */
    public SavedItem(String id, String imageUrl, String videoUrl) {
        this.id = id; this.imageUrl = imageUrl; this.videoUrl = videoUrl; this.musicName = id;

    }


    /**
     * Audio form: imageUrl and videoUrl stay null. isExpanded is a Boolean that is unboxed into
     * the primitive field, so passing null throws NullPointerException.
     */
    public SavedItem(String id, String musicUrl, String musicTime, long musicDate, String musicName, int duration,Boolean isExpanded) {
        this.id = id;
        this.musicUrl = musicUrl;
        this.musicTime = musicTime;
        this.musicDate = musicDate;
        this.musicName = musicName;
        this.isExpanded = isExpanded;
        this.duration = duration;
    }



    public String getMusicTime() {
        return musicTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

}

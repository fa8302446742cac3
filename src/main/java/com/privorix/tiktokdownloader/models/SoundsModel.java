/*
 * Holds a date text, a name and an expanded flag that starts false. The name and the flag can
 * change later, while the date has neither a getter nor a setter.
 */
package com.privorix.tiktokdownloader.models;

public class SoundsModel {

    String videoDate,videoName;
    boolean isExpanded;


    public void setName(String name) {
        this.videoName = name;
    }
    /**
     * Stores the flag and returns the same value it stored.
     */
    public boolean setExpanded(boolean expanded) {
        isExpanded = expanded;
        return expanded;
    }


    public String getName() {
        return videoName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }
    public SoundsModel(String date, String videoName) {
        this.videoDate = date; this.videoName = videoName;
    }


}

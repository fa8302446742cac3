/*
 * Pairs an icon value with a title, both fixed at construction with no setters; textIcon is an
 * Integer, so it may be null.
 */
package com.privorix.tiktokdownloader.models;

public class SettingsModel {
  Integer textIcon;
  String title;

    public Integer getTextIcon() {
        return textIcon;
    }

    public String getTitle() {
        return title;
    }

    public SettingsModel(Integer textIcon, String title) {
        this.textIcon = textIcon;
        this.title = title;
    }


}

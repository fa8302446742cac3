/*
 * Holds the title and description text for one onboarding screen; the constructor sets both, the
 * setters can replace either later, and nothing checks for null.
 */
package com.privorix.tiktokdownloader.models;

public class OnboardingScreenModel {

    String Title,Description;


    public OnboardingScreenModel(String title, String description) {
        Title = title;
        Description = description;
    }
    public void setTitle(String title) {
        Title = title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }


}

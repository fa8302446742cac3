/* Stand-in (stubs/, see README) for the material rating dialog library, which no registry serves: stars and a button. */
package com.zaldaro.materialrating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for a star rating. Five stars open the app's store page; fewer thank the user. Either way
 * the dialog then closes.
 */
public class MaterialRatingApp extends DialogFragment {
    private static final int MAX_STARS = 5;
    private final Activity activity;

    public MaterialRatingApp(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(MAX_STARS);
        ratingBar.setStepSize(1);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new AlertDialog.Builder(activity)
                .setTitle("How do you like this app?")
                .setView(layout)
                .setPositiveButton("Rate", (dialog, which) -> rate((int) ratingBar.getRating()))
                .create();
    }

    private void rate(int stars) {
        if (stars == MAX_STARS) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } else {
            Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }
    }
}

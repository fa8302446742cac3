/* Stand-in (stubs/, see README) for the SweetAlert dialog library, which no registry serves: a progress dialog with a title. */
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int PROGRESS_TYPE = 5;

    private final ProgressBar progressBar;
    private final TextView titleText;
    private final ProgressHelper progressHelper = new ProgressHelper();

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(progressBar);
        layout.addView(titleText);
        setContentView(layout);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText.setText(text);
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public class ProgressHelper {
        public void setBarColor(int color) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }
}

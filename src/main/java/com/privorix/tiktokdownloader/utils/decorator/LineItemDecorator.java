/*
 * RecyclerView item decoration that, when constructed, reads the theme's list divider drawable
 * into a field.
 */
package com.privorix.tiktokdownloader.utils.decorator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class LineItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public static final int VERTICAL = 1;

    public static final int[] ATTR =
            new int[]{android.R.attr.listDivider};
    public LineItemDecorator(Context context, int scrollPos) {

        // Resolves ATTR against the context's theme; index 0 below matches its single listDivider
        // entry, and recycle must come only after the drawable has been read.
        TypedArray ta = context.obtainStyledAttributes(ATTR);
        divider = ta.getDrawable(0);
        ta.recycle();
    }
}

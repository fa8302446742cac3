/*
 * Lets RecyclerView rows be swiped to the left only, never dragged, and paints a solid colored
 * strip with an icon in the space the row uncovers as it slides. The constructor loads the icon
 * once and caches its intrinsic size, and onChildDraw uses that size every frame to center the
 * icon vertically and inset it from the right edge. Subclasses must still supply onSwiped.
 */
package com.privorix.tiktokdownloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    Context mContext;
    private ColorDrawable mBackground;
    private int backgroundColor;
    /**
     * Uses the CLEAR transfer mode, so drawing with it erases pixels instead of painting over
     * them; it is used only when a swipe is cancelled.
     */
    private Paint mClearPaint;
    private Drawable deleteDrawable;
    private int intrinsicWidth;
    private int intrinsicHeight;

    protected SwipeToDeleteCallback(Context mCtxt) {
        mContext = mCtxt;

        mBackground = new ColorDrawable();
        backgroundColor = Color.parseColor("#b80f0a");
        mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_info_icon);
        // The size is cached once here, and onChildDraw relies on these two values to place the
        // icon.
        intrinsicWidth = deleteDrawable.getIntrinsicWidth();
        intrinsicHeight = deleteDrawable.getIntrinsicHeight();

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No dragging; items can only be swiped to the left
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
        // Drags are disabled, so rows never reorder and no move is ever accepted.
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // A row must travel 70% of its width before it counts as swiped; a 1000px row, for
        // example, must pass dX = -700.
        return 0.7f;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        // A dX of zero with no active touch means the row has settled back, so the strip beside it
        // is erased instead of painted.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;
        if (isCanceled) {
            clearCanvas(c, itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // Draw the red delete background
        mBackground.setColor(backgroundColor);
        // dX is negative for a left swipe, so the left edge is right + dX; with right 1080 and dX
        // -300, the bounds run from 780 to 1080.
        mBackground.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        mBackground.draw(c);

        // Calculate position of delete icon
        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        // The same gap is used above the icon and to its right; with an item height of 200 and an
        // icon of 48, the margin is 76 and the left edge is right - 124.
        int deleteIconMargin = (itemHeight - intrinsicHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;

        // Draw the delete icon
        deleteDrawable.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteDrawable.draw(c);

        // The row itself is drawn last, so it sits over the background and icon.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * The boxed Float arguments are unboxed to float when passed to drawRect.
     */
    private void clearCanvas(Canvas c, Float left, Float top, Float right, Float bottom) {
        c.drawRect(left, top, right, bottom, mClearPaint);
    }

}

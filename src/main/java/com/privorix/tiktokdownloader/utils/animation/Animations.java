package com.privorix.tiktokdownloader.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * The animations of an expandable row: its arrow turns, its extra area grows or shrinks.
 */
public class Animations {
    private static final long DURATION = 200;

    /**
     * Turns the view half a turn when expanded and back when collapsed.
     */
    public static void toggleArrow(View view, boolean isExpanded) {
        view.animate().setDuration(DURATION).rotation(isExpanded ? 180 : 0);
    }

    /**
     * Shows the view and grows it from nothing to its full height.
     */
    public static void expand(View view) {
        View parent = (View) view.getParent();
        // A horizontal LinearLayout asks for layout when its direction is first resolved, which in a
        // list happens as the row attaches during the list's layout. While the area is gone that
        // request is dropped and the flags up to here are cleared, so a ConstraintLayout would keep
        // its children's stale height of 0 instead of measuring them: ask for their layout again.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ((ViewGroup) view).getChildAt(i).forceLayout();
            }
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, view.getMeasuredHeight(), View.VISIBLE);
    }

    /**
     * Shrinks the view to nothing and hides it.
     */
    public static void collapse(View view) {
        animateHeight(view, view.getHeight(), 0, View.GONE);
    }

    private static void animateHeight(View view, int from, int to, int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(endVisibility);
                view.requestLayout();
            }
        });
        animator.start();
    }
}

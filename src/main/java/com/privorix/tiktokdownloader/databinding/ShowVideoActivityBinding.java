/*
 * Binds the show_video_activity layout, whose only required child is a JzvdStd player view under a
 * ConstraintLayout root. Inflation ends in bind, which returns the holder or throws with the
 * player's resource name if that id is absent.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.privorix.tiktokdownloader.R;

public final class ShowVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStd jzVideo2;

  private ShowVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStd jzVideo2) {
    this.rootView = rootView;
    this.jzVideo2 = jzVideo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.show_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVideoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, any missing-view failure here always reports jz_video2.
      id = R.id.jz_video2;
      JzvdStd jzVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo2 == null) {
        break missingId;
      }

      return new ShowVideoActivityBinding((ConstraintLayout) rootView, jzVideo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the videos_recyclerview_grid_layout view. Both inflate and bind yield an object holding
 * the ConstraintLayout root and its one required ImageView, image_small, so callers reach the
 * image without repeated lookups.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privorix.tiktokdownloader.R;

public final class VideosRecyclerviewGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSmall;

  private VideosRecyclerviewGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSmall) {
    this.rootView = rootView;
    this.imageSmall = imageSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosRecyclerviewGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosRecyclerviewGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. The root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.videos_recyclerview_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosRecyclerviewGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the labeled block exits either with a new binding or with id
    // still holding R.id.image_small, which becomes the resource name in the exception message.
    missingId: {
      id = R.id.image_small;
      ImageView imageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageSmall == null) {
        break missingId;
      }

      return new VideosRecyclerviewGridLayoutBinding((ConstraintLayout) rootView, imageSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the videos_recyclerview_layout view, pairing its ConstraintLayout root with the single
 * required ImageView, image_big. It follows the same steps as the grid binding but uses a
 * different layout and ID.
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

public final class VideosRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBig;

  private VideosRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBig) {
    this.rootView = rootView;
    this.imageBig = imageBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // afterward, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.videos_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_big;
      ImageView imageBig = ViewBindings.findChildViewById(rootView, id);
      if (imageBig == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Reaching this
      // line means image_big was found; otherwise control falls to the exception below, which
      // names that ID.
      return new VideosRecyclerviewLayoutBinding((ConstraintLayout) rootView, imageBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

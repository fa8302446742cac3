/*
 * Binds one row of the settings_recyclerview_layout_item layout, exposing a CircleImageView, a
 * plain ImageView and a title TextView. The inflate overloads build the row and then call bind,
 * which checks the three children in order and throws with the resource name of the first missing
 * id. With a parent and attachToParent false, the row gets layout params from that parent without
 * being added to it.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privorix.tiktokdownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SettingsRecyclerviewLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the element with this id must be that class or a subclass; a
   * mismatch fails with ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView settingsTitle;

  private SettingsRecyclerviewLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imageView2,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imageView2 = imageView2;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRecyclerviewLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRecyclerviewLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_recyclerview_layout_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRecyclerviewLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with both circleImageView and settingsTitle absent, the
      // message names circleImageView.
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Constructed only after all three lookups have succeeded, so none of the fields is ever
      // null.
      return new SettingsRecyclerviewLayoutItemBinding((ConstraintLayout) rootView, circleImageView,
          imageView2, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

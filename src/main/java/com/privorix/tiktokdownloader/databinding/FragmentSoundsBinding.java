/*
 * Wraps the sounds screen's root and its required list. bind looks the list up and builds the
 * binding, or throws naming the missing id. inflate always inflates detached and then attaches the
 * root itself if asked, so bind always receives the layout's own root.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privorix.tiktokdownloader.R;

/**
 * Binding for fragment_sounds. Its one required child, soundList, is never null once bound.
 */
public final class FragmentSoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView soundList;

  private FragmentSoundsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView soundList) {
    this.rootView = rootView;
    this.soundList = soundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_sounds, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundsBinding bind(@NonNull View rootView) {
    int id;
    // If soundList is absent, the break skips construction and id identifies it in the error.
    missingId: {
      id = R.id.soundList;
      // The lookup searches the root's descendants for the id.
      RecyclerView soundList = ViewBindings.findChildViewById(rootView, id);
      if (soundList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSoundsBinding((LinearLayout) rootView, soundList);
    }
    // getResourceName returns the full name in the form package:type/entry, which makes the error
    // easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

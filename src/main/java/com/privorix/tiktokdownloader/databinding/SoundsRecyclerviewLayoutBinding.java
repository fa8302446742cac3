/*
 * Declares the typed view fields for the sounds_recyclerview_layout row and the static factories
 * that create it through the data binding runtime instead of plain id lookups. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout id. Both bind overloads
 * funnel into ViewDataBinding.bind, which returns the binding the runtime builds for that layout.
 * The class is abstract: a subclass constructor matches the views and passes them up through the
 * protected constructor.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.tiktokdownloader.R;

public abstract class SoundsRecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final SeekBar continuousSlider;

  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final ConstraintLayout expandleChangeBackground;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final LinearLayout linearExpand;

  @NonNull
  public final TextView musicDate;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageButton up;

  @NonNull
  public final Button viewMoreBtn;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view, and the
   * number of observable local fields. The remaining arguments are views, listed in this class's
   * field order.
   */
  protected SoundsRecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, SeekBar continuousSlider, TextView currentDuration,
      ConstraintLayout expandleChangeBackground, ConstraintLayout layoutExpand,
      LinearLayout linearExpand, TextView musicDate, TextView musicDuration, TextView musicName,
      ConstraintLayout parent, ImageButton up, Button viewMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continuousSlider = continuousSlider;
    this.currentDuration = currentDuration;
    this.expandleChangeBackground = expandleChangeBackground;
    this.layoutExpand = layoutExpand;
    this.linearExpand = linearExpand;
    this.musicDate = musicDate;
    this.musicDuration = musicDuration;
    this.musicName = musicName;
    this.parent = parent;
    this.up = up;
    this.viewMoreBtn = viewMoreBtn;
  }

  @NonNull
  public static SoundsRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that use no custom component can
    // ignore that parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundsRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding the runtime
    // creates for it; the explicit type argument sets the return type.
    return ViewDataBinding.<SoundsRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.sounds_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SoundsRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundsRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the row's root gets no
    // layout params from a container.
    return ViewDataBinding.<SoundsRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.sounds_recyclerview_layout, null, false, component);
  }

  public static SoundsRecyclerviewLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundsRecyclerviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so the cast holds only for views
    // inflated from sounds_recyclerview_layout.
    return (SoundsRecyclerviewLayoutBinding)bind(component, view, R.layout.sounds_recyclerview_layout);
  }
}

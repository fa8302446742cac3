/*
 * Holds typed references to the views of the premium_activity layout, so callers reach each button
 * and text view through a field instead of repeated id lookups. A caller either inflates the
 * layout through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required child by id in a fixed order. Only
 * when all are found does it build the holder through the private constructor; the first missing
 * child stops the lookups and raises an exception naming that id.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privorix.tiktokdownloader.R;

/**
 * Instances cannot change once built: every field is final and assigned once in the constructor,
 * so a new view tree needs a new call to bind rather than an update of an existing holder.
 */
public final class PremiumActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one, or bind fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button cancelPremiumActivity;

  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final ConstraintLayout const2;

  @NonNull
  public final ConstraintLayout const3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView oneFree;

  @NonNull
  public final TextView onePrices;

  @NonNull
  public final TextView oneSubs;

  @NonNull
  public final Button oneTitleViews;

  @NonNull
  public final TextView onecaptions;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final Button restoreButton;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView threePrices;

  @NonNull
  public final Button threeTitleViews;

  @NonNull
  public final TextView threecaptions;

  @NonNull
  public final TextView twoPrices;

  @NonNull
  public final TextView twoSubs;

  @NonNull
  public final Button twoTitleViews;

  @NonNull
  public final TextView twocaptions;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the parameter order here must match the argument order in the call at the end of
   * bind.
   */
  private PremiumActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyButton,
      @NonNull Button cancelPremiumActivity, @NonNull ConstraintLayout const1,
      @NonNull ConstraintLayout const2, @NonNull ConstraintLayout const3,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView6,
      @NonNull TextView oneFree, @NonNull TextView onePrices, @NonNull TextView oneSubs,
      @NonNull Button oneTitleViews, @NonNull TextView onecaptions, @NonNull Button privacyButton,
      @NonNull Button restoreButton, @NonNull Button termsButton, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView threePrices, @NonNull Button threeTitleViews,
      @NonNull TextView threecaptions, @NonNull TextView twoPrices, @NonNull TextView twoSubs,
      @NonNull Button twoTitleViews, @NonNull TextView twocaptions) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cancelPremiumActivity = cancelPremiumActivity;
    this.const1 = const1;
    this.const2 = const2;
    this.const3 = const3;
    this.constraintLayout = constraintLayout;
    this.imageView6 = imageView6;
    this.oneFree = oneFree;
    this.onePrices = onePrices;
    this.oneSubs = oneSubs;
    this.oneTitleViews = oneTitleViews;
    this.onecaptions = onecaptions;
    this.privacyButton = privacyButton;
    this.restoreButton = restoreButton;
    this.termsButton = termsButton;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.threePrices = threePrices;
    this.threeTitleViews = threeTitleViews;
    this.threecaptions = threecaptions;
    this.twoPrices = twoPrices;
    this.twoSubs = twoSubs;
    this.twoTitleViews = twoTitleViews;
    this.twocaptions = twocaptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, narrowed to ConstraintLayout through the
    // covariant return that ViewBinding allows.
    return rootView;
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not resolved
    // against any container; this suits a view that becomes a whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the new root rather than the
    // parent; attaching is done separately below. Passing parent still lets the inflater build
    // layout params for the root from that container.
    View root = inflater.inflate(R.layout.premium_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, otherwise
      // addView throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static PremiumActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out with id still holding
    // the failing id, and only reaching the return inside the block means every view was found.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that was
      // not found.
      id = R.id.buyButton;
      // findChildViewById searches the root's descendants for the id. Lookup order decides which
      // id is reported: if both buyButton and termsButton were absent, the message names buyButton
      // because its lookup runs first.
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelPremiumActivity;
      Button cancelPremiumActivity = ViewBindings.findChildViewById(rootView, id);
      if (cancelPremiumActivity == null) {
        break missingId;
      }

      id = R.id.const1;
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.const2;
      ConstraintLayout const2 = ViewBindings.findChildViewById(rootView, id);
      if (const2 == null) {
        break missingId;
      }

      id = R.id.const3;
      ConstraintLayout const3 = ViewBindings.findChildViewById(rootView, id);
      if (const3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.oneFree;
      TextView oneFree = ViewBindings.findChildViewById(rootView, id);
      if (oneFree == null) {
        break missingId;
      }

      id = R.id.onePrices;
      TextView onePrices = ViewBindings.findChildViewById(rootView, id);
      if (onePrices == null) {
        break missingId;
      }

      id = R.id.oneSubs;
      TextView oneSubs = ViewBindings.findChildViewById(rootView, id);
      if (oneSubs == null) {
        break missingId;
      }

      id = R.id.oneTitleViews;
      Button oneTitleViews = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleViews == null) {
        break missingId;
      }

      id = R.id.onecaptions;
      TextView onecaptions = ViewBindings.findChildViewById(rootView, id);
      if (onecaptions == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      Button privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.threePrices;
      TextView threePrices = ViewBindings.findChildViewById(rootView, id);
      if (threePrices == null) {
        break missingId;
      }

      id = R.id.threeTitleViews;
      Button threeTitleViews = ViewBindings.findChildViewById(rootView, id);
      if (threeTitleViews == null) {
        break missingId;
      }

      id = R.id.threecaptions;
      TextView threecaptions = ViewBindings.findChildViewById(rootView, id);
      if (threecaptions == null) {
        break missingId;
      }

      id = R.id.twoPrices;
      TextView twoPrices = ViewBindings.findChildViewById(rootView, id);
      if (twoPrices == null) {
        break missingId;
      }

      id = R.id.twoSubs;
      TextView twoSubs = ViewBindings.findChildViewById(rootView, id);
      if (twoSubs == null) {
        break missingId;
      }

      id = R.id.twoTitleViews;
      Button twoTitleViews = ViewBindings.findChildViewById(rootView, id);
      if (twoTitleViews == null) {
        break missingId;
      }

      id = R.id.twocaptions;
      TextView twocaptions = ViewBindings.findChildViewById(rootView, id);
      if (twocaptions == null) {
        break missingId;
      }

      // The root is cast here, not earlier, so a root of the wrong type is only detected after
      // every child lookup has passed.
      return new PremiumActivityBinding((ConstraintLayout) rootView, buyButton,
          cancelPremiumActivity, const1, const2, const3, constraintLayout, imageView6, oneFree,
          onePrices, oneSubs, oneTitleViews, onecaptions, privacyButton, restoreButton, termsButton,
          textView10, textView11, textView3, textView4, threePrices, threeTitleViews, threecaptions,
          twoPrices, twoSubs, twoTitleViews, twocaptions);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException carrying the resource name, so a layout edit that drops or
    // renames one of these ids fails here at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

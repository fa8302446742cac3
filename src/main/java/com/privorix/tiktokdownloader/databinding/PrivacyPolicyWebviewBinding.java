/*
 * Binds the privacy_policy_webview layout to four typed fields: an app bar, a back button, a title
 * text view and a WebView. Both inflate overloads build the tree from the layout and hand it to
 * bind. bind resolves every child by id in a fixed order and either returns a complete holder or
 * throws with the resource name of the first missing id.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privorix.tiktokdownloader.R;
import com.google.android.material.appbar.AppBarLayout;

public final class PrivacyPolicyWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final Button backIconPrivacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webViewPrivacy;

  private PrivacyPolicyWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull Button backIconPrivacy, @NonNull TextView title,
      @NonNull WebView webViewPrivacy) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.backIconPrivacy = backIconPrivacy;
    this.title = title;
    this.webViewPrivacy = webViewPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added by hand below, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.privacy_policy_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves id set to the view that was not found, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      // The layout id back_icon_privacy appears as the field backIconPrivacy; the lookup itself
      // still uses the underscored id.
      id = R.id.back_icon_privacy;
      Button backIconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (backIconPrivacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webViewPrivacy;
      WebView webViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must stay one.
      return new PrivacyPolicyWebviewBinding((ConstraintLayout) rootView, appBarLayout4,
          backIconPrivacy, title, webViewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

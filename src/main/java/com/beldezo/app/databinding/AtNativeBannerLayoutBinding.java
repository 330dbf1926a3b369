/*
 * Gives typed access to the views of the at_native_banner_layout tree: a RelativeLayout root plus
 * six children for ad options, body, call to action, icon and title. Both inflate overloads end in
 * bind, and bind can also be called directly on a root inflated elsewhere. Bind looks up every
 * child before the constructor runs, so an instance exists only when all six were found; otherwise
 * an exception names the first missing id.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.brilano.sdk.nativead.api.ATNativeImageView;

public final class AtNativeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adOptionsContainer;

  @NonNull
  public final ATNativeImageView adOptionsView;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final FrameLayout nativeAdIcon;

  @NonNull
  public final TextView nativeAdTitle;

  private AtNativeBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adOptionsContainer, @NonNull ATNativeImageView adOptionsView,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull FrameLayout nativeAdIcon, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adOptionsContainer = adOptionsContainer;
    this.adOptionsView = adOptionsView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater builds no LayoutParams for the root
    // and the caller supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build matching LayoutParams, and addView below always does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.at_native_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtNativeBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Each lookup that returns null breaks to the code after this block, and the only other way
    // out is the return, so reaching the throw means id holds a missing view. If native_ad_body
    // and native_ad_title are both absent, the message names native_ad_body because it is checked
    // earlier.
    missingId: {
      id = R.id.ad_options_container;
      FrameLayout adOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsContainer == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      ATNativeImageView adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      FrameLayout nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws ClassCastException
      // here even though every child was found.
      return new AtNativeBannerLayoutBinding((RelativeLayout) rootView, adOptionsContainer,
          adOptionsView, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the at_native_layout tree: a RelativeLayout root and ten
 * children. These are the media container flAdBody, a close image, two top LinearLayouts, and the
 * same ad options, body, call to action, icon and title ids as the banner binding. The inflate
 * overloads lead into bind, which is also the entry point for a root inflated by other code. Bind
 * finds all ten children before any object is built, so each public field of a constructed
 * instance is non-null, and one absent child aborts the bind with an exception naming it.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.AdMediaContainerView;
import com.brilano.sdk.nativead.api.ATNativeImageView;

public final class AtNativeLayoutBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adOptionsContainer;

  @NonNull
  public final ATNativeImageView adOptionsView;

  @NonNull
  public final AdMediaContainerView flAdBody;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final LinearLayout llAdTopInfo;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final FrameLayout nativeAdIcon;

  @NonNull
  public final TextView nativeAdTitle;

  private AtNativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adOptionsContainer, @NonNull ATNativeImageView adOptionsView,
      @NonNull AdMediaContainerView flAdBody, @NonNull ImageView ivAdClose,
      @NonNull LinearLayout llAdTop, @NonNull LinearLayout llAdTopInfo,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull FrameLayout nativeAdIcon, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adOptionsContainer = adOptionsContainer;
    this.adOptionsView = adOptionsView;
    this.flAdBody = flAdBody;
    this.ivAdClose = ivAdClose;
    this.llAdTop = llAdTop;
    this.llAdTopInfo = llAdTopInfo;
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
  public static AtNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the returned root
    // equal to the inflated layout itself rather than the parent. This step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.at_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtNativeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Lookups run in a fixed order and stop at the first null. If fl_ad_body is missing, the ad
    // options views already found are dropped, and the error names fl_ad_body whatever later views
    // are also missing.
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

      id = R.id.fl_ad_body;
      AdMediaContainerView flAdBody = ViewBindings.findChildViewById(rootView, id);
      if (flAdBody == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.ll_ad_top;
      LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdTop == null) {
        break missingId;
      }

      id = R.id.ll_ad_top_info;
      LinearLayout llAdTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdTopInfo == null) {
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

      // Runs only after all ten checks pass; the cast requires a RelativeLayout root.
      return new AtNativeLayoutBinding((RelativeLayout) rootView, adOptionsContainer, adOptionsView,
          flAdBody, ivAdClose, llAdTop, llAdTopInfo, nativeAdBody, nativeAdCallToAction,
          nativeAdIcon, nativeAdTitle);
    }
    // getResourceName yields the package:id/entry form of the id left by the failed check; an id
    // with no resource entry makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_rewarded_vip_counter, rooted at a BackKeyRelativeLayout, to the root and
 * five descendants found by id. The inflate overloads inflate the layout, attach it only when
 * asked, and pass the root to bind. bind casts the root first and then resolves the ids in order.
 * It returns a filled instance or throws on the first absent view.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

public final class LayoutRewardedVipCounterBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  /**
   * The root view itself, under a second name; bind assigns it from the cast root.
   */
  @NonNull
  public final BackKeyRelativeLayout brlWinCounter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as LinearLayout, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutRewardedVipCounterBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull BackKeyRelativeLayout brlWinCounter, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brlWinCounter = brlWinCounter;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardedVipCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardedVipCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rewarded_vip_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardedVipCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException instead of the
      // missing-view exception.
      BackKeyRelativeLayout brlWinCounter = (BackKeyRelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Expects a LinearLayout under this id; findChildViewById's generic return is assigned to
      // this type, so a different widget type causes a ClassCastException.
      id = R.id.tv_start;
      LinearLayout tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRewardedVipCounterBinding((BackKeyRelativeLayout) rootView, brlWinCounter,
          ivClose, llContent, tvStart, tvTime, tvTitle);
    }
    // Reports the first missing view by resource name. For example, if iv_close were absent, the
    // later ids would not be checked and the message would end with the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

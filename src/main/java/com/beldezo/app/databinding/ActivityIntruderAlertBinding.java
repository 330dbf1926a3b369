/*
 * Binds the activity_intruder_alert layout, with a FrameLayout root, three text views and four
 * image views. bind looks each child up in a fixed order and builds the binding only when all
 * seven are present. inflate creates the view tree and delegates to bind. If a child is missing,
 * bind reports the first one it found missing by its resource name in a NullPointerException.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityIntruderAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntruder;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once every lookup has returned a view, so all fields are non-null for
   * the binding's whole life.
   */
  private ActivityIntruderAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivClose, @NonNull ImageView ivIntruder,
      @NonNull ImageView ivMore, @NonNull TextView tvAppName, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivIntruder = ivIntruder;
    this.ivMore = ivMore;
    this.tvAppName = tvAppName;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntruderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntruderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so only the explicit addView below attaches the root,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_intruder_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntruderAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each of the seven lookups, in field order. With tv_app_name and
    // tv_time both absent, the break leaves id at tv_app_name, and that is the name reported.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_intruder;
      ImageView ivIntruder = ViewBindings.findChildViewById(rootView, id);
      if (ivIntruder == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      // findChildViewById is generic, so the TextView type comes from this assignment. A view of
      // another class under this id fails with a ClassCastException here, not with the
      // missing-view error.
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a FrameLayout.
      return new ActivityIntruderAlertBinding((FrameLayout) rootView, ivAppIcon, ivClose,
          ivIntruder, ivMore, tvAppName, tvMoreInfo, tvTime);
    }
    // Runs only after a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

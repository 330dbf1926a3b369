/*
 * Inflates or wraps an item layout and holds direct references to its nine required child views,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves every child and is the only caller of the private constructor. The object keeps no
 * other state, and each reference is fixed for its lifetime.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

public final class ItemIntruderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDot;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ItemIntruderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivCheck, @NonNull ImageView ivTime,
      @NonNull LinearLayout llDate, @NonNull TextView tvAppName, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull View viewDot) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAppIcon = ivAppIcon;
    this.ivCheck = ivCheck;
    this.ivTime = ivTime;
    this.llDate = llDate;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntruderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when the caller asked to attach, so the parent only supplies
    // layout params and the returned view is the item root, not the parent, which is what bind
    // must search.
    View root = inflater.inflate(com.alpha.applock.R.layout.item_intruder, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntruderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first child not found, so only one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Only the children were checked, so this cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ItemIntruderBinding((RelativeLayout) rootView, imageView, ivAppIcon, ivCheck,
          ivTime, llDate, tvAppName, tvDate, tvTime, viewDot);
    }
    // Example: if imageView and ivAppIcon are found but ivCheck is not, id still holds the
    // iv_check id, and its resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

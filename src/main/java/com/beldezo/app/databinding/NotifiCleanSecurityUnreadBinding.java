/*
 * Gives typed access to the notifi_clean_security_unread layout. Its LinearLayout root holds a
 * head image, count and description texts, three app icons together with their own LinearLayout,
 * and two RelativeLayout sections, the clean one with its icon, count and description. bind
 * resolves all twelve children by ID once and keeps them in final fields, and inflate creates the
 * tree first and then calls bind. A binding exists only with every child present, because the
 * first missing ID aborts bind with an exception.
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

import com.alpha.applock.R;

public final class NotifiCleanSecurityUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three app icons are each looked up by their own ID under the root, so each needs a
   * distinct ID in the layout.
   */
  @NonNull
  public final ImageView ivApp1;

  @NonNull
  public final ImageView ivApp2;

  @NonNull
  public final ImageView ivApp3;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llApps;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final TextView tvCleanCount;

  @NonNull
  public final TextView tvCleanDesc;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  private NotifiCleanSecurityUnreadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApp1, @NonNull ImageView ivApp2, @NonNull ImageView ivApp3,
      @NonNull ImageView ivClean, @NonNull ImageView ivHead, @NonNull LinearLayout llApps,
      @NonNull RelativeLayout rlClean, @NonNull RelativeLayout rlSecurity,
      @NonNull TextView tvCleanCount, @NonNull TextView tvCleanDesc, @NonNull TextView tvCount,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivApp1 = ivApp1;
    this.ivApp2 = ivApp2;
    this.ivApp3 = ivApp3;
    this.ivClean = ivClean;
    this.ivHead = ivHead;
    this.llApps = llApps;
    this.rlClean = rlClean;
    this.rlSecurity = rlSecurity;
    this.tvCleanCount = tvCleanCount;
    this.tvCleanDesc = tvCleanDesc;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiCleanSecurityUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiCleanSecurityUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout root rather than parent. attachToParent is
    // applied through addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.notifi_clean_security_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiCleanSecurityUnreadBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id set to the failed ID. For example, if iv_app3 is
    // absent, iv_app1 and iv_app2 were found, the nine later lookups are skipped, and the message
    // names iv_app3.
    missingId: {
      id = R.id.iv_app1;
      ImageView ivApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp1 == null) {
        break missingId;
      }

      id = R.id.iv_app2;
      ImageView ivApp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp2 == null) {
        break missingId;
      }

      id = R.id.iv_app3;
      ImageView ivApp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp3 == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_apps;
      LinearLayout llApps = ViewBindings.findChildViewById(rootView, id);
      if (llApps == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_security;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.tv_clean_count;
      TextView tvCleanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCount == null) {
        break missingId;
      }

      id = R.id.tv_clean_desc;
      TextView tvCleanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDesc == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new NotifiCleanSecurityUnreadBinding((LinearLayout) rootView, ivApp1, ivApp2, ivApp3,
          ivClean, ivHead, llApps, rlClean, rlSecurity, tvCleanCount, tvCleanDesc, tvCount, tvDesc);
    }
    // Reached only through a break. The resource name of the failed ID makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

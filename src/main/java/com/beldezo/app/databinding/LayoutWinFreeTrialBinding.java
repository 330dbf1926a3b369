/*
 * Binds the views of the layout_win_free_trial layout to typed final fields. The children and
 * their types match the billing-theme binding, but the layout resource is different. The inflate
 * overloads create the tree and delegate to bind. bind checks iv_close, ll_content, tv_desc,
 * tv_start and tv_title in that order and throws on the first one that is absent. The root has to
 * be a BackKeyRelativeLayout, and it is stored twice: as the private rootView and as
 * llBillingTheme.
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

public final class LayoutWinFreeTrialBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This refers to the root itself, not to a child, so no id lookup is done for it in bind.
   */
  @NonNull
  public final BackKeyRelativeLayout llBillingTheme;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private LayoutWinFreeTrialBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull BackKeyRelativeLayout llBillingTheme,
      @NonNull LinearLayout llContent, @NonNull TextView tvDesc, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBillingTheme = llBillingTheme;
    this.llContent = llContent;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still supplies layout parameters, but the view is not
    // added. When it is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_win_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinFreeTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the first missing view.
    int id;
    // For example, if all lookups succeed except tv_start, id is R.id.tv_start when the block is
    // left. The message then names tv_start, and tv_title is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast comes after the iv_close check, so a root of the wrong type fails here with
      // ClassCastException.
      BackKeyRelativeLayout llBillingTheme = (BackKeyRelativeLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWinFreeTrialBinding((BackKeyRelativeLayout) rootView, ivClose,
          llBillingTheme, llContent, tvDesc, tvStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

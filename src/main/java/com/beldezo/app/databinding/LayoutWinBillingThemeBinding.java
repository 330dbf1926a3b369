/*
 * Binds the views of the layout_win_billing_theme layout to typed final fields, so callers can
 * reach them without looking them up again. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each required child in a fixed order and creates an instance only when
 * every child is found. The root must be a BackKeyRelativeLayout, and that one object is both
 * getRoot and the llBillingTheme field.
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

public final class LayoutWinBillingThemeBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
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

  private LayoutWinBillingThemeBinding(@NonNull BackKeyRelativeLayout rootView,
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
  public static LayoutWinBillingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinBillingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it uses parent for the root's layout parameters and
    // still returns the inflated view, not parent. Attaching happens separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_win_billing_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinBillingThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the first missing view.
    int id;
    // Any failed lookup breaks straight out to the exception with id still set. For example, if
    // iv_close resolves but ll_content does not, id holds R.id.ll_content and the message names
    // that resource.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws ClassCastException rather than the
      // NullPointerException below.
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

      return new LayoutWinBillingThemeBinding((BackKeyRelativeLayout) rootView, ivClose,
          llBillingTheme, llContent, tvDesc, tvStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

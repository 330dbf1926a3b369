/*
 * Gives typed access to the layout_window_push tree: the BackKeyRelativeLayout root, two image
 * views and a plain View. inflate builds the tree and passes its root to bind. bind looks up each
 * child once and throws an exception naming the first ID it cannot find.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

public final class LayoutWindowPushBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  @NonNull
  public final BackKeyRelativeLayout bkrPush;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  private LayoutWindowPushBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull BackKeyRelativeLayout bkrPush, @NonNull ImageView imageView,
      @NonNull ImageView ivClose, @NonNull View line) {
    this.rootView = rootView;
    this.bkrPush = bkrPush;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.line = line;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindowPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the inflated root rather than parent. Attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(com.alpha.applock.R.layout.layout_window_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bkrPush is the root itself, so it needs no lookup and cannot be missing. A root of any
      // other type throws ClassCastException here.
      BackKeyRelativeLayout bkrPush = (BackKeyRelativeLayout) rootView;

      // From here on, id tracks the view being looked up, so the code after the block can report
      // it when a lookup returns null.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new LayoutWindowPushBinding((BackKeyRelativeLayout) rootView, bkrPush, imageView,
          ivClose, line);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

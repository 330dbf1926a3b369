/*
 * Wraps the item_running_app layout: a RelativeLayout root holding an icon image, an app-name text
 * view and a size text view. inflate produces the tree and hands it to bind, and callers with an
 * existing tree call bind directly. The three children are resolved in order, and the holder is
 * only created when none of them is absent.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ItemRunningAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppsIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSize;

  private ItemRunningAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppsIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivAppsIcon = ivAppsIcon;
    this.tvAppName = tvAppName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that suit that parent without
    // adding it yet. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_running_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunningAppBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being searched, so a break reports the earliest absent
    // one. If iv_appsIcon is absent, the exception names it and tv_appName and tv_size are never
    // searched.
    missingId: {
      id = R.id.iv_appsIcon;
      ImageView ivAppsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsIcon == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ItemRunningAppBinding((RelativeLayout) rootView, ivAppsIcon, tvAppName, tvSize);
    }
    // Uses the resource name so the message reads as a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_recommend_lock layout in a holder: a RelativeLayout root with a checkbox, an icon
 * image and a name text view. inflate builds the tree and hands it to bind, and bind alone accepts
 * a tree built elsewhere. Each child is looked up by ID in a fixed order, and the holder is
 * created only when all three lookups succeed.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ItemRecommendLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ImageView ivAppsIcon;

  @NonNull
  public final TextView tvAppName;

  private ItemRecommendLockBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull ImageView ivAppsIcon, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivAppsIcon = ivAppsIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root view gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create matching layout params, because attach is false here. addView
    // below attaches the view when the caller asks for it, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_recommend_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLockBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return and falls through to the exception. Because id
    // is overwritten just before each search, the message reports the first view that was not
    // found. If cb is not found, the exception names cb and the other two views are never looked
    // up.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRecommendLockBinding((RelativeLayout) rootView, cb, ivAppsIcon, tvAppName);
    }
    // The resource name of the recorded ID makes the message name the view that was not found
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

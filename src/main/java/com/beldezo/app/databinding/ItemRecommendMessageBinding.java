/*
 * Wraps the item_recommend_message layout: a FrameLayout root with a checkbox, an icon image and a
 * name text view, using the same IDs as the lock item. inflate creates the tree and routes it
 * through bind, and bind also accepts a tree the caller already has. bind checks cb, then
 * iv_appsIcon, then tv_appName, and returns a holder only when all three exist.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ItemRecommendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ImageView ivAppsIcon;

  @NonNull
  public final TextView tvAppName;

  private ItemRecommendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull ImageView ivAppsIcon, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivAppsIcon = ivAppsIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater only uses parent to create layout params. The explicit
    // addView attaches the view on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching, so a break carries the first unresolved ID out of
    // the block. If cb and iv_appsIcon are found but tv_appName is not, the exception reports
    // tv_appName.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRecommendMessageBinding((FrameLayout) rootView, cb, ivAppsIcon, tvAppName);
    }
    // Converts the recorded ID into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

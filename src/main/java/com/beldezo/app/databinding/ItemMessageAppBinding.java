/*
 * Binds an item layout, a FrameLayout containing a checkbox, an alert icon, an app icon and a name
 * label, and exposes each as a final field. Callers inflate through one of the inflate overloads
 * or pass an existing root to bind. Either way bind looks up all four children before building the
 * instance, and the binding holds no state besides these references.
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

public final class ItemMessageAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAppsIcon;

  @NonNull
  public final TextView tvAppName;

  private ItemMessageAppBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox cb,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAppsIcon, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivAlert = ivAlert;
    this.ivAppsIcon = ivAppsIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent, so bind
    // receives the right view; the explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.item_message_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The order is cb, ivAlert, ivAppsIcon, tvAppName; if cb exists but ivAlert does not, the
    // exception names iv_alert and the last two are never looked up.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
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

      return new ItemMessageAppBinding((FrameLayout) rootView, cb, ivAlert, ivAppsIcon, tvAppName);
    }
    // Reached only by a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout, a RelativeLayout holding an icon, a checkbox and a name label, into one
 * object with a typed field for each child. Both inflate overloads funnel into bind, which
 * resolves the three children in order and alone calls the private constructor.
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

public final class ItemLockAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppsIcon;

  @NonNull
  public final AppCompatCheckBox sc;

  @NonNull
  public final TextView tvAppName;

  private ItemLockAppsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppsIcon,
      @NonNull AppCompatCheckBox sc, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppsIcon = ivAppsIcon;
    this.sc = sc;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only borrows layout params from parent; attaching, if asked,
    // is done by hand below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockAppsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The first of the three lookups to return null decides the id in the error message; later
    // children are not searched.
    missingId: {
      id = R.id.iv_appsIcon;
      ImageView ivAppsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsIcon == null) {
        break missingId;
      }

      id = R.id.sc;
      AppCompatCheckBox sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // RelativeLayout.
      return new ItemLockAppsBinding((RelativeLayout) rootView, ivAppsIcon, sc, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

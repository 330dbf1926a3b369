package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

/**
 * View binding for the layout {@code item_ignore_app}.
 */
public final class ItemIgnoreAppBinding implements ViewBinding {
  /**
   * Root of item_ignore_app. bind casts to LinearLayout, so the XML root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivAppsIcon;

  @NonNull
  public final TextView tvAppName;

  /**
   * Only bind calls this, passing views it has already found, so the three public fields are never
   * null.
   */
  private ItemIgnoreAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivAppsIcon,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAppsIcon = ivAppsIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, binds, but does not attach a view to a parent.
   * @param inflater the inflater used to inflate the view
   * @return a newly created {@code ItemIgnoreAppBinding} for the {@code root} view
   */
  @NonNull
  public static ItemIgnoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a view.
   * @param inflater the inflater used to inflate the view
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether the inflated view should be attached to the parent view. If
   * false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   * root view in the XML
   * @return a newly created {@code ItemIgnoreAppBinding} for the {@code root} view
   */
  @NonNull
  public static ItemIgnoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the item root rather than parent. attachToParent is
    // handled by addView below.
    View root = inflater.inflate(com.alpha.applock.R.layout.item_ignore_app, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of an already inflated layout.
   * @param root the root view
   * @return a newly created {@code ItemIgnoreAppBinding} for the {@code root} view
   */
  @NonNull
  public static ItemIgnoreAppBinding bind(@NonNull View root) {
    // Keeps the ID of the current lookup. A break leaves it on the first missing view, which the
    // exception then names.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(root, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_appsIcon;
      ImageView ivAppsIcon = ViewBindings.findChildViewById(root, id);
      if (ivAppsIcon == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(root, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemIgnoreAppBinding((LinearLayout) root, checkbox, ivAppsIcon, tvAppName);
    }
    // Reached only through a break. Builds the message from the resource name of that ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

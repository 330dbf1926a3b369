/*
 * Wraps the item_settings_layout layout, a CardView root holding one text view with the ID
 * action_settings. inflate builds the tree and passes it to bind, and bind also works on a tree
 * that already exists. bind throws with the view's resource name if that single child cannot be
 * found.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ItemSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionSettings;

  private ItemSettingsLayoutBinding(@NonNull CardView rootView, @NonNull TextView actionSettings) {
    this.rootView = rootView;
    this.actionSettings = actionSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false, and attaching is done by the
    // next step. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is only one place to break, so any exception here always names
    // action_settings.
    missingId: {
      id = R.id.action_settings;
      TextView actionSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemSettingsLayoutBinding((CardView) rootView, actionSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

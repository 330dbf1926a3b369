/*
 * Wraps the item_settings_select_layout layout, a CardView root with a single text view whose ID
 * is action_album_delete. A tree from inflate goes through bind, and bind can also wrap a tree
 * that already exists. The holder is created only if that child is found; otherwise bind throws
 * with the child's resource name.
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

public final class ItemSettingsSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionAlbumDelete;

  private ItemSettingsSelectLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView actionAlbumDelete) {
    this.rootView = rootView;
    this.actionAlbumDelete = actionAlbumDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not based on any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params because attach is false, and addView
    // below attaches the view on request. That requires a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so a failure always reports action_album_delete.
    missingId: {
      id = R.id.action_album_delete;
      TextView actionAlbumDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionAlbumDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a CardView.
      return new ItemSettingsSelectLayoutBinding((CardView) rootView, actionAlbumDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a status item layout, a FrameLayout root holding a checkbox, a cover view and photo and
 * video images, as typed final fields so callers skip repeated lookups. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and either returns
 * a filled binding or throws with the name of the first id it could not find. Fields are set once
 * in the private constructor, so a binding always reflects the tree it was made from.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

public final class ItemWaStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  private ItemWaStatusBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull View coverView, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.coverView = coverView;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params; the
    // caller supplies them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's
    // attributes; attaching is left to the next step so the returned view is always the layout's
    // own root. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(com.alpha.applock.R.layout.item_wa_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so at a break id holds the view that was missing;
    // checks run checkbox, cover, photo, video and stop at the first gap.
    missingId: {
      id = R.id.checkbox;
      // The checkbox id comes from a different R class than the other ids and the layout, so it
      // must match an id defined in this layout.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemWaStatusBinding((FrameLayout) rootView, checkbox, coverView, ivPhoto, ivVideo);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

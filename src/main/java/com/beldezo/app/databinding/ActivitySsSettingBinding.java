/*
 * Binds the views of the activity_ss_setting layout to final fields, so callers can reach its
 * rows, dividers, switches, toolbar and labels without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order, and calls the private constructor only when every lookup succeeds. The first id
 * that yields no view ends the lookup and is reported by resource name in a NullPointerException.
 * An instance holds nothing beyond these view references, which are set once and never reassigned.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivitySsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineLocation;

  @NonNull
  public final View lineSync;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlSync;

  /**
   * Not a separate child: bind fills this with the root layout itself, so it and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final SwitchCompat scNotify;

  @NonNull
  public final SwitchCompat scSync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotifyDesc;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvSavedTitle;

  @NonNull
  public final TextView tvSyncDesc;

  @NonNull
  public final TextView tvSyncTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySsSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View lineLocation,
      @NonNull View lineSync, @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlNotify,
      @NonNull RelativeLayout rlSync, @NonNull ConstraintLayout rootContentView,
      @NonNull SwitchCompat scNotify, @NonNull SwitchCompat scSync, @NonNull Toolbar toolbar,
      @NonNull TextView tvLocation, @NonNull TextView tvNotifyDesc, @NonNull TextView tvNotifyTitle,
      @NonNull TextView tvSavedTitle, @NonNull TextView tvSyncDesc, @NonNull TextView tvSyncTitle) {
    this.rootView = rootView;
    this.lineLocation = lineLocation;
    this.lineSync = lineSync;
    this.rlLocation = rlLocation;
    this.rlNotify = rlNotify;
    this.rlSync = rlSync;
    this.rootContentView = rootContentView;
    this.scNotify = scNotify;
    this.scSync = scSync;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvNotifyDesc = tvNotifyDesc;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvSavedTitle = tvSavedTitle;
    this.tvSyncDesc = tvSyncDesc;
    this.tvSyncTitle = tvSyncTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the returned view is the layout's root rather than the parent, and
    // attaching happens on the next line. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ss_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Every lookup first stores its id, then breaks out of this block on null. The success path
    // returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.line_location;
      // findChildViewById takes its return type from the variable being assigned. A view that has
      // this id but a different class therefore fails with a ClassCastException rather than the
      // missing-view error.
      View lineLocation = ViewBindings.findChildViewById(rootView, id);
      if (lineLocation == null) {
        break missingId;
      }

      id = R.id.line_sync;
      View lineSync = ViewBindings.findChildViewById(rootView, id);
      if (lineSync == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_sync;
      RelativeLayout rlSync = ViewBindings.findChildViewById(rootView, id);
      if (rlSync == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.sc_notify;
      SwitchCompat scNotify = ViewBindings.findChildViewById(rootView, id);
      if (scNotify == null) {
        break missingId;
      }

      id = R.id.sc_sync;
      SwitchCompat scSync = ViewBindings.findChildViewById(rootView, id);
      if (scSync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_notify_desc;
      TextView tvNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_saved_title;
      TextView tvSavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedTitle == null) {
        break missingId;
      }

      id = R.id.tv_sync_desc;
      TextView tvSyncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDesc == null) {
        break missingId;
      }

      id = R.id.tv_sync_title;
      TextView tvSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so both root fields hold one
      // object.
      return new ActivitySsSettingBinding((ConstraintLayout) rootView, lineLocation, lineSync,
          rlLocation, rlNotify, rlSync, rootContentView, scNotify, scSync, toolbar, tvLocation,
          tvNotifyDesc, tvNotifyTitle, tvSavedTitle, tvSyncDesc, tvSyncTitle);
    }
    // Example: if sc_sync is absent but every earlier id is found, id still equals R.id.sc_sync
    // and the message names that resource; ids later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_notifi_cleaning layout so callers reach its root and six image
 * views through final fields instead of repeated lookups. Callers either inflate the layout, which
 * then calls bind on the new root, or call bind directly on a view tree they already hold. bind
 * fails with a NullPointerException naming the first id it cannot find. Once built, the object
 * only holds references and does no further work.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityNotifiCleaningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNotifi1;

  @NonNull
  public final ImageView ivNotifi2;

  @NonNull
  public final ImageView ivNotifi3;

  @NonNull
  public final ImageView ivNotifi4;

  @NonNull
  public final ConstraintLayout parent;

  private ActivityNotifiCleaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBody, @NonNull ImageView ivHead, @NonNull ImageView ivNotifi1,
      @NonNull ImageView ivNotifi2, @NonNull ImageView ivNotifi3, @NonNull ImageView ivNotifi4,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivHead = ivHead;
    this.ivNotifi1 = ivNotifi1;
    this.ivNotifi2 = ivNotifi2;
    this.ivNotifi3 = ivNotifi3;
    this.ivNotifi4 = ivNotifi4;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifiCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout params from any container and is
    // never attached. The caller must add it somewhere, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifiCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so a null parent with attachToParent true
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notifi_cleaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiCleaningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out, id
    // still names the missing view, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notifi_1;
      ImageView ivNotifi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifi1 == null) {
        break missingId;
      }

      id = R.id.iv_notifi_2;
      ImageView ivNotifi2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifi2 == null) {
        break missingId;
      }

      id = R.id.iv_notifi_3;
      ImageView ivNotifi3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifi3 == null) {
        break missingId;
      }

      id = R.id.iv_notifi_4;
      ImageView ivNotifi4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifi4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ActivityNotifiCleaningBinding((ConstraintLayout) rootView, ivBody, ivHead,
          ivNotifi1, ivNotifi2, ivNotifi3, ivNotifi4, parent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

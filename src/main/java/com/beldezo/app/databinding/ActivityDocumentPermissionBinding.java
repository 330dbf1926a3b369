/*
 * Wraps the activity_document_permission layout, whose ConstraintLayout root also serves as
 * rootContentView, plus two required text views, tvGotIt and tvGuide. inflate builds the tree and
 * calls bind. bind finds both text views by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityDocumentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvGuide;

  private ActivityDocumentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContentView, @NonNull TextView tvGotIt,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.rootContentView = rootContentView;
    this.tvGotIt = tvGotIt;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so bind receives the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_document_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before missing children are checked. rootContentView and rootView end up as the same
      // object.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new ActivityDocumentPermissionBinding((ConstraintLayout) rootView, rootContentView,
          tvGotIt, tvGuide);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_permission_text_guide layout, a LinearLayout root with two text views, to
 * final fields. inflate creates the tree and calls bind, which finds tv_got_it then tv_guide and
 * throws a NullPointerException naming whichever is absent first.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityPermissionTextGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvGuide;

  private ActivityPermissionTextGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGotIt, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionTextGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionTextGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The branch below adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_text_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionTextGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_got_it is missing, id equals R.id.tv_got_it at the break and tv_guide is not searched.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPermissionTextGuideBinding((LinearLayout) rootView, tvGotIt, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

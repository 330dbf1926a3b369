/*
 * Binds the activity_intruder_setup layout. It holds an image, a description, a setup label and a
 * nested header binding under a ConstraintLayout root. inflate builds the view tree, and bind
 * checks four children in order and builds the binding only when each is present. A missing child
 * stops bind with a NullPointerException naming its resource.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityIntruderSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSetup;

  private ActivityIntruderSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rootContentView,
      @NonNull LayoutHeaderBinding toolbar, @NonNull TextView tvDesc, @NonNull TextView tvSetup) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvSetup = tvSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntruderSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntruderSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported one, so these ids and the
    // imported-R ids come from one resource table.
    View root = inflater.inflate(com.alpha.applock.R.layout.activity_intruder_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntruderSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it still holds the failed one. With
    // imageView and tv_setup both absent, imageView is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no lookup, because the root itself fills this field. The same object is later passed
      // as rootView.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = com.alpha.applock.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header include gets its own binding. Exceptions from LayoutHeaderBinding.bind
      // propagate directly, before tv_desc is checked.
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = com.alpha.applock.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_setup;
      TextView tvSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSetup == null) {
        break missingId;
      }

      // The root cast repeats the earlier one, so both fields refer to one ConstraintLayout.
      return new ActivityIntruderSetupBinding((ConstraintLayout) rootView, imageView, rootContentView,
          binding_toolbar, tvDesc, tvSetup);
    }
    // The name comes from the root's Resources, so it reflects the package that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_notifi_clean_result_start layout, with the same four views and lookup order
 * as the end-result binding: a ConstraintLayout root that is also exposed as clLayout, a Lottie
 * animation view, an androidx Toolbar and a text view. inflate creates the tree and calls bind.
 * bind either returns a complete binding or throws a NullPointerException naming the first missing
 * ID.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;

public final class ActivityNotifiCleanResultStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; both fields end up holding the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LottieAnimationView lavFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCleaning;

  private ActivityNotifiCleanResultStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull LottieAnimationView lavFinish,
      @NonNull Toolbar toolbar, @NonNull TextView tvCleaning) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.lavFinish = lavFinish;
    this.toolbar = toolbar;
    this.tvCleaning = tvCleaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifiCleanResultStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; with attachToParent true it is added to parent here, so
   * parent must be non-null.
   */
  @NonNull
  public static ActivityNotifiCleanResultStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifi_clean_result_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiCleanResultStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before the lookups, so a root of another type throws ClassCastException
      // before any ID is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.lav_finish;
      LottieAnimationView lavFinish = ViewBindings.findChildViewById(rootView, id);
      if (lavFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cleaning;
      TextView tvCleaning = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaning == null) {
        break missingId;
      }

      // Reached only when lav_finish, toolbar and tv_cleaning were all found; rootView is cast
      // again here and is the same object as clLayout.
      return new ActivityNotifiCleanResultStartBinding((ConstraintLayout) rootView, clLayout,
          lavFinish, toolbar, tvCleaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

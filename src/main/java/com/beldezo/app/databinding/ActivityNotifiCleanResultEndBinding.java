/*
 * Binds the activity_notifi_clean_result_end layout: a Lottie animation view, an androidx Toolbar
 * and a text view, with the root ConstraintLayout exposed both through getRoot and as clLayout.
 * bind checks the three children in order and builds the instance only when all are present.
 * inflate creates the view tree from the layout and passes it to bind.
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

public final class ActivityNotifiCleanResultEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts rootView once for this field and again for the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LottieAnimationView lavFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCleaning;

  private ActivityNotifiCleanResultEndBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNotifiCleanResultEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; with attachToParent true this method adds it to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ActivityNotifiCleanResultEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifi_clean_result_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiCleanResultEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any missing-ID check.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.lav_finish;
      LottieAnimationView lavFinish = ViewBindings.findChildViewById(rootView, id);
      if (lavFinish == null) {
        break missingId;
      }

      // The toolbar is bound directly as an androidx Toolbar, with no nested binding around it.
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

      return new ActivityNotifiCleanResultEndBinding((ConstraintLayout) rootView, clLayout,
          lavFinish, toolbar, tvCleaning);
    }
    // id still holds the ID of the failed lookup, for example tv_cleaning when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_splash layout: a ConstraintLayout root with an ImageView, a
 * LottieAnimationView and a TextView. The inflate overloads create the tree and delegate to bind.
 * bind finds the three children by ID and returns a holder of direct references, or throws a
 * NullPointerException naming the first absent ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView textview;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivText,
      @NonNull LottieAnimationView lav, @NonNull TextView textview) {
    this.rootView = rootView;
    this.ivText = ivText;
    this.lav = lav;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. This
    // way bind always receives the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_text, lav, textview. The block ends at the first one that
    // returns null, with id set to that view's ID for the message below.
    missingId: {
      id = R.id.iv_text;
      ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivText, lav, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

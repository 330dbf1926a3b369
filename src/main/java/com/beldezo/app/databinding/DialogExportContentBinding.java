/*
 * Binds the export dialog layout to typed fields for its NativeRenderView, Lottie animation view
 * and progress text, over a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * looks up adview, lav and tv_progress in that order and constructs the holder only when all three
 * exist; otherwise it throws. The references are final and fixed to the tree passed to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.beldezo.app.ad.view.NativeRenderView;

public final class DialogExportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeRenderView adview;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvProgress;

  private DialogExportContentBinding(@NonNull LinearLayout rootView,
      @NonNull NativeRenderView adview, @NonNull LottieAnimationView lav,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adview = adview;
    this.lav = lav;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the add happens below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_export_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportContentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id holding the ID that failed. If lav is missing,
    // for example, the message is built from the resource name of R.id.lav.
    missingId: {
      id = R.id.adview;
      NativeRenderView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogExportContentBinding((LinearLayout) rootView, adview, lav, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

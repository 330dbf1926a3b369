/*
 * Binds the encrypt dialog layout to typed fields for its NativeRenderView, Lottie animation view
 * and progress text. inflate creates the view tree and passes it to bind. bind looks up the three
 * children in a fixed order and builds the holder only when all of them are found; otherwise it
 * throws. The fields are final, so a binding always refers to the views of the one tree it was
 * built from.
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

public final class DialogEncryptContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeRenderView adview;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvProgress;

  private DialogEncryptContentBinding(@NonNull LinearLayout rootView,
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
  public static DialogEncryptContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncryptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation and attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_encrypt_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncryptContentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw with id left at the failing lookup. For
    // example, a layout without tv_progress yields a message naming that ID.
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

      return new DialogEncryptContentBinding((LinearLayout) rootView, adview, lav, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notifi_security_read layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind checks for the one required child and wraps
 * both in a final holder. The root LinearLayout is also stored as llLayout, so those two fields
 * always refer to the same view.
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

public final class NotifiSecurityReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvDesc;

  private NotifiSecurityReadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiSecurityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiSecurityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent type
    // while deferring attachment. attachToParent set to true requires a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.notifi_security_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiSecurityReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    LinearLayout llLayout = (LinearLayout) rootView;

    // id holds the resource id of the lookup in progress, so after a break it names the child that
    // was missing.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new NotifiSecurityReadBinding((LinearLayout) rootView, llLayout, tvDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // caller gets an exception, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

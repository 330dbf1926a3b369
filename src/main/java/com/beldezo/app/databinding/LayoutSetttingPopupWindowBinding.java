/*
 * Binds R.layout.layout_settting_popup_window, a LinearLayout root with one required TextView,
 * tvSetting. inflate passes the root to bind, which throws if tv_setting is absent.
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

public final class LayoutSetttingPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSetting;

  private LayoutSetttingPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetttingPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetttingPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_settting_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetttingPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Has a single lookup, so leaving the block always means tv_setting was not found below the
    // root.
    missingId: {
      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type throws ClassCastException
      // only once tv_setting has been found.
      return new LayoutSetttingPopupWindowBinding((LinearLayout) rootView, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lock-screen settings layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by ID and calls
 * the private constructor only when all of them were found. The two switches, the text view and
 * the toolbar's nested header binding are exposed as final fields, and the root is reached through
 * getRoot. A missing child ends binding with a NullPointerException that names the absent ID.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityLockscreenSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, not a child: bind casts the root to LinearLayout and stores it
   * under this name too.
   */
  @NonNull
  public final LinearLayout rootContentView;

  @NonNull
  public final SwitchCompat scLockScreen;

  @NonNull
  public final SwitchCompat scLockScreenPsw;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvTurnOffSys;

  private ActivityLockscreenSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContentView, @NonNull SwitchCompat scLockScreen,
      @NonNull SwitchCompat scLockScreenPsw, @NonNull LayoutHeaderBinding toolbar,
      @NonNull TextView tvTurnOffSys) {
    this.rootView = rootView;
    this.rootContentView = rootContentView;
    this.scLockScreen = scLockScreen;
    this.scLockScreenPsw = scLockScreenPsw;
    this.toolbar = toolbar;
    this.tvTurnOffSys = tvTurnOffSys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockscreenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater only uses parent for layout params and this
   * method adds the view itself; with attachToParent true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityLockscreenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lockscreen_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockscreenSettingBinding bind(@NonNull View rootView) {
    LinearLayout rootContentView = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view; a
    // layout without sc_lock_screen_psw breaks at the second check, and that ID is reported below.
    missingId: {
      id = R.id.sc_lock_screen;
      SwitchCompat scLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (scLockScreen == null) {
        break missingId;
      }

      id = R.id.sc_lock_screen_psw;
      SwitchCompat scLockScreenPsw = ViewBindings.findChildViewById(rootView, id);
      if (scLockScreenPsw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_turn_off_sys;
      TextView tvTurnOffSys = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffSys == null) {
        break missingId;
      }

      return new ActivityLockscreenSettingBinding((LinearLayout) rootView, rootContentView,
          scLockScreen, scLockScreenPsw, binding_toolbar, tvTurnOffSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

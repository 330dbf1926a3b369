/*
 * Binds the app-lock settings layout: a dot view, a RelativeLayout row, five radio buttons, six
 * switches, three text views, the header as a nested binding, and the root again as
 * rootContentView. Callers inflate the layout or pass an existing tree to bind, which looks each
 * child up beneath the root in declaration order and builds the instance only when every one is
 * found. The first absent id aborts binding with a NullPointerException carrying its resource
 * name. All fields are final and set once, so a binding always reflects the tree it was created
 * from.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityApplockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View; bind checks no class for it, so any view type under dot_view fits.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final RelativeLayout llNum;

  /**
   * The five radio buttons are separate fields; bind only finds them and sets no grouping or
   * checked state.
   */
  @NonNull
  public final AppCompatRadioButton rbDefault;

  @NonNull
  public final AppCompatRadioButton rbDelay;

  @NonNull
  public final AppCompatRadioButton rbPattern;

  @NonNull
  public final AppCompatRadioButton rbPin;

  @NonNull
  public final AppCompatRadioButton rbScreenOnOff;

  /**
   * Same object as rootView; bind casts its argument for this field rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rootContentView;

  /**
   * Each switch is found by its own id; bind reads or changes none of their states.
   */
  @NonNull
  public final SwitchCompat scAppAdded;

  @NonNull
  public final SwitchCompat scFingerprint;

  @NonNull
  public final SwitchCompat scHideNavigation;

  @NonNull
  public final SwitchCompat scHidePattern;

  @NonNull
  public final SwitchCompat scRandomKey;

  @NonNull
  public final SwitchCompat scVibrate;

  /**
   * Holds a binding for the included header, created from the view under the toolbar id.
   */
  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvModePasscode;

  @NonNull
  public final TextView tvNumDesc;

  /**
   * Arguments are assigned by position; several share a type, so swapping two SwitchCompat or
   * radio-button arguments here or in the call from bind would still compile but give fields the
   * wrong views.
   */
  private ActivityApplockSettingBinding(@NonNull LinearLayout rootView, @NonNull View dotView,
      @NonNull RelativeLayout llNum, @NonNull AppCompatRadioButton rbDefault,
      @NonNull AppCompatRadioButton rbDelay, @NonNull AppCompatRadioButton rbPattern,
      @NonNull AppCompatRadioButton rbPin, @NonNull AppCompatRadioButton rbScreenOnOff,
      @NonNull LinearLayout rootContentView, @NonNull SwitchCompat scAppAdded,
      @NonNull SwitchCompat scFingerprint, @NonNull SwitchCompat scHideNavigation,
      @NonNull SwitchCompat scHidePattern, @NonNull SwitchCompat scRandomKey,
      @NonNull SwitchCompat scVibrate, @NonNull LayoutHeaderBinding toolbar,
      @NonNull TextView tvLuckyNum, @NonNull TextView tvModePasscode, @NonNull TextView tvNumDesc) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.llNum = llNum;
    this.rbDefault = rbDefault;
    this.rbDelay = rbDelay;
    this.rbPattern = rbPattern;
    this.rbPin = rbPin;
    this.rbScreenOnOff = rbScreenOnOff;
    this.rootContentView = rootContentView;
    this.scAppAdded = scAppAdded;
    this.scFingerprint = scFingerprint;
    this.scHideNavigation = scHideNavigation;
    this.scHidePattern = scHidePattern;
    this.scRandomKey = scRandomKey;
    this.scVibrate = scVibrate;
    this.toolbar = toolbar;
    this.tvLuckyNum = tvLuckyNum;
    this.tvModePasscode = tvModePasscode;
    this.tvNumDesc = tvNumDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the parent, when given, only
    // provides layout params, and addView attaches afterwards, requiring a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_applock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplockSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: if dot_view, ll_num and rb_default are found but rb_delay is not, the fourth check
    // breaks with id equal to R.id.rb_delay, and later lookups never run.
    missingId: {
      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RelativeLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rb_default;
      AppCompatRadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_delay;
      AppCompatRadioButton rbDelay = ViewBindings.findChildViewById(rootView, id);
      if (rbDelay == null) {
        break missingId;
      }

      id = R.id.rb_pattern;
      AppCompatRadioButton rbPattern = ViewBindings.findChildViewById(rootView, id);
      if (rbPattern == null) {
        break missingId;
      }

      id = R.id.rb_pin;
      AppCompatRadioButton rbPin = ViewBindings.findChildViewById(rootView, id);
      if (rbPin == null) {
        break missingId;
      }

      id = R.id.rb_screen_on_off;
      AppCompatRadioButton rbScreenOnOff = ViewBindings.findChildViewById(rootView, id);
      if (rbScreenOnOff == null) {
        break missingId;
      }

      // This cast runs before the switch lookups, so a root other than a LinearLayout throws
      // ClassCastException here instead of a missing-view error.
      LinearLayout rootContentView = (LinearLayout) rootView;

      id = R.id.sc_app_added;
      SwitchCompat scAppAdded = ViewBindings.findChildViewById(rootView, id);
      if (scAppAdded == null) {
        break missingId;
      }

      id = R.id.sc_fingerprint;
      SwitchCompat scFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (scFingerprint == null) {
        break missingId;
      }

      id = R.id.sc_hide_navigation;
      SwitchCompat scHideNavigation = ViewBindings.findChildViewById(rootView, id);
      if (scHideNavigation == null) {
        break missingId;
      }

      id = R.id.sc_hide_pattern;
      SwitchCompat scHidePattern = ViewBindings.findChildViewById(rootView, id);
      if (scHidePattern == null) {
        break missingId;
      }

      id = R.id.sc_random_key;
      SwitchCompat scRandomKey = ViewBindings.findChildViewById(rootView, id);
      if (scRandomKey == null) {
        break missingId;
      }

      id = R.id.sc_vibrate;
      SwitchCompat scVibrate = ViewBindings.findChildViewById(rootView, id);
      if (scVibrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header is wrapped in its own binding as soon as it is found, before the text views are
      // searched.
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_lucky_num;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tv_mode_passcode;
      TextView tvModePasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvModePasscode == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDesc == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView, so getRoot() and rootContentView hold
      // the same LinearLayout.
      return new ActivityApplockSettingBinding((LinearLayout) rootView, dotView, llNum, rbDefault,
          rbDelay, rbPattern, rbPin, rbScreenOnOff, rootContentView, scAppAdded, scFingerprint,
          scHideNavigation, scHidePattern, scRandomKey, scVibrate, binding_toolbar, tvLuckyNum,
          tvModePasscode, tvNumDesc);
    }
    // Reached only through a break; getResourceName turns the id left by the failing check into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five radio buttons of the ldialog_select_delay layout, whose root
 * is a LinearLayout. inflate creates the tree and hands the root to bind. bind searches the tree
 * once for each button and either returns a binding with all five set or throws, naming the first
 * missing ID.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LdialogSelectDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb10Min;

  @NonNull
  public final RadioButton rb1Min;

  @NonNull
  public final RadioButton rb30Min;

  @NonNull
  public final RadioButton rb30Sec;

  @NonNull
  public final RadioButton rb5Min;

  private LdialogSelectDelayBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rb10Min, @NonNull RadioButton rb1Min, @NonNull RadioButton rb30Min,
      @NonNull RadioButton rb30Sec, @NonNull RadioButton rb5Min) {
    this.rootView = rootView;
    this.rb10Min = rb10Min;
    this.rb1Min = rb1Min;
    this.rb30Min = rb30Min;
    this.rb30Sec = rb30Sec;
    this.rb5Min = rb5Min;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdialogSelectDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdialogSelectDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent. attachToParent is
    // honoured by the addView call instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ldialog_select_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdialogSelectDelayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first null result leaves the block with id still holding
    // that button's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.rb_10_min;
      RadioButton rb10Min = ViewBindings.findChildViewById(rootView, id);
      if (rb10Min == null) {
        break missingId;
      }

      id = R.id.rb_1_min;
      RadioButton rb1Min = ViewBindings.findChildViewById(rootView, id);
      if (rb1Min == null) {
        break missingId;
      }

      id = R.id.rb_30_min;
      RadioButton rb30Min = ViewBindings.findChildViewById(rootView, id);
      if (rb30Min == null) {
        break missingId;
      }

      id = R.id.rb_30_sec;
      RadioButton rb30Sec = ViewBindings.findChildViewById(rootView, id);
      if (rb30Sec == null) {
        break missingId;
      }

      id = R.id.rb_5_min;
      RadioButton rb5Min = ViewBindings.findChildViewById(rootView, id);
      if (rb5Min == null) {
        break missingId;
      }

      // The root is cast only after every button was found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than earlier.
      return new LdialogSelectDelayBinding((LinearLayout) rootView, rb10Min, rb1Min, rb30Min,
          rb30Sec, rb5Min);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

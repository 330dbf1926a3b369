/*
 * Binds the activity_help layout to a ListView and a nested header binding under a LinearLayout
 * root. inflate produces the view tree and bind checks that each required child exists before
 * building the binding.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull LayoutHeaderBinding toolbar) {
    this.rootView = rootView;
    this.listview = listview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater. Passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id points at an included header, so it is fetched as a plain View and wrapped
      // by LayoutHeaderBinding.bind. Any exception from that call passes straight out of this
      // method rather than through the break path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new ActivityHelpBinding((LinearLayout) rootView, listview, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

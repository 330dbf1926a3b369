/*
 * Binds the message settings layout, exposing a ProgressBar, a RecyclerView, a switch and the
 * toolbar's nested header binding as final fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up the four required children in order and
 * constructs the binding only if all exist; otherwise it throws a NullPointerException with the
 * missing ID's name.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityMessageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  private ActivityMessageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar emptyView, @NonNull RecyclerView recyclerView, @NonNull SwitchCompat sc,
      @NonNull LayoutHeaderBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sc = sc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call; when attachToParent is true the view is
   * added to parent afterwards, so parent must not be null.
   */
  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id left on that lookup's ID, so the order
    // here decides which ID is reported when several are missing.
    missingId: {
      id = R.id.empty_view;
      ProgressBar emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is built only after the toolbar child is confirmed present, and the
      // constructor receives it in place of the raw toolbar view.
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      return new ActivityMessageSettingsBinding((LinearLayout) rootView, emptyView, recyclerView, sc,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

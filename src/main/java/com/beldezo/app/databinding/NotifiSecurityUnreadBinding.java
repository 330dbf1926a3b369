/*
 * Wraps the notifi_security_unread layout. inflate builds the tree, and bind resolves six required
 * children by id: three ImageViews and three TextViews. Binding fails on the first child that is
 * absent; otherwise bind stores the children with the root in a final holder. The root
 * LinearLayout is also exposed as llLayout. Lookups run in a fixed order, so when several children
 * are missing the error always names the earliest one in that order.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class NotifiSecurityUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivApp1, ivApp2 and ivApp3 come from ids iv_app1, iv_app2 and iv_app3 respectively.
   */
  @NonNull
  public final ImageView ivApp1;

  @NonNull
  public final ImageView ivApp2;

  @NonNull
  public final ImageView ivApp3;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  private NotifiSecurityUnreadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp1,
      @NonNull ImageView ivApp2, @NonNull ImageView ivApp3, @NonNull LinearLayout llLayout,
      @NonNull TextView tvAction, @NonNull TextView tvCount, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivApp1 = ivApp1;
    this.ivApp2 = ivApp2;
    this.ivApp3 = ivApp3;
    this.llLayout = llLayout;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiSecurityUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiSecurityUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by hand below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notifi_security_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiSecurityUnreadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each check reassigns id before its lookup, so after a break id holds exactly the id that
    // failed. For example, if only tv_count is absent, the first four lookups succeed and the
    // message names tv_count.
    missingId: {
      id = R.id.iv_app1;
      ImageView ivApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp1 == null) {
        break missingId;
      }

      id = R.id.iv_app2;
      ImageView ivApp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp2 == null) {
        break missingId;
      }

      id = R.id.iv_app3;
      ImageView ivApp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp3 == null) {
        break missingId;
      }

      // llLayout needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the layout's root is some other type.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new NotifiSecurityUnreadBinding((LinearLayout) rootView, ivApp1, ivApp2, ivApp3,
          llLayout, tvAction, tvCount, tvDesc);
    }
    // Reached only through a break. The exception carries the resource name of the missing id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

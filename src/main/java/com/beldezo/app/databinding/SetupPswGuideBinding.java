/*
 * Binds the setup_psw_guide layout. inflate builds the tree, and bind finds five required
 * children: three GuideNumView instances, the ll_guide_num LinearLayout and the tv_title TextView.
 * bind then wraps these children with the root. llGuideNum is a child found by its own id, not the
 * root. A missing child stops binding with an exception naming it.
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
import com.beldezo.app.ui.view.GuideNumView;

public final class SetupPswGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gnv1, gnv2 and gnv3 come from ids gnv_1, gnv_2 and gnv_3, looked up in that order.
   */
  @NonNull
  public final GuideNumView gnv1;

  @NonNull
  public final GuideNumView gnv2;

  @NonNull
  public final GuideNumView gnv3;

  @NonNull
  public final LinearLayout llGuideNum;

  @NonNull
  public final TextView tvTitle;

  private SetupPswGuideBinding(@NonNull LinearLayout rootView, @NonNull GuideNumView gnv1,
      @NonNull GuideNumView gnv2, @NonNull GuideNumView gnv3, @NonNull LinearLayout llGuideNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gnv1 = gnv1;
    this.gnv2 = gnv2;
    this.gnv3 = gnv3;
    this.llGuideNum = llGuideNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPswGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupPswGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.setup_psw_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPswGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is updated before every lookup, so a break always leaves it set to the child that was not
    // found.
    missingId: {
      id = R.id.gnv_1;
      GuideNumView gnv1 = ViewBindings.findChildViewById(rootView, id);
      if (gnv1 == null) {
        break missingId;
      }

      id = R.id.gnv_2;
      GuideNumView gnv2 = ViewBindings.findChildViewById(rootView, id);
      if (gnv2 == null) {
        break missingId;
      }

      id = R.id.gnv_3;
      GuideNumView gnv3 = ViewBindings.findChildViewById(rootView, id);
      if (gnv3 == null) {
        break missingId;
      }

      // The returned view is cast to LinearLayout on assignment. A view of a different type under
      // this id therefore throws ClassCastException instead of breaking out.
      id = R.id.ll_guide_num;
      LinearLayout llGuideNum = ViewBindings.findChildViewById(rootView, id);
      if (llGuideNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new SetupPswGuideBinding((LinearLayout) rootView, gnv1, gnv2, gnv3, llGuideNum,
          tvTitle);
    }
    // The resource name of the failed id is put into the message in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

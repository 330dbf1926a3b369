/*
 * Binds the activity_blilling layout so callers reach its views through typed final fields instead
 * of repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new tree to bind, or passes an existing tree straight to bind. bind looks up
 * eleven child views by id in a fixed order. It returns a binding only when every one is found,
 * and otherwise throws, naming the id it could not find.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.theme.video.VideoPlayerView;
import com.beldezo.app.ui.view.FlashLinearLayout;

public final class ActivityBlillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FlashLinearLayout llYearly;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdFree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final VideoPlayerView videoView;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each field of a built
   * instance refers to a view already found under rootView.
   */
  private ActivityBlillingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull LinearLayout llTitle,
      @NonNull FlashLinearLayout llYearly, @NonNull ScrollView scrollView,
      @NonNull TextView tvAdFree, @NonNull TextView tvCancel, @NonNull TextView tvPolicy,
      @NonNull TextView tvYearDesc, @NonNull VideoPlayerView videoView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llTitle = llTitle;
    this.llYearly = llYearly;
    this.scrollView = scrollView;
    this.tvAdFree = tvAdFree;
    this.tvCancel = tvCancel;
    this.tvPolicy = tvPolicy;
    this.tvYearDesc = tvYearDesc;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root. Adding the root by hand keeps bind working on the layout
    // itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blilling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlillingBinding bind(@NonNull View rootView) {
        
    int id;
    // Each lookup breaks out of this block on null, and the block otherwise ends by returning, so
    // the code after it runs only when a view was missing. For example, if iv_arrow and iv_close
    // are found but iv_cover is not, id is R.id.iv_cover at the break and the later lookups never
    // run.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      FlashLinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      // This id is taken from a different R class than the other ids here, so it must match the id
      // the layout gives this ScrollView, or the lookup returns null and bind throws.
      id = com.alex.max.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ad_free;
      TextView tvAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_year_desc;
      TextView tvYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDesc == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all lookups have passed.
      return new ActivityBlillingBinding((ConstraintLayout) rootView, ivArrow, ivClose, ivCover,
          llTitle, llYearly, scrollView, tvAdFree, tvCancel, tvPolicy, tvYearDesc, videoView);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

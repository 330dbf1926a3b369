/*
 * Binds the activity_setup_password layout. Its RelativeLayout root holds a lucky-number button,
 * edit field and title; app-icon and fingerprint images; forget-password, guide and reset texts; a
 * content view; and four ViewStubs. inflate produces the tree and passes its root to bind. bind
 * runs thirteen ID lookups in a fixed order and returns a holder of fourteen views, the extra one
 * being the root again. If any lookup returns null, no holder is built and a NullPointerException
 * names the missing ID.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivitySetupPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLuckyNum;

  @NonNull
  public final AppCompatEditText etLuckyNumAn;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivFingerprint;

  /**
   * This is the same RelativeLayout as rootView under a public name. It comes from casting the
   * root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * This field is typed only as View because bind stores the rl_content result without a cast, so
   * any view class in that slot binds. Callers must cast it themselves to reach subclass methods.
   */
  @NonNull
  public final View rlContent;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLuckyNumTitle;

  @NonNull
  public final TextView tvReset;

  /**
   * This field holds the ViewStub itself, as do the three stub fields below. ViewStub.inflate
   * replaces the stub in the hierarchy and returns the new view, so inflated content is not
   * reachable through these fields.
   */
  @NonNull
  public final ViewStub vsGuide;

  @NonNull
  public final ViewStub vsPatternView;

  @NonNull
  public final ViewStub vsPinView;

  @NonNull
  public final ViewStub vsVideoView;

  private ActivitySetupPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btLuckyNum,
      @NonNull AppCompatEditText etLuckyNumAn, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivFingerprint, @NonNull RelativeLayout parent, @NonNull View rlContent,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvGuide, @NonNull TextView tvLuckyNumTitle,
      @NonNull TextView tvReset, @NonNull ViewStub vsGuide, @NonNull ViewStub vsPatternView,
      @NonNull ViewStub vsPinView, @NonNull ViewStub vsVideoView) {
    this.rootView = rootView;
    this.btLuckyNum = btLuckyNum;
    this.etLuckyNumAn = etLuckyNumAn;
    this.ivAppIcon = ivAppIcon;
    this.ivFingerprint = ivFingerprint;
    this.parent = parent;
    this.rlContent = rlContent;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGuide = tvGuide;
    this.tvLuckyNumTitle = tvLuckyNumTitle;
    this.tvReset = tvReset;
    this.vsGuide = vsGuide;
    this.vsPatternView = vsPatternView;
    this.vsPinView = vsPinView;
    this.vsVideoView = vsVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. With true, LayoutInflater
    // would return parent instead, and bind would cast and search the parent.
    View root = inflater.inflate(R.layout.activity_setup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_lucky_num;
      Button btLuckyNum = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLuckyNum == null) {
        break missingId;
      }

      id = R.id.et_lucky_num_an;
      // A view of a different class under et_lucky_num_an fails this cast with ClassCastException
      // rather than producing the missing-view error.
      AppCompatEditText etLuckyNumAn =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLuckyNumAn == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      // parent needs no ID lookup. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_content;
      View rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num_title;
      TextView tvLuckyNumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The four stubs are required like every other view. A layout lacking any of vs_guide,
      // vs_patternView, vs_pinView or vs_videoView fails binding as a whole.
      id = R.id.vs_guide;
      ViewStub vsGuide = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      id = R.id.vs_patternView;
      ViewStub vsPatternView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsPatternView == null) {
        break missingId;
      }

      id = R.id.vs_pinView;
      ViewStub vsPinView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsPinView == null) {
        break missingId;
      }

      id = R.id.vs_videoView;
      ViewStub vsVideoView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsVideoView == null) {
        break missingId;
      }

      return new ActivitySetupPasswordBinding((RelativeLayout) rootView, btLuckyNum, etLuckyNumAn,
          ivAppIcon, ivFingerprint, parent, rlContent, tvForgetPsw, tvGuide, tvLuckyNumTitle,
          tvReset, vsGuide, vsPatternView, vsPinView, vsVideoView);
    }
    // id holds whichever lookup ran last. For example, if every view through tv_reset is found but
    // vs_guide is absent, the message names vs_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

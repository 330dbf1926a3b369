/*
 * Binds the activity_browser_setting layout, exposing its root and fifteen views as typed fields,
 * among them three SwitchCompat toggles, three plain View fields and a Toolbar. inflate creates
 * the tree unattached and passes it to bind, which looks up fourteen children by id and takes
 * rootContentView from the root itself. A binding is returned only when every lookup succeeds;
 * otherwise bind throws, naming the first id not found.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityBrowserSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   * Callers get only View methods without a cast.
   */
  @NonNull
  public final View cacheLine;

  @NonNull
  public final View clearLine;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlTrack;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final SwitchCompat scAdBlock;

  @NonNull
  public final SwitchCompat scCache;

  @NonNull
  public final SwitchCompat scTrack;

  @NonNull
  public final View snLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCacheTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLockscreenTitle;

  @NonNull
  public final TextView tvSn;

  /**
   * Called only from bind after every lookup has returned a view, so each field is non-null as
   * annotated.
   */
  private ActivityBrowserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cacheLine, @NonNull View clearLine, @NonNull LinearLayout llSn,
      @NonNull RelativeLayout rlCache, @NonNull RelativeLayout rlTrack,
      @NonNull ConstraintLayout rootContentView, @NonNull SwitchCompat scAdBlock,
      @NonNull SwitchCompat scCache, @NonNull SwitchCompat scTrack, @NonNull View snLine,
      @NonNull Toolbar toolbar, @NonNull TextView tvCacheTitle, @NonNull TextView tvClear,
      @NonNull TextView tvLockscreenTitle, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.cacheLine = cacheLine;
    this.clearLine = clearLine;
    this.llSn = llSn;
    this.rlCache = rlCache;
    this.rlTrack = rlTrack;
    this.rootContentView = rootContentView;
    this.scAdBlock = scAdBlock;
    this.scCache = scCache;
    this.scTrack = scTrack;
    this.snLine = snLine;
    this.toolbar = toolbar;
    this.tvCacheTitle = tvCacheTitle;
    this.tvClear = tvClear;
    this.tvLockscreenTitle = tvLockscreenTitle;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false: the tree is created detached, and the null is never passed to
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned root as the
    // layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_browser_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserSettingBinding bind(@NonNull View rootView) {
        
    // Declared outside the labelled block so that the code after it can report which lookup
    // failed.
    int id;
    // A null result from any lookup breaks out at once. For example, if cache_line and clear_line
    // are found but ll_sn is not, id holds R.id.ll_sn, and rl_cache through tv_sn are never looked
    // up.
    missingId: {
      id = R.id.cache_line;
      View cacheLine = ViewBindings.findChildViewById(rootView, id);
      if (cacheLine == null) {
        break missingId;
      }

      id = R.id.clear_line;
      View clearLine = ViewBindings.findChildViewById(rootView, id);
      if (clearLine == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_track;
      RelativeLayout rlTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlTrack == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout. The
      // later cast passed to the constructor is of the same object.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.sc_ad_block;
      SwitchCompat scAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (scAdBlock == null) {
        break missingId;
      }

      id = R.id.sc_cache;
      SwitchCompat scCache = ViewBindings.findChildViewById(rootView, id);
      if (scCache == null) {
        break missingId;
      }

      id = R.id.sc_track;
      SwitchCompat scTrack = ViewBindings.findChildViewById(rootView, id);
      if (scTrack == null) {
        break missingId;
      }

      id = R.id.sn_line;
      View snLine = ViewBindings.findChildViewById(rootView, id);
      if (snLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_title;
      TextView tvCacheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_lockscreen_title;
      TextView tvLockscreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockscreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new ActivityBrowserSettingBinding((ConstraintLayout) rootView, cacheLine, clearLine,
          llSn, rlCache, rlTrack, rootContentView, scAdBlock, scCache, scTrack, snLine, toolbar,
          tvCacheTitle, tvClear, tvLockscreenTitle, tvSn);
    }
    // Only reached by a break; getResourceName maps the id to its package:id/entry name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

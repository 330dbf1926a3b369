/*
 * Wraps the view tree of the layout_win_lucky_num layout in a holder with typed references to its
 * root, a cancel text view, a button, an edit text and a title. Callers either inflate the layout,
 * which then calls bind, or pass an existing root straight to bind. bind resolves each child by ID
 * once, so later code reads fields instead of searching the tree. The root must be a
 * BackKeyRelativeLayout, and a missing child makes bind throw rather than return a partial
 * binding.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

public final class LayoutWinLuckyNumBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  @NonNull
  public final TextView btLuckyCancel;

  @NonNull
  public final Button btLuckyNum;

  @NonNull
  public final AppCompatEditText etLuckyNumAn;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final BackKeyRelativeLayout llLuckyNum;

  @NonNull
  public final TextView tvLuckyNumTitle;

  private LayoutWinLuckyNumBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull TextView btLuckyCancel, @NonNull Button btLuckyNum,
      @NonNull AppCompatEditText etLuckyNumAn, @NonNull BackKeyRelativeLayout llLuckyNum,
      @NonNull TextView tvLuckyNumTitle) {
    this.rootView = rootView;
    this.btLuckyCancel = btLuckyCancel;
    this.btLuckyNum = btLuckyNum;
    this.etLuckyNumAn = etLuckyNumAn;
    this.llLuckyNum = llLuckyNum;
    this.tvLuckyNumTitle = tvLuckyNumTitle;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinLuckyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinLuckyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, not
    // parent, while parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_win_lucky_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinLuckyNumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found, so
    // the code after the block can name it. Only the first missing view, in lookup order, is
    // reported.
    missingId: {
      id = R.id.bt_lucky_cancel;
      TextView btLuckyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btLuckyCancel == null) {
        break missingId;
      }

      id = R.id.bt_lucky_num;
      Button btLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (btLuckyNum == null) {
        break missingId;
      }

      id = R.id.et_lucky_num_an;
      AppCompatEditText etLuckyNumAn = ViewBindings.findChildViewById(rootView, id);
      if (etLuckyNumAn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BackKeyRelativeLayout.
      BackKeyRelativeLayout llLuckyNum = (BackKeyRelativeLayout) rootView;

      id = R.id.tv_lucky_num_title;
      TextView tvLuckyNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumTitle == null) {
        break missingId;
      }

      return new LayoutWinLuckyNumBinding((BackKeyRelativeLayout) rootView, btLuckyCancel,
          btLuckyNum, etLuckyNumAn, llLuckyNum, tvLuckyNumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

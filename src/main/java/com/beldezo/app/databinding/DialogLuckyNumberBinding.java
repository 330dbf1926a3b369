/*
 * Binds the lucky-number dialog layout. It has the same cancel text, number button, entry field
 * and guide text as the check dialog, plus a title text. inflate inflates the layout and hands the
 * root to bind. bind looks up all five children in a fixed order and throws on the first one
 * missing, so a binding is built only when every field can be filled. The holder keeps these
 * references together with the LinearLayout root returned by getRoot.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class DialogLuckyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btLuckyCancel;

  @NonNull
  public final Button btLuckyNum;

  @NonNull
  public final AppCompatEditText etLuckyNumAn;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLuckyNumTitle;

  private DialogLuckyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btLuckyCancel, @NonNull Button btLuckyNum,
      @NonNull AppCompatEditText etLuckyNumAn, @NonNull TextView tvGuide,
      @NonNull TextView tvLuckyNumTitle) {
    this.rootView = rootView;
    this.btLuckyCancel = btLuckyCancel;
    this.btLuckyNum = btLuckyNum;
    this.etLuckyNumAn = etLuckyNumAn;
    this.tvGuide = tvGuide;
    this.tvLuckyNumTitle = tvLuckyNumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params, while the add is done
    // separately below. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each null result breaks out with id holding that lookup's ID. For
    // example, if only tv_lucky_num_title is absent, the first four succeed and the exception
    // names tv_lucky_num_title.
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

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num_title;
      TextView tvLuckyNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogLuckyNumberBinding((LinearLayout) rootView, btLuckyCancel, btLuckyNum,
          etLuckyNumAn, tvGuide, tvLuckyNumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

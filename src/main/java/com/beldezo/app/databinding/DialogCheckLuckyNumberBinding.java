/*
 * Wraps the lucky-number check dialog layout so callers reach its cancel text, number button,
 * entry field and guide text as typed fields rather than through repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and hands the root to bind, or they call bind
 * on a root that is already inflated. bind resolves every child once and throws if any one is
 * absent. After that the instance only holds these references and returns the LinearLayout root
 * from getRoot.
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

public final class DialogCheckLuckyNumberBinding implements ViewBinding {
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

  private DialogCheckLuckyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btLuckyCancel, @NonNull Button btLuckyNum,
      @NonNull AppCompatEditText etLuckyNumAn, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.btLuckyCancel = btLuckyCancel;
    this.btLuckyNum = btLuckyNum;
    this.etLuckyNumAn = etLuckyNumAn;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, while adding the
    // view is left to the next step. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckLuckyNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block and skips the return, while id still
    // holds the ID just tried. The message therefore names the first absent view: without
    // bt_lucky_num, the exception names that ID.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCheckLuckyNumberBinding((LinearLayout) rootView, btLuckyCancel, btLuckyNum,
          etLuckyNumAn, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

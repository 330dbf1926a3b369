/*
 * Shows a short notice when incognito mode is switched, then closes itself on a timer. The boolean
 * argument picks the path: when turning on, the title counts down from 3 and the description is
 * shown; when turning off, a fixed title shows for one second. All timers share one Handler, which
 * onDestroyView empties.
 */
package com.beldezo.app.privacy.browser.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;

import unnamed.Analytics2;

public class IncognitoSwitchFragment extends DialogFragment {
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * the fragment.
   */
  private Handler mHandler = new Handler();
  private TextView mTitleTextView;
  private int mCount = 3;
  private boolean mIncognito;

  /**
   * Each step waits 650 ms, then decrements and redraws the title, and reschedules itself until
   * mCount reaches 1. Starting from 3, the title reads 2 at 650 ms and 1 at 1300 ms, and the
   * notice closes 350 ms later, at 1650 ms.
   */
  private void countDown() {
    mHandler.postDelayed(() -> {
      mCount--;
      mTitleTextView.setText(getResources().getString(R.string.turn_on_incognito_title, mCount));
      if (mCount <= 1) {
        mHandler.postDelayed(() -> dismissAllowingStateLoss(), 350);
      } else {
        countDown();
      }
    }, 650);
  }

  public static void show(AppCompatActivity activity, boolean incognito) {
    FragmentManager fm = activity.getSupportFragmentManager();
    Fragment fragment = new IncognitoSwitchFragment();

    Bundle bundle = new Bundle();
    bundle.putBoolean("incognito", incognito);
    fragment.setArguments(bundle);

    FragmentTransaction ft = fm.beginTransaction();
    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    // The fragment is placed in the activity's content view, and commitAllowingStateLoss still
    // commits after the state has been saved, though the change may then be lost on restore.
    ft.add(android.R.id.content, fragment)
        .commitAllowingStateLoss();

    Analytics2.logPage("IncognitoSwitchFragment");
  }

  @Nullable
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_incognito_switch, container, false);

    LottieAnimationView lav = view.findViewById(R.id.lav);
    lav.setAnimation("switchIncognito.zip");
    lav.playAnimation();

    Bundle bundle = getArguments();
    // Without arguments, mIncognito stays false and the turn-off path runs.
    if (bundle != null) {
      mIncognito = bundle.getBoolean("incognito");
    }

    mTitleTextView = view.findViewById(R.id.tv_title);
    View descTextView = view.findViewById(R.id.tv_desc);
    descTextView.setVisibility(mIncognito ? View.VISIBLE : View.INVISIBLE);
    mTitleTextView.setText(mIncognito ? getResources().getString(R.string.turn_on_incognito_title,
        3) : getResources()
        .getString(R.string.turn_off_incognito_title));

    if (mIncognito) {
      countDown();
    } else {
      mHandler.postDelayed(() -> dismissAllowingStateLoss(), 1000);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears every pending countdown and dismiss runnable, so none of them touches mTitleTextView
    // after the view is gone.
    mHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}

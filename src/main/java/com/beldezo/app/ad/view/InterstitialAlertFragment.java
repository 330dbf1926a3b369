/*
 * Shows a brief notice and hands control back to the caller once it goes away. The show methods
 * build the fragment and store the dismiss listener. The four-argument form also passes the
 * countdown flag and duration as arguments. Both then add the fragment to the activity's content
 * frame. onCreateView either schedules an automatic dismiss or starts a one-second countdown that
 * ends by revealing the close button, and onDestroyView cancels pending timers and notifies the
 * listener.
 */
package com.beldezo.app.ad.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alpha.applock.R;

import unnamed.Analytics2;

public class InterstitialAlertFragment extends DialogFragment {
    private static final String TAG = "InterstitialAlert";
    private boolean mShowCountdown;
    private View mCloseView;
    private TextView mCountTextView;
    private long mCountTime;
    /**
     * Posts to the thread that creates the fragment; every timer below goes through this one
     * handler so onDestroyView can cancel them all at once.
     */
    private Handler mHandler = new Handler();
    private DialogInterface.OnDismissListener mDismissListener;

    public InterstitialAlertFragment() {
    }

    /** Runs when the notice is gone, so the caller shows its ad then. */
    public interface Listener extends DialogInterface.OnDismissListener {
        void onContinue(DialogInterface dialog);

        /**
         * Routes the dismiss call into onContinue, so callers implement only onContinue; when
         * called from onDestroyView the dialog argument is null.
         */
        @Override
        default void onDismiss(DialogInterface dialog) {
            onContinue(dialog);
        }
    }

    /**
     * The two-argument form sets no arguments, so onCreateView falls back to no countdown and an
     * automatic dismiss after 1550 ms.
     */
    public static void show(FragmentActivity activity,
                            DialogInterface.OnDismissListener dismissListener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        InterstitialAlertFragment fragment = new InterstitialAlertFragment();
        fragment.setDismissListener(dismissListener);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(android.R.id.content, fragment).commitAllowingStateLoss();
        Analytics2.logScreen("InterstiAlertFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inter_alert, container, false);

        mCountTextView = view.findViewById(R.id.tv_count);
        mCloseView = view.findViewById(R.id.iv_close);
        mCloseView.setOnClickListener(v -> dismissAllowingStateLoss());

        Bundle bun=getArguments();
        // Missing arguments and missing keys fall back to the same values: no countdown and 1550
        // ms.
        if(bun!=null){
            mShowCountdown =bun.getBoolean("showCountdown",false);
            mCountTime=bun.getLong("countTime",1550);
        }else{
            mShowCountdown =false;
            mCountTime=1550;
        }
        if(!mShowCountdown){
            mCloseView.setVisibility(View.INVISIBLE);
            mCountTextView.setVisibility(View.INVISIBLE);
            // Without a countdown both controls stay hidden and the notice dismisses itself after
            // mCountTime ms.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            },mCountTime);
        }
        else {
            mCloseView.setVisibility(View.INVISIBLE);
            mCountTextView.setVisibility(View.VISIBLE);
            mCountTextView.setText(mCountTime / 1000 + "");
            mHandler.postDelayed(new CountdownTicker(), 1000);

        }

        Analytics2.logScreen("AlertAdFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any countdown tick or auto-dismiss still queued, so neither touches a view that
        // no longer exists.
        mHandler.removeCallbacksAndMessages(null);
        if (mDismissListener != null) {
            // Runs on every teardown path, whether from the close button or a timer, passing null
            // instead of a dialog.
            mDismissListener.onDismiss(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
        }
        getView().requestFocus();
        // Returns true only for back-key down events, consuming them while the view has focus;
        // other keys pass through.
        getView().setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    /**
     * Each tick subtracts one second, shows the remainder and posts a fresh ticker while time
     * remains. For 1550 ms: the first tick leaves 550, shows 0 and posts again; the second leaves
     * -450 and still shows 0, because integer division rounds toward zero, then swaps the count
     * for the close button.
     */
    private class CountdownTicker implements Runnable {

        @Override
        public void run() {
            mCountTime -= 1000;
            mCountTextView.setText((mCountTime / 1000) + "");
            if (mCountTime>0) {
                mHandler.postDelayed(new CountdownTicker(), 1000);
            } else {
                mCountTextView.setVisibility(View.INVISIBLE);
                mCloseView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same as the two-argument form, but stores showCountdown and showTime in milliseconds as
     * arguments for onCreateView to read.
     */
    public static void show(FragmentActivity activity,
                            DialogInterface.OnDismissListener dismissListener, boolean showCountdown, long showTime) {
        FragmentManager fm = activity.getSupportFragmentManager();
        InterstitialAlertFragment fragment = new InterstitialAlertFragment();
        fragment.setDismissListener(dismissListener);
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCountdown", showCountdown);
        bundle.putLong("countTime", showTime);
        fragment.setArguments(bundle);


        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(android.R.id.content, fragment).commitAllowingStateLoss();
        Analytics2.logScreen("InterstiAlertFragment");
    }
}

/*
 * A full-screen cleaning panel, added into the activity's content view, plays a Lottie animation,
 * slides a title in near the end and loads a native ad beneath it. The close button and the back
 * key both go to close(). close() does nothing until the animation has ended, then either
 * dismisses the panel or first offers a shortcut prompt. A counter in preferences limits that
 * prompt to the first three closes. When the view is destroyed, the panel clears its handler,
 * notifies the dismiss listener given to show() and destroys the native ad.
 */
package com.beldezo.app.privacy.browser.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.brilano.sdk.nativead.api.NativeAd;

import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.Analytics2;

public class BrowserCleanFragment extends DialogFragment {
    private View mTitleView;
    private NativeRenderView adView;
    /**
     * Ensures the title slide-in starts only once, however many frames pass the threshold.
     */
    private boolean textAnimated;
    /**
     * Set once the shortcut prompt has appeared in this fragment, so any later close dismisses
     * directly.
     */
    private boolean showShortCutDialog;
    /**
     * close() is a no-op until this becomes true at the animation's end.
     */
    private boolean animationFinished;

    private Handler mHandler = new Handler();
    /**
     * Supplied by show() and invoked from onDestroyView rather than from a dialog.
     */
    private DialogInterface.OnDismissListener mDismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }

    public void onFbAdClosed() {

    }

    public void onAdmobAdClosed() {

    }

    public void onInterceptAdAction() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_browser_clean, container, false);
        final LottieAnimationView lav = root.findViewById(R.id.lav);
        lav.setAnimation("browser_clean.zip");
        lav.setSpeed(1.65f);
        lav.playAnimation();
        lav.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Past 70% of the animation, the title is made visible, pushed down by twice its
                // height, then animated back to 0 over 120 ms. Earlier frames never reach the code
                // that reads mTitleView, which is assigned further down.
                if (animation.getAnimatedFraction() > 0.7f && !textAnimated) {
                    textAnimated = true;
                    mTitleView.setVisibility(View.VISIBLE);
                    mTitleView.setTranslationY(mTitleView.getHeight() * 2);
                    ViewPropertyAnimator animator = mTitleView.animate();
                    animator.setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }
                    });
                    animator.translationY(0).setDuration(120).start();
                }
            }
        });
        lav.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Until this runs, both the close button and the back key are ignored.
                animationFinished = true;
            }
        });

        mTitleView = root.findViewById(R.id.tv_title);
        adView = root.findViewById(R.id.adView);

        root.findViewById(R.id.iv_close).setOnClickListener(v -> {
            close();
        });

        // On success the ad view is shown and filled. On error it is hidden, so no empty space
        // remains.
        AdManager.getInstance().loadNativeAd("YOUR_NATIVE_PLACEMENT_ID", new AdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                adView.setVisibility(View.VISIBLE);
                adView.renderAdInternal(ad, true);
            }

            @Override
            public void onAdLoadError() {
                adView.setVisibility(View.GONE);
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (mDismissListener != null) {
            // The listener receives null because no DialogInterface exists here, so receivers must
            // not rely on that argument.
            mDismissListener.onDismiss(null);
        }

        // The native ad is released along with the view that displayed it.
        AdManager.getInstance().destroyNativeAd("YOUR_NATIVE_PLACEMENT_ID");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The panel is a plain view inside the activity's content, so it must hold focus to
            // receive the back key through its key listener.
            getView().setFocusableInTouchMode(true);
        }

        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of back is consumed; its up event and all other keys pass
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        close();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Trace with the stored counter starting at 0: the first close writes 1 and prompts. Later
     * panels prompt at 1 and 2, writing 2 and 3. From 3 on, closes dismiss directly. If the prompt
     * itself is cancelled, the panel stays open, and the next close dismisses it because
     * showShortCutDialog is set.
     */
    private void close() {
        if (animationFinished) {
            FragmentActivity fa = getActivity();
            // Nothing is done once the host activity is gone or finishing.
            if (fa == null || fa.isFinishing()) {
                return;
            }
            int counter = BrowserConfig.Prefs.getInt("browser_shortcut");
            if (counter < 3 && !showShortCutDialog) {
                // The pre-increment means the stored value counts the prompt about to appear.
                BrowserConfig.Prefs.putInt("browser_shortcut", ++counter);
            } else {
                finishFragment(fa);
                return;
            }

            showShortCutDialog = true;
            new AlertDialog.Builder(fa)
                    .setTitle(R.string.create_shortcut)
                    .setCancelable(true)
                    .setNegativeButton(R.string.cancle, (dialog, which) -> {
                        finishFragment(fa);
                    })
                    .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                        // The prompt is dismissed before the shortcut is created and the panel is
                        // closed.
                        dialog.dismiss();
                        BrowserConfig.createShortcut(fa);
                        finishFragment(fa);
                    })
                    .create()
                    .show();
        }
    }

    private void finishFragment(FragmentActivity fa) {
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Strips the title bar from the dialog window this fragment creates when it is shown as a
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Adds the panel over android.R.id.content with an open transition, committing even after
     * state save, and logs a page view. The listener must be set before the add so that
     * onDestroyView can find it.
     */
    public static void show(final AppCompatActivity parentActivity, DialogInterface.OnDismissListener listener) {
        FragmentManager fm = parentActivity.getSupportFragmentManager();

        final BrowserCleanFragment fragment = new BrowserCleanFragment();
        fragment.setDismissListener(listener);

        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(android.R.id.content, fragment).commitAllowingStateLoss();
        Analytics2.logPageView("BrowserCleanFragment");
    }
}

/*
 * Runs a home pager whose second page shows a native ad. The page count follows mAd. requestAd
 * asks AdManager for an ad. onAdLoaded stores it, renders it into the ad page if that page exists,
 * refreshes the pager and then scrolls to page 1. onAdLoadError clears it so the ad page is
 * removed. Tapping the home view on page 0 opens the theme screen, and destroy releases the ad and
 * drops any pending scroll.
 */
package com.beldezo.app.ui.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.view.HomeView;
import com.brilano.sdk.nativead.api.NativeAd;

import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.AppConfigManager;
import unnamed.AdPolicy;

public class HomeAdapter extends PagerAdapter implements View.OnClickListener, AdLoadListener {
    private static final String TAG ="HomeAdapter";

    private MainActivity mActivity;
    /**
     * Runs the delayed scroll to the ad page; destroy clears its queue.
     */
    private Handler mHandler = new Handler();
    /**
     * The loaded ad, or null; getCount and getItemPosition both read it.
     */
    private NativeAd mAd;
    private ViewPager mViewPager;
    /**
     * Render view of the ad page while that page exists and null otherwise, so a late onAdLoaded
     * renders only into a live page.
     */
    private NativeRenderView mNativeAdView;

    public HomeAdapter(MainActivity activity, ViewPager viewPager) {
        this.mActivity = activity;
        this.mViewPager = viewPager;
    }

    public void destroy() {
        AdManager.getInstance().destroyAd("YOUR_PLACEMENT_ID");
        // Removing every pending callback keeps the delayed scroll from running after teardown.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Position 1 is the ad page, so only its removal clears the stored render view.
        if (position == 1) {
            mNativeAdView = null;
        }
    }

    @Override
    public int getCount() {
        // One page until an ad is loaded and two afterwards.
        return mAd != null ? 2 : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position == 0) {
            // With attachToRoot true, inflate adds the layout to the container and returns the
            // container. The page root is therefore looked up by id and returned as the page key,
            // which isViewFromObject compares by identity.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_safe, container, true);
            HomeView homeView = view.findViewById(R.id.homeView);
            homeView.setSafe(true);
            homeView.setOnClickListener(this);
            return view.findViewById(R.id.home_fl);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_ad, container, true);
            mNativeAdView = view.findViewById(R.id.adview);
            // Renders at once when the ad arrived before the page was built; otherwise onAdLoaded
            // does the rendering.
            if (mAd != null) {
                mNativeAdView.renderAd(mAd);
            }
            return view.findViewById(R.id.ad_fl);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // After the ad is cleared, the ad page answers POSITION_NONE, so notifyDataSetChanged
        // makes the pager remove it; every other page keeps its place.
        if (mAd == null && ((View) object).getId() == R.id.ad_fl) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onAdLoadError() {
        mAd = null;
        notifyDataSetChanged();
    }

    @Override
    public void onAdLoaded(NativeAd NativeAd) {
        mAd = NativeAd;
        if (mNativeAdView != null) {
            mNativeAdView.renderAd(mAd);
        }
        // The count becomes 2 here and the pager builds page 1 afterwards. The scroll waits 10 ms
        // when the ad page already existed and 100 ms when it did not.
        notifyDataSetChanged();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(1, true);
            }
        }, mNativeAdView != null ? 10 : 100);
    }

    @Override
    public void onClick(View v) {
        // overridePendingTransition applies to the activity start just made, so it must follow
        // startActivity.
        mActivity.startActivity(new Intent(mActivity, ThemeActivity.class));
        AdPolicy.saveConfigValue(mActivity, AppConfigManager.getInstance().getConfigValue());
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void requestAd() {
        // The outcome comes back through onAdLoaded or onAdLoadError on this adapter.
        AdManager.getInstance().loadAd("YOUR_PLACEMENT_ID", this);
    }
}

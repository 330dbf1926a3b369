/*
 * Shows a subscription paywall with a looping video, an animated purchase button and price text
 * built from queried product details, and records any purchase in AdPolicy. onCreate closes the
 * page at once for users who are already VIP; otherwise initView counts the visit, wires the views
 * and creates a BillingManager. The manager's setup callback starts a product query, and
 * onProductDetailsResponse stores mYearDetails and mOffYearDetails and fills in the price text.
 * The discountPurchase flag, read from the launching intent, chooses which of the two details the
 * button, dialog and back/close paths buy. onPurchasesUpdated writes the VIP flags and stored sku,
 * broadcasts "intent_paid_for_ad" and finishes.
 */
package com.beldezo.app.billing.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bumptech.glide.Glide;
import com.beldezo.app.LockApp;
import com.beldezo.app.billing.BillingManager;
import com.beldezo.app.theme.video.VideoPlayerView;
import com.beldezo.app.ui.view.FlashLinearLayout;

import java.util.List;

import unnamed.AdPolicy;
import unnamed.Analytics2;
import unnamed.ClickCounter;
import unnamed.DiscountView;
import unnamed.DisplayUtils;
import unnamed.PurchaseCallback;
import unnamed.RewardAdWindow;

public class BillingActivity extends AppCompatActivity implements View.OnClickListener,
        BillingDialog.DialogListener, VideoPlayerView.PlaybackListener, ClickCounter.ClickCounterListener,
        DiscountView.DiscountListener, BillingManager.BillingListener, PurchaseCallback {

    private static final String
            TAG = BillingActivity.class.getSimpleName();

    public static final String
            INTENT_QUIT_DIALOG = "showQuitDialog",
            INTENT_VIP_COUNTER = "intent_vip_counter",
            INTENT_SOURCE = "source";

    /**
     * Static cover shown over the video area until the player reports that it has started
     * rendering.
     */
    private ImageView mCoverImageView;
    private VideoPlayerView mVideoView;
    private TextView mYearlyDescTextView;
    private TextView mPolicyTextView;
    private RewardAdWindow mRewardAdWindow;

    private BillingManager mBillingManager;
    /**
     * Number of times this page has been opened, including the current visit, kept in
     * multi-process MMKV under "viewBillingCount"; onBackPressed and onClose use it to decide
     * between finishing and showing a dialog.
     */
    private int mViewBillingCount;
    /**
     * Both details stay null until onProductDetailsResponse assigns them, so every purchase entry
     * point checks for null and does nothing before the query returns.
     */
    private ProductDetails mYearDetails;
    private ProductDetails mOffYearDetails;
    /**
     * True only when the launching intent's INTENT_BILLING_ID extra equals "10003"; then purchases
     * and price text use mOffYearDetails instead of mYearDetails.
     */
    private boolean discountPurchase;
    /**
     * Source extra from the intent, replaced by "unknown" when empty; it is logged on view and
     * used as the prefix of the BillingSuccess attr.
     */
    private String mSource;

    /**
     * Hides the cover once the video is drawing, so the static image fills the gap until then.
     */
    @Override
    public void onRenderingStart() {
        mCoverImageView.setVisibility(View.GONE);
    }

    public void onRewardInit() {

    }

    public void onRewardAdWindowClosed() {

    }

    /**
     * Always buys the yearly details, whatever discountPurchase says, and does nothing if they
     * have not been loaded yet.
     */
    @Override
    public void clickCounterUpdate() {
        if (mYearDetails != null) {
            mBillingManager.launchPurchase(this, mYearDetails);
        }
    }

    @Override
    public void closeCounter() {
    }

    @Override
    public void closeDiscount() {
        finish();
    }

    /**
     * Called from the DiscountView created in initView; buys the "10003" details if they have
     * arrived.
     */
    @Override
    public void purchaseDiscount() {
        if (mOffYearDetails != null) {
            mBillingManager.launchPurchase(this, mOffYearDetails);
        }
    }

    /**
     * Skips the query if the page is already closing, for example after a purchase has finished
     * it.
     */
    @Override
    public void onBillingClientSetupFinished() {
        if (isFinishing()) {
            return;
        }
        mBillingManager.queryProductDetails(this);
    }

    public void onConsumeFinished(String token, int result) {

    }

    @Override
    public void onPurchasesUpdated(String responseCode, List<Purchase> purchases) {
        boolean isVIP = AdPolicy.isVip();
        // The non-short-circuit | reads both flags; wasVIP is true if the user was VIP or already
        // marked expired before this update, and is captured before the loop changes either flag.
        boolean wasVIP = AdPolicy.isVipExpired() | isVIP;
        boolean isPurchased = false;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                for (String sku : purchase.OooO0O0()) {
                    // Example: a PURCHASED purchase listing "10001" sets VIP, stores "10001" as
                    // the monthly sku, clears the yearly and yearly-off skus, and logs attr
                    // "<source>-monthly". A purchase in any other state is skipped, leaves
                    // isPurchased false and falls through to the clearing block below.
                    if (sku.equals("10001")) {
                        if (purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
                            AdPolicy.setVipExpired(false);
                            AdPolicy.setVip(true);
                            AdPolicy.setMonthlySku("10001");
                            AdPolicy.setYearlySku("");
                            AdPolicy.setYearlyOffSku("");
                            // A failing broadcast is only printed; handling, logging and finishing
                            // still go ahead.
                            try {
                                Intent intent = new Intent("intent_paid_for_ad");
                                intent.putExtra("paidForAd", true);
                                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Passed to the manager only after the local flags are set, so
                            // AdPolicy already shows VIP whatever the manager does next.
                            mBillingManager.handlePurchase(purchase);
                            Bundle bundle = new Bundle();
                            bundle.putString("attr", mSource +"-monthly");
                            Analytics2.logEvent("BillingSuccess", bundle);
                            finish();
                            isPurchased = true;
                        }
                    } else if (sku.equals("10002")) {
                        // Same steps as the monthly branch, but "10002" goes into the yearly slot
                        // and the attr suffix is "-yearly".
                        if (purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
                            AdPolicy.setVipExpired(false);
                            AdPolicy.setVip(true);
                            AdPolicy.setYearlySku("10002");
                            AdPolicy.setMonthlySku("");
                            AdPolicy.setYearlyOffSku("");
                            try {
                                Intent intent = new Intent("intent_paid_for_ad");
                                intent.putExtra("paidForAd", true);
                                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mBillingManager.handlePurchase(purchase);
                            Bundle bundle = new Bundle();
                            bundle.putString("attr", mSource +"-yearly");
                            Analytics2.logEvent("BillingSuccess", bundle);
                            finish();
                            isPurchased = true;
                        }
                    } else if (sku.equals("10003")) {
                        // Same steps again for "10003", stored in the yearly-off slot with attr
                        // suffix "-yearly-off".
                        if (purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
                            AdPolicy.setVipExpired(false);
                            AdPolicy.setVip(true);
                            AdPolicy.setYearlyOffSku("10003");
                            AdPolicy.setMonthlySku("");
                            AdPolicy.setYearlySku("");
                            try {
                                Intent intent = new Intent("intent_paid_for_ad");
                                intent.putExtra("paidForAd", true);
                                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mBillingManager.handlePurchase(purchase);
                            Bundle bundle = new Bundle();
                            bundle.putString("attr", mSource +"-yearly-off");
                            Analytics2.logEvent("BillingSuccess", bundle);
                            finish();
                            isPurchased = true;
                        }
                    }
                }
            }
        }

        // No active purchase found: clear the stored VIP state
        if (!isPurchased) {
            // Reached for a null or empty list and for lists with no PURCHASED entry among the
            // three ids; all three sku slots are cleared and listeners get paidForAd false.
            AdPolicy.setVip(false);
            AdPolicy.setMonthlySku("");
            AdPolicy.setYearlySku("");
            AdPolicy.setYearlyOffSku("");
            try {
                Intent intent = new Intent("intent_paid_for_ad");
                intent.putExtra("paidForAd", isPurchased);
                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: stored VIP true and purchases null gives wasVIP true and isPurchased false, so
        // VIP is cleared and expired is set. A user who was neither VIP nor expired keeps expired
        // false.
        if (wasVIP && !isPurchased) {
            AdPolicy.setVipExpired(true);
        }
        if (isPurchased) {
            AdPolicy.setVipExpired(false);
        }
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult result) {
        List<ProductDetails> skuDetailsList = result.OooO00o();
        // Only response code 0 is handled; any other code leaves both details null, so the
        // purchase paths stay inactive.
        if (billingResult.OooO0OO() == 0) {
            for (ProductDetails skuDetails : skuDetailsList) {
                // The "10003" details are always stored, but their price text is written only in
                // discount mode.
                if (skuDetails.OooO0OO().equals("10003")) {
                    mOffYearDetails = skuDetails;
                    if (discountPurchase) {
                        // "$59.99" is used only when there are no offer details; otherwise the
                        // loops overwrite price, so it ends as the last pricing phase of the last
                        // offer. Example: one offer with phases [P1, P2] gives P2.
                        String price = "$59.99";
                        List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.OooO0o0();
                        if (offerDetails != null) {
                            for (ProductDetails.SubscriptionOfferDetails bean : offerDetails) {
                                for (ProductDetails.PricingPhase phase : bean.OooO0O0().OooO00o()) {
                                    price = phase.OooO00o();
                                }
                            }
                        }
                        // Copied into an effectively final local so the lambda can capture it.
                        String finalPrice = price;
                        // post queues the text changes onto the view's UI thread, so they run
                        // there whichever thread delivers this callback.
                        mYearlyDescTextView.post(() -> {
                            mYearlyDescTextView.setText(String.format(getResources().getString(R.string.bt_new_yearly_desc), finalPrice));
                            mPolicyTextView.setText(getResources().getString(R.string.new_billing_desc));
                            // The format resource receives the same price for both of its
                            // arguments.
                            mPolicyTextView.append(getResources().getString(R.string.new_billing_yr_desc, finalPrice, finalPrice));
                            //policy link
                            mPolicyTextView.append(getText(R.string.billing_policy));
                            // LinkMovementMethod makes the links inside the appended policy text
                            // respond to taps.
                            mPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
                            mPolicyTextView.setOnLongClickListener(new DiscountLongPressListener(this));
                        });
                    }
                } else if (skuDetails.OooO0OO().equals("10002")) {
                    mYearDetails = skuDetails;
                    // In discount mode the yearly details are still stored for clickCounterUpdate,
                    // but their text is skipped, so the "10003" text stays in place whichever
                    // entry comes first in the list.
                    if (discountPurchase) continue;
                    String price = "$59.99";
                    List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.OooO0o0();
                    if (offerDetails != null) {
                        for (ProductDetails.SubscriptionOfferDetails bean : offerDetails) {
                            for (ProductDetails.PricingPhase phase : bean.OooO0O0().OooO00o()) {
                                price = phase.OooO00o();
                            }
                        }
                    }
                    String finalPrice = price;
                    mYearlyDescTextView.post(() -> {
                        mYearlyDescTextView.setText(String.format(getResources().getString(R.string.bt_new_yearly_desc), finalPrice));
                        mPolicyTextView.setText(getResources().getString(R.string.new_billing_desc));
                        mPolicyTextView.append(getResources().getString(R.string.new_billing_yr_desc, finalPrice, finalPrice));
                        //policy link
                        mPolicyTextView.append(getText(R.string.billing_policy));
                        mPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        mPolicyTextView.setOnLongClickListener(new YearlyLongPressListener(this));
                    });
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is applied on every API level except 26 (Build.VERSION_CODES.O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // VIP users leave before the layout is set, the visit counter is increased or a
        // BillingManager is created.
        if (AdPolicy.isVip()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_blilling);
        initView();
    }

    @Override
    public void onBackPressed() {

        // Rewarded users leave directly. Others leave only on a visit count of at least 4 that is
        // odd, for example 5, 7 or 9; counts 1 to 4, 6 and 8 get the dialog. The dialog can
        // receive null details if the query has not returned.
        if (AdPolicy.isRewardedForVip()) {
            finish();
        } else {
            if (mViewBillingCount >= 4 && (mViewBillingCount % 2) != 0) {
                finish();
            } else {
                final BillingDialog dialog = new BillingDialog(this, this, discountPurchase ? mOffYearDetails : mYearDetails);
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the yearly button is handled; it buys the details chosen by discountPurchase
            // and logs attr "purchase".
            case R.id.ll_yearly:
                if ((discountPurchase ? mOffYearDetails : mYearDetails) != null) {
                    mBillingManager.launchPurchase(this,
                            discountPurchase ? mOffYearDetails : mYearDetails);
                    Bundle bundle = new Bundle();
                    bundle.putString("attr", "purchase");
                    Analytics2.logEvent("BillingActivity", bundle);
                }
                break;
        }
    }

    /**
     * Finishes at once for rewarded users or while either details object is still null. Otherwise
     * it finishes on a count of at least 4 that is divisible by 3, for example 6, 9 or 12; counts
     * such as 3, 4, 5 and 7 show the dialog.
     */
    public void onClose(View view) {
        if (AdPolicy.isRewardedForVip() || mOffYearDetails == null || mYearDetails == null) {
            finish();
        } else {
            if (mViewBillingCount >= 4 && (mViewBillingCount % 3) == 0) {
                finish();
            } else {
                BillingDialog dialog = new BillingDialog(this, this, discountPurchase ? mOffYearDetails : mYearDetails);
                dialog.show();
            }
        }
    }

    @Override
    public void onDialogQuit() {
        finish();
    }

    /**
     * Same choice of details as onClick, logged with attr "purchase_dialog_year".
     */
    @Override
    public void onDialogPurchase() {
        if ((discountPurchase ? mOffYearDetails : mYearDetails) != null) {
            mBillingManager.launchPurchase(this, discountPurchase ? mOffYearDetails : mYearDetails);
            Bundle bundle = new Bundle();
            bundle.putString("attr", "purchase_dialog_year");
            Analytics2.logEvent("BillingActivity", bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Both fields are null-checked because onCreate returns before initView for VIP users.
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.releasePlayer();
        }
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        try {
            // Also removes the task from recents; if that throws, the exception is printed and a
            // plain finish is used instead.
            super.finishAndRemoveTask();
        } catch (Exception e) {
            e.printStackTrace();
            super.finish();
        }
        overridePendingTransition(-1, -1);
    }

    private void initView() {
        // The stored count defaults to 0, so the first visit gives 1, and the new value is saved
        // straight away so that later visits see it.
        mViewBillingCount = 1 + LockApp.getMultiProcessMMKV().decodeInt("viewBillingCount", 0);
        LockApp.getMultiProcessMMKV().encode("viewBillingCount", mViewBillingCount);

        mCoverImageView = findViewById(R.id.iv_cover);
        mVideoView = findViewById(R.id.videoView);
        View iv_arrow = findViewById(R.id.iv_arrow);
        mYearlyDescTextView = findViewById(R.id.tv_year_desc);
        mPolicyTextView = findViewById(R.id.tv_policy);

        if (AdPolicy.isVip()) {
            "10001".equals(AdPolicy.getMonthlySku());
            "10002".equals(AdPolicy.getYearlySku());
        }
        //动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_arrow, "translationX", DisplayUtils.dpToPx(
                this, 8.0F), 0f);
        animator.setDuration(350);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        FlashLinearLayout ll_yearly = findViewById(R.id.ll_yearly);
        ll_yearly.setOnClickListener(this);
        ll_yearly.setRepeatCount(5);
        ll_yearly.start();

        Glide.with(this).load(R.drawable.billing_cover).into(mCoverImageView);
        // If the video asset cannot be opened or set, the exception is printed and the rest of
        // initView still runs.
        try {
            mVideoView.setPlayBackListener(this);
            mVideoView.setDataSource(getAssets().openFd("billing.mp4"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        if (intent != null) {
            mSource = intent.getStringExtra(INTENT_SOURCE);
            if (TextUtils.isEmpty(mSource)) mSource = "unknown";
            Bundle bundle = new Bundle();
            bundle.putString("value", mSource);
            Analytics2.logEvent("ViewBillingPage", bundle);
            // The key is defined in BillingAndRewardHelperActivity; only the exact value "10003"
            // turns on discount mode.
            discountPurchase = "10003".equals(intent.getStringExtra(BillingAndRewardHelperActivity.INTENT_BILLING_ID));

        }
        // Rewarded users get the DiscountView overlay unless the intent sets INTENT_VIP_COUNTER to
        // true; the overlay reports back through purchaseDiscount and closeDiscount.
        if (AdPolicy.isRewardedForVip() && (intent == null || !intent.getBooleanExtra(INTENT_VIP_COUNTER, false))) {
            new DiscountView(findViewById(android.R.id.content), this, this);
        }
        // Created last, so the setup callback that starts the product query comes after every view
        // used by onProductDetailsResponse has been found.
        mBillingManager = new BillingManager(getApplicationContext(), this);
    }

}

/*
 * Handles one request chosen by the intent_request extra. Value 1 runs a purchase of the SKU in
 * intent_billing_id, value 2 starts the rewarded-ad flow in loadRewardAd, and any other value
 * finishes at once. A successful purchase or a reward updates the VIP, paid and reward values in
 * AppPrefs and sends an intent_paid_for_ad broadcast. A reward also schedules
 * RewardCheckAlarmReceiver, which later re-checks those values against the owned SKUs.
 * onActivityResult passes results on to billingClient, and the resume, pause and destroy callbacks
 * each call into rewardedAd while it is set.
 */
package com.beldezo.app.billing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.j;
import com.beldezo.app.LockApplication;
import com.beldezo.app.RewardCheckAlarmReceiver;
import com.beldezo.app.billing.util.BillingHelper;
import com.beldezo.app.billing.util.BillingStatus;
import com.beldezo.app.billing.util.Purchase;
import com.beldezo.app.common.Analytics;
import com.beldezo.app.common.AppPrefs;

import java.util.Calendar;

public class BillingAndRewardHelperActivity extends AppCompatActivity {

    /**
     * Set in loadRewardAd and nulled in onDestroy; the lifecycle methods use it only while it is
     * non-null.
     */
    private com.google.android.gms.ads.reward.c_2 rewardedAd;
    BillingHelper billingClient;
    /**
     * The SKU to buy, read from intent_billing_id just before startPurchase; it is null if the
     * extra is absent.
     */
    private String billingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait orientation is requested on every release except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Log.i("BillingAndRewardHelperA", "onCreate");
        setContentView(R.layout.activity_screen_off);
        handleIntentRequest();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("BillingAndRewardHelperA", "onNewIntent");
        // Runs the same request dispatch as onCreate when the activity receives another intent.
        handleIntentRequest();
    }

    private void handleIntentRequest() {
        // -1 is the default when the extra is absent, and it falls through to the finish branch.
        int intentRequest = getIntent().getIntExtra("intent_request", -1);
        if (intentRequest == 1) {
            findViewById(R.id.fl_root).setBackgroundColor(0xFF000000);
            billingId = getIntent().getStringExtra("intent_billing_id");
            startPurchase();
        } else if (intentRequest == 2) {
            loadRewardAd();
        } else {
            finish();
        }
    }

    private void startPurchase() {
        // The listener handles a failure and the three known SKUs; a successful purchase of any
        // other SKU changes nothing and leaves the activity open.
        final BillingHelper.PurchaseListener purchaseListener = new BillingHelper.PurchaseListener() {
            @Override
            public void onPurchaseFinished(BillingStatus result, Purchase purchase) {
                // A failed purchase finishes the activity without touching any preference.
                if (result.isFailure()) {
                    Log.e("BillingAndRewardHelperA", "Error purchasing: " + result);
                    result.getResponse();
                    finish();
                } else if (purchase.getSku().equals("10001")) {
                    Log.i("BillingAndRewardHelperA", "Purchase monthly successfully");
                    AppPrefs.setVipExpired(false);
                    AppPrefs.setPaidForAd(BillingAndRewardHelperActivity.this, true);
                    AppPrefs.setMonthlySku(BillingAndRewardHelperActivity.this, "10001");
                    try {
                        Intent broadcast = new Intent("intent_paid_for_ad");
                        broadcast.putExtra("paidForAd", true);
                        broadcast.putExtra("rewardedForVip", AppPrefs.isRewardedForVip(LockApplication.getContext()));
                        sendBroadcast(broadcast);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Analytics.logEvent(new CustomEvent("BillingSuccess").putCustomAttribute("type", "Gift-monthly"));
                    finish();
                } else if (purchase.getSku().equals("10002")) {
                    Log.i("BillingAndRewardHelperA", "Purchase yearly successfully");
                    AppPrefs.setVipExpired(false);
                    AppPrefs.setPaidForAd(BillingAndRewardHelperActivity.this, true);
                    AppPrefs.setYearlySku(BillingAndRewardHelperActivity.this, "10002");
                    try {
                        Intent broadcast = new Intent("intent_paid_for_ad");
                        broadcast.putExtra("paidForAd", true);
                        broadcast.putExtra("rewardedForVip", AppPrefs.isRewardedForVip(LockApplication.getContext()));
                        sendBroadcast(broadcast);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Analytics.logEvent(new CustomEvent("BillingSuccess").putCustomAttribute("type", "Gift-yearly"));
                    finish();
                } else if (purchase.getSku().equals("10003")) {
                    Log.i("BillingAndRewardHelperA", "Purchase yearly off successfully");
                    AppPrefs.setVipExpired(false);
                    AppPrefs.setPaidForAd(BillingAndRewardHelperActivity.this, true);
                    AppPrefs.setYearlyOffSku(BillingAndRewardHelperActivity.this, "10003");
                    try {
                        Intent broadcast = new Intent("intent_paid_for_ad");
                        broadcast.putExtra("paidForAd", true);
                        broadcast.putExtra("rewardedForVip", AppPrefs.isRewardedForVip(LockApplication.getContext()));
                        sendBroadcast(broadcast);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Analytics.logEvent(new CustomEvent("BillingSuccess").putCustomAttribute("type", "Gift-off-yearly"));
                    finish();
                }
            }
        };

        // A new client is created for each purchase, and it is the client onActivityResult
        // forwards results to.
        billingClient = new BillingHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        billingClient.enableDebugLogging(false);
        billingClient.startSetup(new BillingHelper.SetupListener() {
            @Override
            public void onSetupFinished(BillingStatus result) {
                Log.i("BillingAndRewardHelperA", "Setup finished.");
                // A setup failure finishes the activity without launching a purchase.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.i("BillingAndRewardHelperA", "onIabSetupFinished: failed");
                    finish();
                    return;
                }
                if (billingClient == null) {
                    return;
                }
                // The purchase is launched with request code 100, and its result comes back
                // through onActivityResult, which hands it to billingClient.
                try {
                    //launch purchase flow.
                    billingClient.launchPurchaseFlow(
                            BillingAndRewardHelperActivity.this,
                            billingId,
                            100, purchaseListener);
                } catch (BillingHelper.AsyncOperationException ex) {
                    // If the launch throws, the error is only logged and the activity stays open.
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void loadRewardAd() {
        // The listener is given to rewardedAd before the ad-unit request at the end of this
        // method.
        rewardedAd = j.a(this);
        rewardedAd.a(new com.google.android.gms.ads.reward.d_2() {
            @Override
            public void a() {
                // This activity sends two stat values on intent_reward_stat: 4 from this callback
                // and 3 from the a(int) callback.
                Intent broadcast = new Intent("intent_reward_stat");
                broadcast.putExtra("stat", 4);
                sendBroadcast(broadcast);
                // The null check covers the case where onDestroy has already cleared the field.
                if (rewardedAd != null && rewardedAd.a()) {
                    rewardedAd.b();
                }
                Analytics.logEvent(new CustomEvent("RewardAd").putCustomAttribute("attr", "loaded"));
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                // Apart from a(int), this is the only callback that finishes the activity; the
                // reward callback below leaves it open.
                finish();
            }

            @Override
            public void e() {

            }

            @Override
            public void f() {

            }

            @Override
            public void a(int i) {
                // The int argument is only logged, and every value is handled the same way.
                Analytics.logEvent(new CustomEvent("RewardAd").putCustomAttribute("attr", "failed"));
                Log.i("BillingAndRewardHelperA", "onRewardedVideoAdFailedToLoad: " + i);
                Intent broadcast = new Intent("intent_reward_stat");
                broadcast.putExtra("stat", 3);
                sendBroadcast(broadcast);

                finish();
            }

            @Override
            public void a(com.google.android.gms.ads.reward.b_2 rewardItem) {
                Analytics.logEvent(new CustomEvent("RewardAd").putCustomAttribute("attr", "rewarded"));

                // Marks the reward, turns the reward flag on and clears VIP expiry. Because the
                // reward flag is now on, the next RewardCheckAlarmReceiver run sets
                // revokeNoBilling to true.
                Context context = LockApplication.getContext();
                AppPrefs.markRewarded(context);
                AppPrefs.setRewardActive(true);
                AppPrefs.setVipExpired(false);

                LockApplication.preferences.putBoolean("showRewardResult", true);
                try {
                    // Unlike the purchase broadcasts, this one carries no paidForAd extra.
                    Intent broadcast = new Intent("intent_paid_for_ad");
                    broadcast.putExtra("rewardedForVip", true);
                    context.sendBroadcast(broadcast);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
                    PendingIntent pendingIntent;
                    // The same receiver intent with request code 0 gives an equal PendingIntent,
                    // so a second reward replaces the earlier alarm instead of adding another.
                    Intent serviceIntent = new Intent(context, RewardCheckAlarmReceiver.class);
                    pendingIntent = PendingIntent.getBroadcast(context, 0, serviceIntent, 0);
                    // Only the 12-hour HOUR field changes; the date, AM/PM half, minutes and
                    // seconds come from the current time. Example: at 14:30:10 the target becomes
                    // 16:30:10 on the same day, and at 09:15 it becomes 04:15 on the same day.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // schedule the vip status check with the hour field set to 4
                    calendar.set(Calendar.HOUR, 4);
                    // From API 23, setExactAndAllowWhileIdle lets the alarm fire while the device
                    // is idle in Doze; earlier releases use setExact.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        rewardedAd.a("YOUR_REWARDED_AD_UNIT_ID", new com.google.android.gms.ads.d_2.a_2().a());
        // This event is logged as soon as the request is issued, before any of the callbacks above
        // run.
        Analytics.logEvent(new CustomEvent("LoadRewardAd"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingClient is null unless a purchase was started, so results arriving during a reward
        // request are ignored.
        if (billingClient != null) {
            billingClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rewardedAd != null) {
            rewardedAd.b(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rewardedAd != null) {
            rewardedAd.a(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("BillingAndRewardHelperA", "onDestroy");
        if (rewardedAd != null) {
            rewardedAd.c(this);
            // Nulling the field after c(this) means the no-argument callback's null check skips
            // rewardedAd.b() for any later delivery.
            rewardedAd = null;
        }
    }
}

/*
 * Runs as a scheduled job that keeps LockService running and does periodic background work.
 * onStartJob starts LockService, as a foreground start from O on. When more than 30 minutes have
 * passed since the last check, it also rebuilds billing to reconcile ad-related purchase state in
 * AdPolicy, and fetches a push config whose newer versions are cached and broadcast. It may then
 * show a theme notification, and before Q with storage permission it starts status watching.
 * onStopJob and onTaskRemoved restart LockService with the same version split. The billingManager
 * field is shared between initBillingManager and its listener, which releases it after one
 * purchase update.
 */
package com.beldezo.app;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alpha.applock.R;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.beldezo.app.billing.BillingManager;
import com.beldezo.app.statuses.saver.StatusObserverService;
import com.beldezo.app.update.push.PushInfo;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import unnamed.AdPolicy;
import unnamed.Analytics2;
import unnamed.AppConfigManager;
import okhttp3.Call;
import unnamed.JsonFetcher;
import unnamed.ThemeNotifier;

@TargetApi(21)
public class JobSchedulerService extends JobService
{
    /**
     * onStartJob indexes this with nextInt(3), so the array must keep at least three entries.
     */
    private int[] themeNotificationIds = new int[]{
                R.string.theme_notification_1,
                R.string.theme_notification_2,
                R.string.theme_notification_3};

    /**
     * Set by initBillingManager and cleared to null by the listener at the end of a purchase
     * update, which is why the listener checks it for null before each use.
     */
    private BillingManager billingManager;

    /**
     * Releases any earlier manager so only one is alive, then creates a new one. Its setup
     * callback queries purchases, and the resulting onPurchasesUpdated rewrites the ad flags and
     * SKU slots in AdPolicy.
     */
    private void initBillingManager()
    {
        if (billingManager != null)
        {
            billingManager.release();
        }

        billingManager = new BillingManager(LockApp.getInstance(), new BillingManager.BillingListener()
        {
            @Override
            public void onPurchasesUpdated(final String purchaseToken, final List<Purchase> purchases)
            {
                // bAdFree starts from the stored flag, and an active subscription forces it true.
                // It is only written back below when no paid or rewarded state overrides it.
                boolean bAdFree = AdPolicy.isAdFree();

                if (AdPolicy.isSubscribed())
                {
                    bAdFree = true;
                }

                boolean bPaidForAd = false;
                // Rewarded state is only read here, never set true; the code below can keep it or
                // clear it.
                boolean bRewardedForAd = AdPolicy.isRewardedForVip();

                if (purchases != null)
                {
                    for (final Purchase purchase : purchases)
                    {
                        for (final String productId : purchase.OooO0O0())
                        {
                            // Each of the three product ids writes itself into its own SKU slot
                            // and blanks the other two, so the last matching purchase in the loop
                            // decides which slot stays set. Example: purchases for 10001 and then
                            // 10003, both with OooO0OO() == 1, end with tertiary set to 10003 and
                            // primary and secondary empty.
                            if (productId.equals("10001") && purchase.OooO0OO() == 1)
                            {
                                bPaidForAd = true;

                                AdPolicy.setAdFree(false);
                                AdPolicy.setPaidForAd(true);
                                AdPolicy.setPrimarySku("10001");
                                AdPolicy.setSecondarySku("");
                                AdPolicy.setTertiarySku("");

                                try
                                {
                                    Intent intent = new Intent("intent_paid_for_ad");
                                    intent.putExtra("paidForAd", bPaidForAd);
                                    intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                    LockApp.getInstance().sendBroadcast(intent);
                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                                // The null check matters because the field is released and set to
                                // null at the end of each update.
                                if (billingManager != null)
                                {
                                    billingManager.acknowledge(purchase);
                                }
                            } else if (productId.equals("10002") && purchase.OooO0OO() == 1)
                            {
                                bPaidForAd = true;
                                AdPolicy.setAdFree(false);
                                AdPolicy.setPaidForAd(true);
                                AdPolicy.setSecondarySku("10002");
                                AdPolicy.setPrimarySku("");
                                AdPolicy.setTertiarySku("");

                                try
                                {
                                    Intent intent = new Intent("intent_paid_for_ad");
                                    intent.putExtra("paidForAd", bPaidForAd);
                                    intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                    LockApp.getInstance().sendBroadcast(intent);
                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                                if (billingManager != null)
                                {
                                    billingManager.acknowledge(purchase);
                                }
                            } else if (productId.equals("10003") && purchase.OooO0OO() == 1)
                            {
                                bPaidForAd = true;
                                AdPolicy.setAdFree(false);
                                AdPolicy.setPaidForAd(true);
                                AdPolicy.setTertiarySku("10003");
                                AdPolicy.setPrimarySku("");
                                AdPolicy.setSecondarySku("");

                                try
                                {
                                    Intent intent = new Intent("intent_paid_for_ad");
                                    intent.putExtra("paidForAd", bPaidForAd);
                                    intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                    LockApp.getInstance().sendBroadcast(intent);
                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                                if (billingManager != null)
                                {
                                    billingManager.acknowledge(purchase);
                                }
                            }
                        }
                    }
                }

                // A stored or subscribed ad-free state survives only when nothing was paid or
                // rewarded, and paid or rewarded always forces ad-free off. Example: subscribed,
                // no matching purchase and not rewarded gives ad-free true, paidForAd false and
                // all three SKUs cleared.
                if (bAdFree && !bPaidForAd && !bRewardedForAd)
                {
                    AdPolicy.setAdFree(true);
                }

                if (bPaidForAd || bRewardedForAd)
                {
                    AdPolicy.setAdFree(false);
                }

                if (!bRewardedForAd)
                {
                    AdPolicy.setRewardedForVip(false);
                }

                // With no matching purchase the SKUs are wiped and a broadcast carrying paidForAd
                // false is sent. Receivers therefore learn about a lost purchase as well as a new
                // one.
                if (!bPaidForAd)
                {
                    AdPolicy.setPaidForAd(false);
                    AdPolicy.setPrimarySku("");
                    AdPolicy.setSecondarySku("");
                    AdPolicy.setTertiarySku("");
                    //Broadcast the updated status
                    try
                    {
                        Intent intent = new Intent("intent_paid_for_ad");
                        intent.putExtra("paidForAd", bPaidForAd);
                        intent.putExtra("rewardedForVip", bRewardedForAd);
                        LockApp.getInstance().sendBroadcast(intent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // Releasing here makes each manager serve a single purchase update, and a later
                // job run that passes the time gate creates a fresh one.
                if(billingManager != null)
                {
                    billingManager.release();
                    billingManager = null;
                }
            }

            @Override
            public void onBillingClientSetupFinished()
            {
                // Guards against setup finishing after the field was already released and set to
                // null.
                if (billingManager != null)
                {
                    billingManager.queryPurchases();
                }
            }
        });
    }

    @Override
    public boolean onStartJob(JobParameters params)
    {
        try
        {
            // From O on, startForegroundService is used inside its own catch, so a refused start
            // is only logged and the rest of the job still runs.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                Analytics2.logEvent("startForegroundLockService-JobScheduler");

                try
                {
                    startForegroundService(new Intent(getApplicationContext(), LockService.class));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                startService(new Intent(getApplicationContext(), LockService.class));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The gate compares now with the time recorded by the last run that passed it. Example: a
        // run 20 minutes after that time skips billing and the fetch, while one 31 minutes after
        // it does both.
        long lastPushCheckTime = AdPolicy.getLastPushCheckTime(getApplicationContext());

        //only check push every half an hour
        if((System.currentTimeMillis() - lastPushCheckTime) > (1000L * 60L * 30L))
        {
            initBillingManager();

            AppConfigManager.getInstance().setConfigDirty(false);
            // The time is recorded before the fetch starts, so a failed fetch still waits another
            // full 30 minutes before it is retried.
            AdPolicy.setLastPushCheckTime(getApplicationContext(), System.currentTimeMillis());

            JsonFetcher configFetcher = new JsonFetcher("http://www.config-host.example/config/applock/push_config.json", new JsonFetcher.JsonFetcherCallback() {
                @Override
                public void onSuccess(Call httpCall, PushInfo res) {
                    // Only a strictly higher version than the cached one, or an empty cache, is
                    // accepted. An equal or lower version, or a null result, changes nothing.
                    PushInfo info = PushInfo.getPushInfoFromCache();

                    if(res != null)
                    {
                        if((info == null) || (info != null && info.getVersion() < res.getVersion()))
                        {
                            // The show time is stamped before caching, so the cached copy and the
                            // broadcast both carry it.
                            res.setShowTime(System.currentTimeMillis());
                            PushInfo.cachePushInfo(res);

                            Intent intent = new Intent("intent_new_push");
                            intent.putExtra("PushInfo", res);
                            sendBroadcast(intent);

                            Bundle bundle = new Bundle();
                            bundle.putString("value", "sync");
                            Analytics2.logEvent("Push", bundle);

                            //Preload image
                            Glide.with(LockApp.getInstance()).load(res.getImageUrl()).preload();
                        }
                    }
                }

                @Override
                public void onFailure(Call httpCall, IOException e) {
                    e.printStackTrace();
                }
            });
            configFetcher.start();
        }

        // Logs only for exactly O or N; other API levels log nothing here.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
        {
            Analytics2.logEvent("JobScheduler-O");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
        {
            Analytics2.logEvent("JobScheduler-N");
        }
        if(AdPolicy.shouldShowThemeNotification(getApplicationContext()))
        {
            // nextInt(3) yields 0, 1 or 2, picking one of the three theme strings.
            ThemeNotifier.showThemeNotification(themeNotificationIds[new Random().nextInt(3)]);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            // The stored flag defaults to true, so watching starts unless it was explicitly turned
            // off.
            if (LockApp.getMultiProcessMMKV().decodeBool("status_saver_notify", true) == true)
            {
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                {
                    try
                    {
                        StatusObserverService.Companion.sendAction(StatusObserverService.Companion.getActionStartWatching(), this);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Returning false tells the scheduler the job is finished. The billing and fetch callbacks
        // started above run later, without holding the job open.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        try
        {
            if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            {
                startService(new Intent(getApplicationContext(), LockService.class));
            }
            else
            {
                try {
                    startForegroundService(new Intent(getApplicationContext(), LockService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false declines a reschedule for the stopped job; LockService is restarted
        // directly instead.
        return false;
    }

    /**
     * Restarts LockService when the app's task is removed, using the same version split as
     * onStartJob.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Restart the lock service
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForegroundService(new Intent(getApplicationContext(), LockService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else{
            startService(new Intent(getApplicationContext(), LockService.class));
        }
    }
}

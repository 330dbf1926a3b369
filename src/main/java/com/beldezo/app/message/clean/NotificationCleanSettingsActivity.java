/*
 * Settings screen for the notification cleaner: an on/off switch bound to ExcludedAppsSettings,
 * plus two groups of launcher apps loaded on a background task. Apps in the stored excluded set
 * go, unchecked, under the "allowed" header; the rest go, checked, under the "not disturb" header.
 * Tapping a row toggles its check. onDestroy saves every unchecked package as the new excluded set
 * and broadcasts "intent_nc_config", but only if the list finished loading.
 */
package com.beldezo.app.message.clean;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.ui.BaseActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AppGroupItem;
import unnamed.AppInfo;
import unnamed.AppItem;
import unnamed.BackgroundTask;
import unnamed.EmptyStateBinder;
import unnamed.ExcludedAppsSettings;

public class NotificationCleanSettingsActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    private RecyclerView mRecyclerView;
    private FlexibleAdapter mFlexibleAdapter;
    private SwitchCompat mSwitchView;
    /**
     * Set only once the adapter has data, so onDestroy never replaces the stored set with one
     * collected from an empty list.
     */
    private boolean mDataLoaded;

    private void initData() {
        new BackgroundTask<Void, Void, List<AppGroupItem>>() {
            @Override
            protected List<AppGroupItem> doInBackground(Void... params) {

                List<AppGroupItem> headers = new ArrayList<>();

                AppItem.messageSettingsMode = false;

                try {
                    HashSet<String> appLabels = new HashSet<>();
                    PackageManager pm = getPackageManager();

                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);


                    // The stored excluded set; it decides which header each app is placed under.
                    HashSet<String> notAllowedApps = ExcludedAppsSettings.getExcludedApps();

                    AppGroupItem notDistubHeaderItem = new AppGroupItem(getResources().getString(R.string.apps_not_disturb));
                    AppGroupItem allowedHeaderItem = new AppGroupItem(getResources().getString(R.string.apps_allowed));

                    headers.add(notDistubHeaderItem);
                    // The allowed header is added only when the stored set has entries, so an
                    // empty set gives a single group.
                    if (notAllowedApps != null && notAllowedApps.size() > 0) {
                        headers.add(allowedHeaderItem);
                    }

                    // Each package is listed at most once, because appLabels records package names
                    // already added. This app itself is skipped, as are entries with an empty
                    // package name or label.
                    for (ResolveInfo info : apps) {
                        String appPackageName = info.activityInfo.packageName;
                        if (appPackageName.equals(getPackageName())) {
                            continue;//skip itself
                        }
                        String appLabel = pm.getApplicationLabel(info.activityInfo.applicationInfo).toString();
                        if (!TextUtils.isEmpty(appPackageName) && !TextUtils.isEmpty(appLabel) && !appLabels.contains(appPackageName)) {
                            AppInfo appInfo = new AppInfo();
                            appInfo.setPackageName(appPackageName);
                            appInfo.setLabel(appLabel);
                            appInfo.setIcon(pm.getApplicationIcon(info.activityInfo.applicationInfo));
                            appLabels.add(appPackageName);

                            // The check state encodes membership: unchecked means excluded.
                            // onDestroy reads the same flag back when saving.
                            if (notAllowedApps.contains(appPackageName)) {
                                appInfo.setChecked(false);
                                allowedHeaderItem.addSubItem(new AppItem(allowedHeaderItem, appInfo));
                            } else {
                                appInfo.setChecked(true);
                                notDistubHeaderItem.addSubItem(new AppItem(notDistubHeaderItem, appInfo));
                            }
                        }
                    }

                } catch (Exception e) {
                    // A failure returns null; onPostExecute then leaves the list empty and
                    // mDataLoaded false, so nothing is saved on exit.
                    e.printStackTrace();
                    return null;
                }


                return headers;
            }

            @Override
            protected void onPostExecute(List<AppGroupItem> headers) {
                if (headers == null) {
                    return;
                }
                mFlexibleAdapter.updateDataSet(headers);
                mDataLoaded = true;
            }
        }.execute();
    }

    @Override
    protected void initView() {
        super.initView();
        getSupportActionBar().setTitle(R.string.notification_cleaner);
        mSwitchView = findViewById(R.id.sc);
        boolean isChecked = ExcludedAppsSettings.isNotificationCleanEnabled();
        mSwitchView.setChecked(isChecked);
        mSwitchView.setText(isChecked ? R.string.on : R.string.off);
        mSwitchView.setOnCheckedChangeListener(this);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // Starts with no items; initData fills it later through updateDataSet.
        mFlexibleAdapter = new FlexibleAdapter<>(null, null, true);
        mFlexibleAdapter.addListener(this);
        EmptyStateBinder.bind(mFlexibleAdapter, findViewById(R.id.empty_view), null, null);
        mRecyclerView.setAdapter(mFlexibleAdapter);
        // Groups start expanded so apps are visible without tapping headers, and headers stay
        // pinned while scrolling.
        mFlexibleAdapter
                .expandItemsAtStartUp()
                .setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setSwipeEnabled(false)
                .setStickyHeaders(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        mSwitchView.setText(b ? R.string.on : R.string.off);
        ExcludedAppsSettings.setNotificationCleanEnabled(b);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        setContentView(R.layout.activity_message_settings);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mDataLoaded) {
            return;
        }
        // Collects the package of each unchecked AppItem under every header. The state lives on
        // AppInfo, so a toggled row counts even though it stays under its original header. For
        // example, tapping an app under "not disturb" unchecks it, saves it as excluded, and it
        // appears under "allowed" next time.
        List headers = mFlexibleAdapter.getHeaderItems();
        HashSet<String> likelyUsedApps = new HashSet<>();
        for (Object h : headers) {
            if (h instanceof IExpandable) {
                List<IFlexible> subItems = (List<IFlexible>) mFlexibleAdapter.getCurrentChildren((IExpandable) h);
                if (subItems != null && subItems.size() > 0) {
                    for (IFlexible item : subItems) {
                        if (item instanceof AppItem) {
                            AppInfo info = ((AppItem) item).getAppInfo();
                            if (!info.isChecked()) {
                                likelyUsedApps.add(info.getPackageName());
                            }
                        }
                    }
                }
            }
        }
        ExcludedAppsSettings.saveExcludedApps(likelyUsedApps);
        // Sent after the save, so any receiver for this action reads the updated set.
        Intent intent = new Intent("intent_nc_config");
        sendBroadcast(intent);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = mFlexibleAdapter.getItem(position);
        if (item instanceof AppItem) {
            AppInfo info = ((AppItem) item).getAppInfo();
            info.setChecked(!info.isChecked());
            mFlexibleAdapter.notifyItemChanged(position);
        }
        return true;
    }
}

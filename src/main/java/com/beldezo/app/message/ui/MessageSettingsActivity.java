/*
 * Lets the user choose which launcher apps are hidden for messages, and turns that feature on or
 * off. onCreate calls initView before initData, because the scan's result goes to
 * mFlexibleAdapter, which initView creates. The scan puts launcher apps into a hidden group or an
 * allowed group, based on the set saved in AdPolicy. Taps flip each app's selected flag only in
 * memory. The selection is written back in onDestroy, and only after a scan has loaded; a
 * broadcast then announces the new configuration.
 */
package com.beldezo.app.message.ui;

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
import com.beldezo.app.LockApp;
import com.beldezo.app.ui.BaseActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.BackgroundTask;
import unnamed.AppItem;
import unnamed.AppInfo;
import unnamed.EmptyStateBinder;
import unnamed.AppGroupItem;
import unnamed.AdPolicy;

public class MessageSettingsActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    private FlexibleAdapter mFlexibleAdapter;
    private RecyclerView mRecyclerView;
    private SwitchCompat mSwitchView;
    /**
     * Set only when the scan delivered a list. onDestroy checks it so that a failed or unfinished
     * scan never replaces the saved hidden set with an empty one.
     */
    private boolean mLoaded;

    private void initData() {
        // doInBackground builds the groups and returns null on any exception; onPostExecute
        // receives that result and applies it.
        new BackgroundTask<Void, Void, List<AppGroupItem>>() {
            @Override
            protected List<AppGroupItem> doInBackground(Void... params) {
                ArrayList groups = new ArrayList();
                AppItem.messageSettingsMode = true;
                try {
                    // The launcher query returns one entry per launcher activity, so a package
                    // with several such activities appears more than once; this set keeps only its
                    // first entry.
                    HashSet listedPackages = new HashSet();
                    PackageManager packageManager = MessageSettingsActivity.this.getPackageManager();
                    Intent intent = new Intent("android.intent.action.MAIN", null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                    HashSet<String> hiddenPackages = AdPolicy.getHiddenMessageApps(LockApp.getInstance());
                    String hideTitle = MessageSettingsActivity.this.getResources().getString(R.string.apps_hide);
                    String allowedTitle = MessageSettingsActivity.this.getResources().getString(R.string.apps_allowed);
                    AppGroupItem hiddenGroup = new AppGroupItem(hideTitle);
                    AppGroupItem allowedGroup = new AppGroupItem(allowedTitle);
                    // With an empty saved set no app can land in hiddenGroup, so its header is
                    // left out and only the allowed group is listed.
                    if (hiddenPackages.size() > 0) {
                        groups.add(hiddenGroup);
                    }
                    groups.add(allowedGroup);
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        // Skips this app itself so that it never appears in either group.
                        if (!packageName.equals(MessageSettingsActivity.this.getPackageName())) {
                            // The label may be styled text, so it is read as plain text. Any
                            // exception here or below stops the scan, and no groups are returned.
                            String label = packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString();
                            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(label) && !listedPackages.contains(packageName)) {
                                AppInfo appInfo = new AppInfo();
                                appInfo.setPackageName(packageName);
                                appInfo.setAppName(label);
                                appInfo.setIcon(packageManager.getApplicationIcon(resolveInfo.activityInfo.applicationInfo));
                                listedPackages.add(packageName);
                                // The selected flag marks a hidden app; onItemClick flips it, and
                                // onDestroy saves the packages whose flag is set.
                                if (hiddenPackages.contains(packageName)) {
                                    appInfo.setSelected(true);
                                    hiddenGroup.addSubItem(new AppItem(hiddenGroup, appInfo));
                                } else {
                                    appInfo.setSelected(false);
                                    allowedGroup.addSubItem(new AppItem(allowedGroup, appInfo));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return groups;
            }

            @Override
            protected void onPostExecute(List<AppGroupItem> list) {
                // A null result means the scan failed; mLoaded stays false and the list stays
                // empty.
                if (list == null) {
                    return;
                }
                MessageSettingsActivity.this.mLoaded = true;
                MessageSettingsActivity.this.mFlexibleAdapter.updateDataSet(list);
            }
        }.execute(new Void[0]);
    }

    @Override // com.beldezo.app.ui.BaseActivity
    protected void initView() {
        super.initView();
        getSupportActionBar().setTitle(R.string.setting);
        this.mSwitchView = findViewById(R.id.sc);
        boolean enabled = AdPolicy.isMessageHideEnabled(this);
        this.mSwitchView.setChecked(enabled);
        this.mSwitchView.setText(enabled ? R.string.on : R.string.off);
        this.mSwitchView.setOnCheckedChangeListener(this);
        this.mRecyclerView = findViewById(R.id.recycler_view);
        // Orientation 1 is vertical, and the list is not reversed.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.mRecyclerView.setHasFixedSize(true);
        // Starts with no items; initData supplies them later through updateDataSet.
        this.mFlexibleAdapter = new FlexibleAdapter(null, null, true);
        this.mFlexibleAdapter.addListener(this);
        EmptyStateBinder.bind(this.mFlexibleAdapter, findViewById(R.id.empty_view), null, null);
        this.mRecyclerView.setAdapter(this.mFlexibleAdapter);
        // Groups start expanded, expanding one does not collapse the others, swiping is off and
        // group headers stick to the top.
        this.mFlexibleAdapter.expandItemsAtStartUp().setAutoCollapseOnExpand(false).setAutoScrollOnExpand(true).setSwipeEnabled(false).setStickyHeaders(true);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Updates the label to match and saves the flag at once, unlike the app selection, which
        // waits for onDestroy.
        this.mSwitchView.setChecked(isChecked);
        this.mSwitchView.setText(isChecked ? R.string.on : R.string.off);
        AdPolicy.setMessageHideEnabled(this, isChecked);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setWindowStatus();
        // initView needs this layout's views, and initData needs the adapter that initView
        // creates, so these three calls must stay in this order.
        setContentView(R.layout.activity_message_settings);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!this.mLoaded) {
            return;
        }
        // The current items may leave out the children of a collapsed group, so each expandable
        // group's subitems are added too. Apps listed twice this way collapse into one entry in
        // the HashSet below.
        List<IFlexible> currentItems = new ArrayList<>(this.mFlexibleAdapter.getCurrentItems());
        for (Object groupItem : this.mFlexibleAdapter.getCurrentItems()) {
            if (groupItem instanceof IExpandable) {
                currentItems.addAll(((IExpandable) groupItem).getSubItems());
            }
        }
        HashSet<String> hiddenPackages = new HashSet<>();
        for (IFlexible flexibleItem : currentItems) {
            if (flexibleItem instanceof AppItem) {
                AppInfo appInfo = ((AppItem) flexibleItem).getAppInfo();
                if (appInfo.isSelected()) {
                    hiddenPackages.add(appInfo.getPackageName());
                }
            }
        }
        // The new set replaces the saved one whole, so an app moved back to allowed drops out. The
        // broadcast tells listeners that the configuration changed.
        AdPolicy.saveHiddenMessageApps(LockApp.getInstance(), hiddenPackages);
        sendBroadcast(new Intent("intent_msg_config"));
    }

    @Override // eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener
    public boolean onItemClick(View view, int i) {
        // Only app rows toggle; a tap on a group header changes nothing here but still returns
        // true.
        IFlexible item = this.mFlexibleAdapter.getItem(i);
        if (item instanceof AppItem) {
            AppItem appItem = (AppItem) item;
            AppInfo appInfo = appItem.getAppInfo();
            appInfo.setSelected(!appInfo.isSelected());
            this.mFlexibleAdapter.notifyItemChanged(i);
        }
        return true;
    }
}

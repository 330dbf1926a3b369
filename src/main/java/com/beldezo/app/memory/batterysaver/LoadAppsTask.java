/*
 * Loads launchable, non-system apps for IgnoreListActivity off the main thread and marks those
 * already in the ignore store. onPreExecute reads the ignored set and shows the loading view, and
 * doInBackground builds one AppInfo per package. onPostExecute then passes the list and the same
 * ignored set to the adapter before hiding the loading view.
 */
package com.beldezo.app.memory.batterysaver;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;

import com.beldezo.app.model.AppInfo;
import com.beldezo.app.util.AsyncTaskBase;
import com.beldezo.app.util.IgnoreStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class LoadAppsTask extends AsyncTaskBase<Void, Void, List<AppInfo>> {
    private HashSet<String> ignoredPackages;
    final IgnoreListActivity activity;

    LoadAppsTask(IgnoreListActivity activity) {
        this.activity=activity;
    }

    @Override
    protected void onPreExecute() {
        // Read on the main thread before the background work, so doInBackground and onPostExecute
        // both use this same set.
        this.ignoredPackages = IgnoreStore.getIgnoredPackages();
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected List<AppInfo> doInBackground(Void... params) {
        ArrayList iconList = new ArrayList<AppInfo>();
        try {
            HashSet<String> processed = new HashSet<String>();
            PackageManager pm = this.activity.getPackageManager();
            Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            // A package with several launcher activities is returned once per activity here; the
            // processed set keeps only the first one.
            for (ResolveInfo info : pm.queryIntentActivities(mainIntent, 0)) {
                String packageName = info.activityInfo.packageName;
                String label = info.loadLabel(pm).toString();
                // Skip duplicates, Google packages and system apps
                if (!(TextUtils.isEmpty(packageName) || TextUtils.isEmpty(label) || processed.contains(packageName) || packageName.contains("com.google.android") || (info.activityInfo.applicationInfo.flags & 1) > 0)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setPackageName(packageName);
                    appInfo.setLabel(label);
                    if (this.ignoredPackages != null && this.ignoredPackages.contains(packageName)) {
                        appInfo.setIgnored(true);
                    }
                    iconList.add(appInfo);
                    processed.add(packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the query throws partway through, the apps collected so far are still returned.
        return iconList;
    }

    @Override
    protected void onPostExecute(List<AppInfo> result) {
        activity.adapter.setData(result);
        activity.adapter.refresh();
        activity.adapter.setIgnoredPackages(this.ignoredPackages);
        activity.loadingView.setVisibility(View.GONE);
    }
}

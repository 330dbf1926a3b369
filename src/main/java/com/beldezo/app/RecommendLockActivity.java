/*
 * Lists each package named in AppConstants.RECOMMENDED_APPS that is installed, with every entry
 * pre-checked. The one-tap button adds the checked packages to the locked set, saves and
 * broadcasts it, logs an analytics event and opens MainActivity. If none of the recommended
 * packages is installed, the screen opens MainActivity straight away. Back is ignored, so the
 * button or an empty list are the only ways out.
 */
package com.beldezo.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.b.i;
import android.view.View;
import android.widget.ListView;

import com.analytics.tracking.AnalyticsTracker;
import com.alpha.applock.R;
import com.beldezo.app.adapter.RecommendAdapter;
import com.beldezo.app.bean.AppInfo;
import com.beldezo.app.util.AppConstants;
import com.beldezo.app.util.BackgroundTask;
import com.beldezo.app.util.LockedAppsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class RecommendLockActivity extends BaseActivity implements View.OnClickListener{
    private ListView listView;
    private View loadingView;
    /**
     * The adapter holds the rows and is also the list's item-click listener, so checked state
     * lives in its AppInfo items.
     */
    private RecommendAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_recommend_lock);
        initViews();
        loadRecommendedApps();
        AnalyticsTracker.trackEvent("RecommendLockActivity");
    }

    @Override
    protected void initViews() {
        super.initViews();
        listView = (ListView) findViewById(R.id.listview);
        adapter = new RecommendAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        loadingView = findViewById(R.id.progress_bar);
        findViewById(R.id.tv_one_tap).setOnClickListener(this);
    }

    private void loadRecommendedApps() {

        new BackgroundTask<Void,Void,List<AppInfo>>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the main thread before the background work, so the spinner
                // shows while packages are being checked.
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            protected List<AppInfo> doInBackground(Void... params) {
                List<AppInfo> appInfoList = new ArrayList<>();
                List<String> recommendPackages =
                        Arrays.asList(AppConstants.RECOMMENDED_APPS.split(";"));
                PackageManager packageManager = getPackageManager();
                for(String packageName : recommendPackages){
                    try{
                        PackageInfo info = packageManager.getPackageInfo(packageName,0);
                        if(info != null){
                            AppInfo appInfo = new AppInfo();
                            appInfo.setPackageName(packageName);
                            appInfo.setAppName((String)packageManager.getApplicationLabel
                                    (info.applicationInfo));
                            // Every found app starts checked, so pressing the button without
                            // changes locks all of them.
                            appInfo.setChecked(true);
                            appInfoList.add(appInfo);
                        }
                    }catch (Exception e){
                        // not installed
                    }
                }
                return appInfoList;
            }

            @Override
            protected void onPostExecute(List<AppInfo> list) {
                loadingView.setVisibility(View.GONE);
                adapter.setItems(list);
                // setItems has already run, but with nothing to recommend the screen forwards to
                // MainActivity and closes.
                if (list == null || list.size() == 0) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            }
        }.execute();
    }
    @Override
    public void onBackPressed() {
        // back is disabled on this screen
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_one_tap:
                lockSelectedApps();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

        }
    }

    /**
     * Merges the checked packages into the stored locked set, then saves and broadcasts it, but
     * only when the list has items. The "Count" sent to analytics is the number of listed apps,
     * not the number checked: for example 5 listed with 3 checked logs "5", and an empty list logs
     * "0".
     */
    private void lockSelectedApps(){
        HashSet<String> lockedApps = LockedAppsStore.getLockedApps(getApplicationContext());
        List<AppInfo> appInfoList = adapter.getItems();
        int count = 0;
        if(appInfoList != null && appInfoList.size() > 0){
            count = appInfoList.size();
            for(AppInfo appInfo : appInfoList){
                if(appInfo.isChecked()) {
                    lockedApps.add(appInfo.getPackageName());
                }
            }
            LockedAppsStore.saveLockedApps(getApplicationContext(), lockedApps);
            i broadcastManager = i.a(this);
            Intent intent = new Intent("intent_sync_locked_apps");
            intent.putExtra("intent_sync_locked_apps_key", lockedApps);
            broadcastManager.a(intent);
        }
        HashMap<String,String> data = new HashMap<>();
        data.put("Count",""+count);
        AnalyticsTracker.trackEvent("recommend count",data);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path from this screen goes through finish, so each one gets no enter
        // animation and a fade-out.
        overridePendingTransition(0,android.R.anim.fade_out);
    }
}

/*
 * Lists the user's launcher apps so they can be marked as ignored and stored through IgnoreStore.
 * loadApps runs an AsyncLoader: onPreExecute reads the stored package set and shows the progress
 * bar, doInBackground builds AppInfo entries from launcher activities with stored packages preset
 * as ignored, and onPostExecute hands them to IgnoreListAdapter, which also handles item clicks.
 * The save button writes the adapter's selection back and closes the screen.
 */
package com.beldezo.app.memory.batterysaver;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.alpha.applock.R;
import com.beldezo.app.BaseActivity;
import com.beldezo.app.util.AsyncLoader;
import com.beldezo.app.util.IgnoreStore;
import com.beldezo.app.util.Toaster;
import com.beldezo.app.memory.AppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class IgnoreListActivity extends BaseActivity implements View.OnClickListener {

  private IgnoreListAdapter ignoreAdapter;
  private ListView appList;
  private View progressBar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initWindow();
    setContentView(R.layout.activity_ignore_list);
    initViews();
    loadApps();

  }

  @Override protected void initViews() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.add_to_ignore_list);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    findViewById(R.id.tv_save).setOnClickListener(this);
    appList = findViewById(R.id.lv_apps);
    progressBar = findViewById(R.id.progress_bar);
    ignoreAdapter = new IgnoreListAdapter(this);
    appList.setAdapter(ignoreAdapter);
    appList.setOnItemClickListener(ignoreAdapter);
  }

  private void loadApps() {
    new AsyncLoader<Void, Void, List<AppInfo>>() {

      private HashSet<String> ignoredPackages;

      @Override
      protected void onPreExecute() {
        ignoredPackages = IgnoreStore.load();
        progressBar.setVisibility(View.VISIBLE);
      }

      @Override protected List<AppInfo> doInBackground(Void... voids) {
        List<AppInfo> apps = new ArrayList<>();
        try {
          // Packages with several launcher activities appear once; the first activity seen
          // supplies the label and icon.
          HashSet<String> excludes = new HashSet<>();
          PackageManager manager = getPackageManager();
          Intent intent = new Intent(Intent.ACTION_MAIN, null);
          intent.addCategory(Intent.CATEGORY_LAUNCHER);
          for (ResolveInfo info : manager.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            String label = info.loadLabel(manager).toString();
            if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(label)) {
              continue;
            }
            if (excludes.contains(packageName)) {
              continue;
            }

            // A substring test, so any package containing this text, such as one named
            // com.google.android.youtube, is skipped.
            if (packageName.contains("com.google.android")) {
              continue;
            }
            // Apps flagged as system apps are left out of the list.
            if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
              continue;
            }
            AppInfo app = new AppInfo();
            app.setPackageName(packageName);
            app.setLabel(label);
            app.setIcon(info.activityInfo.loadIcon(manager));
            if (ignoredPackages != null && ignoredPackages.contains(packageName)) {
              app.setIgnored(true);
            }
            apps.add(app);
            excludes.add(packageName);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        return apps;
      }

      @Override
      protected void onPostExecute(List<AppInfo> apps) {
        ignoreAdapter.setApps(apps);
        ignoreAdapter.refresh();
        ignoreAdapter.setIgnoredPackages(ignoredPackages);
        progressBar.setVisibility(View.GONE);
      }
    }.execute();
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_save:
        // The selection is saved even when it is empty; the toast appears only when at least one
        // app is selected.
        IgnoreStore.save(ignoreAdapter.getSelectedApps());
        if (ignoreAdapter.getSelectedApps().size() > 0) {
          Toaster.show(this, R.string.toast_add_ignore);
        }
        finish();
        break;
    }
  }
}

/*
 * Lists installed apps with their lock state and lets the user search them. The locked-package set
 * is read on the main thread before a background task loads the app list; both then go to
 * AppListAdapter, which also handles item clicks. When the screen stops, the adapter's current
 * locked set is put into an intent with action intent_sync_locked_apps and saved through
 * LockedAppsStore. The search view filters the adapter as the text changes.
 */
package com.beldezo.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.i;
import android.support.v4.view.q;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.alpha.applock.R;
import com.analytics.tracking.AnalyticsTracker;
import com.beldezo.app.adapter.AppListAdapter;
import com.beldezo.app.bean.AppInfo;
import com.beldezo.app.core.AppLoader;
import com.beldezo.app.util.BackgroundTask;
import com.beldezo.app.util.LockedAppsStore;

import java.util.HashSet;
import java.util.List;

/**
 * function ：应用列表，展示已有应用列表
 */

public class AppListActivity extends BaseActivity {


	/**
	 * Shown in onPreExecute and hidden in onPostExecute, so it is visible only while the app list
	 * loads.
	 */
	private View progressBar;
	private AppListAdapter appAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar();
		setContentView(R.layout.activity_app_list);
		initViews();
		loadApps();
		AnalyticsTracker.logEvent("AppListActivity");
	}


	@Override
	protected void initViews() {
		super.initViews();
		titleView.setText(R.string.apps);
		progressBar = findViewById(R.id.progress_bar);
		ListView lvApps = (ListView) findViewById(R.id.lv_apps);
		appAdapter = new AppListAdapter(this);
		lvApps.setAdapter(appAdapter);
		lvApps.setOnItemClickListener(appAdapter);
	}

	private void loadApps() {
		new BackgroundTask<Void, Void, List<AppInfo>>() {

			// Set on the main thread in onPreExecute, then passed to AppLoader in the background
			// and to the adapter afterwards.
			private HashSet<String> lockedPackages;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				lockedPackages = LockedAppsStore.getLockedPackages(getApplicationContext());
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			protected List<AppInfo> doInBackground(Void... params) {
				List<AppInfo> apps = AppLoader.load(getApplicationContext(), lockedPackages);
				return apps;
			}

			@Override
			protected void onPostExecute(List<AppInfo> appInfos) {
				// The apps are set and the list refreshed before the locked set is handed over.
				appAdapter.setApps(appInfos);
				appAdapter.refresh();
				appAdapter.setLockedPackages(lockedPackages);
				progressBar.setVisibility(View.GONE);
			}
		}.execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (appAdapter != null) {
			// Rebuilds the displayed list whenever the screen returns to the foreground.
			appAdapter.refresh();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		i lbm = i.a(this);
		Intent intent = new Intent("intent_sync_locked_apps");
		// The same set from getLockedPackages goes into this intent and into saveLockedPackages.
		intent.putExtra("intent_sync_locked_apps_key", appAdapter.getLockedPackages());
		lbm.a(intent);
		LockedAppsStore.saveLockedPackages(getApplicationContext(), appAdapter.getLockedPackages());

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_search, menu);
		final MenuItem item = menu.findItem(R.id.action_search);
		final SearchView searchView = (SearchView) q.a(item);
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		searchView.setOnQueryTextListener(new SearchView.c_2() {
			@Override
			public boolean a(String query) {
				return false;
			}

			@Override
			public boolean b(String newText) {
				// Each text change re-filters the adapter, and returning true marks the change as
				// handled.
				if (appAdapter != null) {
					appAdapter.filter(newText);
				}
				return true;
			}
		});
		q.a(item, new android.support.v4.view.q.e() {
			@Override
			public boolean b(MenuItem item) {
				// On collapse, the filter is cleared so the full list returns, and the title is
				// shown again.
				Log.i("AppListActivity", "onMenuItemActionCollapse");
				if (appAdapter != null) {
					appAdapter.clearFilter();
				}
				titleView.setVisibility(View.VISIBLE);
				return true;
			}

			@Override
			public boolean a(MenuItem item) {
				Log.i("AppListActivity", "onMenuItemActionExpand");
				// On expand, the title is hidden but keeps its space, so the toolbar layout does
				// not shift.
				titleView.setVisibility(View.INVISIBLE);
				return true;
			}
		});
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.i("AppListActivity", "onOptionsItemSelected");
		int id = item.getItemId();
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_search) {
			// The search item is consumed here; its expansion is handled by the action view
			// listeners set in onCreateOptionsMenu.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


}

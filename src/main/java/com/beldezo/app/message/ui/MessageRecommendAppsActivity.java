/*
 * Lets the user choose launcher apps for message protection, obtains notification access, then
 * stores the choice and moves on to MessageManagerActivity. onCreate skips straight to that
 * manager screen if access is already granted and the recommendation step has been completed.
 * Otherwise, initData loads the app list with the stored or default selection. protect either
 * saves at once or opens the settings screens and polls through mHandler until access is granted.
 * At that point it brings this activity back, saves the selected packages, opens the manager and
 * finishes.
 */
package com.beldezo.app.message.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.message.MessageMonitorService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppInfo;
import unnamed.BackgroundTask;
import unnamed.DefaultAppSelection;
import unnamed.PackageUtils;
import unnamed.ToastUtil;

public class MessageRecommendAppsActivity extends AppCompatActivity implements AppListAdapter.SelectionListener {

    /**
     * Message code for the poll that checks whether notification access has been granted.
     */
    private static final int MESSAGE_PERMIT_NOTIFICATION = 100;

    private Handler mHandler = new MessageHandler();

    /**
     * Each poll re-posts itself every 160 ms while access is still off. The chain ends when access
     * is granted or when onDestroy clears the queue.
     */
    private class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_PERMIT_NOTIFICATION) {
                boolean enabled = MessageMonitorService.isNotificationAccessEnabled(LockApp.getInstance());

                if (enabled) {
                    AdPolicy.setMessageProtected(LockApp.getInstance(),true);
                    // CLEAR_TOP with SINGLE_TOP returns to this activity over the settings screen.
                    // saveLockedApps then stores the choice and switches to the manager.
                    reOpenActivity();
                    saveLockedApps();
                }else {
                    mHandler.sendMessageDelayed(obtainMessage(MESSAGE_PERMIT_NOTIFICATION), 160);
                }
            }
        }
    }

    private void initData() {
        // doInBackground builds the app list and onPostExecute hands it to the adapter, which
        // replaces the progress-bar empty view.
        new BackgroundTask<Void, Void, List<AppInfo>>() {
            @Override
            protected List<AppInfo> doInBackground(Void... voids) {
                List<AppInfo> appList = new ArrayList<>();
                try {
                    Intent i;
                    PackageManager manager;
                    ApplicationInfo applicationInfo;
                    HashSet<String> appSet = new HashSet<>();
                    manager = getPackageManager();
                    // MAIN plus LAUNCHER lists every activity with a launcher icon. One app can
                    // have several of these, so appSet keeps only the first entry per package.
                    i = new Intent(Intent.ACTION_MAIN, null);
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    List<ResolveInfo> resolveInfoList = manager.queryIntentActivities(i,
                            0);
                    HashSet<String> selectedPkg=
                            AdPolicy.getLockedPackages(LockApp.getInstance());
                    // With no stored locked packages, the default package set decides which apps
                    // start selected.
                    if (selectedPkg==null||selectedPkg.size()==0){
                        selectedPkg= DefaultAppSelection.defaultPackages;
                    }

                    for (ResolveInfo info : resolveInfoList) {
                        AppInfo appInfo;
                        String pkg = info.activityInfo.packageName;
                        // Leaves this app out of the list.
                        if (pkg.equals(getPackageName())) {
                            continue;
                        }
                        applicationInfo = info.activityInfo.applicationInfo;
                        String label = manager.getApplicationLabel(applicationInfo).toString();
                        // Skips entries with an empty package or label and packages already added.
                        if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(label)
                                && !appSet.contains(pkg)) {
                            appInfo = new AppInfo();
                            appInfo.setPackageName(pkg);
                            appInfo.setLabel(label);
                            appInfo.setIcon(manager.getApplicationIcon(applicationInfo));
                            appInfo.setSelected(selectedPkg.contains(pkg));
                            appList.add(appInfo);
                            appSet.add(pkg);
                        }
                    }
                    // Ordering comes from AppInfo's own comparison.
                    Collections.sort(appList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return appList;
            }

            @Override
            protected void onPostExecute(List<AppInfo> loadedData) {
                mAdapter.updateItems(loadedData);
            }
        }.execute();
    }

    private void reOpenActivity() {
        Intent intent = new Intent();
        intent.setClass(LockApp.getInstance(), MessageRecommendAppsActivity.class);
        // NEW_TASK is set because the activity is started from the application context obtained
        // through LockApp.getInstance().
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }

    /**
     * Adds the selected packages to the stored locked set and never removes any. It then saves the
     * set and broadcasts "intent_msg_config", all only when the selection is non-empty. The
     * manager screen is opened and this activity finished right after the task is started, without
     * waiting for it.
     */
    private void saveLockedApps() {
        new BackgroundTask<List<AppInfo>, Void, Void>() {
            @Override
            protected Void doInBackground(List<AppInfo>... lists) {

                    HashSet<String> lockedApps = AdPolicy.getLockedPackages(LockApp.getInstance());
                    List<AppInfo> appList = lists[0];
                    if (appList != null && appList.size() > 0) {
                        for (AppInfo info : appList) {
                            if (info.isSelected()) {
                                String pkg = info.getPackageName();
                                lockedApps.add(pkg);
                            }
                        }
                        AdPolicy.saveLockedPackages(LockApp.getInstance(), lockedApps);
                        Intent intent = new Intent("intent_msg_config");
                        sendBroadcast(intent);
                    }


                return null;
            }
        }.execute(mAdapter.getSelectedItems());
        startActivity(new Intent(this,MessageManagerActivity.class));
        finish();
    }


    protected void initView() {
        Toolbar toolbar= findViewById(R.id.toolbar);

        // On API 35 and above, the root is padded by the side and bottom system bar insets. Unlike
        // the manager screen, this screen does not pad the toolbar.
        if (android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView),
                    new OnApplyWindowInsetsListener() {
                        @NonNull
                        @Override
                        public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                            return insets;
                        }
                    });
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.message_security);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mProtectButton = findViewById(R.id.tv_one_tap);
        mListView = findViewById(com.alex.max.R.id.listView);
        // The progress bar acts as the list's empty view, so it shows until the loaded apps
        // arrive.
        mListView.setEmptyView(findViewById(R.id.progress_bar));
        mAdapter = new AppListAdapter(this);
        View inflate = View.inflate(this, R.layout.layout_lsitview_header, null);
        // The header row is added as not selectable, so clicks on it are ignored by the list.
        mListView.addHeaderView(inflate, null, false);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mAdapter);

        mAdapter.setSelectionListener(this);
    }

    /*listview*/
    private ListView mListView;
    /*adapter*/
    private AppListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both conditions must hold to skip this screen. If either is missing, the selection UI is
        // shown.
        if (MessageMonitorService.isNotificationAccessEnabled(this) && AdPolicy.isRecommendCompleted(this)) {
            startActivity(new Intent(this, MessageManagerActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_notifi_recommend_apps);
        initView();
        initData();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending access poll, so it cannot reopen or save after this activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSelectedSize(int size) {
        // The button text shows the selection count through the protect format string. For
        // example, 3 selected apps puts 3 into its placeholder.
        mProtectButton.setText(String.format(getResources().getString(R.string.protect), size));
    }

    /**
     * Click handler for the protect button. With access already granted, it saves immediately.
     * Otherwise, it opens the access settings and starts polling after 200 ms. removeMessages
     * first keeps repeated taps from starting several polling chains.
     */
    public void protect(View view) {
        List<AppInfo> selectedItems = mAdapter.getSelectedItems();
        if (selectedItems == null || selectedItems.size() == 0) {
            ToastUtil.show(this, "protect at least one app");
        }else {
           if (!MessageMonitorService.isNotificationAccessEnabled(this)) {
                MessageMonitorService.openNotificationAccessSettings(this);
                PackageUtils.openAccessSettings(this);
                mHandler.removeMessages(MESSAGE_PERMIT_NOTIFICATION);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(
                        MESSAGE_PERMIT_NOTIFICATION), 200);
            }else {
               AdPolicy.setMessageProtected(LockApp.getInstance(),true);
               saveLockedApps();
           }
        }
    }



    /*Protect button*/
    private TextView mProtectButton;
}

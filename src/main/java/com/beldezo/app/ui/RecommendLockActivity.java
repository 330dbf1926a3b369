package com.beldezo.app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.ui.view.FlashButton;

import java.util.HashSet;
import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppInfo;
import unnamed.BackgroundTask;
import unnamed.RecommendAdapter;
import unnamed.RecommendManager;
import unnamed.ToastUtil;

/**
 * First-run screen that lists recommended apps to lock. Selection lives in the adapter, and one
 * tap saves all selected apps.
 */
public class RecommendLockActivity extends BaseActivity implements View.OnClickListener {
    protected static final String TAG = "RecommendLockActivity";

    private ListView mListView;
    private RecommendAdapter mAdapter;
    private View mProgressBar;
    private FlashButton mTapButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        setContentView(R.layout.activity_recommend_lock);
        // 沉浸式适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                    return insets;
                }
            });
        }
        initView();
        initData();
    }

    /**
     * Polls every 60 ms until RecommendManager reports loaded, with no retry limit. A null or
     * empty result skips straight to MainActivity.
     */
    private void initData() {
        if (RecommendManager.getInstance().isLoaded()) {
            mProgressBar.setVisibility(View.INVISIBLE);
            List<AppInfo> list = RecommendManager.getInstance().getRecommendList();
            mAdapter.setData(list);
            if (list == null || list.size() == 0) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    initData();
                }
            }, 60);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the delayed initData calls
     * also run on the UI thread.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initView() {
        super.initView();
        mListView = findViewById(R.id.listview);
        mAdapter = new RecommendAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mAdapter);
        mProgressBar = findViewById(R.id.progress_bar);
        mTapButton = findViewById(R.id.tv_one_tap);
        mTapButton.setOnClickListener(this);
        mTapButton.setRepeatCount(5);
        mTapButton.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_one_tap) {
            return;
        }
        List<AppInfo> list = mAdapter.getSelectedApps();
        // With nothing selected, a hint is shown and the screen stays open.
        if (list == null || list.size() == 0) {
            ToastUtil.showToast(this, R.string.lock_recommed_app_desc);
            return;
        }
        // Blocks a second tap from starting another save before finish takes effect.
        mTapButton.setClickable(false);
        // The save runs in the background while MainActivity is started at once; the adapter's
        // selection is read again from that background thread.
        new BackgroundTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                List<AppInfo> values = mAdapter.getSelectedApps();
                saveLockedApps(values);
                return null;
            }
        }.execute();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("verified", true);
        startActivity(intent);
        finish();
    }

    /**
     * Only items marked locked are added to the stored set; existing entries are never removed.
     * The merged set is saved, then broadcast in full.
     */
    private void saveLockedApps(List<AppInfo> list) {
        HashSet<String> pkgNames = AdPolicy.getLockedApps(LockApp.getInstance());
        for (AppInfo appInfo : list) {
            if (appInfo.isLocked()) {
                pkgNames.add(appInfo.getPackageName());
            }
        }
        AdPolicy.saveLockedApps(LockApp.getInstance(), pkgNames);
        Intent intent = new Intent("intent_sync_locked_apps");
        intent.setPackage(LockApp.getInstance().getPackageName());
        intent.putExtra("intent_sync_locked_apps_key", pkgNames);
        LockApp.getInstance().sendBroadcast(intent);
    }
    
    /**
     * Every exit fades out, including the redirect taken when the list is empty.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Back is ignored. The screen closes only through the button or the empty-list redirect.
     */
    @Override
    public void onBackPressed() {
    }
}

package com.beldezo.app.message.clean;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.databinding.ActivityNotificationCleanBinding;
import com.beldezo.app.message.MessageMonitorService;
import com.beldezo.app.message.ui.ConsistencyLinearLayoutManager;
import com.beldezo.app.ui.BaseActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.EmptyStateBinder;
import unnamed.MessageListItem;
import unnamed.MessageSectionItem;
import unnamed.NotificationInfo;

/**
 * The notifications the cleaner took off the bar, one section per app. A tap opens one; clean-all
 * drops them all, plays the cleaning animation and then shows the result.
 */
public class NotificationCleanActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener, MessageMonitorService.OnNotificationsChangedListener {
    private static final int REQUEST_CLEANING = 100;

    private ActivityNotificationCleanBinding mBinding;
    private FlexibleAdapter<IFlexible> mFlexibleAdapter;
    private MessageMonitorService.LocalBinder mServiceBinder;
    private ConcurrentHashMap<String, List<NotificationInfo>> mCleanedMessages;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mServiceBinder = (MessageMonitorService.LocalBinder) service;
            mCleanedMessages = mServiceBinder.getCleanedMessages();
            mServiceBinder.setListener(NotificationCleanActivity.this);
            updateMessages();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        mBinding = ActivityNotificationCleanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        Intent intent = new Intent(this, MessageMonitorService.class);
        intent.setAction("CleanMessages");
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initView() {
        super.initView();
        getSupportActionBar().setTitle(R.string.notification_cleaner);
        mBinding.recyclerView.setLayoutManager(new ConsistencyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mFlexibleAdapter = new FlexibleAdapter<>(null, null, true);
        mFlexibleAdapter.addListener(this);
        EmptyStateBinder.bind(mFlexibleAdapter, mBinding.tvEmptyView, null, this);
        mBinding.recyclerView.setAdapter(mFlexibleAdapter);
        mFlexibleAdapter.expandItemsAtStartUp().setAutoCollapseOnExpand(false);
    }

    private void updateMessages() {
        List<IFlexible> sections = new ArrayList<>();
        for (Map.Entry<String, List<NotificationInfo>> entry : mCleanedMessages.entrySet()) {
            MessageSectionItem section = new MessageSectionItem(entry.getKey(), true);
            for (NotificationInfo info : new ArrayList<>(entry.getValue())) {
                section.addItem(new MessageListItem(section, info));
            }
            sections.add(section);
        }
        mFlexibleAdapter.updateDataSet(sections);
    }

    /**
     * Click handler of the clean-all view.
     */
    public void cleanAll(View view) {
        int count = mFlexibleAdapter.getCurrentItems().size() - mFlexibleAdapter.getHeaderItems().size();
        if (mCleanedMessages != null) {
            mCleanedMessages.clear();
        }
        if (mServiceBinder != null) {
            mServiceBinder.cleanNotifications();
        }
        mFlexibleAdapter.updateDataSet(new ArrayList<IFlexible>());
        Intent intent = new Intent(this, NotificationCleaningActivity.class);
        intent.putExtra(NotificationCleanResultActivity.CLEANED_COUNT, count);
        startActivityForResult(intent, REQUEST_CLEANING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cleaning screen went on to the result screen; this empty list is not needed behind it.
        if (requestCode == REQUEST_CLEANING && resultCode == 1000) {
            finish();
        }
    }

    @Override
    public void newNotifications() {
        updateMessages();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        mBinding.tvCleanAll.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = mFlexibleAdapter.getItem(position);
        if (!(item instanceof MessageListItem)) {
            return false;
        }
        NotificationInfo info = ((MessageListItem) item).getNotificationInfo();
        try {
            PendingIntent pendingIntent = info.getPendingIntent();
            if (pendingIntent != null) {
                pendingIntent.send();
            } else {
                startActivity(getPackageManager().getLaunchIntentForPackage(info.getPackageName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_security, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            startActivity(new Intent(this, NotificationCleanSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceBinder != null) {
            mServiceBinder.setListener(null);
        }
        unbindService(mServiceConnection);
    }
}

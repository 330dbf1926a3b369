/*
 * Shows the notifications held by MessageMonitorService as a grouped, swipeable list: a "new
 * messages" header over the unread items and a "previous messages" header over the read ones, each
 * split into one section per map key. onCreate builds the views and then binds to the service. On
 * connect, the activity takes the service's two maps, registers itself as the listener and builds
 * the adapter rows. Later service callbacks rebuild the rows, and swipes, clean-all and onPause
 * edit the same maps before asking the binder to clean notifications. onDestroy detaches the
 * listener and unbinds.
 */
package com.beldezo.app.message.ui;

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
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.message.MessageMonitorService;
import com.beldezo.app.ui.BaseActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdPolicy;
import unnamed.EmptyStateBinder;
import unnamed.MessageHeaderItem;
import unnamed.MessageListItem;
import unnamed.MessageSectionItem;
import unnamed.NotificationInfo;

public class MessageManagerActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSwipeListener, FlexibleAdapter.OnUpdateListener,
        CompoundButton.OnCheckedChangeListener,
        MessageMonitorService.OnNotificationsChangedListener {


    private RecyclerView mRecyclerView;

    private FlexibleAdapter mFlexibleAdapter;

    /* 开关*/
    private SwitchCompat mSwitchView;


    /*clean all view*/
    private View mCleanAllView;

    /*message to display*/
    private ConcurrentHashMap<String, List<NotificationInfo>> mMessages;

    /*unread message to display*/
    private ConcurrentHashMap<String, List<NotificationInfo>> mUnreadMessages;

    // 服务绑定成功
    private MessageMonitorService.LocalBinder mServiceBinder;


    /**
     * 初始化数据
     */
    private void initData() {
        // Binding is asynchronous: mServiceBinder, mMessages and mUnreadMessages stay null until
        // onServiceConnected runs, so every other method has to cope with them being null.
        // BIND_AUTO_CREATE starts the service if it is not already running.
        Intent intent = new Intent(this, MessageMonitorService.class);
        intent.setAction("ReadMessages");
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Folds each unread list into the read map under the same key, with the unread entries placed
     * at the front. For example, read "a" = [r1, r2] and unread "a" = [u1] gives read "a" = [u1,
     * r1, r2]. A key with no read list takes the unread list as it is. Removing entries while
     * looping over a ConcurrentHashMap key set is allowed, because its iterator is weakly
     * consistent. The rows are rebuilt even when there was nothing to move.
     */
    private void moveUnreadMessages() {
        if (null != mUnreadMessages && mUnreadMessages.size() > 0) {
            Set<String> keySet = mUnreadMessages.keySet();
            for (String key : keySet) {
                List<NotificationInfo> temp = mUnreadMessages.remove(key);
                List<NotificationInfo> value = mMessages.get(key);
                if (null == value) {
                    mMessages.put(key, temp);
                } else {
                    value.addAll(0, temp);
                }
            }
        }
        updateMessages();
    }

    /**
     * Rebuilds the whole item tree from scratch on every call: header, then section per key, then
     * one MessageListItem per notification. Unread items come first, then read ones. A map that is
     * null or empty adds no header, so both empty gives an empty adapter. The two groups differ
     * only in their title and the boolean passed to the header and section constructors.
     */
    private void updateMessages() {
        List<MessageHeaderItem> header = new ArrayList<>();
        if (null != mUnreadMessages && mUnreadMessages.size() > 0) {
            Set<String> keySet = mUnreadMessages.keySet();
            String string = getResources().getString(R.string.new_messages);
            MessageHeaderItem unread = new MessageHeaderItem(string, false);
            for (String key : keySet) {

                // Iterate over a copy of the list
                List<NotificationInfo> subs = mUnreadMessages.get(key);
                // Copying the list means later changes to the shared list, for example a swipe or
                // the service, cannot disturb the loop that creates the rows.
                List<NotificationInfo> tempSubs = new ArrayList<NotificationInfo>(subs);
                MessageSectionItem messageSectionItem = new MessageSectionItem(key, false);
                for (NotificationInfo info : tempSubs) {
                    MessageListItem messageDetailItem = new MessageListItem(messageSectionItem, info);
                    messageSectionItem.addItem(messageDetailItem);
                }

                // The link runs both ways: the section records its header so onItemSwipe can reach
                // the header and drop it once its last section is gone.
                messageSectionItem.setHeader(unread);
                unread.addSubItem(messageSectionItem);
            }
            header.add(unread);
        }

        if (null != mMessages && mMessages.size() > 0) {
            Set<String> keySet = mMessages.keySet();
            Iterator<String> it = keySet.iterator();
            String string = getResources().getString(R.string.previous_messages);
            MessageHeaderItem previous = new MessageHeaderItem(string, true);
            while (it.hasNext()) {
                String key = it.next();
                List<NotificationInfo> subs = mMessages.get(key);
                List<NotificationInfo> tempSubs = new ArrayList<NotificationInfo>(subs);
                MessageSectionItem messageSectionItem = new MessageSectionItem(key, true);
                for (NotificationInfo info : tempSubs) {
                    MessageListItem messageDetailItem = new MessageListItem(messageSectionItem, info);
                    messageSectionItem.addItem(messageDetailItem);
                }

                messageSectionItem.setHeader(previous);
                previous.addSubItem(messageSectionItem);
            }
            header.add(previous);
        }

        // Replaces every row with the new tree. The adapter then reports the new size through
        // onUpdateEmptyView, which shows or hides the clean-all view.
        mFlexibleAdapter.updateDataSet(header);

    }


    /**
     * Click handler for the clean-all view. It empties both maps in place (once the service has
     * connected), drops every adapter row including headers, then asks the bound service to clean
     * its notifications.
     */
    public void cleanAll(View view) {
        if (null != mMessages) {
            mMessages.clear();
            mUnreadMessages.clear();
        }
        // Removes from index 0 up to the current row count, so all headers, sections and message
        // rows are removed, not only the leaf items.
        mFlexibleAdapter.removeRange(0, mFlexibleAdapter.getCurrentItems().size());
        if (null != mServiceBinder) {
            mServiceBinder.cleanNotifications();
        }
    }

    /**
     * Keeps the binder and the service's maps. From this point, edits made by this activity go to
     * the maps the binder returned.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mServiceBinder = (MessageMonitorService.LocalBinder) iBinder;
            mMessages = mServiceBinder.getMessages();
            mUnreadMessages = mServiceBinder.getUnreadMessages();
            // Registering as the listener lets the service call newNotifications when its maps
            // change.
            mServiceBinder.setListener(MessageManagerActivity.this);
            mMessages.size();
            updateMessages();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    protected void initView() {
        super.initView();
        Toolbar toolbar = findViewById(R.id.toolbar);

        // On API 35 and above, the root is padded by the side and bottom system bar insets. The
        // toolbar alone takes the top inset, so it sits under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView),
                    new OnApplyWindowInsetsListener() {
                        @NonNull
                        @Override
                        public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                            toolbar.setPadding(0, systemBars.top, 0, 0);
                            return insets;
                        }
                    });
        }

        getSupportActionBar().setTitle(R.string.message_security);

        mSwitchView = findViewById(R.id.sc);
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write the same value back through onCheckedChanged.
        boolean messageLockEnabled = AdPolicy.isMessageLockEnabled(this);
        mSwitchView.setChecked(messageLockEnabled);
        mSwitchView.setOnCheckedChangeListener(this);

        mCleanAllView = findViewById(R.id.tv_clean_all);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new ConsistencyLinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with no items. Rows arrive only from updateMessages once the service
        // connects.
        mFlexibleAdapter = new FlexibleAdapter(null, null, true);
        mFlexibleAdapter.addListener(this);

        EmptyStateBinder.bind(mFlexibleAdapter, findViewById(R.id.tv_empty_view), null, this);
        mRecyclerView.setAdapter(mFlexibleAdapter);
        // Sections start expanded so messages show without a tap. Headers stick while scrolling,
        // and swipe support is what routes gestures to onItemSwipe.
        mFlexibleAdapter
                .expandItemsAtStartUp()
                .setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setSwipeEnabled(true)
                .setStickyHeaders(true);
    }

    @Override
    public void newNotifications() {
        updateMessages();
    }


    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder holder, int actionState) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Saves the switch position as the message-lock setting. The list itself is not changed.
        AdPolicy.setMessageLockEnabled(this, isChecked);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setWindowStatus();
        setContentView(R.layout.activity_message_manager);

        initView();
        // initView must run before initData, because onServiceConnected calls updateMessages,
        // which needs mFlexibleAdapter.
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_message_security, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before unbinding so the service stops calling into this
        // destroyed activity. The binder is null if the service never connected.
        if (null != mServiceBinder) {
            mServiceBinder.setListener(null);
        }
        // bindService was called in onCreate, so the connection is registered even if
        // onServiceConnected never ran.
        unbindService(mServiceConnection);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only leaf message rows respond to a click. Returning false for headers and sections
        // leaves those clicks to the adapter.
        IFlexible item = mFlexibleAdapter.getItem(position);
        if (item instanceof MessageListItem) {
            NotificationInfo info = ((MessageListItem) item).getNotificationInfo();
            PendingIntent pendingIntent = info.getPendingIntent();
            String pkg = info.getPackageName();
            try {
                try {
                    // Fires the notification's own PendingIntent. If the sender has cancelled it,
                    // the app's launch intent is opened instead. The outer catch logs any other
                    // exception from either attempt, so the click does not crash the activity.
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                    Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemSwipe(int position, int dir) {
        // The row is removed from the adapter first, and then the notification is taken out of
        // whichever map holds it. The section key is looked up in the read map first and then in
        // the unread map, because the same key can appear in both.
        MessageListItem item = (MessageListItem) mFlexibleAdapter.getItem(position);
        mFlexibleAdapter.removeItem(position);
        NotificationInfo info = item.getNotificationInfo();
        MessageSectionItem sectionItem = item.getSection();
        String key = sectionItem.getKey();
        List<NotificationInfo> infos = mMessages.get(key);
        if (infos != null && infos.size() > 0) {
            boolean remove = infos.remove(info);
            if (remove) {
                // Cascade for an emptied section: the key leaves the map and the section row goes.
                // The header also goes once it has no sections left. For example, with previous
                // sections "a" and "b", swiping the last item of "a" leaves the header holding
                // "b", and swiping the last item of "b" then removes the header too.
                if (infos.size() == 0) {
                    mMessages.remove(key);
                    mFlexibleAdapter.removeSection(sectionItem);
                    MessageHeaderItem header = sectionItem.getHeader();
                    header.removeSubItem(sectionItem);
                    if (header.getSubItemCount() == 0) {
                        mFlexibleAdapter.removeSection(header);
                    }
                }
                if (null != mServiceBinder) {
                    mServiceBinder.cleanNotifications();
                }
                // Returns so the unread map is not searched for a notification already removed
                // from the read map.
                return;
            }
        }

        // Reached when the read map had no list for the key or did not contain this notification.
        infos = mUnreadMessages.get(key);
        if (infos != null && infos.size() > 0) {
            boolean remove = infos.remove(info);
            if (remove) {
                if (infos.size() == 0) {
                    mUnreadMessages.remove(key);
                    mFlexibleAdapter.removeSection(sectionItem);
                    MessageHeaderItem header = sectionItem.getHeader();
                    header.removeSubItem(sectionItem);
                    if (header.getSubItemCount() == 0) {
                        mFlexibleAdapter.removeSection(header);
                    }
                }
                if (null != mServiceBinder) {
                    mServiceBinder.cleanNotifications();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_setting) {
            // Opens the message settings screen.
            startActivity(new Intent(this, MessageSettingsActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen treats everything as seen: unread items move under "previous
        // messages" before the service is asked to clean its notifications. moveUnreadMessages and
        // updateMessages both allow for maps that are still null.
        moveUnreadMessages();
        if (null != mServiceBinder) {
            mServiceBinder.cleanNotifications();
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // With no rows there is nothing to clear, so the clean-all view is hidden. Any other count
        // shows it.
        if (size == 0) {
            mCleanAllView.setVisibility(View.GONE);
        } else {
            mCleanAllView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Lists the current prompts and lets the user resolve them one at a time or in sequence. Prompts
 * come from IssueManager and are wrapped as IssueItems in a FlexibleAdapter. handleIssue opens the
 * screen or dialog for each type. refreshState checks whether the selected prompt's fix took
 * effect and, once no items remain, shows the safe status and, for non-premium users, a native ad.
 * resolveAll sets resolving and resolveNext steps resolveIndex through adapter.h(); the next step
 * runs on onResume or from a dialog callback. Each call to p on the adapter is paired with a
 * decrement of resolveIndex. A Handler polls the message monitor and restarts this activity once
 * it is on.
 */
package com.beldezo.app.issues.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.crashlytics.android.answers.CustomEvent;
import com.duapps.ad.DuNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.beldezo.app.BaseActivity;
import com.beldezo.app.LockApplication;
import com.beldezo.app.LockedInRecentsActivity;
import com.beldezo.app.ad.AdManager;
import com.beldezo.app.ad.NativeAdListener;
import com.beldezo.app.ad.view.NativeAdView;
import com.beldezo.app.dialog.LockScreenDialog;
import com.beldezo.app.helper.PermissionUtil;
import com.beldezo.app.util.Analytics;
import com.beldezo.app.util.SettingsUtil;
import com.beldezo.app.issues.Issue;
import com.beldezo.app.issues.IssueManager;
import com.beldezo.app.message.MessageMonitorService;
import com.beldezo.app.message.ui.ConsistencyLinearLayoutManager;
import com.beldezo.app.receiver.DeviceAdminHelper;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * 在此界面接收处理所有的易提示
 */
public class IssuesActivity extends BaseActivity implements IssueItem.ItemClickListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Changed only in refreshState's onPrepared callback, once the adapter list is empty.
     */
    private ImageView statusImage;
    private TextView statusText;
    private TextView resolveButton;

    private NativeAdView adView;

    private RecyclerView recyclerView;
    private FlexibleAdapter adapter;


    /**
     * Index into adapter.h() of the next prompt resolveNext will handle; resolving stays true from
     * resolveAll until the index runs past the list, and blocks item clicks meanwhile.
     */
    private int resolveIndex;
    private boolean resolving;

    /**
     * The prompt being handled and its adapter position; refreshState checks this one and sets it
     * to null once its fix is detected.
     */
    private Issue selectedIssue;
    private int selectedIndex;

    private List<Issue> issues;

    /**
     * Carries only what-400 messages, which poll the message monitor state.
     */
    private Handler handler = new MessageHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();

        setContentView(R.layout.activity_issues);

        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();

        statusImage = (ImageView) findViewById(R.id.imageview);
        statusText = (TextView) findViewById(R.id.textview);
        resolveButton = (TextView) findViewById(R.id.tv_resolve);

        adView = (NativeAdView) findViewById(R.id.nativeAdView);

        // Read once; items are built from this list here and later changes come only through the
        // adapter calls.
        issues = IssueManager.getInstance().getIssues();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new ConsistencyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        adapter = new FlexibleAdapter<>(null, null, true);
        recyclerView.setAdapter(adapter);
        adapter.a(this);

        adapter.f(false).c(true);

        // With no prompts and nothing selected, refreshState goes straight to the empty-list
        // branch that shows the safe status.
        if (issues.size() == 0) {
            refreshState();
        } else {
            List list = new ArrayList<>();
            for (Issue issue : issues) {
                list.add(new IssueItem(issue, this));
            }
            adapter.a(list);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Ignored during a resolve-all run so a tap cannot move selectedIndex in the middle of the
        // sequence.
        if (resolving) {
            return true;
        }
        selectedIndex = position;
        // Safe cast in practice because initViews adds only IssueItems.
        selectedIssue = ((IssueItem) adapter.j(position)).getIssue();

        handleIssue(selectedIssue);
        return true;
    }

    @Override
    public void showIgnoreDialog(final Issue issue, final int position) {
        new AlertDialog.Builder(this).b(R.string.is_ignore_title)
                .a(R.string.ignore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        issue.setIgnore(true);
                        adapter.p(position);
                    }
                }).b(R.string.cancel, null).b().show();
    }

    public void resolveAll(View view) {
        // Starts from index 0; later steps are driven by onResume and the dialog callbacks calling
        // resolveNext, not by a loop here.
        resolving = true;
        resolveIndex = 0;
        resolveNext();
    }

    private void resolveNext() {
        if (resolving) {
            Log.i("IssuesActivity", "resolveNext resolveIndex: " + resolveIndex);
            List list = adapter.h();
            // Example: with 3 items, index 3 exceeds 2, so the run ends and refreshState updates
            // the status.
            if (list.size() <= 0 || resolveIndex > list.size() - 1) {
                resolving = false;

                refreshState();
            } else {
                Issue issue = ((IssueItem) list.get(resolveIndex)).getIssue();
                selectedIndex = resolveIndex;
                selectedIssue = issue;
                handleIssue(issue);
                // Incremented after handleIssue; for a recents prompt at index 0, handleIssue
                // decrements to -1 and this brings it back to 0, the position checked next.
                resolveIndex++;
            }
        }
    }

    /**
     * Only the anti-uninstall, message and selfie types are rechecked here; recents and
     * lock-screen prompts call p themselves in handleIssue.
     */
    private void refreshState() {
        if (selectedIssue != null) {
            switch (selectedIssue.getType()) {
                case Issue.TYPE_ANTI_UNINSTALL:
                    if (DeviceAdminHelper.isAdminActive(LockApplication.getContext())) {
                        adapter.p(selectedIndex);
                        // Example: after handling item 0 the index is already 1; if admin is now
                        // active this sets it back to 0, so resolveNext looks at position 0 again.
                        resolveIndex--;
                        selectedIssue = null;
                        Analytics.logEvent(new CustomEvent("Issue-Uninstall").putCustomAttribute("action", "enabled"));
                    }
                    break;
                case Issue.TYPE_MESSAGES:
                    if (MessageMonitorService.isEnabled(LockApplication.getContext())) {
                        adapter.p(selectedIndex);
                        resolveIndex--;
                        selectedIssue = null;
                    }
                    break;
                case Issue.TYPE_SELFIE:
                    // Re-evaluates the prompt: it turns false for premium users or after onCancel
                    // has just stamped lastRaise with a positive interval.
                    if (!selectedIssue.shouldRaise()) {
                        adapter.p(selectedIndex);
                        resolveIndex--;
                        selectedIssue = null;
                    }
                    break;
            }
        }

        if (adapter == null || adapter.h().size() == 0) {
            // The status views are set inside onPrepared, so they change only once the ad manager
            // reports it is prepared.
            AdManager.getInstance().prepare(new AdManager.Callback() {
                @Override
                public void onPrepared() {
                    statusImage.setImageResource(R.drawable.is_safe);
                    statusText.setText(R.string.issue_safe_desc);
                    resolveButton.setVisibility(View.INVISIBLE);
                    if (!SettingsUtil.isPremium(IssuesActivity.this)) {
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onNoAd() {
                                adView.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onDuAdLoaded(DuNativeAd ad) {
                                // Skips rebinding when this exact ad is already shown.
                                if (adView.getDuNativeAd() != null && adView.getDuNativeAd() == ad) {
                                    return;
                                }
                                adView.showDuAd(ad);
                            }

                            @Override
                            public void onUnifiedAdLoaded(UnifiedNativeAd unifiedAd) {
                                // Only the unified-ad path makes the view visible again after
                                // onNoAd hid it.
                                if (unifiedAd == adView.getUnifiedNativeAd()) {
                                    return;
                                }
                                adView.setVisibility(View.VISIBLE);
                                adView.showUnifiedAd(unifiedAd);
                            }
                        };
                        // The same unit string is released in onDestroy.
                        AdManager.getInstance().loadNative("363439497322073_368646253468064", listener);
                    }
                }
            });
        }
    }

    private void handleIssue(final Issue issue) {
        switch (issue.getType()) {
            case Issue.TYPE_LOCK_RECENTS:
                // The recents fix happens in another activity with no check back, so the item goes
                // and the interval restarts right away, without waiting for a result.
                adapter.p(selectedIndex);
                resolveIndex--;
                startActivity(new Intent(IssuesActivity.this, LockedInRecentsActivity.class));
                issue.setLastRaise(System.currentTimeMillis());
                refreshState();
                break;
            case Issue.TYPE_ANTI_UNINSTALL:
                // Success is detected later, when onResume calls refreshState and finds admin
                // active.
                DeviceAdminHelper.requestAdmin(IssuesActivity.this);
                Analytics.logEvent(new CustomEvent("Issue-Uninstall").putCustomAttribute("action", "trigger"));
                break;
            case Issue.TYPE_MESSAGES:
                MessageMonitorService.openSettings(this);
                // poll until the message monitor has been enabled
                handler.sendMessageDelayed(handler.obtainMessage(400), 200);
                // The first poll runs after 200 ms and later ones every 160 ms; onResume cancels
                // any pending poll when the user comes back.
                PermissionUtil.showPermissionGuide();

                Analytics.logEvent(new CustomEvent("Issue-Message").putCustomAttribute("action", "trigger"));
                break;
            case Issue.TYPE_SELFIE:
                // Cancel stamps lastRaise, then refreshState may drop the item and resolveNext
                // continues the run.
                IntruderDialog.show(this, new IntruderDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        Log.i("IssuesActivity", "onCancel");
                        issue.setLastRaise(System.currentTimeMillis());
                        refreshState();
                        resolveNext();
                    }
                }, issue);

                Analytics.logEvent(new CustomEvent("Issue-Intruder").putCustomAttribute("action", "trigger"));
                break;
            case Issue.TYPE_LOCKSCREEN:
                LockScreenDialog dialog = new LockScreenDialog(this);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        // Every dismissal counts as one more ignore and stamps lastRaise, whether
                        // or not the lock screen was enabled.
                        int count = issue.getIgnoreCount() + 1;
                        issue.setIgnoreCount(count);
                        issue.setLastRaise(System.currentTimeMillis());
                        adapter.p(selectedIndex);

                        refreshState();

                        // Decremented after refreshState and before resolveNext, matching the
                        // increment made when this prompt was handled.
                        resolveIndex--;
                        resolveNext();
                    }
                });
                dialog.show();

                Analytics.logEvent(new CustomEvent("Issue-LockScreen").putCustomAttribute("action", "trigger"));
                break;
        }
    }

    private void restartActivity() {
        // Brings this activity back to the front from the message settings screen; onResume then
        // runs refreshState, which sees the monitor enabled.
        Intent mStartActivity = new Intent();
        mStartActivity.setClass(this, IssuesActivity.class);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(mStartActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any pending poll, then rechecks the selected prompt and continues a resolve-all
        // run after returning from another screen.
        handler.removeCallbacksAndMessages(null);
        Log.i("IssuesActivity", "onResume");
        refreshState();
        resolveNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages first stops the poll from restarting this activity after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        IssueManager.getInstance().clear();
        AdManager.getInstance().release("363439497322073_368646253468064");
    }

    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 400:
                    // Once enabled, polling stops and the activity is restarted; otherwise the
                    // poll reschedules itself.
                    if (MessageMonitorService.isEnabled(LockApplication.getContext())) {
                        Analytics.logEvent(new CustomEvent("Issue-Message").putCustomAttribute("action", "enabled"));
                        restartActivity();
                    } else
                        handler.sendMessageDelayed(obtainMessage(400), 160);
            }
        }
    }
}

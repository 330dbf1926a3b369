/*
 * Shows the running apps passed in the "ScanApps" extra in a three-column grid and, on request,
 * force-stops the selected ones one after another. Each app is given to ForceStopper and its
 * system app-details screen is opened, then the handler waits 1400 ms and processNextApp takes the
 * next one, so pendingApps is consumed from the front and the loop advances only through handler
 * messages. Local broadcasts on "intent_enable_force_stop" carry FORCE_STOP true at the start and
 * false on finish, cancel or destroy. Without the accessibility service the selection goes to
 * BatterySaverByKillAppsActivity instead.
 */
package com.beldezo.app.memory.batterysaver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alpha.applock.R;
import com.crashlytics.android.answers.CustomEvent;
import com.beldezo.app.BaseActivity;
import com.beldezo.app.LockApplication;
import com.beldezo.app.util.Analytics;
import com.beldezo.app.util.Toaster;
import com.beldezo.app.memory.RunningApp;

import java.util.ArrayList;
import java.util.List;

public class BatterySavingActivity extends BaseActivity implements View.OnClickListener,
    AccessibilityPermitDialog.PermitListener {

  /**
   * Non-null only while a run is active; toolbar navigation and back are ignored while it is set,
   * and message 3 or onDestroy cancels and clears it.
   */
  private ForceStopper forceStopper;
  /**
   * Selected apps not yet handed to ForceStopper; each step removes index 0.
   */
  private List<RunningApp> pendingApps;
  private AppListAdapter appAdapter;
  private TextView countView, descView;
  /**
   * dialogShown keeps the accessibility permit dialog to one showing per activity instance.
   */
  private boolean forceStopping, dialogShown;
  /**
   * Size of the selection when the run began, sent to the result screen whether the run finished
   * or was cancelled, not a count of apps actually stopped.
   */
  private int forceStopCount;

  @SuppressLint("HandlerLeak") private Handler messageHandler = new Handler() {

    // Message codes: 1 opens settings for the package in obj and schedules 4; 2 polls the
    // accessibility service; 3 cancels the run and closes; 4 moves to the next app.
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {

        case 1:
          Log.i("ForceStopMsg", "packageName: " + msg.obj);
          openAppSettings((String) msg.obj);
          // Gives the opened settings screen 1400 ms before processNextApp runs via message 4,
          // which sends message 1 again and so forms the loop.
          messageHandler.sendEmptyMessageDelayed(4, 1400);
          forceStopping = true;
          break;

        case 2:
          // Poll until the accessibility service has been enabled
          if (AccessibilityHelperService.isAccessibilityServiceEnabled(BatterySavingActivity.this)) {
            Analytics.log(new CustomEvent("AccessibilityPermitDialog").putCustomAttribute("attr", "permitted"));
            // Polling ends here because no further message 2 is queued; restartSelf brings this
            // activity back to the front.
            restartSelf();
          } else {
            sendEmptyMessageDelayed(2, 160);
          }
          break;

        case 3:
          // The null check makes message 3 act once, so a second delayed 3 finds forceStopper null
          // and does nothing.
          if (forceStopper != null) {
            forceStopper.cancel();
            forceStopper = null;
            BatterySavingActivity.this.finish();
          }
          break;

        case 4:
          processNextApp();
          break;

      }
    }
  };

  /**
   * Registered in initViews for "intent_force_stop_app" and unregistered in cancelForceStop or
   * onDestroy, which null the field so unregistering happens once.
   */
  private BroadcastReceiver forceStopReceiver = new BroadcastReceiver() {

    @Override public void onReceive(Context context, Intent intent) {
    }
  };

  static void restartSelf() {
    startSelfActivity();
  }

  /**
   * With three apps selected, forceStop handles the first, this method the second and third, and
   * the fourth call takes the else branch.
   */
  private void processNextApp() {

    if (pendingApps != null && pendingApps.size() > 0) {
      RunningApp runningApp = pendingApps.remove(0);
      forceStopper.stopApp(runningApp);
      Message msg = Message.obtain();
      msg.what = 1;
      msg.obj = runningApp.getPackageName();
      messageHandler.sendMessage(msg);
    } else {
      Log.i("BatterySavingActivity", "checkFinish");
      Intent intent = new Intent("intent_enable_force_stop");
      intent.putExtra("FORCE_STOP", false);
      LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
      // CLEAR_TOP in startSelfActivity removes activities above this one in its task before the
      // result screen is launched.
      startSelfActivity();
      Intent saveResultIntent = new Intent(this, BatterySaverResultActivity.class);
      saveResultIntent.putExtra("ForceStopCount", forceStopCount);
      startActivity(saveResultIntent);
      overridePendingTransition(0, 0);
      // Message 3 cancels the ForceStopper and finishes this activity 500 ms after the result
      // screen is launched.
      messageHandler.sendEmptyMessageDelayed(3, 500);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_battery_saver);
    initViews();
  }

  @Override protected void initViews() {
    super.initViews();
    getSupportActionBar().setTitle(R.string.battery_saver);
    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (forceStopper == null) {
            finish();
          }
        }
      });
    }

    RecyclerView list = findViewById(R.id.recyclerView);
    countView = findViewById(R.id.tv_count);
    descView = findViewById(R.id.tv_desc);
    findViewById(R.id.iv_ignore).setOnClickListener(this);

    list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    appAdapter = new AppListAdapter(this);
    list.setAdapter(appAdapter);

    // A missing or empty list skips straight to the result screen with a count of 0 and closes
    // this activity.
    ArrayList<RunningApp> runningApps = getIntent().getParcelableArrayListExtra("ScanApps");
    if (runningApps != null && runningApps.size() > 0) {
      appAdapter.setApps(runningApps);
      TextView warnView = findViewById(R.id.tv_warn);
      // The count fills the format argument, so 5 scanned apps put 5 into saver_warn_desc before
      // it is rendered as HTML.
      warnView.setText(Html.fromHtml(String.format(getResources().getString(R.string.saver_warn_desc), runningApps.size())));
      IntentFilter intentFilter = new IntentFilter();

      intentFilter.addAction("intent_force_stop_app");
      LocalBroadcastManager.getInstance(BatterySavingActivity.this).registerReceiver(forceStopReceiver, intentFilter);
    } else {
      Intent saveResultIntent = new Intent(this, BatterySaverResultActivity.class);
      saveResultIntent.putExtra("ForceStopCount", 0);
      saveResultIntent.putExtra("cancel", false);
      startActivity(saveResultIntent);
      overridePendingTransition(0, 0);
      finish();
    }
  }

  // 打开应用的系统设置
  private void openAppSettings(String packageName) {
    Intent mIntent = new Intent();
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    mIntent.setData(Uri.fromParts("package", packageName, null));
    startActivity(mIntent);
    overridePendingTransition(0, 0);
  }

  public void forceStop(View view) {
    // The first tap without the service only shows the dialog; once dialogShown is set, a later
    // tap without the service reaches the else branch and hands off to
    // BatterySaverByKillAppsActivity.
    if (!AccessibilityHelperService.isAccessibilityServiceEnabled(this) && !dialogShown) {
      new AccessibilityPermitDialog(this, this).show();
      dialogShown = true;
      return;
    }
    pendingApps = appAdapter.getSelectedApps();
    if (pendingApps == null || pendingApps.size() <= 0) {
      Toaster.show(this, "No app is selected!");
      return;
    }
    forceStopCount = pendingApps.size();
    if (AccessibilityHelperService.isAccessibilityServiceEnabled(this)) {
      if (AccessibilityHelperService.isAccessibilityServiceEnabled(getApplicationContext())) {
        Intent intent = new Intent("intent_enable_force_stop");
        intent.putExtra("FORCE_STOP", true);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        forceStopper = new ForceStopper(this);
        forceStopper.setTotal(pendingApps.size());
        // The first app is processed here directly rather than through message 4, so its settings
        // screen opens immediately.
        RunningApp runningApp = pendingApps.remove(0);
        forceStopper.stopApp(runningApp);
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = runningApp.getPackageName();
        messageHandler.sendMessage(msg);
      }
    } else {
      Intent intent = new Intent(BatterySavingActivity.this, BatterySaverByKillAppsActivity.class);
      // The cast requires getSelectedApps to return an ArrayList.
      intent.putParcelableArrayListExtra("ScanApps", (ArrayList<? extends Parcelable>)pendingApps);
      startActivity(intent);
      finish();
    }
  }

  public void removeWindowView(View view) {
    // Ends the run 120 ms later through message 3, which only acts when a ForceStopper exists.
    messageHandler.sendEmptyMessageDelayed(3, 120);
  }

  public void setCount(int count) {
    countView.setText("" + (count));
  }

  @Override public void onPermitCancelled() {
    Analytics.log(new CustomEvent("AccessibilityPermitDialog").putCustomAttribute("attr", "cancel"));
    Toaster.show(this, R.string.saver_not_permit_desc);
    descView.setText(R.string.saver_not_permit_desc);
    // The hand-off only happens when pendingApps holds apps; otherwise the user stays here with
    // the updated description.
    if (pendingApps != null && pendingApps.size() > 0) {
      Intent intent = new Intent(BatterySavingActivity.this, BatterySaverByKillAppsActivity.class);
      intent.putParcelableArrayListExtra("ScanApps", (ArrayList<? extends Parcelable>)pendingApps);
      startActivity(intent);
      finish();
    }
  }

  @Override public void onPermitClicked() {
    // Starts the 160 ms polling loop of message 2 that runs until the service is enabled.
    messageHandler.sendEmptyMessageDelayed(2, 160);
    Analytics.log(new CustomEvent("AccessibilityPermitDialog").putCustomAttribute("attr", "clickPermit"));
  }

  public void cancelForceStop() {
    // Clears every queued message first so no delayed 1 or 4 opens another settings screen after
    // cancelling.
    messageHandler.removeCallbacksAndMessages(null);
    Intent intent = new Intent("intent_enable_force_stop");
    intent.putExtra("FORCE_STOP", false);
    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    if (forceStopReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(forceStopReceiver);
      forceStopReceiver = null;
    }
    startSelfActivity();
    Intent intent1 = new Intent(BatterySavingActivity.this, BatterySaverResultActivity.class);
    intent1.putExtra("ForceStopCount", forceStopCount);
    // The result screen gets the original selection size with cancel set to true.
    intent1.putExtra("cancel", true);
    startActivity(intent1);
    overridePendingTransition(0, 0);
    finish();
  }

  @Override public void onBackPressed() {
    // Back is swallowed for the whole run, so the run ends only through message 3, cancelForceStop
    // or destruction.
    if (forceStopper == null) {
      super.onBackPressed();
    }
  }

  /**
   * The teardown runs whether or not a run finished; queued messages are removed last so none runs
   * against the destroyed activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (forceStopper != null) {
      forceStopper.cancel();
      forceStopper = null;
    }
    Log.i("BatterySavingActivity", "onDestroy");
    Intent intent = new Intent("intent_enable_force_stop");
    intent.putExtra("FORCE_STOP", false);
    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    if (forceStopReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(forceStopReceiver);
      forceStopReceiver = null;
    }
    messageHandler.removeCallbacksAndMessages(null);
  }

  private static void startSelfActivity() {
    Intent intent = new Intent();
    // Uses the application context, so FLAG_ACTIVITY_NEW_TASK is required; CLEAR_TOP with
    // SINGLE_TOP reuses an existing instance instead of creating a new one.
    intent.setClass(LockApplication.getAppContext(), BatterySavingActivity.class);
    intent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    LockApplication.getAppContext().startActivity(intent);
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_ignore:
        startActivity(new Intent(this, IgnoreListActivity.class));
        break;
    }
  }
}

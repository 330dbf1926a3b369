/*
 * Download manager screen that lists Aria downloads in two sections, "downloading" and
 * "downloaded". updateDataSet rebuilds the whole list when a task is cancelled or completed, and
 * when a copy-finished local broadcast arrives. Stop, resume and running events only refresh the
 * matching row through updateTask. Ads are layered on: a native banner, an interstitial on entry,
 * and an interstitial before leaving. onDestroy undoes each registration made in onCreate and
 * initUI.
 */
package com.beldezo.app.privacy.browser.ui.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.message.ui.ConsistencyLinearLayoutManager;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.brilano.sdk.nativead.api.NativeAd;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.AdPolicy;
import unnamed.CompletedDownloadItem;
import unnamed.DownloadingItem;
import unnamed.EmptyStateBinder;

public class DownloadFilesActivity extends AppCompatActivity {
  private static final String TAG = "DownloadFilesActivity";
  private CopyFinishReceiver copyFinishReceiver;
  private NativeRenderView mBannerView;
  private RecyclerView mRecyclerView;
  private FlexibleAdapter mFlexibleAdapter;

  /**
   * Only broadcasts carrying a positive downloadEntityId rebuild the list. A missing extra reads
   * as -1 and is ignored.
   */
  class CopyFinishReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("intent_download_copy_finish")){
        if (intent.getLongExtra("downloadEntityId", -1) > 0){
          updateDataSet();
        }
      }
    }
  }
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download_files);
    Aria.download(this).register();
    initUI();
  }

  private void initUI() {
    Toolbar toolbar = findViewById(R.id.toolbar);

    // This runs only on API 35 and above. The root takes the left, right and bottom system-bar
    // insets, and the toolbar takes the top inset as padding, so its background sits under the
    // status bar. The insets are returned unconsumed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
        @NonNull
        @Override
        public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
          Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom);
          toolbar.setPadding(0, systemBarsInsets.top, 0, 0);
          return insets;
        }
      });
    }

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setTitle(R.string.download_manage);
      actionBar.setDisplayHomeAsUpEnabled(true);// 显示后退按钮
      actionBar.setDisplayShowHomeEnabled(false);
    }

    mRecyclerView = findViewById(R.id.recycler_view);

    mRecyclerView.setLayoutManager(new ConsistencyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    mRecyclerView.setHasFixedSize(true);

    // The adapter starts with no items; updateDataSet fills it.
    mFlexibleAdapter = new FlexibleAdapter<>(null, null, true);
    EmptyStateBinder.bind(mFlexibleAdapter, findViewById(R.id.ll_empty), null, null);

    mFlexibleAdapter.addListener(this);
    mRecyclerView.setAdapter(mFlexibleAdapter);
    mFlexibleAdapter.expandItemsAtStartUp()
        .setAutoCollapseOnExpand(false)
        .setAutoScrollOnExpand(true)
        .setAnimateChangesWithDiffUtil(false)
        .setSwipeEnabled(false)
        .setStickyHeaders(false);

    Aria.download(this).register();

    updateDataSet();

    findViewById(R.id.tv_help).setOnClickListener(v ->      {
        startActivity(new Intent(DownloadFilesActivity.this, DownloadTutorialActivity.class));

    });

    mBannerView = findViewById(R.id.adBannerView);

    // The banner is hidden only when ads are disabled and also not allowed. Otherwise it stays
    // hidden until a native ad loads, and on entry the interstitial is shown, when one is ready,
    // behind the alert fragment.
    if (AdPolicy.isAdDisabled() && !AdPolicy.isAdAllowed()) {
      mBannerView.setVisibility(View.GONE);
    } else {
      AdManager.getInstance().loadNativeAd("YOUR_NATIVE_AD_PLACEMENT_ID", new AdLoadListener() {
        @Override
        public void onAdLoadError() {
          mBannerView.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded(NativeAd ad) {
          mBannerView.setVisibility(View.VISIBLE);
          mBannerView.renderAd(ad);
        }
      });

      if (AdConfig.getInstance().hasInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID")) {
        InterstitialAlertFragment.show(this, di -> AdConfig.getInstance().showInterstitial(DownloadFilesActivity.this,
                "YOUR_INTERSTITIAL_AD_PLACEMENT_ID",
                new AdCloseCallback(DownloadFilesActivity.this)));
      }
    }

    IntentFilter intentFilter = new IntentFilter("intent_download_copy_finish");
    copyFinishReceiver = new CopyFinishReceiver();
    // This registration is paired with unregisterReceiver in onDestroy.
    LocalBroadcastManager.getInstance(this).registerReceiver(copyFinishReceiver, intentFilter);
  }

  public void onAdmobAdClosed() {

  }

  public void onFbAdClosed() {

  }

  public void onInterceptAdAction() {

  }

  @Override
  public void onBackPressed() {
    showAdToFinish();
  }

  /**
   * Leaving the screen has three cases. If an interstitial is ready, the alert is shown, then the
   * ad, and AdFinishCallback finishes the screen. If one is only loaded, the same happens through
   * the other alert overload. If neither, the screen finishes at once. Every path ends in the
   * overridden finish and its fade-out.
   */
  private void showAdToFinish() {
    if (AdConfig.getInstance().hasInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID")) {
      InterstitialAlertFragment.show(this, di -> AdConfig.getInstance().showInterstitial(DownloadFilesActivity.this,
              "YOUR_INTERSTITIAL_AD_PLACEMENT_ID",
              new AdFinishCallback(DownloadFilesActivity.this)));
    } else if (AdConfig.getInstance().hasLoadedInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID")) {
      InterstitialAlertFragment.show(this, new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          AdConfig.getInstance().showInterstitial(DownloadFilesActivity.this, "YOUR_INTERSTITIAL_AD_PLACEMENT_ID", new AdCallback() {
            @Override
            public void onAdClosed(boolean complete) {
              DownloadFilesActivity.this.finish();
            }
          });
        }
      }, true, 3000);

    } else {
      finish();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home button takes the same ad-gated exit as back, and the result of super is still
    // returned.
    if (item.getItemId() == android.R.id.home) {
      showAdToFinish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Aria.download(this).unRegister();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(copyFinishReceiver);
    AdManager.getInstance().destroyNativeAd("YOUR_NATIVE_AD_PLACEMENT_ID");
    AdConfig.getInstance().reloadAd("YOUR_INTERSTITIAL_AD_PLACEMENT_ID");
  }

  /**
   * The downloading header comes first when any unfinished task exists. Completed entities are
   * added in reverse, so [A, B, C] displays as C, B, A. A header is created only for a non-empty
   * list.
   */
  private void updateDataSet() {
    List<DownloadEntity> completeEntities = Aria.download(this).getAllCompleteTask();
    List<DownloadEntity> uncompleteEntities = Aria.download(this).getAllNotCompleteTask();

    List<IFlexible> headers = new ArrayList<>();
    if (uncompleteEntities != null && uncompleteEntities.size() > 0) {
      MessageHeaderItem headerItem = new MessageHeaderItem(getResources().getString(R.string.downloading));
      headers.add(headerItem);
      for (DownloadEntity downloadEntity : uncompleteEntities) {
        headerItem.addSubItem(new DownloadingItem(headerItem, downloadEntity));
      }
    }

    if (completeEntities != null && completeEntities.size() > 0) {
      MessageHeaderItem headerItem = new MessageHeaderItem(getResources().getString(R.string.downloaded));
      headers.add(headerItem);
      for (int i = completeEntities.size() - 1; i >= 0; i--) {
        DownloadEntity downloadEntity = completeEntities.get(i);
        headerItem.addSubItem(new CompletedDownloadItem(headerItem, downloadEntity));
      }
    }
    mFlexibleAdapter.updateDataSet(headers);

    // When the list is empty and the help flag is unset, the tutorial opens once and the flag is
    // stored. This can also happen on a later rebuild that empties the list.
    if (headers.size() == 0 && !BrowserConfig.browserMmkv.decodeBool("browser_download_help ")) {
      startActivity(new Intent(this, DownloadTutorialActivity.class));
      BrowserConfig.browserMmkv.putBoolean("browser_download_help ", true);
    }
  }

  /**
   * Finds the downloading section by comparing its title with the localized string, then updates
   * the first row whose entity id matches the task's entity. The cast holds because updateDataSet
   * puts only DownloadingItem rows in that section. A task with no row is not added here.
   */
  private void updateTask(DownloadTask task) {
    List<MessageHeaderItem> headerItems = mFlexibleAdapter.getHeaderItems();
    for (MessageHeaderItem downloadHeaderItem : headerItems) {
      if (downloadHeaderItem.getTitle().equals(getResources().getString(R.string.downloading))) {
        List<? extends ISectionable> downloadItems = downloadHeaderItem.getSubItems();
        for (ISectionable flexibleChildItem : downloadItems) {
          DownloadingItem item = (DownloadingItem) flexibleChildItem;
          if (item.getEntity().getId() == task.getDownloadEntity().getId()) {
            mFlexibleAdapter.updateItem(item, task.getDownloadEntity());
            break;
          }
        }
      }
    }
  }

  /**
   * Works like updateTask, but on the downloaded section, matching CompletedDownloadItem rows by
   * entity id.
   */
  private void updateDownloadedTask(DownloadEntity entity) {
    List<MessageHeaderItem> headerItems = mFlexibleAdapter.getHeaderItems();
    for (MessageHeaderItem headerItem : headerItems) {
      if (headerItem.getTitle().equals(getResources().getString(R.string.downloaded))) {
        List<? extends ISectionable> downloadItems = headerItem.getSubItems();
        for (ISectionable downloadItem : downloadItems) {
          CompletedDownloadItem item = (CompletedDownloadItem) downloadItem;
          if (item.getEntity().getId() == entity.getId()) {
            mFlexibleAdapter.updateItem(item, entity);
            break;
          }
        }
      }
    }
  }

  void taskStart(DownloadTask task) {

  }

  /**
   * Cancel and complete move a task between sections or remove it, so the whole list is rebuilt
   * instead of one row being updated.
   */
  void taskCancel(DownloadTask task) {
    updateDataSet();
  }

  /**
   * Stop, resume and progress keep a task in the downloading section, so only its row is
   * refreshed.
   */
  void taskStop(DownloadTask task) {
    updateTask(task);
  }

  void taskFail(DownloadTask task) {
    if (task != null) {
      DownloadEntity entity = task.getEntity();
    }
  }

  void taskComplete(DownloadTask task) {
    updateDataSet();
  }

  void taskResume(DownloadTask task) {
    updateTask(task);
  }

  void taskRunning(DownloadTask task) {
    updateTask(task);
  }

  void onWait(DownloadTask task) {

  }

  void onPre(DownloadTask task) {

  }

  @Override
  public void finish() {
    // The transition is applied on every exit, including the ad close callbacks that call finish.
    super.finish();
    // 设置动画
    overridePendingTransition(0, android.R.anim.fade_out);
  }
}

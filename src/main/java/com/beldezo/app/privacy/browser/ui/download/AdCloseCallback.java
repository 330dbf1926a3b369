/*
 * Interstitial close handler for the download screen: it ignores the completion flag and reloads
 * the ad for the same placement.
 */
package com.beldezo.app.privacy.browser.ui.download;

import unnamed.AdCallback;
import unnamed.AdConfig;

class AdCloseCallback extends AdCallback {
  final DownloadFilesActivity activity;

  AdCloseCallback(DownloadFilesActivity downloadFilesActivity) {
    activity = downloadFilesActivity;
  }

  @Override
  public void onAdClosed(boolean complete) {
    AdConfig.getInstance().reloadAd("YOUR_INTERSTITIAL_AD_PLACEMENT_ID");
  }
}

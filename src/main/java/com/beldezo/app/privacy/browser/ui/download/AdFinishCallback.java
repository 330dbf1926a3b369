/*
 * Interstitial close handler that finishes the download screen, whether or not the ad completed.
 */
package com.beldezo.app.privacy.browser.ui.download;

import unnamed.AdCallback;

class AdFinishCallback extends AdCallback {
  final DownloadFilesActivity activity;

  AdFinishCallback(DownloadFilesActivity downloadFilesActivity) {
    activity = downloadFilesActivity;
  }

  @Override
  public void onAdClosed(boolean complete) {
    activity.finish();
  }
}

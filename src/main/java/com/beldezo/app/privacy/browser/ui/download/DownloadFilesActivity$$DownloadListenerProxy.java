/*
 * Passes Aria download task events to the download screen's package-private handlers. setListener
 * must run before any event, because every callback dereferences obj. The failure callback drops
 * its exception and passes only the task. onPre and onWait keep their names, while the other
 * callbacks map to task-prefixed methods.
 */
package com.beldezo.app.privacy.browser.ui.download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadFilesActivity$$DownloadListenerProxy extends
    AptNormalTaskListener<DownloadTask> {
  private DownloadFilesActivity obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (com.beldezo.app.privacy.browser.ui.download.DownloadFilesActivity)obj;
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }
}

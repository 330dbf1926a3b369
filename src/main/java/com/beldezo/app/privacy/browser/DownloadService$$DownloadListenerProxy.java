/*
 * Forwards Aria's cancel, complete, running and start callbacks for download tasks to the matching
 * DownloadService methods.
 */
package com.beldezo.app.privacy.browser;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadService proxy;

    /**
     * Aria supplies the DownloadService here. It must be set before any task callback arrives,
     * since each callback calls through proxy.
     */
    @Override
    public void setListener(Object obj) {
        this.proxy = (DownloadService) obj;
    }

    @Override
    public void onTaskCancel(DownloadTask downloadTask) {
        this.proxy.onDownloadCancel(downloadTask);
    }

    @Override
    public void onTaskComplete(DownloadTask downloadTask) {
        this.proxy.onDownloadComplete(downloadTask);
    }

    @Override
    public void onTaskRunning(DownloadTask downloadTask) {
        this.proxy.onDownloadRunning(downloadTask);
    }

    @Override
    public void onTaskStart(DownloadTask downloadTask) {
        this.proxy.onDownloadStart(downloadTask);
    }
}

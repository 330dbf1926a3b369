/*
 * Watches one directory and asks StatusRepository to reload saved statuses when a file there is
 * created, deleted or moved in or out.
 */
package com.beldezo.app.statuses.saver.ui

import android.os.FileObserver
import unnamed.StatusRepository

class SavedFileObserver(path: String) :
    FileObserver(path) {
    override fun onEvent(event: Int, path: String?) {
        when (event) {
            MOVED_FROM, MOVED_TO, CREATE, DELETE -> {}
            else -> return
        }
        StatusRepository.refreshSavedStatuses()
    }
}

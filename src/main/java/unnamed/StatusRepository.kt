package unnamed

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beldezo.app.LockApp
import com.beldezo.app.statuses.saver.ui.StatusItem
import java.io.File

/**
 * The statuses found in the messaging app's folder (newest first), split into pictures and
 * videos, and the statuses saved by this app. Loads run on the disk thread and post their lists.
 * A status read through the granted document tree carries its uri, its display name as caption
 * and its MIME type as fileName; a status read as a file carries the file and its name.
 */
object StatusRepository {
    private val images = MutableLiveData<List<StatusItem>>()
    private val videos = MutableLiveData<List<StatusItem>>()
    val savedStatuses = MutableLiveData<ArrayList<StatusItem>>()

    fun imageStatuses(): LiveData<List<StatusItem>> = images

    /** The statuses of the videos tab: all that are not pictures. */
    fun allStatuses(): LiveData<List<StatusItem>> = videos

    fun refresh() {
        AppExecutors.get().ioExecutor().execute {
            val all = loadStatuses()
            images.postValue(all.filter { isImage(it) })
            videos.postValue(all.filter { !isImage(it) })
        }
    }

    fun refreshSavedStatuses() {
        AppExecutors.get().ioExecutor().execute {
            savedStatuses.postValue(ArrayList(fromFiles(File(StorageHelper.getSavedStatusesPath()))))
        }
    }

    fun onStatusSaved() {
        refreshSavedStatuses()
    }

    private fun isImage(item: StatusItem): Boolean =
        if (item.uri != null && item.file == null) item.fileName?.startsWith("image") == true
        else !StorageHelper.isVideoFile(item.file)

    private fun mimeOf(name: String): String =
        if (name.endsWith("mp4", true)) MimeType.MP4.toString() else MimeType.JPEG.toString()

    private fun loadStatuses(): List<StatusItem> {
        val tree = StorageHelper.getTreeUri()
        if (StorageHelper.hasSafPermission() && tree != null) {
            val dir = DocumentFile.fromTreeUri(LockApp.getInstance(), tree) ?: return emptyList()
            return dir.listFiles().filter { it.isFile && it.name != ".nomedia" }.map {
                StatusItem(null).apply {
                    uri = it.uri
                    caption = it.name
                    fileName = it.type ?: mimeOf(it.name ?: "")
                    timestamp = it.lastModified()
                }
            }.sortedByDescending { it.timestamp }
        }
        return fromFiles(File(StorageHelper.getStatusesPath()))
    }

    /** On scoped storage a file status also carries its file uri and MIME type, as StatusItem shows it by uri there. */
    private fun fromFiles(dir: File): List<StatusItem> =
        (dir.listFiles() ?: emptyArray()).filter { it.isFile && it.name != ".nomedia" }.map {
            StatusItem(it).apply {
                fileName = it.name
                caption = it.name
                timestamp = it.lastModified()
                if (StorageHelper.isScopedStorage()) {
                    uri = Uri.fromFile(it)
                    fileName = mimeOf(it.name)
                }
            }
        }.sortedByDescending { it.timestamp }
}

/*
 * Shows saved statuses in a three-column grid and lets the user open, select, share or delete
 * them. The grid stays current through the repository's LiveData and a file observer on the saved
 * folder. A long press starts selection mode, after which taps toggle checks. The hosting
 * StatusesSaverActivity forwards its toolbar actions through the ActionCallback overrides, which
 * are registered only while this fragment is resumed. selectCount tracks the checked items and
 * drives the activity title. Deletion runs off the main thread, then posts back to leave selection
 * mode, maybe show an interstitial prompt, and reload the list.
 */
package com.beldezo.app.statuses.saver.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alpha.applock.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beldezo.app.ad.view.InterstitialAlertFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import java.io.File
import unnamed.AdConfig
import unnamed.AppExecutors
import unnamed.DisplayUtils
import unnamed.FileOpener
import unnamed.GridSpacingDecoration
import unnamed.MediaOpener
import unnamed.StatusRepository
import unnamed.StorageHelper

class SavedFragment : Fragment(), FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener, StatusesSaverActivity.ActionCallback {
    /**
     * True while selection mode is on. A long press or onCreateAction sets it, and onDestroyAction
     * clears it.
     */
    private var actionMode = false
    private lateinit var adapter: FlexibleAdapter<StatusItem>

    /**
     * Main-looper handler that carries work from the disk thread back to the UI. onDestroyView
     * drops its pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wa_saved, group, false)
    }

    /**
     * Checked-item count, kept by hand rather than recounted from the adapter. Each toggle,
     * select-all and exit must update it to keep the title right.
     */
    private var selectCount = 0
    /**
     * Created with the fragment but only watching between onViewCreated and onDestroyView.
     */
    private val savedFileObserver = SavedFileObserver(StorageHelper.getSavedStatusesPath())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        rcv.layoutManager = GridLayoutManager(context, 3)
        rcv.addItemDecoration(GridSpacingDecoration.create(3, DisplayUtils.dpToPx(context, 4f), true))
        // Starts with no items; the LiveData observer below supplies the list.
        adapter = FlexibleAdapter(null, null, true)
        rcv.adapter = adapter

        adapter.expandItemsAtStartUp()
            .setAutoCollapseOnExpand(false)
            .setAutoScrollOnExpand(true)
            .setAnimateChangesWithDiffUtil(false)
            .setSwipeEnabled(false)
            .setStickyHeaders(false)

        adapter.addListener(this)
        EmptyViewHelper.create(adapter, view.findViewById(R.id.ll_empty), null, null)
        // Loads once now, then the file observer catches later changes on disk. Observing with
        // viewLifecycleOwner stops updates once the view is gone.
        StatusRepository.refreshSavedStatuses()
        savedFileObserver.startWatching()
        StatusRepository.savedStatuses.observe(
            viewLifecycleOwner
        ) { savedStatuses: ArrayList<StatusItem> ->
            adapter.updateDataSet(savedStatuses)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedFileObserver.stopWatching()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * In selection mode this toggles the item's check. Otherwise it opens the item, by Uri under
     * scoped storage or by File on legacy storage. Always reports the click as handled.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        val statusItem = adapter.getItem(position)
        if (actionMode && statusItem != null) {
            // The count is adjusted before isChecked flips, so it reads the old state. With 2
            // selected, tapping an unchecked item makes 3 and then checks it.
            selectCount = if (statusItem.isChecked) {
                selectCount - 1
            } else {
                selectCount + 1
            }
            (activity as StatusesSaverActivity).setTitle(getString(R.string.count_selected, selectCount))
            statusItem.isChecked = !statusItem.isChecked
            adapter.notifyItemChanged(position)
        } else {
            if (StorageHelper.isScopedStorage()) {
                // Under scoped storage, names starting with "image" go to FileOpener and
                // everything else goes to MediaOpener.
                if (statusItem?.fileName?.startsWith("image") == true) {
                    with(activity) {
                        if (this == null) return@with
                        statusItem.uri?.let {
                            FileOpener.openUri(this, it, statusItem.caption!!, statusItem.fileName!!, true)
                        }
                    }
                } else {
                    with(activity) {
                        if (this == null) return@with
                        statusItem!!.uri?.let {
                            MediaOpener.openUri(this, it, statusItem.caption!!, statusItem.fileName!!, true)
                        }
                    }
                }
            } else {
                // On legacy storage, video files go to MediaOpener and other files go to
                // FileOpener.
                if (StorageHelper.isVideoFile(statusItem?.file)) {
                    with(activity) {
                        if (this == null) return@with
                        statusItem!!.file?.let {
                            MediaOpener.openFile(this, it)
                        }
                    }
                } else {
                    with(activity) {
                        if (this == null) return@with
                        statusItem!!.file?.let {
                            FileOpener.openFile(this, it)
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Ignored while already selecting. Otherwise it switches the activity into select mode, checks
     * the pressed item and sets the count to 1.
     */
    override fun onItemLongClick(position: Int) {
        if (actionMode) {
            return
        }
        (activity as StatusesSaverActivity).enterSelectMode(false)
        actionMode = true
        adapter.getItem(position)?.apply { isChecked = true }
        selectCount = 1

        (activity as StatusesSaverActivity).setTitle(getString(R.string.count_selected, selectCount))
    }

    /**
     * Turns on selection mode for every current item and redraws the whole list.
     */
    override fun onCreateAction() {
        adapter.currentItems.forEach {
            it.isSelectionMode = true
        }
        actionMode = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the selection flag and the check on every item, then resets the count to 0.
     */
    override fun onDestroyAction() {
        actionMode = false
        adapter.currentItems.forEach {
            it.isSelectionMode = false
            it.isChecked = false
        }
        adapter.notifyDataSetChanged()
        selectCount = 0
    }

    /**
     * Unregisters so a fragment that is not in the foreground receives no toolbar actions.
     */
    override fun onPause() {
        super.onPause()
        (activity as StatusesSaverActivity).removeActionCallback(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as StatusesSaverActivity).addActionCallback(this)
    }

    /**
     * Checks every current item. The count becomes the list size, so 12 items give a count of 12.
     */
    override fun onSelectAll() {
        adapter.currentItems.forEach {
            it.isChecked = true
        }
        adapter.notifyDataSetChanged()
        selectCount = adapter.currentItems.size
        (activity as StatusesSaverActivity).setTitle(getString(R.string.count_selected, selectCount))
    }

    /**
     * Asks for confirmation first. The button labelled with R.string.cancle only dismisses, while
     * the one labelled delete starts the deletion.
     */
    override fun onDelete() {
        with(activity) {
            if (this == null) return@with
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.delete_msg)
                .setPositiveButton(R.string.cancle) { dialog, which ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.delete) { dialog, which ->
                    AppExecutors.getInstance().diskIO().execute {
                        // Only checked items are removed, by content Uri under scoped storage or
                        // by File otherwise.
                        adapter.currentItems.forEach { status ->
                            if (StorageHelper.isScopedStorage()) {
                                if (status.isChecked) {
                                    StorageHelper.deleteUri(this@with, status.uri!!)
                                }
                            } else {
                                if (status.isChecked) {
                                    status.file?.delete()
                                }
                            }
                        }
                        // Back on the main thread for UI. Exiting action mode clears all checks,
                        // and the list is reloaded after any ad prompt is shown. Once detached,
                        // there is no screen left to update; a new view reloads the list.
                        handler.post {
                            if (activity == null) return@post
                            (activity as StatusesSaverActivity).exitActionMode()
                            // With an ad ready, a prompt shows the interstitial with
                            // DismissAdCallback. While one is still loading, a prompt with extra
                            // arguments uses SkipAdCallback. Otherwise no prompt appears, and the
                            // list reloads in every case.
                            if (AdConfig.getInstance().isAdReady("YOUR_PLACEMENT_ID")) {
                                InterstitialAlertFragment.show(activity as StatusesSaverActivity, {
                                    AdConfig.getInstance().showInterstitial(activity, "YOUR_PLACEMENT_ID", DismissAdCallback())
                                })
                            } else if (AdConfig.getInstance().isAdLoading("YOUR_PLACEMENT_ID")) {
                                InterstitialAlertFragment.show(activity as StatusesSaverActivity, {
                                    AdConfig.getInstance().showInterstitial(activity, "YOUR_PLACEMENT_ID", SkipAdCallback())
                                }, true, 4000L)
                            }
                            StatusRepository.refreshSavedStatuses()
                        }
                    }
                }
                .create().show()
        }
    }

    /**
     * Collects the checked items' Uris or Files, depending on the storage mode, and passes them to
     * the matching share helper. Items without a Uri or File are skipped, and an empty list is
     * still passed on.
     */
    override fun onShare() {
        if (StorageHelper.isScopedStorage()) {
            val uris: ArrayList<Uri> = ArrayList()
            for (status in adapter.currentItems) {
                if (!status.isChecked) continue
                status.uri?.let { uris.add(it) }
            }
            with(activity) {
                if (this == null) return@with
                StorageHelper.shareUris(this, uris)
            }
        } else {
            val files: ArrayList<File> = ArrayList()
            for (status in adapter.currentItems) {
                if (!status.isChecked) continue
                status.file?.let {
                    files.add(it)
                }
            }

            with(activity) {
                if (this == null) return@with
                StorageHelper.shareFiles(this, files)
            }
        }
    }

    override fun onDownload() {

    }
}

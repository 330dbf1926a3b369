/*
 * Shows status files in a three-column grid, opening them on tap, and adds a selection mode in
 * which checked items can be saved, shared, deleted or all selected. The host
 * StatusesSaverActivity drives these actions through ActionCallback, and the fragment is
 * registered for them only between onResume and onPause. The list comes from StatusRepository
 * LiveData: image statuses only when the "pos" argument is 0, all statuses otherwise. Saving and
 * deleting run on the I/O executor, then post to the main-thread handler to leave action mode and
 * refresh the repository. selectCount and actionMode follow the checked state of the adapter items
 * and are reset in onDestroyAction.
 */
package com.beldezo.app.statuses.saver.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alpha.applock.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beldezo.app.LockApp
import com.beldezo.app.ad.view.InterstitialAlertFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import java.io.File
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.Analytics2
import unnamed.AppExecutors
import unnamed.DisplayUtils
import unnamed.FileOpener
import unnamed.GridSpacingDecoration
import unnamed.MediaOpener
import unnamed.StatusRepository
import unnamed.StorageHelper
import unnamed.ToastUtil

/**
 * Recent statuses fragment showing status items in a grid layout with support for:
 * - Multi-selection in action mode
 * - Download/save statuses
 * - Share statuses
 * - Delete statuses
 *
 * Opening and saving go through content URIs when [StorageHelper.hasSafPermission] is true,
 * otherwise through plain files.
 */
class RecentFragment : Fragment(), FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener, StatusesSaverActivity.ActionCallback {

    /**
     * Assigned in onViewCreated, so every callback that reads it assumes the view has already been
     * created.
     */
    private lateinit var adapter: FlexibleAdapter<StatusItem>
    /**
     * Number of checked items shown in the activity title: it goes up or down per tap, is set to 1
     * on a long press and to the item count on select all, and returns to 0 in onDestroyAction.
     */
    private var selectCount = 0
    /**
     * True from a long press or onCreateAction until onDestroyAction; while it is true, taps
     * toggle selection instead of opening the item.
     */
    private var actionMode = false
    private var onlyImages = true

    /**
     * Handler attached to main looper for UI thread operations.
     * Used to post UI updates from background threads.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Missing arguments, or any "pos" other than 0, select the full list; for example, pos 1
        // gives false.
        onlyImages = args != null && args.getInt("pos") == 0
    }

    /**
     * Every current item is flagged so that its view shows selection state, and the whole list is
     * redrawn because every row changes.
     */
    override fun onCreateAction() {
        actionMode = true
        for (item in adapter!!.getCurrentItems()) {
            item.isSelectionMode = true
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wa_recent, container, false)
    }

    override fun onDelete() {
        // Nothing is shown if the fragment is no longer attached to a context.
        val ctx = getContext() ?: return
        // Show confirmation dialog before deleting
        MaterialAlertDialogBuilder(ctx)
            .setMessage(R.string.delete_msg)
            .setPositiveButton(R.string.cancle) { d, w -> d.dismiss() }
            .setNegativeButton(R.string.delete) { d, w ->
                d.dismiss()
                // Delete files on background thread, then exit action mode on main thread
                AppExecutors.get().ioExecutor().execute {
                    // Checked flags are read on the I/O thread; an item with a null file is
                    // skipped by the safe call, and a failed delete is logged without stopping the
                    // loop.
                    for (item in adapter!!.getCurrentItems()) {
                        if (item.isChecked) {
                            try {
                                item.file?.delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Views and the activity are touched only on the main thread; onDestroyView
                    // drops posts that are still pending.
                    handler!!.post {
                        (getActivity() as StatusesSaverActivity?)?.exitActionMode()
                        StatusRepository.refresh()
                    }
                }
            }
            .create()
            .show()
        // Logged when the dialog opens, whether or not the user goes on to confirm.
        Analytics2.logEvent("DialogWADelete")
    }

    /**
     * Both the selection flag and the check are cleared on every item, so the next action mode
     * starts with nothing selected.
     */
    override fun onDestroyAction() {
        actionMode = false
        for (item in adapter!!.getCurrentItems()) {
            item.isSelectionMode = false
            item.isChecked = false
        }
        adapter!!.notifyDataSetChanged()
        selectCount = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Discards any block still queued by onDelete or onDownload so that it cannot run against
        // a destroyed view.
        handler!!.removeCallbacksAndMessages(null)
    }

    /**
     * The sync preference is read once, before the copy loop starts.
     */
    override fun onDownload() {
        // Read sync preference for media scanner notification
        var sync = LockApp.getMultiProcessMMKV().decodeBool("status_saver_sync")
        
        // Copy selected statuses to download directory on background thread
        AppExecutors.get().ioExecutor().execute {
            for (item in adapter!!.getCurrentItems()) {
                if (item.isChecked) {
                    // If we have SAF permission, use SAF download method
                    if (StorageHelper.hasSafPermission()) {
                        try {
                            StorageHelper.saveToSaf(
                                requireContext(),
                                item.uri!!,
                                item.caption!!,
                                item.fileName!!
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Fallback to file copy
                        try {
                            item.file?.let {
                                // The target path joins downloadDir() and the name with no
                                // separator, so downloadDir() must end with one; copyTo without
                                // overwrite throws when the target exists, for example when the
                                // same status is saved twice, and that error is logged here.
                                it.copyTo(File("${StorageHelper.downloadDir()}${item.file?.name}"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Notify media scanner if sync enabled
                        if (sync) {
                            // The scan runs even when the copy failed, so an earlier copy already
                            // at that path is scanned again.
                            item.file?.let { StorageHelper.scanFile("${StorageHelper.downloadDir()}${it.name}") }
                        }
                    }
                }
            }
            // Update UI on main thread
            handler!!.post {
                // The activity may be gone once copying finishes; in that case action mode is not
                // exited, no message is shown and nothing is refreshed.
                if (getActivity() != null) {
                    val activity = getActivity() as StatusesSaverActivity
                    activity.exitActionMode()

                    // Show success notification based on ad availability
                    if (AdConfig.get().hasInterstitial("YOUR_PLACEMENT_ID")) {
                        // Show interstitial ad after saving
                        InterstitialAlertFragment.show(activity, { d ->
                            AdConfig.get().showRewarded(getActivity(), "YOUR_PLACEMENT_ID", object : AdCallback() {
                            override fun onAdClosed(earned: Boolean) {
                                // The success toast appears when the ad closes, whether or not a
                                // reward was earned.
                                ToastUtil.show(getActivity(), R.string.save_successfully)
                            }
                        })
                        })
                    } else if (AdConfig.get().hasRewarded("YOUR_PLACEMENT_ID")) {
                        // Show rewarded ad
                        InterstitialAlertFragment.show(activity, { d ->
                            AdConfig.get().showRewarded(getActivity(), "YOUR_PLACEMENT_ID", object : AdCallback() {
                            override fun onAdClosed(earned: Boolean) {
                                ToastUtil.show(getActivity(), R.string.save_successfully)
                            }
                        })
                        }, true, 4000L)
                    } else {
                        // No ads available, just show success message
                        ToastUtil.show(getActivity(), R.string.save_successfully)
                    }

                    // Refresh the status list
                    StatusRepository.refresh()
                }
            }
        }
    }

    /**
     * Always returns true, so the adapter treats every click as handled.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = adapter!!.getItem(position)

        // If in action mode, toggle selection instead of opening
        if (actionMode && item != null) {
            val status = item as StatusItem
            // The count is adjusted before the flag flips; for example, an unchecked item tapped
            // while the count is 2 becomes checked and the count becomes 3.
            selectCount += if (status.isChecked) -1 else 1
            status.isChecked = !status.isChecked
            adapter!!.notifyItemChanged(position)
            (getActivity() as StatusesSaverActivity?)!!.setTitle(
                getString(R.string.count_selected, selectCount)
            )
        } else {
            // Open status item - handle SAF and legacy file modes
            if (StorageHelper.hasSafPermission()) {
                // SAF mode: open by content URI
                val status = item as StatusItem?
                if (status?.fileName != null && status.fileName!!.contains("image")) {
                    // Use FileOpener for image status items
                    val activity = getActivity()
                    // In SAF mode the opener is chosen by whether the file name contains "image";
                    // nothing opens without a URI.
                    if (activity != null && status.uri != null) {
                        FileOpener.openUri(
                            activity,
                            status.uri!!,
                            status.caption!!,
                            status.fileName!!
                        )
                    }
                } else {
                    // Use MediaOpener for other status items
                    val activity = getActivity()
                    if (activity != null && status!!.uri != null) {
                        MediaOpener.openMedia(activity, status.uri!!, status.caption!!, status.fileName!!)
                    }
                }
            } else {
                // Legacy file mode
                val status = item as StatusItem?
                if (StorageHelper.isDownloadedFile(status?.file)) {
                    val activity = getActivity()
                    if (activity != null && status!!.file != null) {
                        MediaOpener.openMediaFile(activity, status.file!!)
                    }
                } else {
                    val activity = getActivity()
                    if (activity != null && status!!.file != null) {
                        FileOpener.openFile(activity, status.file!!)
                    }
                }
            }
        }
        return true
    }

    /**
     * Ignored when selection is already active; otherwise it enters select mode, checks the
     * pressed item and starts the count at 1.
     */
    override fun onItemLongClick(position: Int) {
        if (actionMode) return
        (getActivity() as StatusesSaverActivity?)!!.enterSelectMode(true)
        actionMode = true
        val item = adapter!!.getItem(position)
        item?.isChecked = true
        selectCount = 1
        (getActivity() as StatusesSaverActivity?)!!.setTitle(
            getString(R.string.count_selected, selectCount)
        )
    }

    override fun onPause() {
        super.onPause()
        (getActivity() as StatusesSaverActivity?)!!.removeActionCallback(this)
    }

    override fun onResume() {
        super.onResume()
        (getActivity() as StatusesSaverActivity?)!!.addActionCallback(this)
    }

    /**
     * The count becomes the total number of current items, including items that were already
     * checked, because every flag is overwritten.
     */
    override fun onSelectAll() {
        for (item in adapter!!.getCurrentItems()) {
            item.isChecked = true
        }
        adapter!!.notifyDataSetChanged()
        selectCount = adapter!!.getCurrentItems().size
        (getActivity() as StatusesSaverActivity?)!!.setTitle(
            getString(R.string.count_selected, selectCount)
        )
    }

    override fun onShare() {
        // Share the files of the checked items
        val files = ArrayList<File>()
        for (item in adapter!!.getCurrentItems()) {
            // Only the checked items are shared. Items with no file are left out of the share
            // list.
            if (!item.isChecked) continue
            // Even in SAF mode only file-backed items are shared; if nothing qualifies, an empty
            // list is still passed on.
            if (item.file != null) {
                files.add(item.file!!)
            }
        }
        val activity = getActivity()
        if (activity != null) {
            StorageHelper.shareFiles(activity, files)
        }
    }

    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)

        // Setup RecyclerView with 3-column grid layout
        val rcv = v.findViewById<RecyclerView>(R.id.rcv)
        rcv.setLayoutManager(GridLayoutManager(getContext(), 3))
        // Must match the 3 given to GridLayoutManager, or the spacing would be computed for the
        // wrong number of columns.
        var spanCount = 3
        // 4dp is converted to pixels; includeEdge also adds spacing on the outer edges of the
        // grid.
        var spacing = DisplayUtils.dpToPx(getContext(), 4f)
        val includeEdge = true
        rcv.addItemDecoration(
            GridSpacingDecoration.create(spanCount, spacing, includeEdge)
        )
        // Starts with no items and no listeners; the third argument enables stable ids.
        adapter = FlexibleAdapter<StatusItem>(null, null, true)
        rcv.setAdapter(adapter)
        adapter!!.expandItemsAtStartUp()
            .setAutoCollapseOnExpand(false)
            .setAutoScrollOnExpand(true)
            .setAnimateChangesWithDiffUtil(false)
            .setSwipeEnabled(false)
            .setStickyHeaders(false)
            .setOnlyEntryAnimation(true)
        // Registers this fragment for both click and long-click callbacks.
        adapter!!.addListener(this)

        // Setup empty view display
        EmptyViewHelper.create(
            adapter, v.findViewById(R.id.ll_empty),
            null, null
        )
        // The help link opens the tutorial screen only while the fragment is attached to an
        // activity.
        v.findViewById<View>(R.id.tv_help).setOnClickListener({ h ->
            val activity = getActivity()
            if (activity != null) {
                getActivity()!!.startActivity(
                    Intent(getActivity(), SaverTutorialActivity::class.java)
                )
            }
        })
        // Observing with the view lifecycle owner stops updates at onDestroyView and registers
        // them again for each new view; every emission replaces the adapter's whole data set.
        if (onlyImages) {
            StatusRepository.imageStatuses()
                .observe(getViewLifecycleOwner(),
                    Observer { statuses ->
                        adapter!!.updateDataSet(statuses)
                    })
        } else {
            StatusRepository.allStatuses()
                .observe(getViewLifecycleOwner(),
                    Observer { statuses ->
                        adapter!!.updateDataSet(statuses)
                    })
        }
    }
}

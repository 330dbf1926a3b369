/*
 * Represents one status media entry as a square grid cell in a FlexibleAdapter list. Under scoped
 * storage the entry is loaded and identified through its uri and fileName; otherwise it uses its
 * File. Each bind sizes the cell, loads the thumbnail with Glide and shows a video badge for mp4
 * entries. The cover and checkbox appear only while isSelectionMode is set, and the box reflects
 * isChecked.
 */
package com.beldezo.app.statuses.saver.ui

import android.animation.Animator
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alpha.applock.R
import com.bumptech.glide.Glide
import com.beldezo.app.LockApp
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.io.File
import unnamed.AnimatorUtils
import unnamed.FileUtils
import unnamed.SizeUtils
import unnamed.StorageHelper

/**
 * The flags are plain mutable fields that are read during bindViewHolder, so a change shows only
 * after the adapter rebinds this item.
 */
class StatusItem(
    var file: File?,
    var isSelectionMode: Boolean = false,
    var isChecked: Boolean = false
) : AbstractFlexibleItem<StatusItem.StatusHolder>() {

    /**
     * fileName and uri are read here only on the scoped-storage path, and file is read only on the
     * other path.
     */
    var fileName: String? = null
    var caption: String? = null
    var uri: Uri? = null
    var timestamp = 0L

    override fun getLayoutRes(): Int {
        return R.layout.item_wa_status
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): StatusHolder {
        return StatusHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: StatusHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Width and height take the same value, which keeps the cell square. The params are then
        // assigned back so the view picks up the change.
        val itemSize = SizeUtils.getItemSize(LockApp.getInstance())

        val layoutParams = holder?.itemView?.layoutParams
        layoutParams?.width = itemSize
        layoutParams?.height = itemSize
        holder?.itemView?.layoutParams = layoutParams
        if (StorageHelper.isScopedStorage()) {
            Glide.with(holder!!.imageView.context).load(this.uri).into(holder.imageView)
            // The suffix check is case-sensitive and does not look for the dot, so "a.mp4" shows
            // the badge and "a.MP4" does not.
            holder.videoFlagView.visibility =
                if (fileName?.endsWith("mp4") == true) View.VISIBLE else View.INVISIBLE
        } else {
            Glide.with(holder!!.imageView.context).load(this.file).into(holder.imageView)
            holder.videoFlagView.visibility =
                if (this.file?.let { FileUtils.getExtension(it) } == "mp4") View.VISIBLE else View.INVISIBLE
        }

        holder.checkbox.isChecked = isChecked
        holder.coverView.visibility = if (isSelectionMode) View.VISIBLE else View.INVISIBLE
        holder.checkbox.visibility = if (isSelectionMode) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Equality uses the same key that the cell is loaded from, so two items whose uri (or file) is
     * null compare equal. Anything that is not a StatusItem is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (StorageHelper.isScopedStorage()) {
            if (other is StatusItem) {
                return other.uri == uri
            }
        } else {
            if (other is StatusItem) {
                return other.file == file
            }
        }
        return false
    }

    /**
     * Uses the same key as equals, so equal items hash alike. A null key hashes to 0.
     */
    override fun hashCode(): Int {
        if (StorageHelper.isScopedStorage()) {
            return uri?.hashCode() ?: 0
        } else {
            return file?.hashCode() ?: 0
        }
    }

    class StatusHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {
        val imageView: ImageView = view!!.findViewById(R.id.iv_photo)
        val videoFlagView: ImageView = view!!.findViewById(R.id.iv_video)
        val coverView: View = view!!.findViewById(R.id.cover_view)
        val checkbox: CheckBox = view!!.findViewById(com.alex.max.R.id.checkbox)

        override fun scrollAnimators(
            animators: List<Animator>,
            position: Int,
            isForward: Boolean
        ) {
            AnimatorUtils.playAnimators(animators, itemView, mAdapter.recyclerView)
        }
    }
}

/*
 * Shows one status image full screen and lets the user save, send or share it. onCreate reads the
 * "saved", "file" and "uri" extras into fields, and every later action picks between the uri and
 * the file by StorageHelper.isUriMode(), so the caller must fill the extra that matches the
 * current mode. Leaving, by back or by the up arrow, goes through an interstitial flow whose
 * callback finishes the activity. A save that does not throw is recorded with StatusRepository and
 * may be followed by another interstitial.
 */
package com.beldezo.app.statuses.saver.ui.detail

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alpha.applock.R
import com.github.chrisbanes.photoview.PhotoView
import com.beldezo.app.LockApp
import com.bumptech.glide.Glide
import com.beldezo.app.ad.view.InterstitialAlertFragment
import java.io.File
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.FileUtils
import unnamed.MimeType
import unnamed.StatusRepository
import unnamed.StorageHelper
import unnamed.ToastUtil

class StatusPhotoActivity : AppCompatActivity() {

    /**
     * Ends the screen once the ad flow reports completion, whatever the status flag says.
     */
    class FinishCallback(
        private val activity : StatusPhotoActivity
    ) : AdCallback() {

        override fun onComplete(status: Boolean) {
            activity.finish()
        }
    }

    /**
     * Shows the save toast a second time, after the post-save ad completes; the first toast was
     * already shown when the save itself finished.
     */
    class SaveSuccessCallback(
        private val activity : StatusPhotoActivity
    ) : AdCallback() {

        override fun onComplete(status: Boolean) {
            ToastUtil.showRes(activity, R.string.save_successfully)
        }
    }

    /**
     * Taken from the "saved" extra; a missing extra counts as not saved, so the download item is
     * offered.
     */
    private var saved = false
    /**
     * Only one of file and uri is used, chosen by StorageHelper.isUriMode(); the other may stay
     * null.
     */
    private var file: File? = null
    private var uri: Uri? = null
    private lateinit var toolbar: Toolbar

    /**
     * If the ad is ready, an InterstitialAlertFragment is shown first and its action shows the ad;
     * otherwise showInterstitial is called straight away. Either way the activity closes only from
     * the callback's onComplete, so if that never runs the screen stays open.
     */
    private fun showInterstitialToFinish() {
        if (AdConfig.getInstance().isReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(this) {
                AdConfig.getInstance().showInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", FinishCallback(this))
            }
        } else {
            AdConfig.getInstance().showInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", object : AdCallback() {
                override fun onComplete(status: Boolean) {
                    finish()
                }
            })
        }
    }

    /**
     * Does not call super, so back never finishes the activity directly; closing always goes
     * through the ad flow.
     */
    override fun onBackPressed() {
        showInterstitialToFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_photo)
        val photoView = findViewById<PhotoView>(R.id.photoView)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(R.string.status_saver)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        saved = intent.getBooleanExtra("saved", false)
        file = intent.getSerializableExtra("file") as File?
        uri = intent.getParcelableExtra("uri")
        // Decoded off the main thread by Glide; a missing or broken status leaves the view empty.
        if (StorageHelper.isUriMode()) {
            Glide.with(this).load(uri).into(photoView)
        } else {
            Glide.with(this).load(file).into(photoView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_wa_status_detail, menu)
        // Download is hidden for a status opened as already saved.
        menu.findItem(R.id.action_download).setVisible(!saved)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showInterstitialToFinish()
            }
            R.id.action_download -> {
                if (StorageHelper.isUriMode()) {
                    try {
                        // Without a "name" extra the file name is the current epoch time in
                        // milliseconds, digits only with no extension.
                        val fileName: String = intent.getStringExtra("name") ?: "${System.currentTimeMillis()}"
                        // The mime type falls back to JPEG when the caller passes none.
                        val mimeType = intent.getStringExtra("mimeType") ?: MimeType.JPEG.toString()
                        uri?.let {
                            StorageHelper.saveUri(this, it, fileName, mimeType)
                        }
                        ToastUtil.show(this, resources.getString(R.string.save_successfully))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.show(this, e.localizedMessage ?: e.toString())
                        // Returning true here skips onStatusSaved and the post-save ad below.
                        return true
                    }
                } else {
                    try {
                        file?.let {
                            // The save directory string and the file name are joined with no
                            // separator added, so a directory of "/x/Saved/" and a name of "a.jpg"
                            // give "/x/Saved/a.jpg".
                            FileUtils.copyTo(it, File("${StorageHelper.getSaveDir()}${file?.name}"))
                        }
                        // 存储成功，在开启同步的情况下同步该文件
                        ToastUtil.show(this, resources.getString(R.string.save_successfully))
                        // Hiding the item after a file-mode save stops the same file being copied
                        // again from this screen.
                        item.isVisible = false
                        // MMKV's decodeBool returns false for a missing key, so sync stays off
                        // until the setting has been stored as true.
                        if (LockApp.getMultiProcessMMKV().decodeBool("status_saver_sync")) {
                            // The copy in the save folder goes to the gallery.
                            file?.let { "${StorageHelper.getSaveDir()}${it.name}" }?.let {
                                StorageHelper.syncStatus(it)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.show(this, e.localizedMessage ?: e.toString())
                        return true
                    }
                }
                // This sits outside both try blocks; it runs only when the save did not throw.
                StatusRepository.onStatusSaved()
                // Unlike on exit, the ad after a save is shown only when it is already ready;
                // otherwise nothing more happens.
                if (AdConfig.getInstance().isReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                    InterstitialAlertFragment.show(this) {
                        AdConfig.getInstance().showInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", SaveSuccessCallback(this))
                    }
                }
            }

            R.id.action_send -> {
                if (StorageHelper.isUriMode()) {
                    StorageHelper.sendImageUri(this, uri)
                } else {
                    StorageHelper.sendImageFile(this, file)
                }
            }

            R.id.action_share -> {
                if (StorageHelper.isUriMode()) {
                    StorageHelper.shareImageUri(this, uri)
                } else {
                    StorageHelper.shareImageFile(this, file)
                }
            }
        }
        // Handled items still return super's result rather than true.
        return super.onOptionsItemSelected(item)
    }
}

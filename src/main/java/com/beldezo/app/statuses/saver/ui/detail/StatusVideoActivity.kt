/*
 * Plays one status video with ExoPlayer and lets the user save, send or share it, following the
 * same steps as the image screen. onCreate only stores the views and the "saved", "file" and "uri"
 * extras. The player is built in initializePlayer and freed in releasePlayer, tied to onStart and
 * onStop above API level M and to onResume and onPause on M and below. The media source is the uri
 * or the file depending on StorageHelper.isUriMode(). Exit by back or up goes through an
 * interstitial, and a save that does not throw is recorded with StatusRepository and may show
 * another ad.
 */
package com.beldezo.app.statuses.saver.ui.detail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alpha.applock.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.beldezo.app.LockApp
import com.beldezo.app.ad.view.InterstitialAlertFragment
import java.io.File
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.FileUtils
import unnamed.MimeType
import unnamed.StatusRepository
import unnamed.StorageHelper
import unnamed.ToastUtil

class StatusVideoActivity : AppCompatActivity() {

    /**
     * Finishes the activity regardless of the status passed to onComplete.
     */
    class FinishCallback(
        private val activity : StatusVideoActivity
    ) : AdCallback() {

        override fun onComplete(status: Boolean) {
            activity.finish()
        }
    }

    /**
     * Shows a second save toast once the post-save ad finishes; the first appears as soon as the
     * save completes.
     */
    class SaveSuccessCallback(
        private val activity : StatusVideoActivity
    ) : AdCallback() {

        override fun onComplete(status: Boolean) {
            ToastUtil.showRes(activity, R.string.save_successfully)
        }
    }

    /**
     * Set from the "saved" extra; when true the download item is hidden.
     */
    private var saved = false
    /**
     * Only one of file and uri is read, chosen by isUriMode(); the other can be null.
     */
    private var file: File? = null
    private var uri: Uri? = null
    private lateinit var playerView: PlayerView
    /**
     * Null whenever no player exists; initializePlayer checks it, so repeated lifecycle calls do
     * not build a second player.
     */
    private var player: ExoPlayer? = null
    private lateinit var toolbar: Toolbar

    /**
     * Does nothing if a player already exists. Otherwise it builds one, sets it to start as soon
     * as it is ready, attaches it to the view and prepares a progressive source from the uri or
     * from a file uri made from the file.
     */
    private fun initializePlayer() {
        if (player == null) {
            player = ExoPlayer.Builder(this).build()
            player?.setPlayWhenReady(true)
            playerView.setPlayer(player)
            // The toolbar takes the same visibility value as the playback controls, so it hides
            // and shows together with them.
            playerView.setControllerVisibilityListener { visibility ->
                toolbar.visibility = visibility
            }
            // The user agent built from the package name is handed to the data source factory for
            // its reads.
            val mediaDataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, packageName)
            )
            val mediaSourceFactory = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            val mediaSource: MediaSource
            if (StorageHelper.isUriMode()) {
                // uri!! throws NullPointerException when URI mode is on and no "uri" extra was
                // passed.
                mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri!!))
                player?.prepare(mediaSource)
            } else {
                mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.fromFile(file)))
                player?.prepare(mediaSource)
            }
        }
    }

    /**
     * Clearing the field lets the next initializePlayer call build a fresh player.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * If the ad is ready, an alert fragment is shown first and its action shows the ad; otherwise
     * showInterstitial is called directly. The activity closes only when the callback's onComplete
     * runs.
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
     * Skips super, so back never finishes directly and closing goes through the ad flow.
     */
    override fun onBackPressed() {
        showInterstitialToFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No player is created here; it waits for onStart or onResume, depending on the API level.
        setContentView(R.layout.activity_player)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(R.string.status_saver)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        playerView = findViewById(R.id.player_view)
        saved = intent.getBooleanExtra("saved", false)
        file = intent.getSerializableExtra("file") as File?
        uri = intent.getParcelableExtra("uri")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_wa_status_detail, menu)
        // Download is hidden when the video was opened as already saved.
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
                        // Without a "name" extra the current epoch time in milliseconds, digits
                        // only, becomes the file name.
                        val fileName: String = intent.getStringExtra("name") ?: "${System.currentTimeMillis()}"
                        // Mime type order: the "mimeType" extra, then what the content resolver
                        // reports for the uri, then "video/mp4".
                        val mimeType = intent.getStringExtra("mimeType") ?: uri?.let { contentResolver.getType(it) } ?: "video/mp4"
                        uri?.let {
                            StorageHelper.saveUri(this, it, fileName, mimeType)
                        }
                        ToastUtil.show(this, resources.getString(R.string.save_successfully))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.show(this, e.localizedMessage ?: e.toString())
                        // Returning true skips onStatusSaved and the post-save ad below.
                        return true
                    }
                } else {
                    try {
                        file?.let {
                            // Directory string and file name are joined with no separator added,
                            // so "/x/Saved/" plus "v.mp4" gives "/x/Saved/v.mp4".
                            FileUtils.copyTo(it, File("${StorageHelper.getSaveDir()}${file?.name}"))
                        }
                        // 存储成功后，开启同步时同步该文件
                        ToastUtil.show(this, resources.getString(R.string.save_successfully))
                        // Hiding the item after a file-mode save prevents copying the same file
                        // again from this screen.
                        item.setVisible(false)
                        // decodeBool returns false for a missing key, so sync stays off until the
                        // setting is stored as true.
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
                // Runs only after a save that did not throw, since both catch blocks return.
                StatusRepository.onStatusSaved()
                // After a save the ad appears only if it is already ready; there is no fallback
                // call as on exit.
                if (AdConfig.getInstance().isReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                    InterstitialAlertFragment.show(this) {
                        AdConfig.getInstance().showInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", SaveSuccessCallback(this))
                    }
                }
            }

            R.id.action_send -> {
                if (StorageHelper.isUriMode()) {
                    StorageHelper.sendVideoUri(this, uri, false)
                } else {
                    StorageHelper.sendVideoFile(this, file, false)
                }
            }

            R.id.action_share -> {
                if (StorageHelper.isUriMode()) {
                    StorageHelper.shareVideoUri(this, uri, false)
                } else {
                    StorageHelper.shareVideoFile(this, file, false)
                }
            }
        }
        // Handled items still return super's result rather than true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * On M and below the player is released on pause, because onStop releases it only above M.
     */
    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            playerView.onPause()
            releasePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        // On M and below this rebuilds the player released in onPause. Above M, onStart has
        // normally built it already, so player == null holds only when none exists yet;
        // initializePlayer returns early when one does.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
            playerView.onResume()
        }
    }

    /**
     * Above M the player is built once the activity is visible, so playback is set up even while
     * the activity is visible but not resumed.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
            playerView.onResume()
        }
    }

    /**
     * Above M the player is released here, pairing with the build in onStart.
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            playerView.onPause()
            releasePlayer()
        }
    }
}

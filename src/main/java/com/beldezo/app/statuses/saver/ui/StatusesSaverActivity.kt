/*
 * Shows statuses in a three-page ViewPager: two RecentFragment pages and one SavedFragment page,
 * each tagged with its index. A shared selection action mode turns menu clicks into events for
 * every registered ActionCallback, in the order they were added. Pages register with
 * addActionCallback and drive the mode through enterSelectMode, setTitle and exitActionMode. On
 * scoped storage with no persisted URI grant, a dialog leads to the system folder picker, and a
 * granted folder triggers StatusRepository.refresh. Back and the up arrow both go through an
 * interstitial step that finishes the activity only when the ad closes.
 */
package com.beldezo.app.statuses.saver.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.storage.StorageManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alpha.applock.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.beldezo.app.LockApp
import com.beldezo.app.ad.view.InterstitialAlertFragment
import com.beldezo.app.ad.view.NativeRenderView
import com.beldezo.app.statuses.saver.StatusObserverService
import com.brilano.sdk.nativead.api.NativeAd
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdLoadListener
import unnamed.AdManager
import unnamed.AdPolicy
import unnamed.Analytics2
import unnamed.StatusRepository
import unnamed.StorageHelper
import unnamed.ToastUtil
import java.io.File

class StatusesSaverActivity : AppCompatActivity() {

    private lateinit var toolbar: Toolbar

    var mBannerView: NativeRenderView? = null

    lateinit var floatButton: FloatingActionButton

    lateinit var tabLayout: TabLayout


    /**
     * Non-null only while selection mode is shown; enterSelectMode checks it to avoid starting a
     * second mode, and onDestroyActionMode resets it.
     */
    var actionMode: ActionMode? = null

    /**
     * Index of the selected page, where 2 is the saved page; the floating button uses it to choose
     * between download mode and delete/share mode.
     */
    private var curPositon = 0

    /**
     * Opens the system tree picker on the primary volume and launches DocumentPermissionActivity
     * as a new task 80 ms later, so that screen is started after the picker launch request.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getPermissionReadAboveR() {
        val rootPath = StringBuilder()
        rootPath.append(Environment.getExternalStorageDirectory())
        // Uses the first package found in this order; if none is installed, rootPath is only the
        // external storage directory.
        when {
            Analytics2.isAppInstalled(this, "com.whatsapp") -> {
                rootPath.append("/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
            }
            Analytics2.isAppInstalled(this, "com.whatsapp.w4b") -> {
                rootPath.append("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses")
            }
            Analytics2.isAppInstalled(this, "com.gbwhatsapp") -> {
                rootPath.append("Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses")
            }
        }

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
            File(rootPath.toString()).exists()
        }
        // createOpenDocumentTreeIntent needs API 29, which is why the method carries
        // @RequiresApi(Q).
        val sm = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
        var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
        // Rewrites the volume's root URI into document form so the picker accepts it as its
        // starting location.
        var scheme = uri?.toString()?.replace("/root/", "/document/")
        // Point the picker at the Android/media folder
        scheme += "%3AAndroid%2Fmedia"
        uri = Uri.parse(scheme)
        uri.toString()
        intent.putExtra("android.provider.extra.INITIAL_URI", uri)
        // Assigning flags replaces any flags the intent already had with the single read grant.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        activityResultLauncher.launch(intent)
        Handler().postDelayed({

            try {
                val intent = Intent(this, DocumentPermissionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 80)

    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires. Results that are cancelled or carry no URI are ignored.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Handle the returned Uri
            val resultCode = result?.resultCode
            if (resultCode == AppCompatActivity.RESULT_OK) {
                val fullUri = result.data?.data
                if (fullUri != null) {
                    fullUri.toString()
                    // Persisting the grant keeps read access across restarts, so onCreate's
                    // persisted-permission check passes next time.
                    contentResolver.takePersistableUriPermission(fullUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    StatusRepository.refresh()
                }
            }
        }

    /**
     * super.onBackPressed is not called, so the activity closes only through the onAdClosed
     * callback below.
     */
    override fun onBackPressed() {
        showInterstitialToFinish()
    }


    /**
     * If the interstitial is ready, a confirmation fragment appears first and its callback shows
     * the ad; otherwise showInterstitial is called directly. Both paths finish the activity in
     * onAdClosed, whatever the show flag says.
     */
    private fun showInterstitialToFinish() {
        if (AdConfig.getInstance().isInterstitialReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(this)
            { dialog ->
                AdConfig.getInstance()
                    .showInterstitial(this@StatusesSaverActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID", object : AdCallback() {
                        override fun onAdClosed(show: Boolean) {
                            this@StatusesSaverActivity.finish()
                        }
                    })
            }
        }else{
            AdConfig.getInstance()
                .showInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", object : AdCallback() {
                    override fun onAdClosed(show: Boolean) {
                        this@StatusesSaverActivity.finish()
                    }
                })

        }
    }

    /**
     * Implemented by the pages; each method matches one action-mode event fired by
     * enterSelectMode's callback.
     */
    interface ActionCallback {
        fun onCreateAction()
        fun onDestroyAction()
        fun onShare()
        fun onDownload()
        fun onDelete()
        fun onSelectAll()
    }


    /**
     * ArrayList.add allows duplicates, so a callback added twice gets every event twice, and
     * remove drops only its first occurrence.
     */
    val actionCallbacks = ArrayList<ActionCallback>()

    fun addActionCallback(callback: ActionCallback) {
        actionCallbacks.add(callback)
    }

    fun removeActionCallback(callback: ActionCallback) {
        actionCallbacks.remove(callback)
    }

    /**
     * While selection mode is active the text goes to the mode's title. Otherwise the argument is
     * ignored and the toolbar is reset to the status_saver string.
     */
    fun setTitle(title: String) {
        if (actionMode != null) {
            actionMode?.let { mode ->
                mode.title = title
            }
        } else {
            supportActionBar!!.setTitle(R.string.status_saver)
        }
    }

    /**
     * A status of true shows download (the recent pages); false, on scoped storage, shows delete
     * and share instead. Calling again while a mode is active does nothing, so the first call's
     * status stays in effect.
     */
    fun enterSelectMode(status: Boolean) {

        if (actionMode == null) {
            actionMode = startSupportActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    mode.menuInflater.inflate(R.menu.menu_wa_status_select, menu)
                    menu.findItem(R.id.action_download).setVisible(status)
                    if (StorageHelper.isScopedStorage()) {
                        menu.findItem(R.id.action_delete).setVisible(!status)
                        menu.findItem(com.alex.max.R.id.action_share).setVisible(!status)
                    }

                    // Listeners are told after the menu is set up, and the floating button is
                    // hidden until the mode ends.
                    for (cb in actionCallbacks) {
                        cb.onCreateAction()
                    }
                    floatButton.visibility = View.INVISIBLE
                    return true
                }

                // Returning false tells the framework the menu was not changed after creation.
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.action_download -> {
                            for (cb in actionCallbacks) {
                                cb.onDownload()
                            }
                            // After a download, the saved tab at index 2 gets a badge with no
                            // number, which shows as a plain dot; onPageSelected hides it when
                            // that page is opened.
                            tabLayout.apply {
                                val selectTabIndex = 2
                                val tab = getTabAt(selectTabIndex)
                                if (tab != null) {
                                    tab.getOrCreateBadge()
                                    tab.getBadge()?.clearNumber()
                                    tab.getBadge()?.setVisible(true)
                                }
                            }
                        }
                        R.id.action_all -> {
                            for (cb in actionCallbacks) {
                                cb.onSelectAll()
                            }
                        }
                        R.id.action_delete -> {
                            for (cb in actionCallbacks) {
                                cb.onDelete()
                            }
                        }
                        com.alex.max.R.id.action_share -> {
                            for (cb in actionCallbacks) {
                                cb.onShare()
                            }
                        }
                    }

                    // Returns true for every item, including ids that match no branch.
                    return true
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                    // Cleared before notifying listeners so that a listener can start a new mode
                    // through enterSelectMode.
                    actionMode = null
                    for (cb in actionCallbacks) {
                        cb.onDestroyAction()
                    }
                    floatButton.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Finishing runs onDestroyActionMode, which resets state and notifies listeners; this does
     * nothing when no mode is active.
     */
    fun exitActionMode() {
        actionMode?.finish()
    }

    fun onFbAdClosed() {

    }

    fun onAdmobAdClosed() {

    }

    fun onInterceptAdAction() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statuses_saver)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(R.string.status_saver)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        floatButton = findViewById(R.id.fab)

        tabLayout = findViewById(R.id.tab_Layout)
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        tabLayout.setupWithViewPager(viewPager)
        // A limit of 2 keeps all three pages alive, since no two pages are more than two apart.
        viewPager.offscreenPageLimit = 2

        // Instances are created once and handed back by getItem; the two RecentFragment pages
        // differ only by their "pos" argument, 0 or 1.
        val pages = listOf(
            RecentFragment(),
            RecentFragment(),
            SavedFragment()
        )


        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): CharSequence? {
                // 0 maps to photos, 1 to videos, and any other position to saved.
                val resId: Int = when (position) {
                    0 -> R.string.photos
                    1 -> R.string.videos
                    else -> R.string.saved
                }
                return resources.getString(resId)
            }

            override fun getCount(): Int {
                return 3
            }

            @NonNull
            override fun getItem(position: Int): Fragment {
                val fragment = pages[position]
                val args = Bundle()
                args.putInt("pos", position)
                fragment.setArguments(args)
                return fragment
            }

            // POSITION_NONE makes every page be treated as changed whenever the adapter is
            // notified.
            override fun getItemPosition(@NonNull `object`: Any): Int {
                return POSITION_NONE
            }

        }

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // Switching pages ends any selection, so a mode started on one page never carries over
            // to another. Opening page 2 also hides its badge.
            override fun onPageSelected(position: Int) {
                curPositon = position
                actionMode?.finish()
                if (position == 2) {
                    tabLayout.apply {
                        val tab = getTabAt(position)
                        tab?.getBadge()?.setVisible(false)
                    }
                }
            }

        })

        val adCardView = findViewById<View>(R.id.ad_cardView)
        mBannerView = findViewById(R.id.adBannerView)

        // Ads load only for users who are not premium and have not disabled ads. The interstitial
        // is preloaded here so it may be ready at exit, and the ad card shows only after a native
        // ad loads.
        if (!AdPolicy.isPremiumUser() && !AdPolicy.isAdsDisabled()) {
            AdConfig.getInstance()
                .preloadInterstitial("YOUR_INTERSTITIAL_PLACEMENT_ID", applicationContext)
            AdManager.getInstance()
                .loadNative("YOUR_NATIVE_PLACEMENT_ID",
                    object : AdLoadListener {
                        override fun onAdLoaded(ad: NativeAd) {
                            adCardView.visibility = View.VISIBLE
                            mBannerView?.renderAd(ad)
                        }

                        override fun onAdLoadError() {
                            adCardView.visibility = View.GONE
                        }
                    })
        } else {
            adCardView.visibility = View.GONE
        }

        // On page 0 or 1, curPositon != 2 is true, so download mode opens; on page 2 it is false,
        // giving delete and share.
        floatButton.setOnClickListener {
            enterSelectMode(curPositon != 2)
            ToastUtil.show(this, R.string.save_mode_toast)
        }



        // The check is for any persisted grant at all, not for a specific folder. Cancelling only
        // closes the dialog.
        if (StorageHelper.isScopedStorage()) {
            val persistedUriPermissions = contentResolver.persistedUriPermissions
            if (persistedUriPermissions.size <= 0) {
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("Status Saver needs to access your storage to save your statuses. Please grant permission.")
                    .setPositiveButton(R.string.allow) { dialog, which ->
                        getPermissionReadAboveR()
                    }
                    .setNegativeButton(R.string.dialog_deactive_cancel) { dialog, which ->
                        dialog.dismiss()
                    }.create().show()
            }
        } else {
            // Without scoped storage, the watcher service starts unless the stored flag was set to
            // false; an unset flag counts as true.
            if (LockApp.getMultiProcessMMKV().decodeBool("status_saver_notify", true)) {
                StatusObserverService.sendAction(StatusObserverService.actionStartWatching, this);
            }
        }

        // Runs on every creation, whichever storage branch was taken.
        StatusRepository.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_wa_status, menu)
        return true
    }


    /**
     * Frees the native ad and closes the interstitial tied to this screen's placements.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.getInstance()
            .releaseNative("YOUR_NATIVE_PLACEMENT_ID")
        AdConfig.getInstance().closeInterstitial("YOUR_INTERSTITIAL_PLACEMENT_ID")

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The up arrow takes the same interstitial path as back; the result of the superclass
            // call is still returned.
            item.itemId == android.R.id.home -> {
                showInterstitialToFinish()
            }
            item.itemId == R.id.action_setting -> {
                startActivity(Intent(this, StatusSaverSettingActivity::class.java))
            }
        }

        return super.onOptionsItemSelected(item)
    }
}

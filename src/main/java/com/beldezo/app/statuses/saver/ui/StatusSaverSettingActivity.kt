/*
 * Settings screen for the status saver. It shows where saved statuses go and has two switches
 * whose states are stored in the app's multi-process MMKV under "status_saver_sync" and
 * "status_saver_notify". The listeners are attached before the switches receive their stored
 * values. When storage is not scoped, the notify switch also tells StatusObserverService to start
 * or stop watching.
 */
package com.beldezo.app.statuses.saver.ui

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alpha.applock.R
import com.beldezo.app.LockApp
import com.beldezo.app.statuses.saver.StatusObserverService
import unnamed.StorageHelper

class StatusSaverSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ss_setting)
        val toolbar = findViewById<View>(R.id.toolbar)
        // From Android 15 on, the app is drawn edge to edge, so system bar insets are applied by
        // hand. The root gets side and bottom padding, and the toolbar gets top padding so its
        // background fills the area behind the status bar. The insets are returned unconsumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val rootContentView = findViewById<View>(R.id.rootContentView)
            ViewCompat.setOnApplyWindowInsetsListener(rootContentView) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(insets.left, 0, insets.right, insets.bottom)
                (toolbar as Toolbar).setPadding(0, insets.top, 0, 0)
                windowInsets
            }
        }
        setSupportActionBar(toolbar as Toolbar)
        supportActionBar!!.setTitle(R.string.setting)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val tv_location = findViewById<TextView>(R.id.tv_location)
        val tv_sync_desc = findViewById<TextView>(R.id.tv_sync_desc)
        val tv_notify_desc = findViewById<TextView>(R.id.tv_notify_desc)
        if (StorageHelper.isScopedStorage()) {
            // Under scoped storage a fixed DCIM path is shown as text; otherwise the path comes
            // from StorageHelper.
            tv_location.text =
                "/sdcard/" + Environment.DIRECTORY_DCIM + "/" + "WaStatusesSaver"
        } else {
            tv_location.text = StorageHelper.getStatusesPath()
        }

        val sc_sync = findViewById<SwitchCompat>(R.id.sc_sync)
        val sc_notify = findViewById<SwitchCompat>(R.id.sc_notify)
        sc_sync.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                tv_sync_desc.text = resources.getString(R.string.on)
            } else {
                tv_sync_desc.text = resources.getString(R.string.off)
            }
            // In this screen, only the label and the stored flag change; nothing else here reads
            // the flag.
            LockApp.getMultiProcessMMKV().putBoolean("status_saver_sync", isChecked)
        }

        sc_notify.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // The service is signalled only when storage is not scoped. With scoped storage,
                // the switch only stores the flag and updates its label.
                if (!StorageHelper.isScopedStorage()) {
                    StatusObserverService.sendAction(
                        StatusObserverService.actionStartWatching,
                        this@StatusSaverSettingActivity
                    )
                }
                tv_notify_desc.text = resources.getString(R.string.on)
            } else {
                if (!StorageHelper.isScopedStorage()) {
                    StatusObserverService.sendAction(
                        StatusObserverService.actionStopWatching,
                        this@StatusSaverSettingActivity
                    )
                }
                tv_notify_desc.text = resources.getString(R.string.off)
            }

            LockApp.getMultiProcessMMKV().putBoolean("status_saver_notify", isChecked)
        }

        // The values are assigned after the listeners exist. If a stored value differs from the
        // switch's state in the layout, its listener runs, writes the same value back and, for
        // notify, may send the start or stop action. decodeBool gives false for a missing key, so
        // sync defaults to off while notify defaults to on.
        sc_sync.isChecked = LockApp.getMultiProcessMMKV().decodeBool("status_saver_sync")
        sc_notify.isChecked = LockApp.getMultiProcessMMKV().getBoolean("status_saver_notify", true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}

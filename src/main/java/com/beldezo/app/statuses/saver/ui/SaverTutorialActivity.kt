/*
 * Displays a static tutorial screen: three bundled drawable screenshots are loaded into image
 * views with Glide, and the back icon closes the activity.
 */
package com.beldezo.app.statuses.saver.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alpha.applock.R
import com.bumptech.glide.Glide

class SaverTutorialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saver_tutorial)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val iv01 = findViewById<ImageView>(R.id.iv_01)
        val iv02 = findViewById<ImageView>(R.id.iv_02)
        val iv03 = findViewById<ImageView>(R.id.iv_03)

        // Glide.with(this) ties each load to this activity's lifecycle, so loads are cleared when
        // it is destroyed.
        Glide.with(this).load(R.drawable.ss_01).into(iv01)
        Glide.with(this).load(R.drawable.ss_02).into(iv02)
        Glide.with(this).load(R.drawable.ss_03).into(iv03)
    }
}

package com.beldezo.app.statuses.saver.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.beldezo.app.databinding.ActivityDocumentPermissionBinding

/** The guide shown over the folder picker: which folder to allow. Got it closes it. */
class DocumentPermissionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDocumentPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvGotIt.setOnClickListener { finish() }
        binding.rootContentView.setOnClickListener { finish() }
    }
}

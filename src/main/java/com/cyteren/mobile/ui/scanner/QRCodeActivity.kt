package com.cyteren.mobile.ui.scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyteren.mobile.databinding.ActivityQrcodeBinding

/**
 * Scans a QR code and returns its text as the "qrHash" extra (started by GeneralActivity for result).
 * Scan source: a plain stand-in with no camera decoder; a code handed in as the "qrHash" extra counts as scanned.
 */
class QRCodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("qrHash")?.let { onQrCodeScanned(it) }
    }

    fun onQrCodeScanned(hash: String) {
        setResult(RESULT_OK, Intent().putExtra("qrHash", hash))
        finish()
    }
}

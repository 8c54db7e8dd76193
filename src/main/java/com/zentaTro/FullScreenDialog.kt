/*
 * Modal screen that covers the whole window and blocks the host until the network is back or the
 * user leaves; it sets a full-screen theme when created and a full-screen window size once
 * started.
 */
package com.zentaTro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.belrilin.R
import com.belrilin.databinding.DialogNoInternetConnectionBinding
import com.sollaro.base.BaseActivity
import com.sollaro.seller.ui.splashscreen.SplashscreenActivity
import com.utility.CommonUtility

/**
 * Full-screen "no internet" screen. Retry checks the network again and, once online, lets the
 * host screen go on through its checkInternetConnection(); Close leaves the host screen.
 */
class FullScreenDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // With isCancelable false, back presses and outside taps do nothing, so only Retry and
        // Close dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNoInternetConnectionBinding.inflate(inflater, container, false)
        binding.btRetry.setOnClickListener {
            val host = requireActivity()
            if (CommonUtility.checkConnectivity(host)) {
                dismiss()
                // Only these two host types are called back; any other host just sees the dialog
                // close.
                when (host) {
                    is SplashscreenActivity -> host.checkInternetConnection()
                    is BaseActivity -> host.checkInternetConnection()
                }
            } else {
                // While still offline the dialog stays up, and a toast is the only answer.
                Toast.makeText(host, R.string.network_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btClose.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so setting its layout here replaces the dialog's default
        // wrap-content size with the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val TAG: String = "FullScreenDialog"
    }
}

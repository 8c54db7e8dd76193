package com.moengage.example.callbacks

import android.content.Context
import android.util.Log
import com.moengage.core.listeners.AppBackgroundListener
import com.moengage.core.model.AppBackgroundData

/** Told by MoEngage when the app goes to the background. */
class ApplicationBackgroundListener : AppBackgroundListener {
    override fun onAppBackground(context: Context, data: AppBackgroundData) {
        Log.d("MoEngage", "app in background")
    }
}

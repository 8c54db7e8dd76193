package com.moengage.example.inapp

import android.util.Log
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.model.InAppData

/** Logs when an in-app campaign is shown or dismissed. */
class InAppLifecycleCallbacks : InAppLifeCycleListener {
    override fun onShown(inAppData: InAppData) {
        Log.d("MoEngage", "in-app shown")
    }

    override fun onDismiss(inAppData: InAppData) {
        Log.d("MoEngage", "in-app dismissed")
    }
}

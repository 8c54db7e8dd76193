package com.moengage.example.callbacks

import android.util.Log
import com.moengage.core.listeners.OnLogoutCompleteListener
import com.moengage.core.model.LogoutData

/** Told by MoEngage when the user's session has been cleared. */
class LogoutCompleteListener : OnLogoutCompleteListener {
    override fun logoutComplete(data: LogoutData) {
        Log.d("MoEngage", "logout complete")
    }
}

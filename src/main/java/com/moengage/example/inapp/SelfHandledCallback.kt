package com.moengage.example.inapp

import android.util.Log
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.SelfHandledCampaignData

/** Self-handled campaigns: the app shows none, it only logs their arrival. */
class SelfHandledCallback : SelfHandledAvailableListener {
    override fun onSelfHandledAvailable(data: SelfHandledCampaignData?) {
        Log.d("MoEngage", "self-handled campaign available")
    }
}

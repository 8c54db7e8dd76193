package com.moengage.example.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.moengage.pushbase.push.PushMessageListener
import com.sollaro.fcm.model.PushResponse
import com.sollaro.seller.ui.splashscreen.SplashscreenActivity

/**
 * A tapped notification opens the splash screen with its payload as the "PUSH" extra, which
 * routes it (an order push to the order on the seller's home).
 */
class CustomPushMessageListener : PushMessageListener() {

    override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
        val json = JsonObject()
        for (key in payload.keySet()) {
            payload.get(key)?.let { json.addProperty(key, it.toString()) }
        }
        val push = Gson().fromJson(json, PushResponse::class.java)
        val intent = Intent(activity, SplashscreenActivity::class.java)
        intent.putExtra("PUSH", push)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        return true
    }
}

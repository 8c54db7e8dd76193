package com.moengage.example.inapp

import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData

/** In-app campaign clicks: the app handles none itself, so MoEngage's default action runs. */
class ClickActionCallback : OnClickActionListener {
    override fun onClick(clickData: ClickData): Boolean = false
}

// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {
    private val attributes = HashMap<String, Any>()

    fun setAppStatus(context: Context, status: AppStatus) {
        attributes["app_status"] = status
    }

    fun setUniqueId(context: Context, uniqueId: Int) {
        attributes["unique_id"] = uniqueId
    }

    fun setFirstName(context: Context, firstName: String) {
        attributes["first_name"] = firstName
    }

    fun setMobileNumber(context: Context, mobileNumber: String) {
        attributes["mobile_number"] = mobileNumber
    }

    fun getAttribute(name: String): Any? = attributes[name]

    /** Forgets the user's attributes; the app status stays. */
    fun clear() {
        attributes.keys.retainAll(setOf("app_status"))
    }
}

/*
 * Holds a push notification payload for Gson. @SerializedName maps the keys order_for and user_id,
 * while the other fields keep their own names. Because it is Serializable, it can be put in Intent
 * extras or a Bundle.
 */
package com.sollaro.fcm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushResponse(
        var id:Int? = null,
        var state: String? = null,
        var type: String? = null,
        @SerializedName("order_for")
        var orderFor: String? = null,
        var user: String? = null,
        @SerializedName("user_id") var userId: String? = null,
        var timeStamp: Long? = null,
        var title: String?=null,
        var message: String?=null,
        var isSeen:Boolean = false,
        var order_no:String? = null,
        var isLaunch: Boolean = false
): Serializable

/*
 * Turns the SMS Retriever broadcast into calls on the listener set through setOnOtpListeners: a
 * successful message yields its code, a timeout yields onOtpTimeout, and with no listener set the
 * results are dropped.
 */
package com.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** Receives the SMS Retriever broadcast and hands the 4-digit OTP of the message to its listener. */
class SmsBroadcastReceiver : BroadcastReceiver() {

    private var otpReceivedInterface: OtpReceivedInterface? = null

    fun setOnOtpListeners(listener: OtpReceivedInterface) {
        otpReceivedInterface = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        // A broadcast without extras or without a Status ends the call with no callback.
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // The first standalone run of exactly four digits wins, e.g. "Code 1234 ref 56789"
                // gives 1234; a message with none reports nothing.
                val otp = Regex("\\b\\d{4}\\b").find(message)?.value ?: return
                otpReceivedInterface?.onOtpReceived(otp)
            }
            // Status codes other than SUCCESS and TIMEOUT are ignored.
            CommonStatusCodes.TIMEOUT -> otpReceivedInterface?.onOtpTimeout()
        }
    }
}

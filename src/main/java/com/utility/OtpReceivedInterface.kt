/*
 * Callback contract for reporting a received OTP string or a timeout.
 */
package com.utility

interface OtpReceivedInterface {
    fun onOtpReceived(otp: String)
    fun onOtpTimeout()
}

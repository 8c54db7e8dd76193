/*
 * Groups app and device details such as version, IDs, location, make, OS, platform and a string
 * root flag; only ip, mobile_no and push_id may be null.
 */
package com.sollaro.loginSignUp.model

data class DeviceInfoHeader(
    val app_version: String,
    val device_id: String,
    val geocode: String,
    val imei: String,
    val ip: String?,
    val location: String,
    val mac_id: String,
    val make: String,
    val mobile_no: String?,
    val os: String,
    val platform: String,
    val push_id: String?,
    val rooted: String
)

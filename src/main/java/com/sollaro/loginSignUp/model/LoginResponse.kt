/*
 * Groups the account, profile and auth token values of one response into a single Serializable
 * data object, with var fields editable after creation.
 */
package com.sollaro.loginSignUp.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Only dobVerified and notification have defaults, so callers must still pass socialToken. Java
 * serialization also needs AuthToken and Notification to be Serializable, and Any fields need
 * casts when read.
 */
data class LoginResponse(
    val age: Any,
    val ageAsOn: Any,
    var auth_token: AuthToken,
    val country:String,
    val countryCode:String,
    val coverImage: String,
    val created_at:String?,
    var dob:String,
    val dummy_email:Boolean,
    var email: String?,
    val emailVerified: Boolean,
    val emailVerifyDate:Any,
    val id: Int,
    val mobileOtpVerified: Boolean,
    val mobileOtpVerifiedDate:String,
    val msg:String,
    var name: String?,
    var phone: String,
    var profile_image: String,
    var roles: ArrayList<String>,
    val socialId: Any,
    var socialType: String,
    val status: Any,
    val updated_at:String?,
    val message:String?,
    var passwordSet: Boolean?,
    val registerMode:String?,
    val gender: String?,
    val isNewRegistration: Boolean,
    val dobVerified : Boolean = false,
    val notification: Notification? = null,
    var socialToken : String?
) : Serializable

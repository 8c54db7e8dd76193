/*
 * Carries a login outcome as an optional verified flag and message, both null by default.
 */
package com.sollaro.loginSignUp.model

data class LoginModel(val verified: Boolean?=null,val message:String?=null)

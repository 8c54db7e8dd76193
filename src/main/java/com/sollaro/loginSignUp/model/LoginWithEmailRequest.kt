/*
 * Bundles an email, name and password into one immutable data object.
 */
package com.sollaro.loginSignUp.model

data class LoginWithEmailRequest(
   val email: String,
   val name: String,
   val password: String
)

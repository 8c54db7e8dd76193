package com.sollaro.loginSignUp.model

import java.io.Serializable

/**
 * The user's notification block of a login response. Nothing reads its fields, so it only has to
 * travel with LoginResponse through preferences and intents.
 */
class Notification : Serializable

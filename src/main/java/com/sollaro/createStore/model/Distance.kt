/*
 * Wraps one Double distance value in a serializable type.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class Distance(
    val value: Double
) : Serializable

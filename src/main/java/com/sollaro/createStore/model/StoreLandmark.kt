/*
 * Serializable value naming a landmark with its latitude and longitude as strings.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class StoreLandmark(
    val latitude: String,
    val longitude: String,
    val name: String
): Serializable

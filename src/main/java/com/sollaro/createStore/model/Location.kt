/*
 * Serializable value pairing a latitude and longitude, both stored as strings.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class Location(
    val lat: String,
    val lon: String
): Serializable

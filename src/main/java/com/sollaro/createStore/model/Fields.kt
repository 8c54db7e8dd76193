/*
 * Holds one Distance; both types are Serializable, so the whole object can be serialized.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class Fields(
    val distance: Distance
) : Serializable

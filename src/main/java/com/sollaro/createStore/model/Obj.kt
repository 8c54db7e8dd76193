/*
 * Serializable record joining Fields and SourceAsMap under an id that may be null.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class Obj(
    val fields: Fields,
    val id: String?,
    val sourceAsMap: SourceAsMap
): Serializable

/*
 * Holds a numeric total and its relation string, both nullable.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName

data class Total(

    @field:SerializedName("value")
    val value: Int? = null,

    @field:SerializedName("relation")
    val relation: String? = null
)

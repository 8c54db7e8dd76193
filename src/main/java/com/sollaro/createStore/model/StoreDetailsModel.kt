/*
 * Serializable response holding status, message and count strings, plus an Obj list that defaults
 * to null.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class StoreDetailsModel(
    val internalMsg: String,
    val obj: List<Obj>? = null,
    val responseMsg: String,
    val responseStatus: String,
    val timeStamp: String,
    val totalRecords: String
): Serializable

/*
 * Wraps a nullable ContactX list with response status, timestamp and total record count.
 */
package com.sollaro.seller.model

data class ContactListResponseModel(
    val internalMsg: Any?,
    val obj: ArrayList<ContactX>?,
    val pageNo: Any?,
    val params: Any?,
    val responseMsg: Any?,
    val responseStatus: String?,
    val timeStamp: String?,
    val totalRecords: Int?
)

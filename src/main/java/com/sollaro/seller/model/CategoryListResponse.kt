/*
 * Gson model for one page of business categories with paging counters.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryListResponse {
    /**
     * Typed Any, so a numeric JSON value arrives as Double.
     */
    @SerializedName("pageNumber")
    @Expose
    var pageNumber: Any? = null

    @SerializedName("payload")
    @Expose
    var payload: ArrayList<BusinessCategory>? = null

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("totalRecords")
    @Expose
    var totalRecords: Int = 0

    @SerializedName("pageSize")
    @Expose
    var pageSize: Any? = null

}

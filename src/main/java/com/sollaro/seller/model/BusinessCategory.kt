package com.sollaro.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One business category of the store-creation chooser; image is a file name under
 * Constants.CATEGORY_URL.
 */
class BusinessCategory {
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}

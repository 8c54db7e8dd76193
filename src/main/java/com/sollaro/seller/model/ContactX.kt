/*
 * Describes one stored contact with order figures, profile details and selection flags.
 */
package com.sollaro.seller.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact")
data class ContactX(
    var name: String?,
    var formattedPhone: String? = null,
    var contactSync: Boolean? = null,
    var invite: Boolean? = null,
    var isFavorite: Boolean? = null,
    var lastOrderDate: String? = null,
    var orderCount: Int? = null,
    var orderValue: Double? = null,
    var userId: Int? = null,
    var address: String? = null,
    var email: String? = null,
    var imageUrl: String? = null,
    @PrimaryKey var mobile: String,
    var sync: Boolean = false,
    var sellerId: String? = null,
    var showCheckbox: Boolean = false,
    var isChecked: Boolean = false
)

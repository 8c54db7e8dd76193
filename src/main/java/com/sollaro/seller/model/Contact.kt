/*
 * Holds a contact's nullable name and phone plus a changeable invited flag.
 */
package com.sollaro.seller.model

data class Contact(

    val phonNo: String?,
    val name: String?,
    var isInvited: Boolean
)

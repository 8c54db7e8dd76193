/*
 * Bundles a nullable ContactX list with a nullable integer store id; both properties are mutable.
 */
package com.sollaro.seller.model

import java.util.ArrayList

data class SyncContactModel (
    var contactList : ArrayList<ContactX>?,
    var stroreId : Int?
)

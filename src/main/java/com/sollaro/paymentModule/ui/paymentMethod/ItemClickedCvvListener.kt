/*
 * Takes the CVV entered for a stored payment method, stores the item with that CVV as CARD_TOKEN
 * and requests a transaction ID. Dismissing the dialog resets the saved-card adapter's position.
 */
package com.sollaro.paymentModule.ui.paymentMethod

import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.zentaTro.EnterCVVDialog

class ItemClickedCvvListener(
    private val activity: PaymentMethodActivity, private val item: RecentlyUsedPaymentMethod
) : EnterCVVDialog.OnButtonClickListener {

    override fun onClick(cvv: String) {
        activity.CARD_TOKEN = item
        activity.CARD_TOKEN!!.cvv = cvv
        activity.paymentType = 1
        activity.paymentMethod = "PREPAID"

        activity.getTransactionID()
    }

    override fun onDismiss() {
        activity.saveCardaAdapter.resetAdapterPosition()
    }
}

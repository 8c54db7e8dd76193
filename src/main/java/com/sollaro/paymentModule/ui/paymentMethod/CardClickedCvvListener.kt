/*
 * Handles confirmation of the CVV dialog for a stored payment method. It puts the item, with that
 * CVV, into the activity's CARD_TOKEN, sets the payment fields, then calls getTransactionID.
 */
package com.sollaro.paymentModule.ui.paymentMethod

import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.zentaTro.EnterCVVDialog

class CardClickedCvvListener(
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
    }
}

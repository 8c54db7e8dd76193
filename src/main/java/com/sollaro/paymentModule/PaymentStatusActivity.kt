/*
 * Shows a payment status screen titled "Payment Status". The header back icon and the go-to-cart
 * button both just finish it, which returns to the activity beneath it.
 */
package com.sollaro.paymentModule

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityPaymentStatusBinding

class PaymentStatusActivity: BaseActivity() {

    lateinit var binding: ActivityPaymentStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_status)

        binding.header.tvHeader.setText("Payment Status")
        binding.header.imBack.setOnClickListener {
            finish()
        }

        binding.btGoToCart.setOnClickListener {
            finish()
        }
    }
}

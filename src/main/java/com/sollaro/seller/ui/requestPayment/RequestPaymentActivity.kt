/*
 * Shows a price passed in the launching intent and lets the seller turn it into a payment link,
 * then displays that link as a QR code in a dialog. onCreate loads the saved store info first,
 * because the click handler and the success observer both read it. It then creates the view model
 * before subscribing to its LiveData. A tap on the send button calls the view model, and the
 * observer switches the button between a waiting state and its normal state as loading, success or
 * error results arrive.
 */
package com.sollaro.seller.ui.requestPayment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.createStore.model.Obj
import com.sollaro.seller.model.PaymentLinkResponse
import com.zentaTro.CustomDialogPaymentLinkSucess
import com.belrilin.R
import com.belrilin.databinding.ActivityRequestPaymentBinding
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Resource
import com.utility.mvvmUtils.Status

class RequestPaymentActivity : BaseActivity() {
    lateinit var binding: ActivityRequestPaymentBinding
    lateinit var viewModel: RequestPaymentViewModel
    lateinit var observer: Observer<Resource<PaymentLinkResponse>>
    /**
     * Replaced in onCreate by the store's external URL, which may be null when store info or its
     * map is absent.
     */
    private var externalURl: String?="";
    private var storeInfo: Obj?=null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_payment)
        storeInfo=PreferenceStore.getUserStoreInfo(this)
        externalURl = storeInfo?.sourceAsMap?.externalUrl
        // The view model is created before setObservers, which reads the lateinit viewModel, and
        // before any tap can call createPaymentLink.
        setupViewModel()
        setObservers()
        initViews()

    }

    private fun initViews() {
        binding.commonHeaderLayout.tvHeader.setOnClickListener {
            onBackPressed()
        }
        if (intent != null) {
            binding.tvPrice.text =
                resources.getString(R.string.currency_symbol) + intent?.getStringExtra("price")
            binding.clSentPaymentLink.setOnClickListener {
                // Strips a rupee sign and surrounding spaces from the price extra, so "₹ 250 "
                // becomes "250" before the view model parses it.
                var price = intent?.getStringExtra("price")?.replace("₹", "").toString().trim()
                var storeCategory: String = storeInfo?.sourceAsMap?.businessCategorySectorName?:""

                var uninId: String = storeInfo?.sourceAsMap?.storeId?:""
                // The empty phone number makes the view model send a null phone.
                viewModel.createPaymentLink(price, this, "", storeCategory, uninId,externalURl)
            }
        }
    }

    private fun setObservers() {
        observer = Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Uses the same base-URL rule as the view model's notify URL. A null URL, or
                    // one containing the marker text in any case, uses ApiClient.WEBSITE_URL. Any
                    // other value X gives X/pay-now/ followed by the returned uuid.
                    var baseurl = if (externalURl==null || externalURl?.contains("ndhgo", true) == true) {
                        ApiClient.WEBSITE_URL;
                    } else {
                        "$externalURl";
                    }
                    showQRDialog("$baseurl/pay-now/"+it.data?.paymentLinkUuid)

                    // These lines undo what the LOADING branch did, re-enabling the button for
                    // another request.
                    binding.imagePayment.visibility = View.VISIBLE
                            binding.tvSendPayment.text = "Send Payment Link"
                            binding.clSentPaymentLink.isEnabled = true

                }
                Status.ERROR -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    binding.imagePayment.visibility = View.VISIBLE
                    binding.tvSendPayment.text = "Send Payment Link"
                    binding.clSentPaymentLink.isEnabled = true
                }
                Status.LOADING -> {
                    // The button is disabled while a request runs, so repeated taps do not start
                    // overlapping calls.
                    binding.imagePayment.visibility = View.GONE
                    binding.tvSendPayment.text = "Please Wait...."
                    binding.clSentPaymentLink.isEnabled = false

                }
            }
        }
        // The activity is the lifecycle owner. A recreated activity gets the view model's last
        // posted value again, so a SUCCESS result is replayed to the new observer.
        viewModel.paymentLinkResponse.observe(this, observer)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(RequestPaymentViewModel::class.java)
    }
    private fun showQRDialog(data: String?) {
        var bm: Bitmap? = null
        if (data != null)
            // With null data the bitmap stays null and the dialog receives no QR image.
            bm = CommonUtility.generateQRCode(data)
        val dialog = CustomDialogPaymentLinkSucess(this, bm,data)
        dialog.getWindow()!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside taps do not close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }
}

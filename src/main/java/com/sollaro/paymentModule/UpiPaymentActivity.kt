/*
 * Takes a UPI VPA from the user or from the "UPI" extra, pays for the order through the Juspay
 * HyperServices SDK, and then asks the backend for the final order state. onCreate prefetches the
 * SDK and reads the intent extras. The pay button runs local validation and then verifyUpiApi. A
 * valid VPA leads either straight to initiate() for the "sms" page type, or first to
 * getTransactionID(), which creates a checkout whose pg_ref_id becomes the Juspay orderId. The SDK
 * callback calls process() on initiate_result and checkPaymentStatus() on process_result, which
 * opens the success or failure screen. The uuid requestId is shared by prefetch, initiate and
 * process.
 */
package com.sollaro.paymentModule

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.PaymentInstruction
import com.sollaro.paymentModule.model.PaymentStatusResponse
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.paymentModule.model.UpiResponce
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityUpiPaymentBinding
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.Constants
import com.utility.DialogUtility
import com.utility.PreferenceStore
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpiPaymentActivity : BaseActivity() {

    lateinit var binding: ActivityUpiPaymentBinding
    /**
     * Stays null until the checkout call in getTransactionID succeeds; its pg_ref_id and
     * order_number are then used. On the "sms" path it stays null and intent extras supply both
     * values.
     */
    var checkoutResponse: CustomerPaymentCheckoutResponse? = null
    /**
     * Created in onCreate and terminated in onDestroy, so it must not be used before onCreate
     * runs.
     */
    private lateinit var hyperInstance: HyperServices
    /**
     * Set true when initiate() starts and reset only in gotoPaymentFail; while it is true,
     * onBackPressed asks for confirmation instead of finishing.
     */
    private var paymenentInitiater: Boolean = false
    var paymenyMehodResponse: PaymenyMehodResponse? = null
    private lateinit var total: String
    private var id: String? = ""
    private var cartId: String? = ""
    val JUSPAY_REQUEST_CODE = 201
    private var PAGE_TYPE: String = ""
    /**
     * When above zero, getTransactionID adds a second payment instruction for this amount beside
     * the UPI one.
     */
    var WALLET_BALANCE: Double = 0.0
    /**
     * Filled from the "UPI" extra. When it is non-empty, onCreate starts the payment without the
     * form, and this value is used ahead of the text field in getTransactionID and
     * processTransactionData.
     */
    private var upiId: String = ""

    var JUSPAY_ENVIRONMENT: String? = ""

    /**
     * Built in onCreate. It is sent to Juspay as the only end URL and to the backend as the UPI
     * instruction's return URL.
     */
    private var returnUrl: String = ""
    /**
     * Created once per activity instance and reused as requestId in prefetch, initiate and
     * process, so all three SDK requests carry the same id.
     */
    private var uuid = UUID.randomUUID().toString()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upi_payment)
        hyperInstance = HyperServices(this)
        // prefetch() needs only the client id and uuid, so it runs before any extras are read.
        prefetch()
        returnUrl = ApiClient.paymentBaseURL + "/seller/sales/confirmation"

        cartId = intent.extras?.getString("cartId", "")

        if (intent.hasExtra("page_type"))
            // Only the value "sms" (in any case) changes behaviour: that path skips checkout
            // creation and reads order_id and order_number from the intent.
            PAGE_TYPE = intent.extras?.getString("page_type", "")!!

        JUSPAY_ENVIRONMENT = intent.getStringExtra("juspay_environment_id")
        total = intent.extras?.getString("total", "")?.replace("₹", "") ?: ""
        if (intent.hasExtra("wallet_balance"))
            WALLET_BALANCE = intent.extras?.getDouble("wallet_balance", 0.0)!!
        // String.format uses the default locale for "%.2f"; with total "99.5" the label reads
        // "Verify And Pay ₹99.50".
        binding.tvPayNow.text = "Verify And Pay ₹${String.format("%.2f", total.toDouble())}"
        try {
            id = intent.extras?.getString("id", "")
        } catch (e: Exception) {
        }
        // The cast is non-nullable, so this activity requires a "data" extra of this type. Its
        // juspay_merchant_id goes into the initiate payload.
        paymenyMehodResponse =
            intent.extras?.getSerializable("data") as PaymenyMehodResponse
        binding.header.tvHeader.text = "UPI Payment"
        binding.header.imBack.setOnClickListener {
            onBackPressed()
        }

        // Checks run in order: fewer than 2 characters, then CommonUtility.validateUPI, then the
        // server check. For example "a" gets "Please enter UPI id" and never reaches validateUPI.
        binding.tvPayNow.setOnClickListener {
            when {
                binding.etUpiID.text.toString().length < 2 -> {
                    showToastMessage("Please enter UPI id")
                }

                !CommonUtility.validateUPI(binding.etUpiID.text.toString()) -> {
                    showToastMessage("Please enter valid UPI id")
                }

                else -> {
                    CommonUtility.hideKeyboard(this)
                    verifyUpiApi()

                }
            }

        }

        upiId = intent.extras?.getString("UPI", "") ?: ""

        // A VPA passed in the intent skips both the local checks and verifyUpiApi. The progress
        // view replaces the form right away.
        if (upiId.isNotEmpty()) {
            binding.lnProgress.visibility = View.VISIBLE
            binding.nestedScroll.visibility = View.GONE
            if (PAGE_TYPE!!.equals("sms", ignoreCase = true))
                initiate()
            else
                getTransactionID()
        }

    }

    /**
     * During a payment the dialog's negative button, labelled with R.string.yes, finishes the
     * activity, while the positive button, labelled no, only dismisses it.
     */
    override fun onBackPressed() {
        if (paymenentInitiater) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("This would cancel your ongoing transaction")
            builder.setTitle("Cancel Transaction?")
            builder.setNegativeButton(resources.getString(R.string.yes)) { dialog, which ->
                finish()
            }
            builder.setPositiveButton(resources.getString(R.string.no)) { dialog, which ->
                dialog.dismiss()
            }
            runOnUiThread { builder.show() }
        } else {
            finish()
        }
    }


    /**
     * Sends the client id to HyperServices.preFetch under the shared uuid; it does not depend on
     * hyperInstance.
     */
    private fun prefetch() {
        val prefetchData = JSONObject()
        val payload = JSONObject()
        payload.put("clientId", Constants.JUSPAY_CLIENT_ID)
        prefetchData.put("requestId", uuid)
        prefetchData.put("service", "in.juspay.hyperapi")
        prefetchData.put("payload", payload)

        HyperServices.preFetch(applicationContext, prefetchData);
    }

    /**
     * Marks the payment as started and builds the "initiate" request from the merchant id, client
     * id and "customer_id" extra. It then registers the callback that drives the rest of the flow:
     * process after initiation, and the backend status check after processing.
     */
    private fun initiate() {
        paymenentInitiater = true
        binding.lnProgress.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
        val initiatePayload = JSONObject()
        val payload = JSONObject()
        payload.put("action", "initiate")
        payload.put("merchantId", paymenyMehodResponse?.juspay_merchant_id)
        payload.put("clientId", Constants.JUSPAY_CLIENT_ID)
        payload.put("customerId", intent.extras?.getString("customer_id", ""))
        payload.put("environment", "prod")

        initiatePayload.put("requestId", uuid)
        initiatePayload.put("service", "in.juspay.hyperapi")
        initiatePayload.put("payload", payload)

        hyperInstance.initiate(
            initiatePayload,
            object : HyperPaymentsCallbackAdapter() {
                // Any event whose "error" flag is true goes to the failure screen, whatever its
                // name. The loader events are ignored because the activity shows its own progress
                // views.
                override fun onEvent(data: JSONObject, handler: JuspayResponseHandler) {

                    try {
                        val event = data.getString("event")
                        if (data.optBoolean("error", false)) {
                            gotoPaymentFail()
                        } else {
                            when (event) {

                                "show_loader" -> {
                                }

                                "hide_loader" -> {
                                }

                                "initiate_result" -> {
                                    data.optJSONObject("payload")

                                    // process() is called only if the SDK reports itself
                                    // initialised; otherwise the flow stops here with the progress
                                    // view still showing.
                                    if (hyperInstance.isInitialised) {
                                        hyperInstance.process(processTransactionData());
                                    }

                                }

                                "process_result" -> {
                                    data.optJSONObject("payload")

                                    // The final result is confirmed by the backend
                                    checkPaymentStatus()

                                }
                            }
                        }

                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * Builds the "upiTxn" process request for a UPI collect with upiSdkPresent false, sending the
     * VPA as custVpa. The "sms" page type takes orderId from the "order_id" extra; other page
     * types take checkoutResponse.pg_ref_id, which getTransactionID sets before calling
     * initiate().
     */
    private fun processTransactionData(): JSONObject {
        val endUrls = JSONArray()

        endUrls.put(returnUrl)

        val txnObj = JSONObject()

        txnObj.put("action", "upiTxn")

        txnObj.put("clientAuthToken", intent.extras?.getString("client_auth_token", ""))

        txnObj.put("endUrls", endUrls)
        // A VPA passed in the intent wins over the typed one, matching the choice made in
        // getTransactionID.
        txnObj.put("custVpa", if (upiId.isNotEmpty())upiId else binding.etUpiID.text.toString())
        txnObj.put("upiSdkPresent", false)

        txnObj.put("displayNote", "UPI Collect")


        if (PAGE_TYPE!!.equals("sms", ignoreCase = true))
            txnObj.put("orderId", intent.extras?.getString("order_id", ""))
        else
            txnObj.put("orderId", checkoutResponse?.pg_ref_id)

        val processPayload = JSONObject()
        processPayload.put("requestId", uuid)
        processPayload.put("service", "in.juspay.hyperapi")
        processPayload.put("payload", txnObj)
        return processPayload
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK instance created in onCreate whenever the activity is destroyed,
        // whether the payment succeeded, failed or was cancelled.
        hyperInstance.terminate()
    }

    /**
     * Creates the backend checkout for the cart as a PREPAID STORE_WALLET_TOPUP with UPI and, if
     * any, wallet instructions. It stores the response for processTransactionData and
     * checkPaymentStatus and continues with initiate() on success.
     */
    private fun getTransactionID() {
        binding.lnProgress.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE

        // Part of the VPA after '@'
        val handle =
            if (upiId.isNotEmpty() && upiId.contains("@")) upiId.split("@")[1] else binding.etUpiID.text.toString().split("@")[1]

        val paymentobject = arrayListOf<PaymentInstruction>()
        paymentobject.add(
            PaymentInstruction(
                total.toDouble(),
                "JUSPAY",
                "UPI",
                returnUrl,
                "INR", null, handle
            )
        )
        // With total 500.0 and WALLET_BALANCE 100.0 the request carries two instructions: 500.0 by
        // JUSPAY UPI and 100.0 as NDHCASH. With zero balance only the UPI one is sent.
        if (WALLET_BALANCE > 0)
            paymentobject.add(
                PaymentInstruction(
                    WALLET_BALANCE,
                    "NDHCASH",
                    "NDHCASH",
                    null,
                    "INR",
                    "NDHCASH",
                    null
                )
            )
        val apiInterface = ApiClient.apiInterface
        if (apiInterface != null) {
            // Arguments are positional; storeId comes from the "storeId" extra, defaulting to 0,
            // and the total is sent again as the order amount.
            val call: Call<CustomerPaymentCheckoutResponse>? = apiInterface.getTransactionNumber(
                ApiClient.CLIENT_TOKEN,
                PreferenceStore.getLoginInfo(this)?.auth_token?.token,
                "" + ApiClient.SECTOR,
                RequestObjectForOrderDetails(
                    cartId,
                    "INR",
                    "PREPAID",
                    "STORE_WALLET_TOPUP",
                    null,
                    null,
                    null,
                    null,
                    null,
                    DeviceType(Build.MODEL, Build.VERSION.SDK_INT),
                    paymentobject,
                    intent.extras?.getInt("storeId", 0),
                    null,
                    total.toDouble(),
                    null,
                )
            )
            if (call != null) {
                call.enqueue(object : Callback<CustomerPaymentCheckoutResponse> {
                    override fun onResponse(
                        call: Call<CustomerPaymentCheckoutResponse>,
                        response: Response<CustomerPaymentCheckoutResponse>
                    ) {
                        if (response.isSuccessful) {
                            checkoutResponse = response.body()
                            initiate()
                        } else {
                            // On an HTTP error the form comes back and the "message" field of the
                            // JSON error body is shown. A missing or unparsable body shows
                            // nothing.
                            binding.lnProgress.visibility = View.GONE
                            binding.nestedScroll.visibility = View.VISIBLE
                            try {
                                val s = response.errorBody()!!.string()
                                val errorJson = JSONObject(s)
                                Toast.makeText(
                                    this@UpiPaymentActivity,
                                    errorJson.getString("message"),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: java.lang.Exception) {
                            }

                        }
                    }

                    // The form is restored, but a message appears only when
                    // CommonUtility.checkConnectivity reports no network.
                    override fun onFailure(call: Call<CustomerPaymentCheckoutResponse>, t: Throwable) {
                        binding.lnProgress.visibility = View.GONE
                        binding.nestedScroll.visibility = View.VISIBLE
                        t.printStackTrace()
                        if (!CommonUtility.checkConnectivity(this@UpiPaymentActivity))
                            DialogUtility.showMessageWithOk(
                                resources.getString(R.string.network_unavailable),
                                this@UpiPaymentActivity
                            )
                    }
                })
            }
        }
    }

    /**
     * Sends the trimmed VPA under "vpa" and shows flProgress until a response or failure arrives.
     */
    private fun verifyUpiApi() {
        binding.flProgress.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map.put("vpa", binding.etUpiID.text.toString().trim())

        val apiInterface = ApiClient.apiInterface
        if (apiInterface != null) {
            val call: Call<UpiResponce>? =
                apiInterface.paymentUpi(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(this)?.auth_token?.token,
                    map
                )
            if (call != null) {
                call.enqueue(object : Callback<UpiResponce> {
                    override fun onResponse(
                        call: Call<UpiResponce>,
                        response: Response<UpiResponce>
                    ) {
                        if (response.isSuccessful) {
                            val responce = response?.body()
                            // Only the exact status "VALID" continues to payment, using the same
                            // "sms"-versus-checkout choice as onCreate. Any other status marks the
                            // field as invalid and focuses it.
                            if (responce?.status == "VALID") {
                                binding.tvValid.visibility = View.VISIBLE
                                binding.tvError.visibility = View.GONE
                                if (PAGE_TYPE!!.equals("sms", ignoreCase = true))
                                    initiate()
                                else
                                    getTransactionID()
                            } else {
                                binding.etUpiID.requestFocus()
                                binding.tvValid.visibility = View.GONE
                                binding.tvError.visibility = View.VISIBLE
                                showToastMessage("Invalid UPI")
                            }
                        } else {
                            showToastMessage("Something went wrong")
                        }
                        // Runs after every successful HTTP exchange, valid or not, so the overlay
                        // never stays on after a response.
                        binding.flProgress.visibility = View.GONE
                    }

                    override fun onFailure(call: Call<UpiResponce>, t: Throwable) {
                        binding.flProgress.visibility = View.GONE
                        if (!CommonUtility.checkConnectivity(this@UpiPaymentActivity))
                            DialogUtility.showMessageWithOk(
                                resources.getString(R.string.network_unavailable),
                                this@UpiPaymentActivity
                            )
                    }
                })
            }
        }
    }

    /**
     * Asks the backend for the order state after Juspay reports a result. order_number comes from
     * the checkout response, otherwise from the "order_number" extra, otherwise "".
     */
    private fun checkPaymentStatus() {
        val map = HashMap<String, String>()
        map.put(
            "order_number",
            checkoutResponse?.order_number ?: intent.extras?.getString("order_number", "") ?: ""
        )

        val apiInterface = ApiClient.apiInterface
        var statusCall: Call<PaymentStatusResponse>? = null
        if (apiInterface != null) {
            statusCall = apiInterface.getPaymentStatus(
                ApiClient.CLIENT_TOKEN,
                PreferenceStore.getLoginInfo(this)?.auth_token?.token,
                "" + ApiClient.SECTOR,
                map,
                if (!intent.getBooleanExtra("isReOrder", false) && intent.hasExtra("isFromPostPaid"))
                    "/api/order-ms/payment/payment_callback"
                else
                    "/api/order-ms/customer/payment/payment_callback",
            )
        }
        statusCall!!.enqueue(object : Callback<PaymentStatusResponse> {
            override fun onResponse(
                call: Call<PaymentStatusResponse>,
                response: Response<PaymentStatusResponse>
            ) {

                // The response can arrive after the activity has finished, so navigation and
                // toasts run only while it is alive.
                if (!isDestroyed) {
                    if (response.isSuccessful) {
                        // A state containing "new", ignoring case, counts as success; for example
                        // "NEW" opens OrderPlacedSuccessActivity. A null state or any other value
                        // goes to the failure screen.
                        if (response.body()?.state!=null&&response.body()!!.state!!.contains("new", true)) {
                            // Closes the payment method screen through its static reference, so
                            // neither success nor failure returns to it on back.
                            PaymentMethodActivity.paymentMethodActivity?.finish()
                            startActivity(
                                Intent(
                                    this@UpiPaymentActivity,
                                    OrderPlacedSuccessActivity::class.java
                                )
                            )
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            finish()
                        } else {
                            gotoPaymentFail()
                        }
                    } else {
                        try {
                            Toast.makeText(
                                this@UpiPaymentActivity,
                                JSONObject(response.errorBody()!!.string()).getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: java.lang.Exception) {
                        }
                        gotoPaymentFail()
                    }
                }
            }

            // No navigation happens on a network failure: the progress view stays up and
            // paymenentInitiater remains true, so back still asks for confirmation.
            override fun onFailure(call: Call<PaymentStatusResponse>, t: Throwable) {
                t.printStackTrace()
                if (!isDestroyed) {
                    if (!CommonUtility.checkConnectivity(this@UpiPaymentActivity)) {
                        DialogUtility.showMessageWithOk(
                            resources.getString(R.string.network_unavailable),
                            this@UpiPaymentActivity
                        )
                    }
                }
            }
        })
    }

    /**
     * Clears paymenentInitiater, opens PaymentStatusActivity and finishes both this screen and the
     * payment method screen. It is reached from SDK error events and from failed or non-new status
     * checks.
     */
    private fun gotoPaymentFail() {
        paymenentInitiater = false
        startActivity(
            Intent(
                this@UpiPaymentActivity,
                PaymentStatusActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        PaymentMethodActivity.paymentMethodActivity?.finish()
        finish()
    }
}

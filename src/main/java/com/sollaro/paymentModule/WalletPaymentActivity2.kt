/*
 * Runs one wallet payment through the Juspay HyperServices SDK and then asks the backend whether
 * the order was paid. onCreate reads the amount, wallet list and ids from the intent and
 * prefetches the SDK. It either starts paying at once, when a wallet_id extra is present, or waits
 * for a wallet to be picked and Pay to be tapped. Outside the "sms" page type, getTransactionID
 * first creates a checkout on the backend and stores checkoutResponse before initiate runs. The
 * SDK callback calls process on initiate_result and checkPaymentStatus on process_result, which
 * opens the success screen or the failure screen.
 */
package com.sollaro.paymentModule

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.adapter.PaymentWalletListAdapter2
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.OptionsItem
import com.sollaro.paymentModule.model.PaymentInstruction
import com.sollaro.paymentModule.model.PaymentStatusResponse
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityWalletPaymentBinding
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

class WalletPaymentActivity2 : BaseActivity() {
    lateinit var binding: ActivityWalletPaymentBinding
    var checkoutResponse: CustomerPaymentCheckoutResponse? = null
    /**
     * Created in onCreate and terminated in onDestroy; process is only sent from the initiate
     * callback, so initiate must have run on this instance first.
     */
    private lateinit var hyperInstance : HyperServices
    private var id : String? = ""
    private var bankList: ArrayList<OptionsItem>? = null
    /**
     * Comes from the wallet_id extra or from the adapter's selection; sent as paymentMethod to the
     * SDK and as the last field of the JUSPAY instruction.
     */
    private var selectedWallet: String = ""
    var paymentBankListAdapter: PaymentWalletListAdapter2? = null
    var paymentMehodResponse: PaymenyMehodResponse? = null
    /**
     * Set true by initiate and false by gotoPaymentFail; while true, onBackPressed asks for
     * confirmation instead of finishing.
     */
    private var paymenentInitiater: Boolean = false
    private var total: String? = null
    private var PAGE_TYPE = ""
    private var cartId: String? = ""
    var JUSPAY_ENVIRONMENT = ""
    /**
     * Only a value above zero adds the second, NDHCASH, payment instruction in getTransactionID.
     */
    var WALLET_BALANCE = 0.0
    private var returnUrl = ""
    /**
     * One random id per activity instance, reused as requestId for prefetch, initiate and process,
     * so all three SDK requests carry the same id.
     */
    private var uuid = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_payment)

        hyperInstance = HyperServices(this)
        prefetch()

        // Sent to the SDK as the only endUrls entry and to the backend inside the JUSPAY payment
        // instruction.
        returnUrl = ApiClient.paymentBaseURL + "/seller/sales/confirmation"


        binding.header.tvHeader.text ="Wallet"
        binding.header.imBack.setOnClickListener { onBackPressed() }


        binding.lnProgress.visibility = View.GONE
        binding.lnSelectBank.visibility = View.VISIBLE
        cartId = intent.extras?.getString("cartId", "")
        if (intent.hasExtra("page_type")) PAGE_TYPE = intent.extras?.getString("page_type", "")!!
        JUSPAY_ENVIRONMENT = intent.getStringExtra("juspay_environment_id") ?: ""
        total = intent.extras?.getString("total", "")?.replace("\u20B9", "") ?: ""
        if (intent.hasExtra("wallet_balance")) {
            WALLET_BALANCE = intent.extras?.getDouble("wallet_balance", 0.0)!!
        }
        binding.tvPayNow.text = "Pay \u20B9${String.format("%.2f", total?.toDouble())}"

        // A missing or mistyped wallet_list extra is swallowed here and leaves bankList null;
        // setListAdapter dereferences it with !!, so the list path needs this extra.
        try {
            id = intent.extras?.getString("id","")
            bankList = intent.extras?.getSerializable("wallet_list") as ArrayList<OptionsItem>
        }catch (e:Exception){

        }
        // The data extra is required: a missing value throws through the !! before any screen
        // logic runs.
        paymentMehodResponse =
            intent.extras?.getSerializable("data")!! as PaymenyMehodResponse?

        selectedWallet = intent.extras?.getString("wallet_id","")!!

        // A preselected wallet skips the list: the selector is hidden, progress is shown and
        // payment starts without a tap.
        if (selectedWallet.isNotEmpty()) {
            binding.lnProgress.visibility = View.VISIBLE
            binding.lnSelectBank.visibility = View.GONE
            // On "sms" pages the order id comes from the order_id extra, so the backend checkout
            // call is skipped and the SDK starts directly.
            if (PAGE_TYPE.equals("sms", true)) {
                initiate()
            } else {
                getTransactionID()
            }

        } else {
            setListAdapter()

            binding.tvPayNow.setOnClickListener {
                if (paymentBankListAdapter?.getSelectedBank().equals(""))
                    Toast.makeText(
                        this,
                        "Please select a bank to continue.",
                        Toast.LENGTH_SHORT
                    ).show()
                else {
                    // Reached only when the selection is not the empty string; the chosen value is
                    // stored before either payment path reads it.
                    selectedWallet = paymentBankListAdapter?.getSelectedBank()!!
                    if (PAGE_TYPE.equals("sms", true)) {
                        initiate()
                    } else {
                        getTransactionID()
                    }
                }
            }
        }

    }

    /**
     * Warms the SDK with only the client id and the shared uuid; it goes through the static
     * preFetch with the application context, before initiate.
     */
    private fun prefetch() {
        val payload = JSONObject()
        payload.put("clientId", Constants.JUSPAY_CLIENT_ID)
        val preFetchKeyObj = JSONObject()
        preFetchKeyObj.put("requestId", uuid)
        preFetchKeyObj.put("service", "in.juspay.hyperapi")
        preFetchKeyObj.put("payload", payload)
        HyperServices.preFetch(getApplicationContext(), preFetchKeyObj);
    }



    /**
     * Builds the SDK initiate request from the merchant id in paymentMehodResponse, the
     * customer_id extra and a fixed "prod" environment; all further steps happen in the callback
     * below.
     */
    fun initiate() {
        paymenentInitiater = true
        binding.lnProgress.visibility = View.VISIBLE
        binding.lnSelectBank.visibility = View.GONE

        val payload = JSONObject()
        payload.put("action", "initiate")
        payload.put(
            "merchantId",
            paymentMehodResponse?.juspay_merchant_id
        )
        payload.put("clientId", Constants.JUSPAY_CLIENT_ID)
        payload.put("customerId", intent.extras?.getString("customer_id", ""))
        payload.put("environment", "prod")
        val requestObj = JSONObject()
        requestObj.put("requestId", uuid)
        requestObj.put("service", "in.juspay.hyperapi")
        requestObj.put("payload", payload)
        hyperInstance.initiate(
            requestObj,
            object : HyperPaymentsCallbackAdapter() {
                override fun onEvent(data: JSONObject, handler: JuspayResponseHandler?) {
                    try {
                        val event = data.getString("event")
                        // Any event flagged with error goes to the failure screen before its name
                        // is checked; exceptions inside the handler are swallowed.
                        if (data.optBoolean("error", false)) {
                            gotoPaymentFail()
                            Log.e("onEvent: ", data.getString("eventMessage"))
                            return
                        }
                        when (event) {
                            "show_loader" -> {
                            }
                            "hide_loader" -> {
                            }
                            "initiate_result" -> {
                                data.optJSONObject("payload")
                                // process is sent only if the SDK reports itself initialised;
                                // otherwise nothing follows and the progress view stays up.
                                if (hyperInstance.isInitialised) {
                                    hyperInstance.process(processTransactionData())
                                }
                            }
                            "process_result" -> {
                                // The process payload is not inspected; the payment result is
                                // taken only from the backend status check.
                                data.optJSONObject("payload")
                                checkPaymentStatus()
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * Builds the walletTxn request: on "sms" pages orderId comes from the intent, otherwise from
     * checkoutResponse.pg_ref_id, so getTransactionID must have succeeded first on that path.
     */
    private fun processTransactionData(): JSONObject {
        val endUrls = JSONArray()
        endUrls.put(returnUrl)
        val paymentPayload = JSONObject()
        paymentPayload.put("action", "walletTxn")
        paymentPayload.put("clientAuthToken", intent.extras?.getString("client_auth_token", ""))
        paymentPayload.put("endUrls", endUrls)
        paymentPayload.put("paymentMethod", selectedWallet)
        if (PAGE_TYPE.equals("sms", true)) {
            paymentPayload.put("orderId", intent.extras?.getString("order_id", ""))
        } else paymentPayload.put("orderId", checkoutResponse?.pg_ref_id)

        val processPayload = JSONObject()
        processPayload.put("requestId", uuid)
        processPayload.put("service", "in.juspay.hyperapi")
        processPayload.put("payload", paymentPayload)
        processPayload.put("showLoader", true)
        return processPayload
    }

    override fun onDestroy() {
        super.onDestroy()
        hyperInstance.terminate()
    }

    private fun setListAdapter() {
        paymentBankListAdapter = PaymentWalletListAdapter2(this, bankList!!)
        binding.rvBankList.adapter = paymentBankListAdapter
    }

    private fun getTransactionID() {
        // The JUSPAY WALLET instruction carries the full total; a positive wallet balance adds an
        // NDHCASH instruction. For total 500 and balance 100, two instructions of 500 and 100 are
        // sent while the request total stays 500.
        var paymentInstruction = mutableListOf<PaymentInstruction>()
        paymentInstruction.add(PaymentInstruction(total?.toDouble(), "JUSPAY", "WALLET", returnUrl, "INR", "WALLET", selectedWallet))
        if (WALLET_BALANCE>0.0) paymentInstruction.add(PaymentInstruction(WALLET_BALANCE, "NDHCASH","NDHCASH", null, "INR", "NDHCASH",null))
        // Non-cancelable, so the screen is blocked until one of the two callbacks dismisses it.
        var pd = ProgressDialog(this)
        pd.setCancelable(false)
        pd.setMessage("Initiating transaction...")
        pd.show()
        val apiInterface = ApiClient.getApiInterface()
        apiInterface?.getTransactionNumber(
            ApiClient.getCLIENT_TOKEN(),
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
                paymentInstruction,
                intent.extras?.getInt("storeId", 0),
                null,
                total?.toDouble(),
                null
            )
        )?.enqueue(object : Callback<CustomerPaymentCheckoutResponse> {
            override fun onResponse(
                call: Call<CustomerPaymentCheckoutResponse>,
                response: Response<CustomerPaymentCheckoutResponse>
            ) {
                pd.dismiss()
                if (response.isSuccessful) {
                    // The stored body supplies pg_ref_id to processTransactionData and
                    // order_number to checkPaymentStatus, which is why initiate is only called
                    // after it is set.
                    checkoutResponse = response.body()
                    initiate()
                } else {
                    try {
                        // The error body is read as JSON with a message field; a body that cannot
                        // be parsed shows nothing, and no further step is started.
                        val rootObj = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@WalletPaymentActivity2, rootObj.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerPaymentCheckoutResponse>, t: Throwable) {
                pd.dismiss()
                t.printStackTrace()
                // A network dialog appears only when there is no connectivity; other failures are
                // only printed.
                if (!CommonUtility.checkConnectivity(this@WalletPaymentActivity2)) {
                    DialogUtility.showMessageWithOk(
                        this@WalletPaymentActivity2.resources.getString(R.string.network_unavailable),
                        this@WalletPaymentActivity2
                    )
                }

            }
        })
    }

    private fun checkPaymentStatus() {
        val jsonInput = HashMap<String, String>()
        // The order number is taken from the checkout response first, then from the order_number
        // extra, and is an empty string if neither is set.
        jsonInput["order_number"] = checkoutResponse?.order_number ?: intent.extras?.getString("order_number","") ?: ""
        val apiInterface = ApiClient.getApiInterface()
        apiInterface?.getPaymentStatus(
            ApiClient.getCLIENT_TOKEN(),
            PreferenceStore.getLoginInfo(this)?.auth_token?.token,
            "" + ApiClient.SECTOR,
            jsonInput,
            if (intent.getBooleanExtra("isReOrder", false))
                "/api/order-ms/customer/payment/payment_callback"
            else {
                // The isReOrder flag wins; without it, only the presence of an isFromPostPaid
                // extra (not its value) selects the non-customer callback path.
                if (intent.hasExtra("isFromPostPaid"))
                    "/api/order-ms/payment/payment_callback"
                else
                    "/api/order-ms/customer/payment/payment_callback"
            }
        )!!.enqueue(
            object : Callback<PaymentStatusResponse> {
                override fun onResponse(
                    call: Call<PaymentStatusResponse>,
                    response: Response<PaymentStatusResponse>
                ) {
                    // The response can arrive after the activity is destroyed; returning here
                    // keeps a dead activity from starting screens or showing toasts.
                    if (this@WalletPaymentActivity2.isDestroyed) return
                    if (response.isSuccessful) {
                        val data = response.body()
                        // Paid means the state contains "new", ignoring case; for example "NEW"
                        // opens the success screen, while "FAILED" or a null body goes to failure.
                        var isStatusComplete =
                            data != null && data.state!=null && data.state.contains("new", true)
                        if (isStatusComplete) {
                            val intent = Intent(
                                this@WalletPaymentActivity2,
                                OrderPlacedSuccessActivity::class.java
                            )
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                            // The payment method screen is finished through its static reference
                            // as well, so going back does not return to it.
                            PaymentMethodActivity.paymentMethodActivity?.finish()
                            finish()
                        } else gotoPaymentFail()
                    } else {
                        try {
                            val rootObj = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@WalletPaymentActivity2,
                                rootObj.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                        // A non-2xx status always ends on the failure screen, after the optional
                        // toast.
                        gotoPaymentFail()
                    }
                }

                // No screen change happens on a transport failure; the user stays on the progress
                // view.
                override fun onFailure(call: Call<PaymentStatusResponse>, t: Throwable) {
                    if (this@WalletPaymentActivity2.isDestroyed) return
                    t.printStackTrace()
                    if (!CommonUtility.checkConnectivity(this@WalletPaymentActivity2)) {
                        DialogUtility.showMessageWithOk(
                            this@WalletPaymentActivity2.resources.getString(R.string.network_unavailable),
                            this@WalletPaymentActivity2
                        )
                    }
                }

            }
        )
    }

    /**
     * Clears the in-progress flag, opens the status screen and closes both this and the payment
     * method activity.
     */
    private fun gotoPaymentFail() {
        paymenentInitiater = false
        startActivity(Intent(this, PaymentStatusActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        PaymentMethodActivity.paymentMethodActivity?.finish()
        finish()
    }


    /**
     * During a payment, "yes" sits on the negative button and finishes only this activity; "no"
     * just closes the dialog.
     */
    override fun onBackPressed() {
        if (paymenentInitiater) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("This would cancel your ongoing transaction")
            builder.setTitle("Cancel Transaction?")
            builder.setNegativeButton(resources.getString(R.string.yes)) { _, _ -> this@WalletPaymentActivity2.finish() }
            builder.setPositiveButton(
                resources.getString(R.string.no)
            ) { dialog, _ -> dialog.dismiss() }
            runOnUiThread { builder.show() }
        } else finish()
    }
}

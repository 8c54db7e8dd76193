/*
 * Runs a net-banking payment through the Juspay HyperServices SDK and then confirms the result
 * with the backend. onCreate reads the amount, bank list and order data from the intent,
 * prefetches the SDK, and either starts at once when a bank is preselected or waits for a bank to
 * be picked from the list. On the "sms" page type it goes straight to initiate with the order id
 * from the intent; otherwise getTransactionID first creates a checkout on the backend and stores
 * the response, then calls initiate. The SDK's initiate_result triggers the nbTxn process call,
 * and process_result triggers checkPaymentStatus, which opens the success or failure screen. All
 * SDK requests share one uuid as requestId, and paymenentInitiater makes back presses ask for
 * confirmation once a payment has started.
 */
package com.sollaro.paymentModule

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.adapter.PaymentBankListAdapter
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.OptionsItem
import com.sollaro.paymentModule.model.PaymentInstruction
import com.sollaro.paymentModule.model.PaymentStatusResponse
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityNetBankingPaymentBinding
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

class NetBankingPaymentActivity : BaseActivity() {


  lateinit var binding: ActivityNetBankingPaymentBinding

  var paymentBankListAdapter: PaymentBankListAdapter? = null

  var paymentMehodResponse: PaymenyMehodResponse? = null

  /**
   * Filled from the "bank_list" extra and read only by setListAdapter, on the path where no
   * bank_id is passed in.
   */
  private lateinit var bankList: ArrayList<OptionsItem>

  private var id: String? = ""

  /**
   * Bank code sent as paymentMethod in the nbTxn payload and in the NB payment instruction; empty
   * means the user must pick one from the list.
   */
  private var selectedBank: String = ""

  private var cartId: String? = ""

  private lateinit var total: String

  private lateinit var hyperInstance: HyperServices

  /**
   * Set only by a successful getTransactionID call; supplies pg_ref_id as the SDK orderId and
   * order_number for the status check, and stays null on the "sms" path, where intent extras are
   * used instead.
   */
  var checkoutResponse: CustomerPaymentCheckoutResponse?=null

  /**
   * True from the moment initiate runs until gotoPaymentFail clears it; while true, onBackPressed
   * asks before leaving.
   */
  private var paymenentInitiater = false

  private var PAGE_TYPE = ""

  /**
   * When positive, getTransactionID adds a second wallet payment instruction for this amount.
   */
  var WALLET_BALANCE = 0.0

  var JUSPAY_ENVIRONMENT = ""

  private var returnUrl: String = ""


  /**
   * Created once per activity instance and reused as requestId for the prefetch, initiate and
   * process requests.
   */
  private var uuid: String = UUID.randomUUID().toString()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_net_banking_payment)

    hyperInstance = HyperServices(this@NetBankingPaymentActivity)
    prefetch()

    // Used both as the SDK endUrls entry and as the return URL inside the NB payment instruction.
    returnUrl = ApiClient.paymentBaseURL + "/seller/sales/confirmation"

    binding.header.tvHeader.text = "Net Banking"
    binding.header.imBack.setOnClickListener {
      onBackPressed()
    }

    binding.lnProgress.visibility = View.GONE
    binding.lnSelectBank.visibility = View.VISIBLE

    cartId = intent.extras?.getString("cartId", "")

    if (intent.hasExtra("page_type")) {
      PAGE_TYPE = intent.extras?.getString("page_type", "")!!
    }

    JUSPAY_ENVIRONMENT = intent.getStringExtra("juspay_environment_id") ?: ""

    total = intent.extras?.getString("total", "")?.replace("₹", "") ?: ""

    if (intent.hasExtra("wallet_balance")) {
      WALLET_BALANCE = intent.extras?.getDouble("wallet_balance", 0.0)!!
    }


    // "499.5" is shown as "Pay ₹499.50"; a total that is not numeric throws here.
    binding.tvPayNow.text = "Pay ₹${String.format("%.2f", total.toDouble())}"

    // Any failure here is swallowed, leaving id and bankList as they were.
    try {
      id = intent.extras?.getString("id", "")
      bankList =
        intent.extras?.getSerializable("bank_list") as ArrayList<OptionsItem>
    } catch (e: Exception) {
    }


    // The data extra is required; if it is absent, the cast throws a NullPointerException.
    paymentMehodResponse = intent.extras?.getSerializable("data") as PaymenyMehodResponse

    selectedBank = intent.extras?.getString("bank_id", "")!!


    // A preselected bank hides the list and starts the payment without user input, using the same
    // sms/checkout split as the Pay button.
    if (selectedBank.isNotEmpty()) {
      binding.lnProgress.visibility = View.VISIBLE
      binding.lnSelectBank.visibility = View.GONE

      if (PAGE_TYPE.equals("sms", true)) {
        initiate()
      } else {
        getTransactionID()
      }

    } else {
      setListAdapter()

      binding.tvPayNow.setOnClickListener {

        // An empty selection only shows a toast and leaves state unchanged.
        if (paymentBankListAdapter?.getSelectedBank() == "") {
          Toast.makeText(this, "Please select a bank to continue.", Toast.LENGTH_SHORT).show()
        } else {
          selectedBank = paymentBankListAdapter?.getSelectedBank()!!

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
   * Sends only the client id so the SDK can load its resources before initiate is called.
   */
  private fun prefetch() {
    val payload = JSONObject()
    payload.put("clientId", Constants.JUSPAY_CLIENT_ID)

    val requestJson = JSONObject()
    requestJson.put("requestId", uuid)
    requestJson.put("service", "in.juspay.hyperapi")
    requestJson.put("payload", payload)
    HyperServices.preFetch(applicationContext, requestJson)
  }

  /**
   * Starts the SDK session; the callback object drives the rest of the flow from SDK events.
   */
  internal fun initiate() {

    paymenentInitiater = true

    binding.lnProgress.visibility = View.VISIBLE
    binding.lnSelectBank.visibility = View.GONE

    val payload: JSONObject = JSONObject()
    payload.put("action", "initiate")
    payload.put("merchantId", paymentMehodResponse?.juspay_merchant_id)
    payload.put("clientId", Constants.JUSPAY_CLIENT_ID)
    payload.put("customerId", intent.extras?.getString("customer_id", ""))
    payload.put("environment", "prod")

    val requestJson: JSONObject = JSONObject()
    requestJson.put("requestId", uuid)
    requestJson.put("service", "in.juspay.hyperapi")
    requestJson.put("payload", payload)

    hyperInstance.initiate(requestJson, object : HyperPaymentsCallbackAdapter() {
      override fun onEvent(jsonevent: JSONObject, handler: JuspayResponseHandler) {
        try {
          val event = jsonevent.getString("event")
          val error: Boolean = jsonevent.optBoolean("error", false)

          // An error flag on any event, including initiate_result or process_result, sends the
          // user to the failure screen.
          if(error)
          {
            gotoPaymentFail()
            return
          }

          // Loader events are ignored; only the two result events move the flow forward.
          if (event != "show_loader" && event != "hide_loader") {
            if (event == "initiate_result") {
              // initiate call was successful, start the net banking transaction
              val innerPayload = jsonevent.optJSONObject("payload")
              // process is called only when the SDK reports it is initialised; otherwise nothing
              // further happens and the progress view stays shown.
              if (hyperInstance.isInitialised) {
                hyperInstance.process(processTransactionData())

              }
            } else if (event == "process_result") {

              val innerPayload = jsonevent.optJSONObject("payload")

              // The outcome is taken from the backend status call, not from the SDK payload.
              checkPaymentStatus()


            }
          }
        } catch (e: Exception) {

        }

      }
    })
  }

  /**
   * Builds the nbTxn request; orderId comes from the "order_id" extra on the "sms" path and from
   * the checkout response's pg_ref_id otherwise.
   */
  private fun processTransactionData(): JSONObject {
    val endUrls = JSONArray()
    endUrls.put(returnUrl)
    val payload = JSONObject()
    payload.put("action", "nbTxn")
    payload.put("clientAuthToken", intent.extras?.getString("client_auth_token", ""))
    payload.put("endUrls", endUrls)
    payload.put("paymentMethod", selectedBank)

    if (PAGE_TYPE.equals("sms", true)) {
      payload.put("orderId", intent.extras?.getString("order_id", ""))
    } else {
      payload.put("orderId", checkoutResponse?.pg_ref_id)
    }

    val requestJson = JSONObject()
    requestJson.put("requestId", uuid)
    requestJson.put("service", "in.juspay.hyperapi")
    requestJson.put("payload", payload)
    return requestJson
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the SDK session when the activity is destroyed.
    hyperInstance.terminate()
  }


  private fun setListAdapter() {
    paymentBankListAdapter = PaymentBankListAdapter(this, bankList)
    binding.rvBankList.adapter = paymentBankListAdapter
  }


  /**
   * Creates the backend checkout that yields pg_ref_id and order_number; e.g. total "500" with
   * WALLET_BALANCE 50.0 sends a 500.0 JUSPAY/NB instruction with the bank plus a 50.0 NDHCASH
   * instruction, and 500.0 as the request total.
   */
  private fun getTransactionID() {

    val paymentInstruction: ArrayList<PaymentInstruction> = ArrayList<PaymentInstruction>()

    paymentInstruction.add(
      PaymentInstruction(
        total.toDouble(),
        "JUSPAY",
        "NB",
        returnUrl,
        "INR",
        null,
        selectedBank
      )
    )

    if (WALLET_BALANCE > 0) {
      paymentInstruction.add(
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
    }

    // Not cancelable, so the screen cannot be used until one of the callbacks dismisses it.
    val progressDialog = ProgressDialog(this)
    progressDialog.setCancelable(false)
    progressDialog.setMessage("Initiating transaction...")
    progressDialog.show()


    val call: Call<CustomerPaymentCheckoutResponse>? = ApiClient.apiInterface?.run {
      getTransactionNumber(
        ApiClient.CLIENT_TOKEN,
        PreferenceStore.getLoginInfo(this@NetBankingPaymentActivity)?.auth_token?.token,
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
          DeviceType(
            Build.MODEL,
            Build.VERSION.SDK_INT
          ),
          paymentInstruction,
          intent.extras?.getInt("storeId", 0),
          null,
          total.toDouble(),
          null
        )
      )
    }
    call?.enqueue(object : Callback<CustomerPaymentCheckoutResponse> {
      override fun onResponse(
        call: Call<CustomerPaymentCheckoutResponse>, response: Response<CustomerPaymentCheckoutResponse>
      ) {

        progressDialog.dismiss()

        // The stored response is needed later for the orderId and the order number. On an error,
        // the server's "message" is shown, or a general message for an unreadable error body.
        if (response.isSuccessful) {
          checkoutResponse = response.body()

          initiate()
        } else {
          try {
            val obj = JSONObject(response.errorBody()!!.string())
            Toast.makeText(
              this@NetBankingPaymentActivity, obj.getString("message"), Toast.LENGTH_LONG
            ).show()
          } catch (e: Exception) {
            Toast.makeText(this@NetBankingPaymentActivity, R.string.server_alert, Toast.LENGTH_LONG).show()
          }
        }
      }

      override fun onFailure(call: Call<CustomerPaymentCheckoutResponse>, t: Throwable) {
        progressDialog.dismiss()
        t.printStackTrace()
        // The network dialog appears only when connectivity is lost; other failures show nothing
        // beyond the stack trace.
        if (!CommonUtility.checkConnectivity(this@NetBankingPaymentActivity)) DialogUtility.showMessageWithOk(
          resources.getString(R.string.network_unavailable), this@NetBankingPaymentActivity
        )
      }
    })

  }


  /**
   * Uses the checkout order number, then the "order_number" extra, then an empty string, so the
   * "sms" path still has a number to send.
   */
  private fun checkPaymentStatus() {

    val request = HashMap<String, String>()
    request.put("order_number", checkoutResponse?.order_number ?: intent.extras?.getString("order_number", "") ?: "")

    val call: Call<PaymentStatusResponse>? = ApiClient.apiInterface?.run {
      getPaymentStatus(
        ApiClient.CLIENT_TOKEN,
        PreferenceStore.getLoginInfo(this@NetBankingPaymentActivity)?.auth_token?.token,
        "" + ApiClient.SECTOR,
        request,
        if (intent.getBooleanExtra("isReOrder",false)){
          "/api/order-ms/customer/payment/payment_callback"
        }else{
          if (intent.hasExtra("isFromPostPaid")){
            "/api/order-ms/payment/payment_callback"
          }else{
            "/api/order-ms/customer/payment/payment_callback"
          }
        }
      )
    }


    call!!.enqueue(object : Callback<PaymentStatusResponse> {
      override fun onResponse(
        call: Call<PaymentStatusResponse>, response: Response<PaymentStatusResponse>
      ) {
        // Skips navigation if the activity has already been finished, e.g. after the user
        // confirmed cancelling.
        if (isDestroyed) return

        if (response.isSuccessful) {


          // A state containing "new" in any case, such as "NEW", counts as success; a null body,
          // null state or any other state goes to the failure screen.
          if (response.body()?.state?.contains("new", true) == true) {

          val intent = Intent(this@NetBankingPaymentActivity, OrderPlacedSuccessActivity::class.java)
          startActivity(intent)
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

          // Also closes the payment method screen so back navigation does not return into the
          // payment flow.
          PaymentMethodActivity.paymentMethodActivity?.finish()
          finish()
          } else {
            gotoPaymentFail()
          }
        } else {
          try {
            val obj = JSONObject(response.errorBody()!!.string())
            Toast.makeText(
              this@NetBankingPaymentActivity,
              obj.getString("message"),
              Toast.LENGTH_LONG
            ).show()
          } catch (e: Exception) {
          }
          // Any non-successful response ends on the failure screen, after showing the server
          // message when the error body can be parsed.
          gotoPaymentFail()
        }
      }

      // A network failure does not navigate, so the user stays on the progress view.
      override fun onFailure(call: Call<PaymentStatusResponse>, t: Throwable) {
        if (isDestroyed) return

        t.printStackTrace()
        if (!CommonUtility.checkConnectivity(this@NetBankingPaymentActivity)) DialogUtility.showMessageWithOk(
          resources.getString(R.string.network_unavailable),
          this@NetBankingPaymentActivity
        )
      }
    })

  }


  /**
   * Clears the in-progress flag, opens the status screen and closes both payment screens.
   */
  private fun gotoPaymentFail() {

    paymenentInitiater = false

    val intent = Intent(this@NetBankingPaymentActivity, PaymentStatusActivity::class.java)

    startActivity(intent)

    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    PaymentMethodActivity.paymentMethodActivity?.finish()
    finish()
  }

  /**
   * The negative button is labelled yes and finishes the activity, and the positive button is
   * labelled no and only closes the dialog; with no payment started, back finishes at once.
   */
  override fun onBackPressed() {

    if (paymenentInitiater) {
      val builder = AlertDialog.Builder(this)
      builder.setMessage("This would cancel your ongoing transaction")
      builder.setTitle("Cancel Transaction?")
      builder.setNegativeButton(resources.getString(R.string.yes)) { _, _ ->
        finish()
      }
      builder.setPositiveButton(resources.getString(R.string.no)) { dialog, _ ->
        dialog.dismiss()
      }

      runOnUiThread { builder.show() }
    } else {
      finish()
    }
  }

}

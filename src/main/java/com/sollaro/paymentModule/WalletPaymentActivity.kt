/*
 * Lets the user pay a store wallet top-up. onCreate reads the cart id, total, environment id and
 * wallet options from the intent extras. The pay button posts a prepaid STORE_WALLET_TOPUP
 * checkout request through ApiClient. A successful checkout body is kept in checkoutResponse, and
 * the payment-status query sends its order number. That query picks its endpoint from intent flags
 * and, depending on the returned state, opens OrderPlacedSuccessActivity or PaymentStatusActivity.
 * Each network call shows a blocking progress dialog that its callbacks dismiss.
 */
package com.sollaro.paymentModule

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.OptionsItem
import com.sollaro.paymentModule.model.PaymentInstruction
import com.sollaro.paymentModule.model.PaymentStatusResponse
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityWalletPaymentBinding
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.PreferenceStore
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletPaymentActivity : BaseActivity() {

    lateinit var binding: ActivityWalletPaymentBinding

    /**
     * Holds the body of a successful checkout call. It is null until then, and in that case the
     * status query sends an empty order number.
     */
    var checkoutResponse: CustomerPaymentCheckoutResponse? = null
    private var cartId: String? = ""

    private var selectedWallet: String = ""
    var JUSPAY_ENVIRONMENT: String = ""
    private var returnUrl: String = ""

    /**
     * Both lateinit fields are assigned in onCreate before the adapter or the pay button can read
     * them.
     */
    private lateinit var walletList: ArrayList<OptionsItem>
    private lateinit var total: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_payment)

        //set Header
        binding.header.apply {
            tvHeader.setText("Wallet")
            imBack.setOnClickListener {
                finish()
            }
        }

        // cartId is null when the intent has no extras. It is sent as the order id of the checkout
        // request.
        cartId = intent.extras?.getString("cartId", "")
        JUSPAY_ENVIRONMENT = intent.getStringExtra("juspay_environment_id").orEmpty()

        // The rupee sign is stripped so the total parses as a number. For example, "₹500.00"
        // becomes "500.00", is shown as "Pay ₹500.00" and is sent as 500.0. A missing extra or
        // bundle gives an empty string.
        total = intent.extras?.getString("total", "")?.replace("\u20b9", "").orEmpty()
        binding.tvPayNow.setText("Pay \u20b9" + "$total")

        // The caller must supply wallet_list as a serializable list, because the cast to a
        // non-null list throws when it is absent.
        walletList = intent.extras?.getSerializable("wallet_list") as ArrayList<OptionsItem>

        binding.tvPayNow.setOnClickListener {
            // Payment starts only once selectedWallet is non-empty. Otherwise a toast asks for a
            // selection and no request is made.
            if (selectedWallet == "") {
                Toast.makeText(this, "Please select a bank to continue.", Toast.LENGTH_SHORT).show()
            } else {
                getTransactionID()
            }
        }

        setListAdapter()

        // The return URL goes into the payment instruction, so it must be set before
        // getTransactionID runs. A click can only arrive after onCreate has finished.
        returnUrl = ApiClient.paymentBaseURL + "/seller/sales/confirmation"
    }

    //Make API Call to get Unique Transaction
    private fun getTransactionID() {

        var instructionList = ArrayList<PaymentInstruction>()
        // A single instruction carries the whole total in INR together with the return URL, and
        // its last two fields are null.
        instructionList.add(PaymentInstruction(total.toDouble(), "JUSPAY", "NB", returnUrl, "INR", null, null))

        var orderId = cartId
        // getInt falls back to 0 when the key is missing. The value is null only when the intent
        // has no extras.
        var storeID: Int? = intent.extras?.getInt("storeId", 0)
        // The request below uses the cart id as the order id. It sends the same parsed total both
        // in the instruction and as the order amount, and leaves its other fields null.
        var deviceType = DeviceType(Build.MODEL, Build.VERSION.SDK_INT)

        // creating the request object with payment details
        var orderRequest = RequestObjectForOrderDetails(
            orderId,
            "INR",
            "PREPAID",
            "STORE_WALLET_TOPUP",
            null,
            null,
            null,
            null,
            null,
            deviceType,
            instructionList,
            storeID,
            null,
            total.toDouble(),
            null)

        // The dialog cannot be cancelled, so the screen stays blocked until onResponse or
        // onFailure dismisses it. Both callbacks dismiss it first.
        val progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Initiating transaction...")
        progressDialog.show()

        // The auth token comes from the stored login info and is null when no login is stored. The
        // sector is sent as a string built by concatenation.
        var apiCall = ApiClient.apiInterface?.getTransactionNumber(
            ApiClient.CLIENT_TOKEN,
            PreferenceStore.getLoginInfo(this)?.auth_token?.token,
            "" + ApiClient.SECTOR,
            orderRequest)

        apiCall!!.enqueue(object : Callback<CustomerPaymentCheckoutResponse> {
            override fun onResponse(
                call: Call<CustomerPaymentCheckoutResponse>,
                response: Response<CustomerPaymentCheckoutResponse>
            ) {

                progressDialog.dismiss()

                if (response.isSuccessful) {
                    checkoutResponse = response.body()
                    initiateTransaction()
                } else {
                    // The error body is read as JSON with a "message" field; anything else gets a
                    // general message.
                    try {
                        val errorBody = response.errorBody()!!
                        val error = JSONObject(errorBody.string())
                        Toast.makeText(this@WalletPaymentActivity, error.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        // error body could not be read or parsed
                        Toast.makeText(this@WalletPaymentActivity, R.string.server_alert, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerPaymentCheckoutResponse>, t: Throwable) {
                progressDialog.dismiss()
                t.printStackTrace()

                // Failures reach the user only when the device is offline. Any other failure is
                // just logged through the stack trace.
                if (!CommonUtility.checkConnectivity(this@WalletPaymentActivity)) {
                    val message = this@WalletPaymentActivity.resources.getString(R.string.network_unavailable);
                    DialogUtility.showMessageWithOk(message, this@WalletPaymentActivity);
                }
            }
        })
    }

    fun initiateTransaction() {

    }

    //Make API Call to get the payment status of the order
    private fun checkPaymentStatus() {

        // The order number comes from the stored checkout response and is an empty string when
        // none was stored.
        var params = HashMap<String, String>()
        params.put("order_number", checkoutResponse?.order_number ?: "")

        val progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Getting transaction details...")
        progressDialog.show()

        var path : String = "/api/order-ms/customer/payment/payment_callback"

        // Only a fresh order (isReOrder false or absent) whose intent carries an isFromPostPaid
        // extra, with any value, uses the non-customer callback path. For example, isReOrder true
        // always keeps the customer path.
        if (!intent.getBooleanExtra("isReOrder", false) && intent.hasExtra("isFromPostPaid")) {
            path = "/api/order-ms/payment/payment_callback"
        }


        var apiCall = ApiClient.apiInterface?.getPaymentStatus(ApiClient.CLIENT_TOKEN, PreferenceStore.getLoginInfo(this)?.auth_token?.token, "" + ApiClient.SECTOR, params,path)

        apiCall!!.enqueue(object: Callback<PaymentStatusResponse> {
            override fun onResponse(call: Call<PaymentStatusResponse>, response: Response<PaymentStatusResponse>) {

                progressDialog.dismiss()

                if (response.isSuccessful) {
                    val paymentCompleteResponse = response.body()

                    // A state containing "new" in any letter case, such as "NEW", counts as
                    // success. Any other state, or a null body or state, leads to the status
                    // screen.
                    if (paymentCompleteResponse?.state?.contains("new", true) == true) {
                        val intent = Intent(this@WalletPaymentActivity, OrderPlacedSuccessActivity::class.java)

                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                        // The payment method screen is reached through a static reference and
                        // finished along with this one, so back from the result screen lands on
                        // neither. The safe call skips it when the reference is null.
                        val paymentMethodScreen = PaymentMethodActivity.paymentMethodActivity
                        paymentMethodScreen?.finish()

                        finish()
                    } else {
                        val intent = Intent(this@WalletPaymentActivity, PaymentStatusActivity::class.java)

                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                        val paymentMethodScreen = PaymentMethodActivity.paymentMethodActivity
                        paymentMethodScreen?.finish()

                        finish()
                    }

                } else{
                    try {
                        val errorBody = response.errorBody()!!
                        val error = JSONObject(errorBody.string())
                        Toast.makeText(this@WalletPaymentActivity, error.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        // error body could not be read or parsed
                        Toast.makeText(this@WalletPaymentActivity, R.string.server_alert, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<PaymentStatusResponse>, t: Throwable) {
                progressDialog.dismiss()
                t.printStackTrace()

                if (!CommonUtility.checkConnectivity(this@WalletPaymentActivity)) {
                    val message = this@WalletPaymentActivity.resources.getString(R.string.network_unavailable);
                    DialogUtility.showMessageWithOk(message, this@WalletPaymentActivity);
                }
            }
        })
    }

    private fun setListAdapter() {
    }

    inner class MyAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return walletList.size
        }

        override fun getItem(p0: Int): Any {
            return 0
        }

        override fun getItemId(p0: Int): Long {
            return 0
        }

        /**
         * Inflates a new row for each position. The wallet's description fills the name, and the
         * radio button is tagged with its payment method.
         */
        override fun getView(pos: Int, convertView: View?, vg: ViewGroup?): View {
            var view = layoutInflater.inflate(R.layout.select_bank_list_item, null)

            var radioButton = view.findViewById<RadioButton>(R.id.rb_selectedItem)
            var name = view.findViewById<TextView>(R.id.tv_name)
            var thumbnail = view.findViewById<ImageView>(R.id.im_thumb)

            name.text = walletList.get(pos).description
            radioButton.tag = walletList.get(pos).paymentMethod

            return view
        }
    }
}

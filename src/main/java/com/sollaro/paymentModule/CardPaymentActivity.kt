/*
 * Collects credit or debit card details, or takes a saved card token from the intent, checks them
 * and runs the payment through the Juspay HyperServices SDK. The pay button, or a CARD_TOKEN on
 * create, leads to initiate in one of two ways. On the "sms" page type it calls initiate directly.
 * Otherwise getTransactionID first creates a checkout on the backend, stores checkoutResponse and
 * then calls initiate. When the SDK reports initiate_result, the payload from
 * initiateTransactionData is processed, and process_result triggers checkPaymentStatus, which
 * opens the success or failure screen. The same uuid is the requestId of every SDK call, and
 * paymenentInitiater controls whether back press asks for confirmation.
 */
package com.sollaro.paymentModule

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.PaymentInstruction
import com.sollaro.paymentModule.model.PaymentStatusResponse
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity
import com.zentaTro.CustomCvvDialog
import com.belrilin.R
import com.belrilin.databinding.ActivityCardPaymentBinding
import com.requestHendler.ApiClient
import com.utility.CardExpDateMask
import com.utility.CardValidityCheck
import com.utility.CommonUtility
import com.utility.Constants
import com.utility.CreditCardEditTextMask
import com.utility.DialogUtility
import com.utility.PreferenceStore
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import java.util.Calendar
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CardPaymentActivity : BaseActivity() {
    lateinit var binding: ActivityCardPaymentBinding
    private lateinit var total: String
    private var id: String? = ""
    private var cartId: String? = ""

    val JUSPAY_REQUEST_CODE = 201

    /**
     * When this equals "sms", ignoring case, the backend checkout step is skipped and the SDK
     * orderId comes from the "order_id" extra.
     */
    private var PAGE_TYPE: String = ""
    /**
     * A saved card passed in the intent. When present the form is hidden and payment starts on
     * create, using its cardBrand, cvv, cardToken and cardIsin instead of typed fields.
     */
    private var CARD_TOKEN: RecentlyUsedPaymentMethod? = null
    var JUSPAY_ENVIRONMENT: String? = ""

    private var returnUrl: String = ""

    var paymenyMehodResponse: PaymenyMehodResponse? = null;
    var checkoutResponse: CustomerPaymentCheckoutResponse? = null
    /**
     * Set true in initiate and false in gotoPaymentFail. While true, back press shows a cancel
     * confirmation instead of finishing at once.
     */
    private var paymenentInitiater = false;
    /**
     * A value above zero adds a second wallet payment instruction in getTransactionID.
     */
    var WALLET_BALANCE: Double = 0.0;
    private var qrDialog: CustomCvvDialog? = null
    private lateinit var hyperInstance: HyperServices;
    /**
     * Created once per activity instance and reused as the requestId for prefetch, initiate and
     * the process call, so the SDK sees one request across all three.
     */
    private var uuid = UUID.randomUUID().toString()
    /**
     * Stays "VISA" until the card number mask reports a type. It decides whether the CVV needs 4
     * digits (AMEX) or 3, and is the paymentMethod when no token is used.
     */
    private var cardType: String = "VISA"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_card_payment
        );

        // Starts with the form and pay button visible and the progress view hidden. The token path
        // below reverses this.
        binding.tvSavedCards.visibility = View.GONE
        binding.lnProgress.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
        binding.tvPayNow.visibility = View.VISIBLE

        binding.etCardHolderName.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.etCardNumber.imeOptions = EditorInfo.IME_ACTION_NEXT

        // The CVV help dialog is built once here and reused each time the eye icon is tapped.
        setUpDialog()
        binding.ivShowCvv.setOnClickListener { qrDialog?.show() }

        binding.etCardExpDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Checks run only when the text is exactly 5 characters (MM/YY). For example, "13/99"
            // shows "Invalid Month", while an in-range month with a past year shows "Card is
            // expired". Any other length clears the error.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 5 && !validateCardExpiryDate(s.toString()) && !validateYear(
                        s.toString()
                    )
                ) {
                    binding.etCardExpDate.error = "Invalid date entered"
                } else if (s.toString().length == 5 && !validateCardExpiryDate(s.toString())) {
                    binding.etCardExpDate.error = "Invalid Month"
                } else if (s.toString().length == 5 && !validateYear(s.toString())) {
                    binding.etCardExpDate.error = "Card is expired"
                } else if (s.toString().isBlank()) {
                    binding.etCardExpDate.error = null
                } else {
                    binding.etCardExpDate.error = null
                }
            }

        })

        // The SDK instance is tied to this activity and terminated in onDestroy. prefetch runs now
        // so SDK resources load before the user pays.
        hyperInstance = HyperServices(this);
        prefetch();

        // Used both as the SDK endUrl and as the return URL of the card payment instruction.
        returnUrl = ApiClient.paymentBaseURL + "/seller/sales/confirmation"
        if (intent.hasExtra("page_type")) {
            PAGE_TYPE = intent?.extras?.getString("page_type", "")!!
        }
        intent?.let {
            if (it.extras != null && it.extras!!.containsKey("CARD_TOKEN")) {
                CARD_TOKEN = it.extras!!.getSerializable("CARD_TOKEN") as RecentlyUsedPaymentMethod
            }
        }
        cartId = intent.extras?.getString("cartId", "")
        JUSPAY_ENVIRONMENT = intent?.getStringExtra("juspay_environment_id")
        // Only the rupee sign is removed. For example, "₹250.5" becomes "250.5", which the next
        // line shows as "Pay ₹250.50".
        total = intent.extras?.getString("total", "")?.replace("\u20b9", "") ?: ""
        if (intent.hasExtra("wallet_balance")) {
            WALLET_BALANCE = intent?.extras?.getDouble("wallet_balance", 0.0)!!
        }

        binding.tvPayNow.text = "Pay \u20b9" + String.format(
            "%.2f",
            total.toDouble()
        );
        try {
            id = intent.extras?.getString("id", "")
        } catch (e: Exception) {
        }
        // Supplies juspay_merchant_id to the initiate payload.
        paymenyMehodResponse = intent.extras?.getSerializable("data") as PaymenyMehodResponse;
        binding.header.tvHeader.text = "Credit / Debit Card"
        binding.header.imBack.setOnClickListener { onBackPressed() }
        // Checks run in this order, and the first failure shows a toast and stops. They are: blank
        // number, digit count outside 13–19 after removing spaces, CardValidityCheck, name shorter
        // than 3, malformed or past expiry, then CVV length for the current cardType.
        binding.tvPayNow.setOnClickListener {
            var cardNo = binding.etCardNumber.text.toString()
            cardNo = cardNo.replace(" ", "")
            if (binding.etCardNumber.text.isBlank()) {
                showToastMessage("Please enter the card credentials")
                return@setOnClickListener
            } else if (cardNo.length < 13 || cardNo.length > 19) {
                showToastMessage("Please enter a valid card number")
                return@setOnClickListener
            } else if (!CardValidityCheck(cardNo).isValid()) {
                showToastMessage("Please enter a valid card number")
                return@setOnClickListener
            } else if (binding.etCardHolderName.text.length < 3) {
                showToastMessage("Please enter a valid card holder name")
                return@setOnClickListener
            } else if (binding.etCardExpDate.text.length != 5 || !validateCardExpiryDate(binding.etCardExpDate.text.toString()) ||
                !validateYear(binding.etCardExpDate.text.toString())
            ) {
                showToastMessage("Invalid expiry date entered. (Expected format: MM/YY)")
                return@setOnClickListener
            } else if (binding.etCardCvv.text.length != (if (cardType == "AMEX") 4 else 3)) {
                showToastMessage("Invalid CVV entered")
                return@setOnClickListener
            }
            // An sms order already exists, so it goes straight to the SDK. Otherwise the backend
            // must create the checkout that provides pg_ref_id and order_number.
            if (PAGE_TYPE.equals("sms", true)) {
                CommonUtility.hideKeyboard(this)
                initiate()
            } else {
                CommonUtility.hideKeyboard(this)
                getTransactionID()
            }
        }
        // A saved token skips all form checks. The form is hidden, and payment starts immediately
        // with the progress view showing.
        if (CARD_TOKEN != null) {
            binding.lnProgress.visibility = View.VISIBLE
            binding.nestedScroll.visibility = View.GONE
            binding.tvPayNow.visibility = View.GONE
            if (PAGE_TYPE.equals("sms", true)) {
                initiate()
            } else {
                getTransactionID()
            }
        }
        // The expiry mask is added after the validation watcher above, so both watchers run on
        // every change.
        setupEditText()
    }

    /**
     * Accepts months 01–12 followed by a slash and two digits. For example, "12/30" passes while
     * "00/30" and "1/30" fail.
     */
    fun validateCardExpiryDate(expiryDate: String): Boolean {
        return expiryDate.matches(Regex("(?:0[1-9]|1[0-2])/[0-9]{2}"))
    }


    private fun setUpDialog() {
        qrDialog = CustomCvvDialog(this)
        qrDialog?.setCancelable(true)
        qrDialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Compares the two-digit year with the last two digits of the current year, and the month only
     * when those years are equal. A card is therefore still valid during its expiry month. It
     * expects digits in the first two and last two characters, since both are parsed with toInt.
     */
    fun validateYear(expiryDate: String): Boolean {
        val calendar = Calendar.getInstance()
        val currentYearShort = calendar[Calendar.YEAR].toString().takeLast(2).toInt()
        // Calendar.MONTH is zero-based, so 1 is added to compare with the MM value.
        val currentMonth = calendar[Calendar.MONTH] + 1
        val year: Int = expiryDate.takeLast(2).toInt()
        val month = expiryDate.substring(0, 2).toInt()
        if (year < currentYearShort) {
            return false
        } else if (year == currentYearShort && month < currentMonth) {
            return false
        } else {
            return true
        }
    }


    /**
     * Warms up the SDK with only the client id. No merchant or customer data is needed at this
     * point.
     */
    private fun prefetch() {
        val innerPayload = JSONObject()
        innerPayload.put("clientId", Constants.JUSPAY_CLIENT_ID)

        val prefetchPayload = JSONObject()
        prefetchPayload.put("requestId", uuid)
        prefetchPayload.put("service", "in.juspay.hyperapi")
        prefetchPayload.put("payload", innerPayload)

        HyperServices.preFetch(applicationContext, prefetchPayload)
    }

    /**
     * Hides the form and starts the SDK session. Everything after this happens in onEvent
     * callbacks, and the environment is always sent as "prod".
     */
    private fun initiate() {
        paymenentInitiater = true;
        binding.lnProgress.visibility = View.VISIBLE
        binding.tvPayNow.visibility = View.GONE
        binding.nestedScroll.visibility = View.GONE

        val innerPayload = JSONObject()
        innerPayload.put("action", "initiate")
        innerPayload.put("merchantId", paymenyMehodResponse?.juspay_merchant_id)
        innerPayload.put("clientId", Constants.JUSPAY_CLIENT_ID)
        innerPayload.put("customerId", intent.extras?.getString("customer_id", ""))
        innerPayload.put("environment", "prod")

        val initiatePayload = JSONObject()
        initiatePayload.put("requestId", uuid)
        initiatePayload.put("service", "in.juspay.hyperapi")
        initiatePayload.put("payload", innerPayload)

        hyperInstance.initiate(initiatePayload, object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, handler: JuspayResponseHandler) {
                try {
                    val event = jsonObject.getString("event");
                    // Any event that carries error=true goes to the failure screen before the
                    // event type is examined.
                    if (jsonObject.optBoolean("error", false)) {
                        gotoPaymentFail();
                        return;
                    }
                    if (event != null) {
                        when (event) {
                            "initiate_result" -> {
                                val payload = jsonObject.optJSONObject("payload");

                                // The process payload is built only now, so it reads the form
                                // fields and checkoutResponse as they are when initialisation
                                // completes.
                                if (hyperInstance.isInitialised()) {
                                    hyperInstance.process(initiateTransactionData());
                                }
                            }
                            /*
                               this callback will be received on completion of the payment process.
                            */
                            "process_result" -> {
                                // This event arrives whatever the outcome, so the result is
                                // confirmed through the backend instead of the SDK payload.
                                val innerPayload = jsonObject.optJSONObject("payload");
                                checkPaymentStatus();
                            }
                            "show_loader" -> {

                            }
                            "hide_loader" -> {

                            }
                            else -> {


                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })

    }

    /*
            Builds the process payload for a card transaction, either with the entered card or a saved card token.
    */
    private fun initiateTransactionData(): JSONObject {
        // Spaces from the card mask are removed so the SDK gets digits only.
        var cardNo = binding.etCardNumber.text.toString()
        cardNo = cardNo.replace(" ", "")
        val endUrls = JSONArray()
        endUrls.put(returnUrl)
        val innerPayload = JSONObject()
        innerPayload.put("action", "cardTxn")
        innerPayload.put("clientAuthToken", intent?.extras?.getString("client_auth_token", ""))
        innerPayload.put("endUrls", endUrls)
        // sms orders use the order_id extra. Other flows use pg_ref_id from the checkout response,
        // which must already be set by getTransactionID.
        if (PAGE_TYPE.equals("sms", true))
            innerPayload.put("orderId", intent?.extras?.getString("order_id", ""))
        else
            innerPayload.put("orderId", checkoutResponse?.pg_ref_id)
        // The token's brand wins when a token exists. Otherwise the type detected by the number
        // mask is used.
        innerPayload.put("paymentMethod", CARD_TOKEN?.cardBrand ?: cardType)
        if (CARD_TOKEN == null) {
            innerPayload.put("cardSecurityCode", binding.etCardCvv.text.toString())
            innerPayload.put("cardNumber", cardNo)
            // Splits MM/YY and adds "20" to the year. For example, "07/31" gives cardExpMonth "07"
            // and cardExpYear "2031".
            innerPayload.put(
                "cardExpMonth",
                binding.etCardExpDate.text.toString().substring(0, 2)
            )
            innerPayload.put(
                "cardExpYear",
                "20" + binding.etCardExpDate.text.toString().substring(3, 5)
            )
            innerPayload.put("nameOnCard", binding.etCardHolderName.text.toString())
            innerPayload.put("saveToLocker", binding.cbSaveCard.isChecked)
        } else {
            // Token payments send the stored cvv, or an empty string when the token has none.
            val cvv = CARD_TOKEN?.cvv ?: ""
            innerPayload.put("cardSecurityCode", cvv)
            innerPayload.put("cardToken", CARD_TOKEN?.cardToken ?: "")
            innerPayload.put("showLoader", true)
        }
        val tranactionData = JSONObject()
        tranactionData.put("requestId", uuid);
        tranactionData.put("service", "in.juspay.hyperapi")
        tranactionData.put("payload", innerPayload)
        return tranactionData;
    }


    override fun onDestroy() {
        super.onDestroy()
        // Ends the SDK session created in onCreate along with the activity.
        hyperInstance.terminate()
    }

    override fun onBackPressed() {

        // The "yes" label is placed on the negative button and closes the screen. The "no" label
        // is on the positive button and only dismisses the dialog.
        if (paymenentInitiater) {
            var builder = AlertDialog.Builder(this);
            builder.setMessage("This would cancel your ongoing transaction");
            builder.setTitle("Cancel Transaction?");
            builder.setNegativeButton(resources.getString(R.string.yes), DialogInterface.OnClickListener { dialogInterface, i ->
                finish()
            });
            builder.setPositiveButton(resources.getString(R.string.no), DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss();
            });

            runOnUiThread {
                var alertDialog = builder.show();

            }
        } else {
            finish()
        }
    }

    /**
     * Adds the expiry and card number masks. The number mask's callback updates cardType and the
     * CVV length limit.
     */
    private fun setupEditText() {
        binding.etCardExpDate.addTextChangedListener(CardExpDateMask())
        binding.etCardNumber.addTextChangedListener(
            CreditCardEditTextMask(
                binding.ivCardImg,
                this
            ) { allowsFourDigitCvv, cardType: String ->
                this@CardPaymentActivity.cardType = cardType
                if (allowsFourDigitCvv) {
                    binding.etCardCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                } else {
                    // A length filter only limits new input, so a 4-digit CVV left over from an
                    // AMEX number is cleared before the limit drops to 3.
                    if (binding.etCardCvv.length() == 4) binding.etCardCvv.setText("")
                    binding.etCardCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                }
            })
    }

    /**
     * Sends the card's first 6 digits as the ISIN, or the token's cardIsin when nothing was typed.
     * This path is reached only after the form checks or with a token, so a typed number has at
     * least 13 digits.
     */
    private fun getTransactionID() {
        val isinCard: String
        if (binding.etCardNumber.text.isNullOrEmpty()) {
            isinCard = CARD_TOKEN?.cardIsin ?: ""
        } else isinCard =
            (binding.etCardNumber.text.toString().replace(" ", "").substring(0, 6))


        // The card instruction always covers the full total, and a wallet instruction for
        // WALLET_BALANCE is appended only when the balance is above zero.
        val paymentInstructionList = arrayListOf<PaymentInstruction>()
        paymentInstructionList.add(
            PaymentInstruction(
                total.toDouble(),
                "JUSPAY",
                "CARD",
                returnUrl,
                "INR",
                null,
                isinCard
            )
        )

        if (WALLET_BALANCE > 0) {
            paymentInstructionList.add(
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


        // A non-cancellable dialog blocks input until the checkout request returns or fails.
        val pd = ProgressDialog(this);
        pd.setCancelable(false)
        pd.setMessage("Initiating transaction...");
        pd.show()
        // The checkout is always sent as a PREPAID STORE_WALLET_TOPUP for the "storeId" extra,
        // which defaults to 0, together with device SDK level and model.
        var call =
            ApiClient.getApiInterface()?.getTransactionNumber(
                ApiClient.CLIENT_TOKEN,
                PreferenceStore.
                getLoginInfo(this)?.auth_token?.token,
                "" + ApiClient.SECTOR,
                RequestObjectForOrderDetails(
                    cart_id = cartId,
                    payment_method = "PREPAID",
                    payment_for = "STORE_WALLET_TOPUP",
                    wallet_topup_for_store = intent?.extras?.getInt("storeId", 0),
                    device_type = DeviceType(version = android.os.Build.VERSION.SDK_INT, name = android.os.Build.MODEL),
                    payment_instruction = paymentInstructionList,
                    cart_amount = total.toDouble()
                )
            )

        call?.enqueue(object : Callback<CustomerPaymentCheckoutResponse> {
            override fun onResponse(
                call: Call<CustomerPaymentCheckoutResponse>,
                response: Response<CustomerPaymentCheckoutResponse>
            ) {
                // Callbacks can arrive after the activity is gone, so the UI is left alone in that
                // case.
                if (isDestroyed)
                    return;
                pd.dismiss();
                if (response.isSuccessful) {
                    // Stored before initiate, because the process payload reads pg_ref_id from it
                    // and checkPaymentStatus reads order_number from it.
                    checkoutResponse = response.body()
                    initiate()
                } else {
                    try {
                        // The error body is expected to be JSON with a "message" field. Any parse
                        // problem is ignored and no toast is shown.
                        val jObjError = JSONObject(response!!.errorBody()!!.string())
                        Toast.makeText(
                            this@CardPaymentActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerPaymentCheckoutResponse>, t: Throwable) {
                if (isDestroyed)
                    return;
                pd.dismiss();
                t.printStackTrace()
                // The message appears only when the device is offline. Other failures leave the
                // user on the form.
                if (!CommonUtility.checkConnectivity(this@CardPaymentActivity))
                    DialogUtility.showMessageWithOk(
                        resources.getString(R.string.network_unavailable),
                        this@CardPaymentActivity
                    );
            }
        });

    }

    /**
     * Uses order_number from the checkout response, or else the "order_number" extra, or else an
     * empty string. The endpoint path is the non-customer one only when the order is not a reorder
     * and an "isFromPostPaid" extra exists.
     */
    private fun checkPaymentStatus() {
        val map = HashMap<String, String>()
        map["order_number"] =
            checkoutResponse?.order_number ?: intent.extras?.getString("order_number", "") ?: ""
        var call =
            ApiClient.getApiInterface()?.getPaymentStatus(
                ApiClient.CLIENT_TOKEN,
                PreferenceStore
                    .getLoginInfo(this)?.auth_token?.token,
                "" + ApiClient.SECTOR,
                map,
                if (intent.getBooleanExtra("isReOrder", false)
                        .not() && intent.hasExtra("isFromPostPaid")
                ) "/api/order-ms/payment/payment_callback" else "/api/order-ms/customer/payment/payment_callback"
            )

        call?.enqueue(object : Callback<PaymentStatusResponse> {
            override fun onResponse(
                call: Call<PaymentStatusResponse>,
                response: Response<PaymentStatusResponse>
            ) {
                if (isDestroyed)
                    return;
                if (response.isSuccessful) {
                    // Success is any state containing "new", ignoring case, such as "NEW". Every
                    // other state, including a missing body, goes to the failure screen.
                    if (response.body()?.state?.contains("new", true) == true) {
                        // The payment method screen is finished too, so back from the success
                        // screen does not return to payment selection.
                        PaymentMethodActivity.paymentMethodActivity?.finish()
                        startActivity(
                            Intent(
                                this@CardPaymentActivity,
                                OrderPlacedSuccessActivity::class.java
                            )
                        )
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else gotoPaymentFail();
                } else {
                    try {
                        val jObjError = JSONObject(response!!.errorBody()!!.string())
                        Toast.makeText(
                            this@CardPaymentActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {

                    }
                    // An unsuccessful HTTP status always ends on the failure screen, after a toast
                    // if the error body holds a message.
                    gotoPaymentFail()
                }
            }

            // A network failure here does not open either result screen. It only shows the offline
            // message when the device has no connectivity.
            override fun onFailure(call: Call<PaymentStatusResponse>, t: Throwable) {
                t.printStackTrace()
                if (isDestroyed)
                    return;
                if (!CommonUtility.checkConnectivity(this@CardPaymentActivity))
                    DialogUtility.showMessageWithOk(
                        resources.getString(R.string.network_unavailable),
                        this@CardPaymentActivity
                    );
            }
        });

    }

    private fun gotoPaymentFail() {
        // Clears the in-progress flag, opens the status screen, and closes both this screen and
        // the payment method screen.
        paymenentInitiater = false;
        startActivity(Intent(this@CardPaymentActivity, PaymentStatusActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        PaymentMethodActivity.paymentMethodActivity?.finish()
        finish()
    }

}

/*
 * Shows the payment options for one cart and either places the order directly or hands off to a
 * dedicated payment screen. onCreate builds the view model (which asks for recently used methods
 * right away), registers observers and calls initView, which reads the intent extras, wires the
 * click listeners, requests the available methods and builds the three list adapters. Click
 * handlers write the shared fields paymentType, paymentMethod, bankID, selectedUPI and CARD_TOKEN
 * before calling prepaidPayment, which launches a screen, or one of the order-request builders,
 * which go through viewModel.getTransactionIDAPI. When that request succeeds, the
 * customerPaymentCheckoutResponse observer reads the same fields to either return to HomeActivity
 * or continue into prepaidPayment with the order details attached.
 */
package com.sollaro.paymentModule.ui.paymentMethod

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.paymentModule.CardPaymentActivity
import com.sollaro.paymentModule.NetBankingPaymentActivity
import com.sollaro.paymentModule.UpiPaymentActivity
import com.sollaro.paymentModule.WalletPaymentActivity2
import com.sollaro.paymentModule.adapter.PaymentMethodSavedCardAdapter
import com.sollaro.paymentModule.adapter.PaymentMethodSavedVpaAdapter
import com.sollaro.paymentModule.adapter.PaymentWalletListAdapter
import com.sollaro.paymentModule.adapter.RecentlyUsedPaymentMethodAdapter
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.OptionsItem
import com.sollaro.paymentModule.model.PaymentInstruction
import com.sollaro.paymentModule.model.PaymentMethodsItem
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.seller.ui.home.HomeActivity
import com.zentaTro.EnterCVVDialog
import com.google.gson.Gson
import com.belrilin.R
import com.belrilin.databinding.ActivityPaymentMedhodBinding
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.Constants
import com.utility.DialogUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Status
import org.json.JSONObject
import java.util.ArrayList

/**
 * Overlay views named *Alpha are shown over an option to mark it unavailable and hidden to open
 * it. Several handlers below set them in sequence, so the last writer wins.
 */
class PaymentMethodActivity : BaseActivity() {
    companion object {
        /**
         * Keys of the intent extras that initView reads. CART_ID and STORE_ID are reused as keys
         * in the extras passed to every payment screen.
         */
        const val ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods"
        const val CART_ID = "cartId"
        const val STORE_ID = "storeId"
        const val PAY_ABLE_AMOUNT = "payAbleAmount"
        /**
         * Codes stored in paymentType. prepaidPayment switches on them, and any code it does not
         * match opens the card screen with the basic extras only.
         */
        private const val CARD_PAYMENT = 1
        private const val NETBANKING_PAYMENT = 2
        private const val NDH_WALLET_PAYMENT = 3
        private const val UPI_PAYMENT = 4
        private const val WALLET_PAYMENT = 5
        /**
         * Set to the current instance near the end of onCreate, and cleared when that instance is
         * destroyed.
         */
        var paymentMethodActivity: Activity? = null
    }

    private lateinit var binding: ActivityPaymentMedhodBinding
    /**
     * Null until the first successful methods response. The net-banking and wallet launches return
     * silently while it is null, while the card and UPI launches go ahead and pass null extras.
     */
    var paymenyMehodResponse: PaymenyMehodResponse? = null
    /**
     * Set from the order-request response. Once it is non-null, the card and UPI launches add
     * page_type, order_id and order_number.
     */
    var customerPaymentCheckoutResponse: CustomerPaymentCheckoutResponse? = null
    private lateinit var viewModel: PaymentMethodActivityViewModel
    /**
     * Receives the non-null items of each successful methods response. setAvailablePaymentMethods
     * reads it to reveal sections, and prepaidPayment reads it to look up the bank and wallet
     * option lists.
     */
    private val paymentMethods = ArrayList<PaymentMethodsItem>()
    private var cartId: String? = null
    /**
     * getInt falls back to 0 when the extras exist but lack the key. The value is null when the
     * intent has no extras at all.
     */
    private var storeId: Int? = null
    /**
     * The recently used card the user picked. The Add Card tap clears it. It is forwarded to
     * CardPaymentActivity, and getTransactionID uses its cardIsin as method_value when the card
     * number is longer than 6 characters.
     */
    var CARD_TOKEN: RecentlyUsedPaymentMethod? = null
    /**
     * Starts at CARD_PAYMENT. Every payment tap overwrites it before prepaidPayment or an order
     * request reads it.
     */
    var paymentType = CARD_PAYMENT
    /**
     * Holds the tag of the tapped bank icon, or is blanked by the More Bank link. It is passed on
     * as "bank_id".
     */
    private var bankID = ""
    /**
     * Holds the VPA picked from the recent or saved list. The Add UPI tap sets it to null so the
     * UPI screen opens without a preset "UPI" extra.
     */
    private var selectedUPI: String? = null
    private lateinit var title: String
    private lateinit var walletAdapter: PaymentWalletListAdapter
    private var userInfo: LoginResponse? = null
    private lateinit var recentPaymentMethodAdapter: RecentlyUsedPaymentMethodAdapter
    private lateinit var savedUpiAdapter: PaymentMethodSavedVpaAdapter
    lateinit var saveCardaAdapter: PaymentMethodSavedCardAdapter
    private val gson = Gson()
    private var payAbleAmount: String? = null
    /**
     * The cart total. All order amounts and the wallet split are derived from it.
     */
    private var total_prepaid_carts_amount = 0.0
    /**
     * Stays 0.0 until a wallet-balance response arrives. The checkbox listener, prepaidPayment and
     * getTransactionID all compare it against the cart total.
     */
    private var WALLET_BALANCE = 0.0
    /**
     * Either "COD" or "PREPAID". It is lateinit, so every path that sends an order request assigns
     * it first, because the checkout observer reads it when the response arrives.
     */
    lateinit var paymentMethod: String
    /**
     * Null when the extra is missing. Every contains check then yields false or null, so both COD
     * and PREPAID are treated as not allowed.
     */
    private var allowedPaymentMethods: ArrayList<String>? = null
    /**
     * The adapters hold these same list instances, so the observer fills them in place and then
     * calls notifyDataSetChanged. The first list backs the recent section, the other two back the
     * saved-card and saved-VPA lists.
     */
    private val recentlyUsedPaymentList = ArrayList<RecentlyUsedPaymentMethod>()
    private val recentlyUsedCardPaymentList = ArrayList<RecentlyUsedPaymentMethod>()
    private val recentlyUsedVpaPaymentList = ArrayList<RecentlyUsedPaymentMethod>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_medhod)
        userInfo = PreferenceStore.getLoginInfo(this)
        // The shimmer stays visible until the methods response either succeeds or fails.
        binding.llSimmer.visibility = View.VISIBLE

        // The view model must exist before observers attach to its LiveData. LiveData delivers
        // values only once the activity is at least started, which is after onCreate, so the
        // adapters that initView creates already exist when the recent-methods observer calls
        // them.
        setUpViewModel()
        setUpObserver()
        initView()

        // The companion reference is set only after the views and adapters are built.
        paymentMethodActivity = this
        Log.d("onCreate", "PaymentMedhodActivity: called")

    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance's reference.
        if (paymentMethodActivity === this) paymentMethodActivity = null
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(
            this,
            PaymentMethodActivityViewModelFactory(this)
        )[PaymentMethodActivityViewModel::class.java]
        viewModel.parentActivity = this
        // When no login info is stored, userInfo?.id is null and toString() sends the text "null"
        // as the id.
        viewModel.getRecentlyUsedPaymentMethod(userInfo?.id.toString())
    }

    private fun setUpObserver() {
        // The methods response drives both the progress bar and the shimmer. On SUCCESS and ERROR
        // the shimmer is hidden, and LOADING shows only the progress bar.
        viewModel.prePaidPayment.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    paymenyMehodResponse = it.data
                    // Copies juspayMerchantId into juspay_merchant_id when it is present, because
                    // every payment-screen launch reads juspay_merchant_id.
                    if (paymenyMehodResponse?.juspayMerchantId != null) paymenyMehodResponse?.juspay_merchant_id =
                        paymenyMehodResponse?.juspayMerchantId
                    // Items are appended and sections revealed only when paymentMethods is
                    // non-null. The shimmer hides either way.
                    paymenyMehodResponse?.paymentMethods?.let { it1 ->
                        paymentMethods.addAll(it1.filterNotNull())
                        setAvailablePaymentMethods()
                    }
                    binding.llSimmer.visibility = View.GONE
                }

                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding.llSimmer.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        viewModel.walletBalance.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The balance is read from the string form of the data. A missing or
                    // non-numeric "balance" gives 0.0. For example, a balance of 250 renders in
                    // bold as "₹250.00 Balance".
                    val walletBalance = JSONObject(it.data.toString())
                    WALLET_BALANCE = walletBalance.optDouble("balance", 0.0)
                    binding.tvBalance.text = HtmlCompat.fromHtml(
                        "<b>\u20B9" + java.lang.String.format(
                            "%.2f",
                            WALLET_BALANCE
                        ) + "</b> Balance", 0
                    )
                    // A zero balance unticks and disables the wallet checkbox. If the box was
                    // ticked, unticking it fires its change listener, which resets the wallet
                    // button and overlays.
                    if (WALLET_BALANCE == 0.0) {
                        binding.cbSelectedNdhWallet.isChecked = false
                        binding.cbSelectedNdhWallet.isEnabled = false
                    } else {
                        binding.cbSelectedNdhWallet.isEnabled = true
                    }
                }

                Status.ERROR -> {
                    // Failures produce a message only when the device is offline. Other errors
                    // leave the screen unchanged.
                    if (!CommonUtility.checkConnectivity(this)) {
                        val msg = resources.getString(R.string.network_unavailable)
                        DialogUtility.showMessageWithOk(msg, this)
                    }
                }
            }
        }
        viewModel.recentPaymentMethod.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Each section is parsed inside its own try, so a malformed VPA section does
                    // not stop the cards from being read. Parse exceptions are swallowed.
                    recentlyUsedPaymentList.clear()

                    try {
                        val responseJsonObject = it.data
                        // VPA entries come from the "recently_used_vpa" array. Each one is tagged
                        // "VPA" so the filters below can separate them.
                        val vpaList = responseJsonObject?.get("recently_used_vpa")?.asJsonArray
                        vpaList?.forEach {
                            val method = gson.fromJson(it, RecentlyUsedPaymentMethod::class.java)
                            method.paymentType = "VPA"
                            recentlyUsedPaymentList.add(method)
                        }
                    } catch (e: Exception) {
                    }
                    //CARD List
                    try {
                        val responseJsonObject = it.data
                        // Cards are nested one level deeper, under recently_used_card.cards, and
                        // are tagged "CARD".
                        val cardList =
                            responseJsonObject?.get("recently_used_card")?.asJsonObject?.get("cards")?.asJsonArray
                        cardList?.forEach {
                            val method = gson.fromJson(it, RecentlyUsedPaymentMethod::class.java)
                            method.paymentType = "CARD"
                            recentlyUsedPaymentList.add(method)
                        }
                    } catch (e: Exception) {
                    }
                    // Entries are routed by their tag, ignoring case, into the lists behind the
                    // saved-card and saved-VPA adapters.
                    recentlyUsedCardPaymentList.addAll(recentlyUsedPaymentList.filter { item ->
                        item.paymentType.equals(
                            "CARD",
                            true
                        )
                    })
                    saveCardaAdapter.notifyDataSetChanged()
                    recentlyUsedVpaPaymentList.addAll(recentlyUsedPaymentList.filter { item ->
                        item.paymentType.equals(
                            "VPA",
                            true
                        )
                    })
                    savedUpiAdapter.notifyDataSetChanged()
                    // The recent section is shown only if at least one VPA or card was parsed.
                    binding.lnRecentPayment.visibility =
                        if (recentlyUsedPaymentList.isEmpty()) View.GONE else View.VISIBLE
                    recentPaymentMethodAdapter.notifyDataSetChanged()
                }

                // The recent section stays hidden while loading and after an error.
                Status.LOADING -> {
                    binding.lnRecentPayment.visibility = View.GONE
                }

                Status.ERROR -> {
                    binding.lnRecentPayment.visibility = View.GONE
                }
            }
        }
        viewModel.customerPaymentCheckoutResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    customerPaymentCheckoutResponse = it.data
                    // After an order request succeeds, COD and full wallet orders return to
                    // HomeActivity and finish this screen. Every other type continues into
                    // prepaidPayment, which now attaches the order details because
                    // customerPaymentCheckoutResponse is set.
                    if (paymentMethod.equals("COD", true)) {
                        startActivity(Intent(this, HomeActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else if (paymentType == NDH_WALLET_PAYMENT) {
                        startActivity(Intent(this, HomeActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else prepaidPayment(bankID)
                    // The saved-card selection is reset after both success and failure.
                    saveCardaAdapter.resetAdapterPosition()
                }

                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    saveCardaAdapter.resetAdapterPosition()
                    // Falls back to a generic message when the error carries none.
                    showToastMessage(it.message ?: "Something went wrong")
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun initView() {
        // Every method section starts hidden. setAvailablePaymentMethods reveals only those
        // present in the methods response.
        binding.conNdhWallet.visibility = View.GONE
        binding.lnUpi.visibility = View.GONE
        binding.tvUpi.visibility = View.GONE
        binding.lnCard.visibility = View.GONE
        binding.tvCard.visibility = View.GONE
        binding.lnNetBanking.visibility = View.GONE
        binding.tvNetBanking.visibility = View.GONE
        binding.lnRecentPayment.visibility = View.GONE
        binding.tvJuspayWallet.visibility = View.GONE
        binding.lnJuspayWallet.visibility = View.GONE

        // All of these are null when the intent carries no extras.
        cartId = intent.extras?.getString(CART_ID, "")
        storeId = intent.extras?.getInt(STORE_ID, 0)

        payAbleAmount = intent.extras?.getString(PAY_ABLE_AMOUNT, "")
        allowedPaymentMethods =
            intent.extras?.getStringArrayList(ALLOWED_PAYMENT_METHODS)
        // The header shows "TOTAL BILL", the currency symbol resource and the raw amount text. For
        // example, "499.00" is shown unchanged after the symbol.
        if (payAbleAmount != null) {
            binding.commonHeaderLayout.tvHeader.text =
                "TOTAL BILL ${resources.getString(R.string.currency_symbol)}$payAbleAmount"
            total_prepaid_carts_amount = if (payAbleAmount == null) 0.0 else payAbleAmount!!.toDouble()
            // This initial overlay state is overwritten by the allowed-methods block further down,
            // which runs later in this method.
            if (total_prepaid_carts_amount == 0.0) {
                binding.viewPrepaidAlpha.visibility = View.GONE
                binding.viewWalletAlpha.visibility = View.GONE
            } else {
                binding.viewPrepaidAlpha.visibility = View.VISIBLE
                binding.viewWalletAlpha.visibility = View.VISIBLE
            }
        }
        // The title is forwarded to every payment screen.
        title = intent.extras?.getString("title", "") ?: ""
        // Tapping the header closes the screen.
        binding.commonHeaderLayout.tvHeader.setOnClickListener { finish() }
        binding.clAddCard.setOnClickListener {
            // The debounce uses Constants.CLICK_TIME, which is shared with every screen that reads
            // it. A tap within 1000 ms of the last recorded tap is ignored. For example, with the
            // last tap at 5000, a tap at 5600 is dropped (5000 > 4600), while a tap at 6100
            // proceeds.
            if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                return@setOnClickListener
            }
            Constants.CLICK_TIME = System.currentTimeMillis()
            // Clearing the saved card makes CardPaymentActivity open for a new card, with no
            // CARD_TOKEN extra.
            CARD_TOKEN = null
            paymentType = CARD_PAYMENT
            paymentMethod = "PREPAID"
            prepaidPayment(bankID)
        }
        binding.tvMoreBank.setOnClickListener {
            if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                return@setOnClickListener
            }
            Constants.CLICK_TIME = System.currentTimeMillis()
            paymentType = NETBANKING_PAYMENT
            paymentMethod = "PREPAID"
            // A blank bank id opens the net-banking screen without a preselected bank.
            bankID = ""
            prepaidPayment(bankID)
        }
        binding.tvMoreWallet.setOnClickListener {
            if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                return@setOnClickListener
            }
            Constants.CLICK_TIME = System.currentTimeMillis()
            paymentType = WALLET_PAYMENT
            paymentMethod = "PREPAID"
            val walletID = ""
            // An empty wallet id opens the wallet screen without a preselected wallet.
            prepaidPayment(walletID = walletID)
        }
        binding.clAddUpi.setOnClickListener {
            if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                return@setOnClickListener
            }
            Constants.CLICK_TIME = System.currentTimeMillis()
            // A new UPI entry goes straight to the UPI screen. Saved and recent VPAs go through an
            // order request first.
            selectedUPI = null
            paymentType = UPI_PAYMENT
            paymentMethod = "PREPAID"
            val walletID = ""
            prepaidPayment(walletID = walletID)
        }

        //Ndh wallet checking code

        binding.cbSelectedNdhWallet.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // When the wallet is ticked and its balance covers the cart, the pay-with-wallet
                // button appears and prepaid is overlaid. With only partial cover, prepaid opens
                // so a gateway method can pay the rest. For example, a balance of 300 against a
                // total of 500 hides the button and leaves 200 for prepaid. COD is overlaid
                // whenever the wallet is ticked.
                if (WALLET_BALANCE >= total_prepaid_carts_amount) {
                    binding.btnOrderWallet.visibility = View.VISIBLE
                    binding.viewPrepaidAlpha.visibility = View.VISIBLE
                } else {
                    binding.btnOrderWallet.visibility = View.GONE
                    binding.viewPrepaidAlpha.visibility = View.GONE
                }
                binding.viewCodAlpha.visibility = View.VISIBLE
            } else {
                // Unticking clears the wallet button and both prepaid overlays. The COD overlay is
                // lifted only if COD is in the allowed list.
                binding.btnOrderWallet.visibility = View.GONE
                binding.viewPrepaidAlpha.visibility = View.GONE
                binding.viewWalletAlpha.visibility = View.GONE
                var isCodAvailable = false
                isCodAvailable = allowedPaymentMethods?.contains("COD") ?: false
                if (isCodAvailable) binding.viewCodAlpha.visibility = View.GONE
            }

            // A total below 1 keeps prepaid overlaid whatever the checkbox state.
            if (total_prepaid_carts_amount < 1) {
                binding.viewPrepaidAlpha.visibility = View.VISIBLE
            }
            // Without PREPAID in the allowed list, prepaid and the wallet stay marked unavailable.
            if (allowedPaymentMethods?.contains("PREPAID") != true) {
                binding.viewPrepaidAlpha.visibility = View.VISIBLE
                binding.viewWalletAlpha.visibility = View.VISIBLE
            }

        }
        //End

        binding.llCod.setOnClickListener {
            if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                return@setOnClickListener
            }
            Constants.CLICK_TIME = System.currentTimeMillis()
            // Tapping the COD row toggles its order button and swaps the check icon between grey
            // and blue. The duplicate row below behaves the same, and the block further down
            // decides which of the two rows is shown.
            if (binding.btnOrderCod.visibility == View.VISIBLE) {
                binding.btnOrderCod.visibility = View.GONE
                binding.ivCodApproved.setImageDrawable(resources.getDrawable(R.drawable.ic_check_circle_gray, null))
            } else {
                binding.btnOrderCod.visibility = View.VISIBLE
                binding.ivCodApproved.setImageDrawable(resources.getDrawable(R.drawable.ic_check_circle_blue, null))
            }
        }

        //Binding cod duplicate code
        binding.llCodDuplicate.setOnClickListener {
            if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                return@setOnClickListener
            }
            Constants.CLICK_TIME = System.currentTimeMillis()
            if (binding.btnOrderCodDuplicate.visibility == View.VISIBLE) {
                binding.btnOrderCodDuplicate.visibility = View.GONE
                binding.ivCodApprovedDuplicate.setImageDrawable(resources.getDrawable(R.drawable.ic_check_circle_gray, null))
            } else {
                binding.btnOrderCodDuplicate.visibility = View.VISIBLE
                binding.ivCodApprovedDuplicate.setImageDrawable(resources.getDrawable(R.drawable.ic_check_circle_blue, null))
            }
        }
        //End


        //Handling prepaid payment when prepaid is not available.
        if (allowedPaymentMethods?.contains("PREPAID") == true && total_prepaid_carts_amount < 1) {
            binding.viewPrepaidAlpha.visibility = View.VISIBLE
            binding.viewWalletAlpha.visibility = View.GONE

            binding.clCod.visibility = View.GONE
            binding.clCodDuplicate.visibility = View.VISIBLE
        } else if (allowedPaymentMethods?.contains("PREPAID") == true && total_prepaid_carts_amount != 0.0) {
            binding.viewPrepaidAlpha.visibility = View.GONE
            binding.viewWalletAlpha.visibility = View.GONE

            binding.clCod.visibility = View.VISIBLE
            binding.clCodDuplicate.visibility = View.GONE
        } else {
            binding.viewPrepaidAlpha.visibility = View.VISIBLE
            binding.viewWalletAlpha.visibility = View.VISIBLE

            binding.clCod.visibility = View.GONE
            binding.clCodDuplicate.visibility = View.VISIBLE
        }

        //Handling cod payment when COD is not available.
        if (allowedPaymentMethods?.contains("COD") == true) {
            binding.viewCodAlpha.visibility = View.GONE
            binding.viewCodAlphaDuplicate.visibility = View.GONE
        } else {
            binding.tvCodDescription.text = "Sorry! We are not accepting cash at this moment."
            binding.tvCodDescription.setTextColor(resources.getColor(R.color.text_red_info))
            binding.viewCodAlpha.visibility = View.VISIBLE

            binding.tvCodDescriptionDuplicate.text = "Sorry! We are not accepting cash at this moment."
            binding.tvCodDescriptionDuplicate.setTextColor(resources.getColor(R.color.text_red_info))
            binding.viewCodAlphaDuplicate.visibility = View.VISIBLE
        }


        // The methods request completes later, through the prePaidPayment observer.
        viewModel.getPaymentMethodAPI()
        // Tapping a recent card opens the CVV dialog. The last argument flags AMEX, and a missing
        // brand counts as "VISA", so it is not flagged.
        recentPaymentMethodAdapter = RecentlyUsedPaymentMethodAdapter(
            this,
            recentlyUsedPaymentList,
            object : RecentlyUsedPaymentMethodAdapter.OnClickListener {
                override fun onCardClicked(recentlyUsedPaymentMethod: RecentlyUsedPaymentMethod) {
                    val dialog = EnterCVVDialog(
                        this@PaymentMethodActivity,
                        recentlyUsedPaymentMethod.cardNumber,
                        CardClickedCvvListener(this@PaymentMethodActivity, recentlyUsedPaymentMethod),
                        (recentlyUsedPaymentMethod.cardBrand ?: "VISA").equals("AMEX", true)
                    )
                    dialog.show()
                }

                // A recent VPA tap skips the UPI screen's entry step. It sends an order request,
                // and on success the checkout observer opens the UPI screen with this VPA as the
                // "UPI" extra.
                override fun onVpaClicked(recentlyUsedPaymentMethod: RecentlyUsedPaymentMethod) {
                    selectedUPI = recentlyUsedPaymentMethod.vpa
                    paymentType = UPI_PAYMENT
                    paymentMethod = "PREPAID"
                    getTransactionID()
                }
            }
        )
        binding.rvRecentPayment.adapter = recentPaymentMethodAdapter
        recentPaymentMethodAdapter.notifyDataSetChanged()
        // Saved cards use the same CVV dialog flow, but with ItemClickedCvvListener.
        saveCardaAdapter =
            PaymentMethodSavedCardAdapter(this, recentlyUsedCardPaymentList, object : PaymentMethodSavedCardAdapter.OnClickListener {
                override fun onItemClicked(recentlyUsedPaymentMethod: RecentlyUsedPaymentMethod) {
                    val dialog = EnterCVVDialog(
                        this@PaymentMethodActivity,
                        recentlyUsedPaymentMethod.cardNumber,
                        ItemClickedCvvListener(this@PaymentMethodActivity, recentlyUsedPaymentMethod),
                        (recentlyUsedPaymentMethod.cardBrand ?: "VISA").equals("AMEX", true)
                    )
                    dialog.show()
                }
            })
        binding.rvSavedCreditCard.adapter = saveCardaAdapter
        saveCardaAdapter.notifyDataSetChanged()
        // A saved VPA follows the same order-request path as a recent VPA.
        savedUpiAdapter =
            PaymentMethodSavedVpaAdapter(this, recentlyUsedVpaPaymentList, object : PaymentMethodSavedVpaAdapter.OnClickListener {
                override fun onItemClicked(recentlyUsedPaymentMethod: RecentlyUsedPaymentMethod) {
                    selectedUPI = recentlyUsedPaymentMethod.vpa
                    paymentType = UPI_PAYMENT
                    paymentMethod = "PREPAID"
                    getTransactionID()
                }
            })
        binding.rvSavedUpi.adapter = savedUpiAdapter
        savedUpiAdapter.notifyDataSetChanged()
    }

    /**
     * Handles the order buttons by view id. The connectivity check comes before the tap is
     * time-stamped, so every offline tap shows the network message.
     */
    fun onButtonClick(view: View) {
        if (!CommonUtility.checkConnectivity(this)) {
            val msg = resources.getString(R.string.network_unavailable)
            DialogUtility.showMessageWithOk(msg, this)
            return
        }
        if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
            return
        }
        Constants.CLICK_TIME = System.currentTimeMillis()
        when (view.id) {
            // Both COD buttons, main and duplicate, place the same COD order.
            R.id.btn_order_cod,
            R.id.btn_order_cod_duplicate -> {
                paymentMethod = "COD"
                codTransaction()
            }

            // This button is visible only when the wallet balance covers the whole total, so the
            // full amount goes to the wallet.
            R.id.btn_order_wallet -> {
                paymentType = NDH_WALLET_PAYMENT
                paymentMethod = "PREPAID"
                ndhWalletTransaction()
            }
        }
    }

    /**
     * Each method is matched, ignoring case, against the first keyword it contains, in the order
     * NB, WALLET, CARD, UPI, NDH CASH. For example, a method "UPI_WALLET" would reveal the wallet
     * section, not UPI. Items with a null method are skipped. This method only ever makes sections
     * visible.
     */
    private fun setAvailablePaymentMethods() {
        for (payMethod in paymentMethods) {
            if (payMethod.method != null && payMethod.method!!.contains(
                    "NB",
                    true
                )
            ) {
                binding.tvNetBanking.visibility = View.VISIBLE
                binding.lnNetBanking.visibility = View.VISIBLE
            } else if (payMethod.method != null && payMethod.method!!.contains(
                    "WALLET",
                    true
                )
            ) {
                binding.tvJuspayWallet.visibility = View.VISIBLE
                binding.lnJuspayWallet.visibility = View.VISIBLE
                // Tapping a wallet option passes that option's paymentMethod as the wallet id. A
                // null value becomes an empty id.
                walletAdapter = PaymentWalletListAdapter(
                    this,
                    payMethod.options,
                    object : PaymentWalletListAdapter.OnItemClickListener {
                        override fun onItemClicked(optionsItem: OptionsItem) {
                            paymentType = WALLET_PAYMENT
                            paymentMethod = "PREPAID"
                            prepaidPayment(walletID = optionsItem.paymentMethod ?: "")
                        }
                    }
                )
                // The More Wallet link appears only with more than 5 options: 6 shows it, 5 hides
                // it.
                binding.tvMoreWallet.visibility =
                    if ((payMethod.options?.size ?: 0) > 5) View.VISIBLE else View.GONE
                binding.rvWalletPayment.adapter = walletAdapter
                binding.lnJuspayWallet.visibility = View.VISIBLE
            } else if (payMethod.method != null && payMethod.method!!.contains(
                    "CARD",
                    true
                )
            ) {
                binding.tvCard.visibility = View.VISIBLE
                binding.lnCard.visibility = View.VISIBLE
            } else if (payMethod.method != null && payMethod.method!!.contains("UPI", true)) {
                binding.tvUpi.visibility = View.VISIBLE
                binding.lnUpi.visibility = View.VISIBLE
            } else if (payMethod.method != null && payMethod.method!!.contains(
                    "NDH CASH",
                    true
                )
            ) {
                //Show the ndh wallet option
                binding.conNdhWallet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Launches the payment screen for the current paymentType with the shared credential, cart and
     * total extras. bankID is used only for net banking and walletID only for wallets.
     */
    private fun prepaidPayment(bankID: String? = "", walletID: String? = "") {
        when (paymentType) {
            CARD_PAYMENT -> {
                val intent = Intent(this, CardPaymentActivity::class.java)
                intent.putExtra("juspay_environment_id", paymenyMehodResponse?.juspay_merchant_id)
                intent.putExtra("customer_id", paymenyMehodResponse?.customer_id)
                intent.putExtra("client_auth_token", paymenyMehodResponse?.client_auth_token)
                intent.putExtra(CART_ID, cartId)
                intent.putExtra(STORE_ID, storeId)
                intent.putExtra("data", paymenyMehodResponse)
                intent.putExtra("title", title)
                intent.putExtra("total", total_prepaid_carts_amount.toString())
                // The wallet split applies only when the box is ticked and 0 < balance < total. In
                // that case "total" is overwritten with the remainder and "wallet_balance" is
                // added. For example, a total of 500.0 and a balance of 200.0 send total "300.0".
                // A balance at or above the total sends the full amount.
                if (binding.cbSelectedNdhWallet.isChecked && WALLET_BALANCE > 0 && WALLET_BALANCE < total_prepaid_carts_amount) {
                    intent.putExtra("wallet_balance", WALLET_BALANCE)
                    intent.putExtra(
                        "total",
                        (total_prepaid_carts_amount - WALLET_BALANCE).toString()
                    )
                }
                // These extras appear only after an order request has succeeded, which is the
                // recent and saved card or VPA path.
                if (customerPaymentCheckoutResponse != null) {
                    intent.putExtra("page_type", "SMS")
                    intent.putExtra("order_id", customerPaymentCheckoutResponse?.pg_ref_id)
                    intent.putExtra(
                        "order_number",
                        customerPaymentCheckoutResponse?.order_number
                    )
                }
                // The saved card is attached only when one was picked. The Add Card tap clears it.
                if (CARD_TOKEN != null) {
                    intent.putExtra("CARD_TOKEN", CARD_TOKEN)
                }
                startActivity(intent)
            }

            NETBANKING_PAYMENT -> {
                // Without a methods response there is no bank list or credentials to pass, so the
                // tap does nothing.
                paymenyMehodResponse ?: return
                val intent = Intent(this, NetBankingPaymentActivity::class.java)
                intent.putExtra(CART_ID, cartId)
                intent.putExtra(STORE_ID, storeId)
                intent.putExtra("juspay_environment_id", paymenyMehodResponse?.juspay_merchant_id)
                intent.putExtra("customer_id", paymenyMehodResponse?.customer_id)
                intent.putExtra("client_auth_token", paymenyMehodResponse?.client_auth_token)
                intent.putExtra("data", paymenyMehodResponse)
                intent.putExtra("title", title)
                intent.putExtra("bank_id", bankID)
                intent.putExtra("total", total_prepaid_carts_amount.toString())
                if (binding.cbSelectedNdhWallet.isChecked && WALLET_BALANCE > 0 && WALLET_BALANCE < total_prepaid_carts_amount) {
                    intent.putExtra("wallet_balance", WALLET_BALANCE)
                    intent.putExtra(
                        "total",
                        (total_prepaid_carts_amount - WALLET_BALANCE).toString()
                    )
                }
                // The bank list comes from the first item whose method equals "NB" ignoring case,
                // an exact match, whereas setAvailablePaymentMethods reveals sections by
                // substring. If no item matches, no "bank_list" extra is sent.
                paymentMethods.firstOrNull { it.method.equals("NB", true) }?.let { item ->
                    intent.putExtra("bank_list", item.options)
                }
                startActivity(intent)
            }

            UPI_PAYMENT -> {
                val intent = Intent(this, UpiPaymentActivity::class.java)
                intent.putExtra(CART_ID, cartId)
                intent.putExtra(STORE_ID, storeId)
                intent.putExtra("juspay_environment_id", paymenyMehodResponse?.juspay_merchant_id)
                intent.putExtra("customer_id", paymenyMehodResponse?.customer_id)
                intent.putExtra("client_auth_token", paymenyMehodResponse?.client_auth_token)
                // The "UPI" extra is set only for a picked VPA. A null value means a new entry on
                // the UPI screen.
                if (selectedUPI != null) {
                    intent.putExtra("UPI", selectedUPI)
                }
                intent.putExtra("data", paymenyMehodResponse)
                intent.putExtra("title", title)
                intent.putExtra("total", total_prepaid_carts_amount.toString())
                if (binding.cbSelectedNdhWallet.isChecked && WALLET_BALANCE > 0 && WALLET_BALANCE < total_prepaid_carts_amount) {
                    intent.putExtra("wallet_balance", WALLET_BALANCE)
                    intent.putExtra(
                        "total",
                        (total_prepaid_carts_amount - WALLET_BALANCE).toString()
                    )
                }
                if (customerPaymentCheckoutResponse != null) {
                    intent.putExtra("page_type", "SMS")
                    intent.putExtra("order_id", customerPaymentCheckoutResponse?.pg_ref_id)
                    intent.putExtra(
                        "order_number",
                        customerPaymentCheckoutResponse?.order_number
                    )
                }
                startActivity(intent)
            }

            WALLET_PAYMENT -> {
                // Without a methods response, the wallet tap does nothing.
                paymenyMehodResponse ?: return
                val intent = Intent(this, WalletPaymentActivity2::class.java)
                intent.putExtra(CART_ID, cartId)
                intent.putExtra(STORE_ID, storeId)
                intent.putExtra("juspay_environment_id", paymenyMehodResponse?.juspay_merchant_id)
                intent.putExtra("customer_id", paymenyMehodResponse?.customer_id)
                intent.putExtra("client_auth_token", paymenyMehodResponse?.client_auth_token)
                intent.putExtra("data", paymenyMehodResponse)
                intent.putExtra("title", title)
                intent.putExtra("wallet_id", walletID)
                intent.putExtra("total", total_prepaid_carts_amount.toString())
                if (binding.cbSelectedNdhWallet.isChecked && WALLET_BALANCE > 0 && WALLET_BALANCE < total_prepaid_carts_amount) {
                    intent.putExtra("wallet_balance", WALLET_BALANCE)
                    intent.putExtra(
                        "total",
                        (total_prepaid_carts_amount - WALLET_BALANCE).toString()
                    )
                }
                // The wallet list comes from the first item whose method equals "WALLET" ignoring
                // case.
                paymentMethods.firstOrNull { it.method.equals("WALLET", true) }?.let { item ->
                    intent.putExtra("wallet_list", item.options)
                }
                startActivity(intent)
            }

            else -> {
                // Any paymentType not matched above opens the card screen without split, order or
                // saved-card extras.
                intent = Intent(this, CardPaymentActivity::class.java)
                intent.putExtra(CART_ID, cartId)
                intent.putExtra(STORE_ID, storeId)
                intent.putExtra("juspay_environment_id", paymenyMehodResponse?.juspay_merchant_id)
                intent.putExtra("customer_id", paymenyMehodResponse?.customer_id)
                intent.putExtra("client_auth_token", paymenyMehodResponse?.client_auth_token)
                intent.putExtra("data", paymenyMehodResponse)
                intent.putExtra("title", title)
                intent.putExtra("total", total_prepaid_carts_amount.toString())
                startActivity(intent)
            }
        }
    }

    fun onBankIconClickXML(view: View) {
        paymentType = NETBANKING_PAYMENT
        // The bank id is whatever tag the tapped icon carries in its layout.
        bankID = view.tag.toString()
        paymentMethod = "PREPAID"
        prepaidPayment(bankID)
    }
    /**
     * Builds an order request for a saved or recent card or VPA and sends it through the view
     * model. The response is handled by the customerPaymentCheckoutResponse observer.
     */
    internal fun getTransactionID() {
        // For cash wallet
        var totalPrepaidCarts = total_prepaid_carts_amount
        var nDHCash = 0.0
        // The split mirrors prepaidPayment. For example, a ticked box with a balance of 200 on a
        // total of 500 sends 300 to the gateway and 200 to the wallet. A balance that covers the
        // total, or a zero balance, sends everything to the gateway.
        if (binding.cbSelectedNdhWallet.isChecked) {
            if (WALLET_BALANCE > 0 && WALLET_BALANCE < total_prepaid_carts_amount) {
                totalPrepaidCarts = total_prepaid_carts_amount - WALLET_BALANCE
                nDHCash = WALLET_BALANCE
            } else nDHCash = 0.0
        }

        // For vpa
        var vpaCode = ""
        // For a VPA, method_value is the part after the first "@": "name@bank" gives "bank".
        // Without a VPA, a card whose number is longer than 6 characters supplies its cardIsin.
        // Otherwise method_value stays empty.
        if (selectedUPI != null && selectedUPI!!.contains("@")) vpaCode =
            selectedUPI!!.split("@")[1] else if ((CARD_TOKEN
                ?.cardNumber?.length ?: 0) > 6
        ) vpaCode = CARD_TOKEN?.cardIsin ?: ""
        val paymentInstructions = ArrayList<PaymentInstruction>()
        paymentInstructions.add(
            PaymentInstruction(
                amount = totalPrepaidCarts,
                gateway = "JUSPAY",
                method = if (paymentType == CARD_PAYMENT) "CARD" else "UPI",
                return_url = ApiClient.paymentBaseURL + "/seller/sales/confirmation",
                method_type = null,
                method_value = vpaCode
            )
        )
        // The second, wallet instruction is added only when the split applies.
        if (nDHCash > 0) {
            paymentInstructions.add(
                PaymentInstruction(
                    amount = nDHCash,
                    gateway = "NDHCASH",
                    method = "NDHCASH",
                    method_type = "NDHCASH"
                )
            )
        }
        // When the wallet is split in, cart_amount carries the gateway share, not the full cart
        // total.
        val requestObjectForOrderDetails = RequestObjectForOrderDetails(
            cart_id = cartId,
            payment_for = "STORE_WALLET_TOPUP",
            payment_method = "PREPAID",
            device_type = DeviceType(
                name = android.os.Build.MODEL,
                version = Build.VERSION.SDK_INT
            ),
            payment_instruction = paymentInstructions,
            wallet_topup_for_store = storeId,
            cart_amount = totalPrepaidCarts
        )
        viewModel.getTransactionIDAPI(requestObjectForOrderDetails)
    }

    /**
     * COD sends the full total as a single COD instruction with method "COD".
     */
    private fun codTransaction() {
        // On success, the checkout observer sees paymentMethod "COD" and returns to HomeActivity.
        val totalPrepaidCarts = total_prepaid_carts_amount
        val paymentInstructions = ArrayList<PaymentInstruction>()
        paymentInstructions.add(
            PaymentInstruction(
                amount = totalPrepaidCarts, gateway = "COD", method = "COD"
            )
        )
        val requestObjectForOrderDetails = RequestObjectForOrderDetails(
            cart_id = cartId,
            payment_for = "STORE_WALLET_TOPUP",
            payment_method = "COD",
            device_type = DeviceType(name = android.os.Build.MODEL, version = Build.VERSION.SDK_INT),
            payment_instruction = paymentInstructions, wallet_topup_for_store = storeId,
            cart_amount = totalPrepaidCarts
        )
        viewModel.getTransactionIDAPI(requestObjectForOrderDetails)
    }

    //Ndh wallet payment code
    private fun ndhWalletTransaction() {
        // The whole total goes to the wallet as one instruction. On success, the checkout observer
        // sees NDH_WALLET_PAYMENT and returns to HomeActivity.
        val totalPrepaidCarts = total_prepaid_carts_amount
        val nDHCash = totalPrepaidCarts
        val paymentInstructions = ArrayList<PaymentInstruction>()
        paymentInstructions.add(
            PaymentInstruction(
                amount = nDHCash, gateway = "NDHCASH", method = "NDHCASH",
                method_type = "NDHCASH"
            )
        )
        val requestObjectForOrderDetails = RequestObjectForOrderDetails(
            cart_id = cartId,
            payment_for = "STORE_WALLET_TOPUP",
            payment_method = "PREPAID",
            device_type = DeviceType(name = android.os.Build.MODEL, version = Build.VERSION.SDK_INT),
            payment_instruction = paymentInstructions, wallet_topup_for_store = storeId,
            cart_amount = totalPrepaidCarts
        )
        viewModel.getTransactionIDAPI(requestObjectForOrderDetails)
    }
}

/*
 * On create it builds the view model and wires the observers and buttons. It then either sends a
 * new non-seller registration to store creation or fetches the store details, whose first hit
 * fills the store name, the address and storeId. The scan button opens the barcode scanner for a
 * result; the chosen products become cart items that are sent with storeId to rebootAndGetCart.
 * The returned cart shows as a count and total bar, and its pay button hands the cart to the
 * payment screen. Both scanners pass through a camera permission check that holds the intent in
 * pendingScan until the answer arrives.
 */
package com.sollaro.seller.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belrilin.R
import com.belrilin.databinding.ActivityMainBinding
import com.requestHendler.ApiClient
import com.sollaro.base.BaseActivity
import com.sollaro.createStore.CreateStoreCategoryActivity
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity
import com.sollaro.scanner.LiveBarcodeScanningActivity
import com.sollaro.scanner.model.SourceNew
import com.sollaro.seller.OrderDetailsWebActivity
import com.sollaro.seller.model.CartUpdateResponse
import com.sollaro.seller.model.ProductsItem
import com.sollaro.seller.model.RebootRequest
import com.sollaro.seller.ui.contactSync.ContactSyncActivity
import com.sollaro.seller.ui.requestPayment.CalculatorRequestPayment
import com.utility.OrderScanningActivity
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Status

/**
 * The seller's home: fetches and saves the store, opens customers, payment requests and the two
 * scanners, and turns scanned products into a cart to pay. A new registration without a store is
 * sent to store creation; an order push opens that order.
 */
class HomeActivity : BaseActivity() {

    /** Where a screen comes from when it opens home. */
    enum class PAGE_LOAD { REGISTRATION, PAGE_REDIRECTION }

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: HomeFragmentViewModel
    /**
     * Stays 0 until the store details load, or when the store id isn't numeric. It is sent to the
     * customers screen and the cart request, and to payment as a fallback.
     */
    private var storeId: Int = 0
    /**
     * Holds the last cart returned by rebootAndGetCart, or null; the pay button does nothing while
     * it is null.
     */
    private var cart: CartUpdateResponse? = null
    /**
     * Holds the scanner intent that is waiting on the camera permission answer, and is cleared
     * when the answer arrives.
     */
    private var pendingScan: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProvider(this, HomeFragmentViewModelFactory(this))[HomeFragmentViewModel::class.java]
        viewModel.context = this
        setObservers()
        setButtonClickEvents()
        showLoading(false)
        // When the seller is sent on to store creation, the store is not fetched.
        if (!handleExtras(intent)) {
            viewModel.getStoreDetails()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras. The store is not refetched
        // here, even when the extras don't redirect.
        setIntent(intent)
        handleExtras(intent)
    }

    /** Returns true when the extras send the seller on to store creation. */
    private fun handleExtras(intent: Intent): Boolean {
        // Either the boolean flag or FLOW_FROM set to REGISTRATION marks a new registration.
        val newRegistration = intent.getBooleanExtra("isForNewRegistration", false) ||
            intent.getSerializableExtra("FLOW_FROM") == PAGE_LOAD.REGISTRATION
        // Missing login info counts as not a seller, so a registering user with no stored roles
        // goes to store creation.
        val isSeller = PreferenceStore.getLoginInfo(this)?.roles?.contains("SELLER") == true
        if (newRegistration && !isSeller) {
            startActivity(Intent(this, CreateStoreCategoryActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            return true
        }
        if (intent.getBooleanExtra("isOrder", false) && intent.hasExtra("ORDER_ID")) {
            // The order id becomes a page path: for example, ORDER_ID 57 gives BASE_URL_FOR_HTML +
            // "/seller/orders/57", which is passed to the web screen under BARCODE. This branch
            // returns false, so onCreate still loads the store.
            val orderUrl = ApiClient.BASE_URL_FOR_HTML + "/seller/orders/" + intent.getIntExtra("ORDER_ID", 0)
            startActivity(Intent(this, OrderDetailsWebActivity::class.java).putExtra("BARCODE", orderUrl))
        }
        return false
    }

    private fun setObservers() {
        viewModel.storeDetails.observe(this) {
            when (it.status) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // Only the first hit's source map is used. An empty result leaves storeId at 0
                    // and the name and address blank.
                    val store = it.data?.obj?.firstOrNull()?.sourceAsMap
                    // For example, "15" gives 15, while "" or "S15" gives 0.
                    storeId = store?.storeId?.toIntOrNull() ?: 0
                    binding.tvStoreName.text = store?.store_display_name ?: ""
                    binding.tvStoreAddress.text = store?.store_address ?: ""
                }
                else -> {
                    showLoading(false)
                    showToastMessage(it.message ?: getString(R.string.server_alert))
                }
            }
        }
        viewModel.rebootAndGetCart.observe(this) {
            when (it.status) {
                // The cart request uses the progress dialog rather than the shimmer, so the home
                // content stays visible while it runs.
                Status.LOADING -> mProgressDialog?.show()
                Status.SUCCESS -> {
                    mProgressDialog?.dismiss()
                    showCart(it.data)
                }
                else -> {
                    mProgressDialog?.dismiss()
                    showToastMessage(it.message ?: getString(R.string.server_alert))
                }
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.shimmer.root.visibility = if (loading) View.VISIBLE else View.GONE
        binding.llContent.visibility = if (loading) View.GONE else View.VISIBLE
    }

    private fun showCart(response: CartUpdateResponse?) {
        cart = response
        // cart is stored before this check, so a null response also clears it, and pay then does
        // nothing. A zero or missing item count hides the bar.
        if (response == null || (response.totalItems ?: 0) == 0) {
            binding.llCart.visibility = View.GONE
            return
        }
        binding.llCart.visibility = View.VISIBLE
        binding.tvCartCount.text = "${response.totalItems} items"
        binding.tvCartTotal.text = getString(R.string.currency_symbol) + payableAmount(response)
    }

    /**
     * The bag's net amount is used when present. Otherwise the items subtotal is printed as a
     * Double: for example, 250.0 gives "250.0", and no subtotal gives "0.0".
     */
    private fun payableAmount(response: CartUpdateResponse): String =
        response.bag?.charges?.netAmount ?: (response.itemsSubtotalPrice ?: 0.0).toString()

    private fun setButtonClickEvents() {
        binding.btCustomers.setOnClickListener {
            startActivity(Intent(this, ContactSyncActivity::class.java).putExtra("storeId", storeId))
        }
        binding.btRequestPayment.setOnClickListener {
            startActivity(Intent(this, CalculatorRequestPayment::class.java))
        }
        binding.btScan.setOnClickListener {
            startWithCamera(Intent(this, LiveBarcodeScanningActivity::class.java))
        }
        binding.btOrderQr.setOnClickListener {
            startWithCamera(Intent(this, OrderScanningActivity::class.java))
        }
        binding.btPay.setOnClickListener {
            val current = cart ?: return@setOnClickListener
            val intent = Intent(this, PaymentMethodActivity::class.java)
            intent.putExtra(PaymentMethodActivity.CART_ID, current.id)
            // The cart's own store id is preferred over the one from the store details.
            intent.putExtra(PaymentMethodActivity.STORE_ID, current.storeId ?: storeId)
            intent.putExtra(PaymentMethodActivity.PAY_ABLE_AMOUNT, payableAmount(current))
            // A missing list is sent as an empty one, so the payment screen gets a list in every
            // case.
            intent.putStringArrayListExtra(
                PaymentMethodActivity.ALLOWED_PAYMENT_METHODS,
                current.bag?.allowedPaymentMethods ?: arrayListOf()
            )
            startActivity(intent)
        }
    }

    /** Both scanners need the camera: asks for it first when it isn't granted yet. */
    private fun startWithCamera(intent: Intent) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanner(intent)
        } else {
            pendingScan = intent
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    private fun startScanner(intent: Intent) {
        // Only the barcode scanner is started for a result, because onActivityResult reads its
        // selectedProducts; the order scanner is simply opened.
        if (intent.component?.className == LiveBarcodeScanningActivity::class.java.name) {
            startActivityForResult(intent, SCAN_REQUEST)
        } else {
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // pendingScan is cleared before acting, so a repeated or stray result for CAMERA_REQUEST
        // starts nothing.
        val scan = pendingScan
        if (requestCode == CAMERA_REQUEST && scan != null) {
            pendingScan = null
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startScanner(scan)
            } else {
                showToastMessage("Camera permission is needed to scan")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCAN_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing list, or one of the wrong type, ends here without sending a request.
            val selected = data?.getSerializableExtra("selectedProducts") as? ArrayList<SourceNew> ?: return
            val products = selected.flatMap { toCartProducts(it) }
            // No request is sent when the scan yields no cart items.
            if (products.isNotEmpty()) {
                viewModel.rebootAndGetCart(RebootRequest(storeId = storeId, products = products))
            }
        }
    }

    /** A scanned product goes to the cart once per checked variant, or once without variants. */
    private fun toCartProducts(product: SourceNew): List<ProductsItem> {
        val variants = product.variants.orEmpty()
        if (variants.isEmpty()) {
            return listOf(
                ProductsItem(
                    image = product.baseImageUrl,
                    productIdentifier = product.productId,
                    itemId = product.productId,
                    price = product.sellingPrice?.toString(),
                    mrp = product.maximumRetailPrice?.toString(),
                    title = product.productName,
                    sellerProductId = product.productId
                )
            )
        }
        // With several variants, only the checked ones are kept; a lone variant is kept even if
        // unchecked. For example, three variants with two checked give two items, each with the
        // variant's id, price and MRP, and with the product as parentId.
        return variants.filter { it.isChecked == true || variants.size == 1 }.map {
            ProductsItem(
                image = product.baseImageUrl,
                productIdentifier = product.productId,
                itemId = it.varId,
                price = it.price?.toString(),
                mrp = it.mrp?.toString(),
                title = product.productName,
                parentId = product.productId,
                sellerProductId = product.productId
            )
        }
    }

    companion object {
        /**
         * These request codes route activity and permission results back to the matching handler.
         */
        private const val SCAN_REQUEST = 2001
        private const val CAMERA_REQUEST = 2002
    }
}

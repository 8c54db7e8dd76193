/*
 * Runs a live camera barcode scanner and either returns the scanned value to the calling activity
 * or looks it up in a product catalog. On resume it builds a camera source, attaches a barcode
 * processor for QR codes only or for common 1D formats, and moves the shared WorkflowModel to
 * DETECTING. Observers on that model start or stop the preview and update the prompt chips when
 * the state changes, and handle each detected barcode. For QR scans and own-product searches the
 * raw value is returned at once. Otherwise two chained network calls find a store id and then
 * matching products, which are shown in a bottom sheet. Products ticked there are returned as a
 * list when the view-all button is pressed.
 */
package com.sollaro.scanner

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.sollaro.scanner.adapter.MasterProductListAdapter
import com.sollaro.scanner.model.MasterProductItem
import com.sollaro.scanner.model.MasterProductListResponse
import com.sollaro.scanner.model.MasterProductRequest
import com.sollaro.scanner.model.SourceNew
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.base.Objects
import com.google.gson.JsonObject
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.belrilin.R
import com.requestHendler.ApiClient
import com.utility.AlertDialogCallBack
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.PreferenceStore
import com.utility.mlScanner.barcodedetection.BarcodeField
import com.utility.mlScanner.barcodedetection.BarcodeProcessor
import com.utility.mlScanner.barcodedetection.BarcodeResultFragment
import com.utility.mlScanner.camera.CameraSource
import com.utility.mlScanner.camera.CameraSourcePreview
import com.utility.mlScanner.camera.GraphicOverlay
import com.utility.mlScanner.camera.WorkflowModel

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveBarcodeScanningActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Built in onCreate and again in onResume when null; onStop and a failed preview start release
     * it and set it to null.
     */
    private var cameraSource: CameraSource? = null
    private var preview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var settingsButton: View? = null
    private var flashButton: View? = null
    private var promptChip: TextView? = null
    private var promptScanChip: TextView? = null

    private var promptChipAnimator: AnimatorSet? = null
    private var workflowModel: WorkflowModel? = null
    /**
     * Last state handled by the workflow observer, which skips any posted state equal to this one;
     * resetting it to NOT_STARTED lets the next state through even if the model repeats it.
     */
    private var currentWorkflowState: WorkflowModel.WorkflowState? = null
    private lateinit var noProductFoundDialog: BottomSheetDialog
    private lateinit var bottomSheetProductListDialog: BottomSheetDialog
    private lateinit var recyclerView: RecyclerView
    private var masterProductAdapter: MasterProductListAdapter? = null
    /**
     * Shared by reference with the product list adapter, so the network callback refills it in
     * place rather than replacing it.
     */
    private var productList: MutableList<MasterProductItem> = arrayListOf()
    /**
     * Also shared with the adapter, which adds and removes ticked products; the view-all button
     * sends this same list back as the result.
     */
    private var seletedItemList = arrayListOf<SourceNew>()
    private lateinit var animationView: LottieAnimationView
    /**
     * When true, the scan result is returned directly and the search wording is used on the scan
     * prompt.
     */
    var isForSearchProduct: Boolean? = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing extra, or extras that are null, both give false, so the field is never left
        // null after this point.
        isForSearchProduct = if (intent.hasExtra("isOwnProductSearch")) {
            intent.extras?.getBoolean("isOwnProductSearch")
        } else {
            false
        } ?: false
        setContentView(R.layout.activity_live_barcode)
        preview = findViewById(R.id.camera_preview)
        animationView = findViewById(R.id.animationView)
        btViewAll = findViewById(R.id.bt_view_all)
        // Ends the activity with the selected products and TYPE "selectedProducts"; the button is
        // only made visible once the adapter reports a non-empty selection.
        btViewAll.setOnClickListener {
            val intent = Intent()
            intent.putExtra("selectedProducts", seletedItemList)
            intent.putExtra("TYPE", "selectedProducts")
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
        val tvBack = findViewById<TextView>(R.id.tv_back)
        tvBack.setOnClickListener {
            onBackPressed()
        }
        animationView.visibility = View.GONE
        // The overlay also hosts the camera source, so it must be found before the source is
        // created here and again in onResume.
        graphicOverlay = findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay).apply {
            setOnClickListener(this@LiveBarcodeScanningActivity)
            cameraSource = CameraSource(this)
        }


        promptChip = findViewById(R.id.bottom_prompt_chip)
        promptScanChip = findViewById(R.id.ch_scantext)
        // The animator runs only when the prompt chip goes from gone to visible, as checked at the
        // end of the workflow observer.
        promptChipAnimator =
            (AnimatorInflater.loadAnimator(this, R.animator.bottom_prompt_chip_enter) as AnimatorSet).apply {
                setTarget(promptChip)
            }



        // Must run after btViewAll is assigned above, because the product list adapter's
        // checkChange callback uses it.
        setUpWorkflowModel()
        showBottomSheetForNoProduct()
        setUpBottomSheetForProductListDialog()
    }

    override fun onResume() {
        super.onResume()
        // onStop releases the camera, so a new one is built when coming back.
        if (cameraSource == null) cameraSource = graphicOverlay?.let { CameraSource(it) }
        // Marking the camera frozen first makes startCameraPreview treat it as not live, so the
        // DETECTING state set at the end of this method really starts the preview.
        workflowModel?.markCameraFrozen()
        settingsButton?.isEnabled = true
        // Cleared so the DETECTING state set below is not skipped as a repeat of the last handled
        // state.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        cameraSource?.let {
            // A "scan_qr" extra of true limits detection to QR codes; a false value or no extra
            // uses the same list of nine 1D formats in both branches.
            if (intent.hasExtra("scan_qr")) {
                val isQR = intent.extras?.getBoolean("scan_qr")
                if (isQR == true) {
                    it.setFrameProcessor(
                        BarcodeProcessor(
                            graphicOverlay!!,
                            workflowModel!!,
                            BarcodeScannerOptions.Builder()
                                .setBarcodeFormats(Barcode.FORMAT_QR_CODE).build(),
                            this
                        )
                    )
                } else {
                    it.setFrameProcessor(
                        BarcodeProcessor(
                            graphicOverlay!!,
                            workflowModel!!,
                            BarcodeScannerOptions.Builder()
                                .setBarcodeFormats(
                                    Barcode.FORMAT_CODE_128,
                                    Barcode.FORMAT_CODE_39,
                                    Barcode.FORMAT_CODE_93,
                                    Barcode.FORMAT_CODABAR,
                                    Barcode.FORMAT_EAN_13,
                                    Barcode.FORMAT_EAN_8,
                                    Barcode.FORMAT_ITF,
                                    Barcode.FORMAT_UPC_A,
                                    Barcode.FORMAT_UPC_E
                                ).build(),
                            this
                        )
                    )
                }
            } else {
                it.setFrameProcessor(
                    BarcodeProcessor(
                        graphicOverlay!!,
                        workflowModel!!,
                        BarcodeScannerOptions.Builder()
                            .setBarcodeFormats(
                                Barcode.FORMAT_CODE_128,
                                Barcode.FORMAT_CODE_39,
                                Barcode.FORMAT_CODE_93,
                                Barcode.FORMAT_CODABAR,
                                Barcode.FORMAT_EAN_13,
                                Barcode.FORMAT_EAN_8,
                                Barcode.FORMAT_ITF,
                                Barcode.FORMAT_UPC_A,
                                Barcode.FORMAT_UPC_E
                            ).build(),
                        this@LiveBarcodeScanningActivity
                    )
                )
            }
        }
        // This state change reaches the observer in setUpWorkflowModel, which sets the prompt text
        // and calls startCameraPreview.
        workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Removes any result fragment left over from an earlier scan before scanning starts again.
        BarcodeResultFragment.dismiss(supportFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // Reset so that the DETECTING state set by the next onResume is handled.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onStop() {
        super.onStop()
        // The source is released and set to null; onResume builds a new one.
        cameraSource?.release()
        cameraSource = null
    }

    /**
     * Called from the DETECTING state and from every dialog dismissal; it does nothing if there is
     * no model or no camera source, or if the camera is already live.
     */
    fun startCameraPreview() {
        val workflowModel = this.workflowModel ?: return
        val cameraSource = this.cameraSource ?: return
        if (!workflowModel.isCameraLive) {
            try {
                // The camera is marked live before start, so a second call while starting returns
                // without opening the preview twice.
                workflowModel.markCameraLive()
                preview?.start(cameraSource)
            } catch (e: IOException) {
                Log.e(TAG, "Failed to start camera preview!", e)
                // The source is released and cleared, so later calls to startCameraPreview return
                // early until onResume builds a new one.
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    /**
     * Only acts when the camera is live, so repeated calls from onPause, the SEARCHING state and a
     * detected barcode are harmless; the flash button is deselected along with it.
     */
    private fun stopCameraPreview() {
        val workflowModel = this.workflowModel ?: return

        if (workflowModel.isCameraLive) {
            workflowModel.markCameraFrozen()
            flashButton?.isSelected = false
            preview?.stop()
        }
    }

    /**
     * The overlay registers this activity as its click listener, so taps on the preview arrive
     * here and have no effect.
     */
    override fun onClick(view: View) {

    }

    private fun setUpWorkflowModel() {
        workflowModel = ViewModelProviders.of(this)[WorkflowModel::class.java]
        // Observes state changes for the life of this activity; null states and repeats of
        // currentWorkflowState are ignored.
        workflowModel?.workflowState?.observe(this) { workflowState ->
            if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                return@observe
            }
            currentWorkflowState = workflowState
            Log.d(TAG, "Current workflow state: ${workflowState.name}")
            // Read before the when block so the code after it can tell whether the chip has just
            // appeared.
            val wasPromptChipGone = promptChip?.visibility == View.GONE
            when (workflowState) {
                WorkflowModel.WorkflowState.DETECTING -> {
                    promptChip?.visibility = View.VISIBLE
                    // Picks the prompt text: QR wording when "scan_qr" is true, otherwise barcode
                    // wording whose second line depends on isForSearchProduct.
                    if (intent.hasExtra("scan_qr")) {
                        val isQR = intent.extras?.getBoolean("scan_qr")
                        if (isQR == true) {
                            promptChip?.setText(R.string.prompt_point_at_a_qr_code)
                            promptScanChip?.setText(R.string.prompt_point_at_a_qr_code2)
                        } else {
                            promptChip?.setText(R.string.prompt_point_at_a_barcode)
                            if (isForSearchProduct == true)
                                promptScanChip?.setText(R.string.prompt_point_at_a_barcode4)
                            else
                                promptScanChip?.setText(R.string.prompt_point_at_a_barcode3)

                        }
                    } else {
                        promptChip?.setText(R.string.prompt_point_at_a_barcode)
                        if (isForSearchProduct == true)
                            promptScanChip?.setText(R.string.prompt_point_at_a_barcode4)
                        else
                            promptScanChip?.setText(R.string.prompt_point_at_a_barcode3)
                    }
                    startCameraPreview()

                }
                WorkflowModel.WorkflowState.CONFIRMING -> {
                    // Prompt chip is left unchanged while confirming
                }
                WorkflowModel.WorkflowState.SEARCHING -> {
                    promptChip?.visibility = View.VISIBLE
                    promptChip?.setText(R.string.prompt_searching)
                    stopCameraPreview()

                }
                // Any other state hides the chip too; in DETECTED and SEARCHED the preview is also
                // stopped.
                WorkflowModel.WorkflowState.DETECTED, WorkflowModel.WorkflowState.SEARCHED -> {
                    promptChip?.visibility = View.GONE
                    stopCameraPreview()
                }
                else -> promptChip?.visibility = View.GONE
            }
            // For example, chip gone before DETECTING and visible after it gives true, so the
            // entry animation plays unless it is already running.
            val shouldPlayPromptChipEnteringAnimation = wasPromptChipGone && promptChip?.visibility == View.VISIBLE
            promptChipAnimator?.let {
                if (shouldPlayPromptChipEnteringAnimation && !it.isRunning) it.start()
            }
        }

        // Runs once per barcode the model posts; the preview is stopped before anything else, so
        // no further barcode is handled until scanning is restarted.
        workflowModel?.detectedBarcode?.observe(this) { barcode ->
            if (barcode != null) {
                val barcodeFieldList = ArrayList<BarcodeField>()
                // Built but never passed on; a null raw value is stored as an empty string.
                barcodeFieldList.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                Log.d("onCreate", "Barcode Result: ${barcode.rawValue.toString().substringBefore("\u001D")}")
                // Keep only the part before the GS1 group separator
                val rawResult = barcode.rawValue.toString().substringBefore("\u001D")
                barcode.rawValue?.let {
                    stopCameraResources()
                    // The value goes straight back to the caller when "scan_qr" or
                    // "isOwnProductSearch" is true; in every other case the catalog lookup starts.
                    if (intent.hasExtra("scan_qr")) {
                        val isQR = intent.extras?.getBoolean("scan_qr")
                        if (isQR == true) {
                            handleResult(rawResult)
                            return@observe
                        }
                    }
                    if (intent.hasExtra("isOwnProductSearch")) {
                        val isOwnProduct = intent.extras?.getBoolean("isOwnProductSearch")
                        if (isOwnProduct == true) {
                            handleResult(rawResult)
                            return@observe
                        }

                    }
                    getMasterStoreId(rawResult)
                }
            }
        }
    }

    /**
     * Resetting the handled state also lets the workflow observer act on the next state posted,
     * even one equal to the last.
     */
    private fun stopCameraResources() {
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    /**
     * The caller reads the code from "BARCODE" and tells it apart from a product selection by TYPE
     * "barCode".
     */
    private fun handleResult(rawResult: String) {
        val intent = Intent()
        intent.putExtra("BARCODE", rawResult)
        intent.putExtra("TYPE", "barCode")
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * The sheet is built once and shown again for each failed lookup; closing it in any way
     * restarts the camera preview.
     */
    private fun showBottomSheetForNoProduct() {
        val dialogView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_no_product, null)
        noProductFoundDialog =
            BottomSheetDialog(this, R.style.SheetDialog)
        val iv_cross: ImageView = dialogView.findViewById(R.id.iv_cross)
        iv_cross.setOnClickListener { view: View? ->
            noProductFoundDialog.dismiss()
        }
        noProductFoundDialog.setContentView(dialogView)
        noProductFoundDialog.setOnDismissListener { startCameraPreview() }
    }

    private lateinit var btViewAll: Button

    /**
     * Both the close icon and the continue button only dismiss the sheet, and the dismiss listener
     * restarts the preview, as does a touch outside the sheet.
     */
    private fun setUpBottomSheetForProductListDialog() {
        val dialogView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_barcode_product_list, null)
        bottomSheetProductListDialog = BottomSheetDialog(this, R.style.SheetDialog)


        val ivCross: ImageView = dialogView.findViewById(R.id.iv_cross_bottom_sheet)
        ivCross.setOnClickListener { view: View? -> bottomSheetProductListDialog.dismiss() }

        val btnContinueScanning: Button = dialogView.findViewById(R.id.btnContinueScanning)
        btnContinueScanning.setOnClickListener { bottomSheetProductListDialog.dismiss() }
        bottomSheetProductListDialog.setCanceledOnTouchOutside(true)
        bottomSheetProductListDialog.setOnDismissListener { startCameraPreview() }

        recyclerView = dialogView.findViewById(R.id.recyclerProductList_bottomSheet)
        // The adapter gets the same productList and seletedItemList objects this activity uses, so
        // changes on either side show on the other.
        masterProductAdapter =
            MasterProductListAdapter(this, productList,
                seletedItemList,
                object : MasterProductListAdapter.OnItemClickListener {
                    override fun onItemClicked(eachProduct: MasterProductItem) {
                    }

                    // Shows the view-all button when at least one product is selected and hides it
                    // when the selection becomes empty.
                    override fun checkChange(isAddProduct: Boolean) {
                        btViewAll.visibility = if (seletedItemList.isEmpty()) View.GONE else View.VISIBLE
                    }
                })
        recyclerView.adapter = masterProductAdapter
        bottomSheetProductListDialog.setContentView(dialogView)
    }


    /** Closing the network message restarts the preview, as closing the no-product sheet does. */
    private val resumeScanning = object : AlertDialogCallBack {
        override fun onSubmit() = startCameraPreview()
        override fun onCancel() = startCameraPreview()
    }

    /**
     * First of two chained requests: it fetches the store id that getMasterProductsAPI then needs,
     * using the client token and the saved login token.
     */
    private fun getMasterStoreId(barCode: String) {
        val call: Call<JsonObject>? = ApiClient.getApiInterface()
            ?.getMasterStoreId(
                ApiClient.CLIENT_TOKEN,
                PreferenceStore.getLoginInfo(this)?.auth_token?.token
            )
        // If the API interface is null no request is sent, no dialog opens and the preview stays
        // stopped.
        if (call != null) {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // The response can arrive after the activity is destroyed, so nothing touches
                    // views or dialogs in that case.
                    if (isDestroyed) {
                        return
                    }
                    if (response.isSuccessful) {
                        // The field is read from the JSON body as an int; a missing body or field
                        // gives null.
                        val masterStoreId = response.body()?.get("master_catalog_store_id")?.asInt
                        // A missing master_catalog_store_id is sent as 0. A non-401 error response
                        // is shown as "no product found", as for the products request.
                        getMasterProductsAPI(barCode, masterStoreId ?: 0)
                    } else {
                        // A 401 response ends the session through CommonUtility.logOut instead of
                        // showing a dialog.
                        if (response.code() == 401) {
                            CommonUtility.logOut(this@LiveBarcodeScanningActivity)
                        } else {
                            noProductFoundDialog.show()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, th: Throwable) {
                    if (isDestroyed) {
                        return
                    }
                    // Failures are logged to the stack trace before the dialog is chosen.
                    th.printStackTrace()
                    // With no connectivity a network message is shown. Any other failure is
                    // treated as "no product found". Closing either resumes scanning.
                    if (!CommonUtility.checkConnectivity(this@LiveBarcodeScanningActivity)) {
                        DialogUtility.showMessageOkWithCallback(resources.getString(R.string.network_unavailable), this@LiveBarcodeScanningActivity, resumeScanning)
                    } else {
                        noProductFoundDialog.show()
                    }
                }
            })
        }
    }

    /**
     * Shows the loading animation, then asks for products matching the barcode in the given store;
     * each callback hides the animation again unless the activity is destroyed.
     */
    private fun getMasterProductsAPI(barCode: String, masterStoreId: Int) {
        animationView.visibility = View.VISIBLE
        val call: Call<MasterProductListResponse>? = ApiClient.getApiInterface()
            ?.getMasterProductByText(
                ApiClient.CLIENT_TOKEN,
                PreferenceStore.getLoginInfo(this)?.auth_token?.token,
                "global",
                MasterProductRequest(
                    barCode,
                    0,
                    10,
                    masterStoreId
                )
            )

        if (call != null) {
            call.enqueue(object : Callback<MasterProductListResponse> {
                override fun onResponse(
                    call: Call<MasterProductListResponse>,
                    response: Response<MasterProductListResponse>
                ) {
                    if (isDestroyed) {
                        return
                    }
                    animationView.visibility = View.GONE
                    // A body without a hits list makes the non-null assertion below throw inside
                    // this callback.
                    if (response.isSuccessful && response.body() != null) {
                        val newProductList = response.body()?.hits?.hits
                        // The list is cleared and refilled in place, because the adapter holds
                        // this same list object.
                        productList.clear()
                        productList.addAll(newProductList!!)
                        masterProductAdapter?.notifyDataSetChanged()
                        // An empty result shows the no-product sheet; otherwise the list sheet
                        // opens, and closing either one restarts the preview.
                        if ((productList.size) == 0) {
                            noProductFoundDialog.show()
                        } else {
                            bottomSheetProductListDialog.show()
                        }
                    } else {
                        // As in getMasterStoreId, a 401 logs the user out and any other error
                        // shows the no-product sheet.
                        if (response.code() == 401) {
                            if (!isDestroyed) {
                                CommonUtility.logOut(this@LiveBarcodeScanningActivity)
                            }
                        } else {
                            noProductFoundDialog.show()
                        }

                    }
                }

                // Network failures follow the same rules as in getMasterStoreId, after the loading
                // animation is hidden.
                override fun onFailure(call: Call<MasterProductListResponse>, th: Throwable) {
                    if (isDestroyed) {
                        return
                    }
                    animationView.visibility = View.GONE
                    // With no connectivity a network message is shown. Any other failure is
                    // treated as "no product found". Closing either resumes scanning.
                    if (!CommonUtility.checkConnectivity(this@LiveBarcodeScanningActivity)) {
                        DialogUtility.showMessageOkWithCallback(resources.getString(R.string.network_unavailable), this@LiveBarcodeScanningActivity, resumeScanning)
                    } else {
                        noProductFoundDialog.show()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Log tag for the camera start error and the workflow state messages.
         */
        private const val TAG = "LiveBarcodeActivity"
    }
}

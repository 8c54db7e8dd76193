/*
 * Runs a live camera QR scanner for order codes and passes a matching scan to an order details
 * screen. The activity builds a camera source on the overlay, installs a QR-only frame processor
 * in onResume, then sets the shared workflow model to DETECTING. The model's state LiveData then
 * starts and stops the preview and updates the bottom prompt chip. When the detected-barcode
 * LiveData delivers a value with raw text, scanning stops and handleResult either opens the order
 * details activity and finishes, or shows a toast and restarts the preview after three seconds.
 * currentWorkflowState mirrors the last handled state so repeats are ignored, and writing
 * NOT_STARTED to it lets the next DETECTING act again.
 */
package com.utility

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.sollaro.seller.OrderDetailsWebActivity
import com.google.common.base.Objects
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.belrilin.R
import com.utility.mlScanner.barcodedetection.BarcodeField
import com.utility.mlScanner.barcodedetection.BarcodeProcessor
import com.utility.mlScanner.barcodedetection.BarcodeResultFragment
import com.utility.mlScanner.camera.CameraSource
import com.utility.mlScanner.camera.CameraSourcePreview
import com.utility.mlScanner.camera.GraphicOverlay
import com.utility.mlScanner.camera.WorkflowModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

/** Demonstrates the barcode scanning workflow using camera preview.  */
class OrderScanningActivity :
    AppCompatActivity(),
    View.OnClickListener {
    /**
     * View that the preview is started and stopped on; it is handed the current cameraSource each
     * time the preview starts.
     */
    private var preview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var settingsButton: View? = null
    private var flashButton: View? = null
    private var tv_back: TextView? = null
    private var promptChip: TextView? = null
    private var promptScanChip: TextView? = null
    private var promptChipAnimator: AnimatorSet? = null
    /**
     * Built on the overlay in onCreate, and again in onResume when null; set to null by onStop and
     * by a failed preview start, and every use goes through a null check.
     */
    private var cameraSource: CameraSource? = null

    /**
     * Activity-scoped view model from setUpWorkflowModel; its camera-live flag guards start and
     * stop, so each acts only when that flag changes.
     */
    private var workflowModel: WorkflowModel? = null
    /**
     * Last state the observer acted on, compared with each new emission to drop repeats; writing
     * NOT_STARTED here makes the next emitted state count as new even if the model already holds
     * it.
     */
    private var currentWorkflowState: WorkflowModel.WorkflowState? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_barcode)
        preview = findViewById(R.id.camera_preview)
        // The overlay gets this activity as its click listener and is also the view the camera
        // source is built on.
        graphicOverlay =
            findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay).apply {
                setOnClickListener(this@OrderScanningActivity)
                cameraSource = CameraSource(this)
            }

        promptChip = findViewById(R.id.bottom_prompt_chip)
        tv_back = findViewById(R.id.tv_back)
        promptScanChip = findViewById(R.id.ch_scantext)
        findViewById<LottieAnimationView>(R.id.animationView).visibility= View.GONE
        // Entry animation for the prompt chip; the state observer starts it only when the chip
        // goes from gone to visible.
        promptChipAnimator =
            (AnimatorInflater.loadAnimator(this, R.animator.bottom_prompt_chip_enter) as AnimatorSet).apply {
                setTarget(promptChip)
            }


        setUpWorkflowModel()
        tv_back?.visibility=View.VISIBLE
        tv_back?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // onStop releases the camera, so a new one is built when coming back.
        if (cameraSource == null) cameraSource = graphicOverlay?.let { CameraSource(it) }

        // Marking the camera frozen first lets the DETECTING state set below pass the isCameraLive
        // check in startCameraPreview, so the preview starts again.
        workflowModel?.markCameraFrozen()
        settingsButton?.isEnabled = true
        // Reset so that the DETECTING set below passes the observer's repeat check, even if the
        // model already holds DETECTING.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        // A fresh QR-only processor is installed on every resume; it reports through the overlay
        // and the workflow model.
        cameraSource?.setFrameProcessor(
            BarcodeProcessor(
                graphicOverlay!!,
                workflowModel!!,
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(
                        (Barcode.FORMAT_QR_CODE)
                    )
                    .build(),this
            )

        )
        // Setting DETECTING is what starts the preview, by way of the state observer.
        workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Dismisses any result sheet left from an earlier scan once the activity has resumed.
        BarcodeResultFragment.dismiss(supportFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // Reset here so that the DETECTING set by the next onResume is not dropped as a repeat.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onStop() {
        super.onStop()
        // The field is nulled so camera calls do nothing until onResume builds a new source.
        cameraSource?.release()
        cameraSource = null
    }

    private fun startCameraPreview() {
        // Returns without starting when the model or the source is missing, for example after a
        // failed start has nulled the source.
        val workflowModel = this.workflowModel ?: return
        val cameraSource = this.cameraSource ?: return
        // The live check keeps a repeated DETECTING or the delayed retry in handleResult from
        // starting the preview twice.
        if (!workflowModel.isCameraLive) {
            try {
                // On IOException the source is released and nulled, so no later call can start
                // the preview until onResume builds a new source.
                workflowModel.markCameraLive()
                preview?.start(cameraSource)
            } catch (e: IOException) {
                Log.e(TAG, "Failed to start camera preview!", e)
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    private fun stopCameraPreview() {
        val workflowModel = this.workflowModel ?: return
        // Stopping only a live camera means repeated calls from onPause, the state observer and
        // stopCameraResources do nothing after the first.
        if (workflowModel.isCameraLive) {
            workflowModel.markCameraFrozen()
            flashButton?.isSelected = false
            preview?.stop()
        }
    }

    private fun setUpWorkflowModel() {
        this.workflowModel =
            ViewModelProviders.of(this).get(WorkflowModel::class.java).also {
                // Observes the workflow state changes, if happens, update the overlay view indicators and
                // camera preview state.
                it.workflowState?.observe(
                    this,
                    Observer { workflowState ->
                        if (workflowState == null || Objects.equal(
                                currentWorkflowState,
                                workflowState
                            )
                        ) {
                            return@Observer
                        }

                        currentWorkflowState = workflowState
                        Log.d(TAG, "Current workflow state: ${currentWorkflowState!!.name}")

                        // Visibility is read before the when block so that the entry animation can
                        // be tied to a gone-to-visible change.
                        val wasPromptChipGone = promptChip?.visibility == View.GONE

                        when (workflowState) {
                            // Shows both prompts and starts the preview; startCameraPreview does
                            // nothing if the camera is already live.
                            WorkflowModel.WorkflowState.DETECTING -> {
                                promptChip?.visibility = View.VISIBLE
                                promptChip?.setText(R.string.prompt_point_at_a_qr_code)
                                promptScanChip?.setText(R.string.prompt_point_at_a_qr_code_order)
                                startCameraPreview()
                            }
                            WorkflowModel.WorkflowState.CONFIRMING -> {
                            }
                            WorkflowModel.WorkflowState.SEARCHING -> {
                                promptChip?.visibility = View.VISIBLE
                                promptChip?.setText(R.string.prompt_searching)
                                stopCameraPreview()
                            }
                            // Both result states hide the chip and freeze the camera.
                            WorkflowModel.WorkflowState.DETECTED, WorkflowModel.WorkflowState.SEARCHED -> {
                                promptChip?.visibility = View.GONE
                                stopCameraPreview()
                            }
                            else -> promptChip?.visibility = View.GONE
                        }

                        // For example, DETECTING after DETECTED turns the chip from gone to
                        // visible and plays the animation, while SEARCHING after DETECTING keeps
                        // it visible and plays nothing.
                        val shouldPlayPromptChipEnteringAnimation =
                            wasPromptChipGone && promptChip?.visibility == View.VISIBLE
                        promptChipAnimator?.let {
                            if (shouldPlayPromptChipEnteringAnimation && !it.isRunning) it.start()
                        }
                    }
                )
            }

        // Only a barcode with a non-null raw value is acted on, and the camera is frozen before
        // the value is routed.
        workflowModel?.detectedBarcode?.observe(
            this,
            Observer { barcode ->
                if (barcode != null) {
                    val barcodeFieldList = ArrayList<BarcodeField>()
                    barcodeFieldList.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                    Log.d("onCreate", "Barcode Result: ${barcode.rawValue}")
                    if (barcode.rawValue != null) {
                        stopCameraResources()
                        handleResult(barcode.rawValue!!)

                    }
                }
            }
        )
    }


    override fun onClick(view: View) {

    }

    private fun stopCameraResources() {
        // Reset so that a later DETECTING from the model is not dropped as a repeat.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    private fun handleResult(rawResult: String) {
        // Only raw text containing the seller orders path opens the details screen; text
        // containing /seller/orders/42 matches, and any other text shows the toast.
        if (rawResult.contains("/seller/orders")) {
            val intent =
                Intent(this, OrderDetailsWebActivity::class.java)
            // The details screen receives the full raw text under BARCODE and the fixed type
            // "order".
            intent.putExtra("BARCODE", rawResult)
            intent.putExtra("TYPE", "order")
            startActivity(intent)
            // finish takes the scanner off the back stack, so going back from the details screen
            // does not return to it.
            finish()
        } else {
            Toast.makeText(this, "Invalid Order QR Code", Toast.LENGTH_LONG).show()
            // Resume scanning after a short pause
            lifecycleScope.launch {
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed during the 3000 ms wait; afterwards startCameraPreview
                // restarts the camera, because stopCameraResources cleared its live flag.
                delay(3000)
                startCameraPreview()
            }
        }
    }

    companion object {
        /**
         * Log tag for the workflow-state and camera-error messages.
         */
        private const val TAG = "LiveBarcodeActivity"
    }
}

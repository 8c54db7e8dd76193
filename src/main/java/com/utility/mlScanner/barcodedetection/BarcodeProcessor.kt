package com.utility.mlScanner.barcodedetection

import android.content.Context
import android.util.Log
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.utility.mlScanner.camera.FrameProcessor
import com.utility.mlScanner.camera.GraphicOverlay
import com.utility.mlScanner.camera.WorkflowModel
import com.utility.mlScanner.camera.WorkflowModel.WorkflowState
import java.util.concurrent.Executors

/**
 * Reads barcodes of the given formats from camera frames. While the camera is live, one frame at a
 * time is scanned on a worker thread and the result comes back on the main thread: a hit sets the
 * state DETECTED and posts the barcode to [WorkflowModel.detectedBarcode]; a miss puts the state
 * back to DETECTING.
 */
class BarcodeProcessor(
    graphicOverlay: GraphicOverlay,
    private val workflowModel: WorkflowModel,
    options: BarcodeScannerOptions,
    context: Context
) : FrameProcessor {

    private val scanner = BarcodeScanning.getClient(options)
    private val executor = Executors.newSingleThreadExecutor()
    private val mainExecutor = ContextCompat.getMainExecutor(context)

    // Both only touched on the main thread.
    private var busy = false
    private var stopped = false

    @MainThread
    override fun process(data: ByteArray, width: Int, height: Int, rotation: Int) {
        // Frames arriving while one is scanned are dropped.
        if (stopped || busy || !workflowModel.isCameraLive || data.size < width * height) return
        busy = true
        val frame = data.copyOf()
        executor.execute {
            val task: Task<List<Barcode>> = try {
                scanner.process(
                    InputImage.fromByteArray(frame, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)
                )
            } catch (e: RuntimeException) {
                Tasks.forException(e)
            }
            task.addOnCompleteListener(mainExecutor) { onScanned(it) }
        }
    }

    @MainThread
    private fun onScanned(task: Task<List<Barcode>>) {
        busy = false
        // A result that comes after the preview stopped belongs to a frame nobody waits for.
        if (stopped || !workflowModel.isCameraLive) return
        if (!task.isSuccessful) {
            Log.e(TAG, "Barcode detection failed", task.exception)
            return
        }
        val barcode = task.result?.firstOrNull()
        if (barcode == null) {
            if (workflowModel.workflowState.value != WorkflowState.DETECTING) {
                workflowModel.setWorkflowState(WorkflowState.DETECTING)
            }
        } else {
            workflowModel.setWorkflowState(WorkflowState.DETECTED)
            workflowModel.detectedBarcode.value = barcode
        }
    }

    override fun stop() {
        stopped = true
        executor.shutdown()
        scanner.close()
    }

    companion object {
        private const val TAG = "BarcodeProcessor"
    }
}

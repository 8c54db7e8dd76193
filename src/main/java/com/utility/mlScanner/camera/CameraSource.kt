package com.utility.mlScanner.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.IOException
import kotlin.math.abs

/**
 * Drives the back camera through android.hardware.Camera: the preview is shown on the holder
 * given to [start], and every NV21 preview frame is handed to the frame processor. The overlay
 * only supplies the context (display rotation).
 */
@Suppress("DEPRECATION")
class CameraSource(private val graphicOverlay: GraphicOverlay) {

    /** The open camera between [start] and [stop], else null. */
    var camera: Camera? = null
        private set

    @Volatile
    private var frameProcessor: FrameProcessor? = null
    private var previewWidth = 0
    private var previewHeight = 0
    private var rotation = 0

    /** Frames come on the main thread, since the camera is opened there. */
    private val previewCallback = Camera.PreviewCallback { data, camera ->
        if (data != null) {
            frameProcessor?.process(data, previewWidth, previewHeight, rotation)
            // Hands the buffer back for the next frame.
            camera?.addCallbackBuffer(data)
        }
    }

    /** Replaces the frame processor; the previous one is stopped. */
    fun setFrameProcessor(processor: FrameProcessor) {
        synchronized(this) {
            frameProcessor?.stop()
            frameProcessor = processor
        }
    }

    /**
     * Opens the camera if needed and starts its preview on [surfaceHolder]. Called again with a
     * newly created surface, it moves the running preview onto it.
     */
    @Synchronized
    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder) {
        val camera = this.camera ?: createCamera().also { this.camera = it }
        try {
            camera.setPreviewDisplay(surfaceHolder)
            camera.startPreview()
        } catch (e: RuntimeException) {
            throw IOException("Could not start the camera preview", e)
        }
    }

    /** Stops the preview and closes the camera; [start] opens it again. */
    @Synchronized
    fun stop() {
        val camera = this.camera ?: return
        this.camera = null
        try {
            camera.stopPreview()
            camera.setPreviewCallbackWithBuffer(null)
            camera.setPreviewDisplay(null)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to clear camera preview", e)
        }
        camera.release()
    }

    /** Closes the camera and stops the frame processor. */
    fun release() {
        synchronized(this) {
            stop()
            frameProcessor?.stop()
            frameProcessor = null
        }
    }

    @Throws(IOException::class)
    private fun createCamera(): Camera {
        val cameraId = backCameraId()
        // Opening fails with a RuntimeException without the CAMERA permission or when the camera
        // is busy; callers only handle IOException.
        val camera = try {
            if (cameraId >= 0) Camera.open(cameraId) else Camera.open()
        } catch (e: RuntimeException) {
            throw IOException("Could not open the camera", e)
        } ?: throw IOException("No back camera")
        try {
            val parameters = camera.parameters
            choosePreviewSize(parameters.supportedPreviewSizes)?.let {
                parameters.setPreviewSize(it.width, it.height)
            }
            parameters.previewFormat = ImageFormat.NV21
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            }
            camera.parameters = parameters
            val size = camera.parameters.previewSize
            previewWidth = size.width
            previewHeight = size.height
            rotation = cameraRotation(cameraId)
            camera.setDisplayOrientation(rotation)
            camera.setPreviewCallbackWithBuffer(previewCallback)
            val bufferSize = previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
            repeat(BUFFER_COUNT) { camera.addCallbackBuffer(ByteArray(bufferSize)) }
        } catch (e: RuntimeException) {
            camera.release()
            throw IOException("Could not set up the camera", e)
        }
        return camera
    }

    private fun backCameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return id
        }
        return -1
    }

    /** The size nearest to 1280x720, which is enough for 1D barcodes at arm's length. */
    private fun choosePreviewSize(sizes: List<Camera.Size>?): Camera.Size? =
        sizes?.minByOrNull { abs(it.width - PREVIEW_WIDTH) + abs(it.height - PREVIEW_HEIGHT) }

    /** Clockwise turn that makes a frame upright on the current display; 0 with no camera info. */
    private fun cameraRotation(cameraId: Int): Int {
        if (cameraId < 0) return 0
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val windowManager =
            graphicOverlay.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (info.orientation - degrees + 360) % 360
    }

    companion object {
        private const val TAG = "CameraSource"
        private const val PREVIEW_WIDTH = 1280
        private const val PREVIEW_HEIGHT = 720
        private const val BUFFER_COUNT = 3
    }
}

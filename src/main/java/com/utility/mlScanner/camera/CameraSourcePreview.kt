package com.utility.mlScanner.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

/**
 * Shows the camera preview on a SurfaceView placed under the children declared in XML (the
 * graphic overlay). The camera opens as soon as [start] is called; its picture reaches the screen
 * once the surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context)

    /** The source started by [start], null after [stop]. */
    var cameraSource: CameraSource? = null
        private set

    init {
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        cameraSource.start(surfaceView.holder)
    }

    fun stop() {
        cameraSource?.stop()
        cameraSource = null
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Moves a preview started before the surface existed onto it.
            try {
                cameraSource?.start(holder)
            } catch (e: IOException) {
                Log.e(TAG, "Could not start camera source.", e)
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    }

    companion object {
        private const val TAG = "CameraSourcePreview"
    }
}

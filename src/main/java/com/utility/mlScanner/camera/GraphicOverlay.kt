/*
 * Draws a fixed reticle sized from the view's own width and height on every draw; it keeps no scan
 * state and reacts to no detection.
 */
package com.utility.mlScanner.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Drawn over the camera preview: a rounded reticle in the middle that shows where to hold the
 * barcode.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val reticlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // Stroke width and corner radius are in dp, scaled by density to pixels.
        strokeWidth = 3 * density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val boxWidth = width * 0.8f
        // On a 1080x1920 view the box is 864 wide and min(518.4, 960) = 518.4 high; on a 1920x1080
        // view it is 1536 wide and min(921.6, 540) = 540 high.
        val boxHeight = min(boxWidth * 0.6f, height * 0.5f)
        val left = (width - boxWidth) / 2
        val top = (height - boxHeight) / 2
        val radius = 12 * density
        canvas.drawRoundRect(left, top, left + boxWidth, top + boxHeight, radius, radius, reticlePaint)
    }
}

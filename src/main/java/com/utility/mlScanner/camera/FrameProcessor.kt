package com.utility.mlScanner.camera

/**
 * Receives the preview frames of a [CameraSource], on the main thread, one call per frame.
 */
interface FrameProcessor {

    /**
     * Handles one NV21 frame of [width] x [height]; [rotation] is the clockwise turn in degrees
     * that makes it upright. The camera reuses [data] after the call returns, so a processor that
     * works on it later must keep a copy.
     */
    fun process(data: ByteArray, width: Int, height: Int, rotation: Int)

    /** Stops processing; results still pending are dropped. */
    fun stop()
}

// Stand-in for ML Kit barcode scanning that decodes with zxing: the camera frame handed to
// BarcodeScanner.process, kept as its NV21 bytes with size and rotation.
package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

public class InputImage {
  public static final int IMAGE_FORMAT_NV21 = 17;

  private final byte[] bytes;
  private final int width;
  private final int height;
  private final int rotationDegrees;
  private final int format;

  private InputImage(byte[] bytes, int width, int height, int rotationDegrees, int format) {
    this.bytes = bytes;
    this.width = width;
    this.height = height;
    this.rotationDegrees = rotationDegrees;
    this.format = format;
  }

  /**
   * Wraps a frame; rotationDegrees (0, 90, 180 or 270) is the clockwise turn that makes the frame
   * upright. Only IMAGE_FORMAT_NV21 is accepted.
   */
  public static InputImage fromByteArray(
      byte[] bytes, int width, int height, int rotationDegrees, int format) {
    if (format != IMAGE_FORMAT_NV21) {
      throw new IllegalArgumentException("Only NV21 frames are supported, got format " + format);
    }
    if (rotationDegrees % 90 != 0) {
      throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
    }
    if (width <= 0 || height <= 0 || bytes.length < width * height) {
      throw new IllegalArgumentException("Frame too small for " + width + "x" + height);
    }
    return new InputImage(bytes, width, height, rotationDegrees, format);
  }

  public ByteBuffer getByteBuffer() {
    return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getRotationDegrees() {
    return rotationDegrees;
  }

  public int getFormat() {
    return format;
  }
}

// Stand-in for ML Kit barcode scanning that decodes with zxing: process() reads the luminance
// plane of an NV21 frame with zxing's MultiFormatReader, limited to the asked formats.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarcodeScanner implements Closeable {
  private final MultiFormatReader reader = new MultiFormatReader();
  private final boolean anyLinear;
  private volatile boolean closed;

  BarcodeScanner(BarcodeScannerOptions options) {
    int asked = options.getBarcodeFormats();
    EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
    addIf(formats, asked, Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128);
    addIf(formats, asked, Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39);
    addIf(formats, asked, Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93);
    addIf(formats, asked, Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR);
    addIf(formats, asked, Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13);
    addIf(formats, asked, Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8);
    addIf(formats, asked, Barcode.FORMAT_ITF, BarcodeFormat.ITF);
    addIf(formats, asked, Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A);
    addIf(formats, asked, Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E);
    boolean linear = !formats.isEmpty();
    // Data Matrix, PDF417 and Aztec, which ML Kit decodes when asked, are never added, so those
    // codes go unfound here even when all formats are requested.
    addIf(formats, asked, Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE);
    anyLinear = linear;
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    reader.setHints(hints);
  }

  private static void addIf(Set<BarcodeFormat> into, int asked, int mlKitFormat, BarcodeFormat format) {
    if ((asked & mlKitFormat) != 0) {
      into.add(format);
    }
  }

  /**
   * Decodes the frame at once and returns a finished task: the barcode found (at most one), or an
   * empty list when there is none. The frame is turned upright first; 1D codes are also tried a
   * quarter turn further, since ML Kit finds them in any orientation.
   */
  public Task<List<Barcode>> process(InputImage image) {
    if (closed) {
      return Tasks.forException(new IllegalStateException("BarcodeScanner is closed"));
    }
    try {
      int width = image.getWidth();
      int height = image.getHeight();
      byte[] luminance = new byte[width * height];
      ByteBuffer buffer = image.getByteBuffer();
      buffer.get(luminance);
      int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
      Result result = decode(luminance, width, height, rotation);
      if (result == null && anyLinear) {
        result = decode(luminance, width, height, (rotation + 90) % 360);
      }
      if (result == null) {
        return Tasks.forResult(Collections.<Barcode>emptyList());
      }
      List<Barcode> barcodes = new ArrayList<>(1);
      // Only the decoded text is kept, whereas an ML Kit barcode also carries its format, corner
      // points and bounding box.
      barcodes.add(new Barcode(result.getText()));
      return Tasks.forResult(barcodes);
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  @Override
  public void close() {
    closed = true;
  }

  private Result decode(byte[] luminance, int width, int height, int rotation) {
    byte[] plane = luminance;
    int w = width;
    int h = height;
    if (rotation != 0) {
      plane = rotate(luminance, width, height, rotation);
      if (rotation != 180) {
        w = height;
        h = width;
      }
    }
    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(plane, w, h, 0, 0, w, h, false);
    synchronized (reader) {
      try {
        return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
      } catch (ReaderException e) {
        return null;
      } finally {
        reader.reset();
      }
    }
  }

  /** Turns a width x height plane clockwise by rotation degrees (90, 180 or 270). */
  private static byte[] rotate(byte[] in, int width, int height, int rotation) {
    byte[] out = new byte[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int target;
        if (rotation == 90) {
          target = x * height + (height - 1 - y);
        } else if (rotation == 180) {
          target = (height - 1 - y) * width + (width - 1 - x);
        } else {
          target = (width - 1 - x) * height + y;
        }
        out[target] = in[y * width + x];
      }
    }
    return out;
  }
}

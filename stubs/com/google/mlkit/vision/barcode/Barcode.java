// Stand-in for ML Kit barcode scanning that decodes with zxing: one decoded barcode, holding the
// text zxing read. Format values are those of ML Kit.
package com.google.mlkit.vision.barcode;

import androidx.annotation.Nullable;

public class Barcode {
  public static final int FORMAT_CODE_128 = 1;
  public static final int FORMAT_CODE_39 = 2;
  public static final int FORMAT_CODE_93 = 4;
  public static final int FORMAT_CODABAR = 8;
  public static final int FORMAT_EAN_13 = 32;
  public static final int FORMAT_EAN_8 = 64;
  public static final int FORMAT_ITF = 128;
  public static final int FORMAT_QR_CODE = 256;
  public static final int FORMAT_UPC_A = 512;
  public static final int FORMAT_UPC_E = 1024;

  @Nullable private final String rawValue;

  public Barcode(@Nullable String rawValue) {
    this.rawValue = rawValue;
  }

  @Nullable
  public String getRawValue() {
    return rawValue;
  }
}

// Stand-in for ML Kit barcode scanning that decodes with zxing: the set of Barcode.FORMAT_*
// values a scanner looks for.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
  private final int formats;

  private BarcodeScannerOptions(int formats) {
    this.formats = formats;
  }

  /** The asked formats, Barcode.FORMAT_* values or-ed together. */
  int getBarcodeFormats() {
    return formats;
  }

  public static class Builder {
    private int formats;

    public Builder setBarcodeFormats(int format, int... moreFormats) {
      formats = format;
      for (int f : moreFormats) {
        formats |= f;
      }
      return this;
    }

    public BarcodeScannerOptions build() {
      return new BarcodeScannerOptions(formats);
    }
  }
}

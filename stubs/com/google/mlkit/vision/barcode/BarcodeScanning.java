// Stand-in for ML Kit barcode scanning that decodes with zxing: the entry point that makes a
// scanner for the given options.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
  private BarcodeScanning() {}

  public static BarcodeScanner getClient(BarcodeScannerOptions options) {
    return new BarcodeScanner(options);
  }
}

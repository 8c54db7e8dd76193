// Stand-in for Google Places (not served here): the key is kept, an empty key is accepted; the
// client answers from the place list in net/PlacesClient.java.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
  private static String apiKey;

  private Places() {
  }

  public static void initialize(Context context, String key) {
    apiKey = key;
  }

  public static boolean isInitialized() {
    return apiKey != null;
  }

  public static PlacesClient createClient(Context context) {
    if (apiKey == null) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new PlacesClient();
  }
}

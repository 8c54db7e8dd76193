// Stand-in for Google Places (not served here): answers from the small place list in
// PlacesClient.java.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
  private final String placeId;

  private FetchPlaceRequest(String placeId) {
    this.placeId = placeId;
  }

  public String getPlaceId() {
    return placeId;
  }

  public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> fields) {
    return new FetchPlaceRequest(placeId);
  }
}

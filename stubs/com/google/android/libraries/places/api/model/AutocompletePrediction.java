// Stand-in for Google Places (not served here): answers from the small place list in
// PlacesClient.java.
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
  private final String placeId;
  private final String primaryText;
  private final String secondaryText;

  public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
    this.placeId = placeId;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public String getPlaceId() {
    return placeId;
  }

  public CharSequence getPrimaryText(CharacterStyle matchStyle) {
    return primaryText;
  }

  public CharSequence getSecondaryText(CharacterStyle matchStyle) {
    return secondaryText;
  }
}

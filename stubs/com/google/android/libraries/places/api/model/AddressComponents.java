// Stand-in for Google Places (not served here): answers from the small place list in
// PlacesClient.java.
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {
  private final List<AddressComponent> components;

  public AddressComponents(List<AddressComponent> components) {
    this.components = components;
  }

  public List<AddressComponent> asList() {
    return components;
  }
}

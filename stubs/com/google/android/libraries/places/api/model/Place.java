// Stand-in for Google Places (not served here): answers from the small place list in
// PlacesClient.java.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
  /**
   * Only these five field names exist here, whereas the Places SDK's Place.Field has many more
   * (PHONE_NUMBER among them).
   */
  public enum Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS }

  private final String id;
  private final String name;
  private final String address;
  private final LatLng latLng;
  private final AddressComponents addressComponents;

  public Place(String id, String name, String address, LatLng latLng, AddressComponents addressComponents) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.latLng = latLng;
    this.addressComponents = addressComponents;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public AddressComponents getAddressComponents() {
    return addressComponents;
  }
}

// Stand-in for Google Places (not served here): the place search answers from the small list
// below, matching the query against each place's name and address.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {
  // id, name, street address, city, zip, region, country code, latitude, longitude
  private static final String[][] PLACES = {
      {"p1", "MG Road Market", "12 MG Road", "Bengaluru", "560001", "Karnataka", "IN", "12.9756", "77.6050"},
      {"p2", "Park Street Corner", "5 Park Street", "Kolkata", "700016", "West Bengal", "IN", "22.5535", "88.3514"},
      {"p3", "Linking Road Shops", "44 Linking Road, Bandra West", "Mumbai", "400050", "Maharashtra", "IN", "19.0640", "72.8347"},
      {"p4", "Connaught Place Arcade", "B-7 Connaught Place", "New Delhi", "110001", "Delhi", "IN", "28.6315", "77.2167"},
      {"p5", "T Nagar Bazaar", "31 Usman Road, T Nagar", "Chennai", "600017", "Tamil Nadu", "IN", "13.0418", "80.2341"},
  };

  /**
   * Answers at once with a finished task, by plain substring match against the fixed list's name
   * and address, where the SDK queries Google's service; an empty query gives no predictions.
   */
  public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
      FindAutocompletePredictionsRequest request) {
    String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
    List<AutocompletePrediction> predictions = new ArrayList<>();
    for (String[] place : PLACES) {
      String text = (place[1] + " " + fullAddress(place)).toLowerCase(Locale.ROOT);
      if (!query.isEmpty() && text.contains(query)) {
        predictions.add(new AutocompletePrediction(place[0], place[1], fullAddress(place)));
      }
    }
    return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
  }

  public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
    for (String[] place : PLACES) {
      if (place[0].equals(request.getPlaceId())) {
        AddressComponents components = new AddressComponents(Arrays.asList(
            new AddressComponent(place[3], place[3], Collections.singletonList("locality")),
            new AddressComponent(place[4], place[4], Collections.singletonList("postal_code")),
            new AddressComponent(place[5], place[5], Collections.singletonList("administrative_area_level_1")),
            new AddressComponent("India", place[6], Collections.singletonList("country"))));
        return Tasks.forResult(new FetchPlaceResponse(new Place(place[0], place[1], fullAddress(place),
            new LatLng(Double.parseDouble(place[7]), Double.parseDouble(place[8])), components)));
      }
    }
    // An unknown id fails the task with IllegalArgumentException here, where the SDK fails it with
    // an ApiException.
    return Tasks.forException(new IllegalArgumentException("Unknown place " + request.getPlaceId()));
  }

  private static String fullAddress(String[] place) {
    return place[2] + ", " + place[3] + " " + place[4] + ", " + place[5] + ", India";
  }
}

// Stand-in for Google Play services Maps: receives the map from MapView.getMapAsync.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

// Stand-in for Google Play services Maps: the map of one MapView. It keeps the camera, the markers
// (each a plain child view of the MapView) and the click listeners. Tapping a marker view calls the
// marker-click listener; when that returns false the camera centres on the marker.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    final ArrayList<Marker> markers = new ArrayList<>();
    final ArrayList<View> markerViews = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        int size = (int) (24 * mapView.getResources().getDisplayMetrics().density);
        View view = new View(mapView.getContext());
        view.setBackgroundColor(Color.RED);
        final Marker marker = new Marker(options.getPosition(), view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning false only recentres the camera in this stub; the Google Maps library
                // also opens the marker's info window.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), camera.zoom)));
                }
            }
        });
        markers.add(marker);
        markerViews.add(view);
        mapView.addView(view, new FrameLayout.LayoutParams(size, size));
        return marker;
    }

    /**
     * The camera jumps to the new position at once, where the library animates the move.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        mapView.requestLayout();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void click() {
        if (mapClickListener != null) {
            // Gives the camera target rather than the tapped point, which the library would pass.
            mapClickListener.onMapClick(camera.target);
        }
    }
}

// Stand-in for Google Play services Maps: a FrameLayout holding one GoogleMap. Marker views are placed
// around the centre by their distance from the camera target at the camera zoom; tapping the view
// itself calls the map-click listener with the camera target.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(220, 230, 210));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.click();
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Pixels per degree at this zoom, on a 256-pixel world.
        double scale = 256 * Math.pow(2, map.camera.zoom) / 360;
        LatLng target = map.camera.target;
        for (int i = 0; i < map.markers.size(); i++) {
            LatLng p = map.markers.get(i).getPosition();
            View v = map.markerViews.get(i);
            int x = (right - left) / 2 + (int) ((p.longitude - target.longitude) * scale) - v.getMeasuredWidth() / 2;
            int y = (bottom - top) / 2 - (int) ((p.latitude - target.latitude) * scale) - v.getMeasuredHeight();
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }
}

// Stand-in for Google Play services Maps: a pin on the map, shown as a plain square child view of the
// MapView; its colour comes from the icon's drawable (red when no icon was set).
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {
    private final LatLng position;
    private final View view;
    private Object tag;

    public Marker(LatLng position, View view) {
        this.position = position;
        this.view = view;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setBackgroundResource(icon.resId);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

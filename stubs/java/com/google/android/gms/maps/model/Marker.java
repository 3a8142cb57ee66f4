// Stand-in for Google Play services Maps' Marker (not the original library): a marker placed on a map, which
// remove() takes off again.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final String id;
    private final LatLng position;
    private final String title;
    private final List<Marker> owner;

    /** owner is the list of the map's markers, which this marker leaves on remove(). */
    public Marker(String id, MarkerOptions options, List<Marker> owner) {
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        owner.remove(this);
    }
}

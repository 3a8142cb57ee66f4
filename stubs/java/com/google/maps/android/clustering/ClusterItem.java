// Stand-in for android-maps-utils 0.x ClusterItem (not the original library): something placed on a clustered map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}

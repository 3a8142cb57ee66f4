// Stand-in for android-maps-utils 0.x Algorithm (not the original library): holds the items and groups them into
// clusters for a zoom level.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    void addItem(T item);

    void removeItem(T item);

    /** A copy: changing the algorithm's items while walking it is safe. */
    Collection<T> getItems();

    Set<? extends Cluster<T>> getClusters(double zoom);
}

// Stand-in for android-maps-utils 0.x NonHierarchicalDistanceBasedAlgorithm (not the original library): in the
// order items were added, each item not yet taken starts a cluster that takes every free item within
// MAX_DISTANCE_PX screen pixels (of a 256-pixel world tile) at the given zoom; the cluster sits at their mean.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    static final double MAX_DISTANCE_PX = 100;

    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public void addItem(T item) {
        items.add(item);
    }

    @Override
    public void removeItem(T item) {
        items.remove(item);
    }

    @Override
    public List<T> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        double worldSize = 256 * Math.pow(2, zoom);
        List<T> free = new ArrayList<>(items);
        List<double[]> points = new ArrayList<>();
        for (T item : free) {
            points.add(toPoint(item.getPosition(), worldSize));
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        boolean[] taken = new boolean[free.size()];
        for (int i = 0; i < free.size(); i++) {
            if (taken[i]) {
                continue;
            }
            List<T> members = new ArrayList<>();
            double latSum = 0;
            double lngSum = 0;
            for (int j = i; j < free.size(); j++) {
                if (!taken[j] && Math.abs(points.get(j)[0] - points.get(i)[0]) <= MAX_DISTANCE_PX
                        && Math.abs(points.get(j)[1] - points.get(i)[1]) <= MAX_DISTANCE_PX) {
                    taken[j] = true;
                    members.add(free.get(j));
                    latSum += free.get(j).getPosition().latitude;
                    lngSum += free.get(j).getPosition().longitude;
                }
            }
            StaticCluster<T> cluster =
                    new StaticCluster<>(new LatLng(latSum / members.size(), lngSum / members.size()));
            for (T member : members) {
                cluster.add(member);
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /** Web Mercator pixel coordinates of position in a world worldSize pixels wide. */
    private static double[] toPoint(LatLng position, double worldSize) {
        double sinLat = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(position.latitude))));
        double x = (position.longitude / 360 + 0.5) * worldSize;
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        return new double[] {x, y};
    }
}

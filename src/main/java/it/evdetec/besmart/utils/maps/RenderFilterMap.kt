/*
 * Customizes how the map-utils cluster manager draws ItemMap markers. Single items get a vector
 * icon tinted with the app's primary and accent colors, picked by subtype: the status for a
 * Vehicle and a fixed drawable for Pois or Zone. A cluster is drawn by filling one shared
 * ClusterView with its size and a per-type color, then turning that view into a bitmap through the
 * IconGenerator; the cluster's first item decides its type. A group becomes a cluster only when it
 * holds more than minClusterSize items.
 */
package it.evdetec.besmart.utils.maps

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import it.evdetec.besmart.R
import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.model.cluster.ItemMap
import it.evdetec.besmart.model.cluster.Pois
import it.evdetec.besmart.model.cluster.Vehicle
import it.evdetec.besmart.model.cluster.Zone
import it.evdetec.besmart.ui.others.views.cluster.ClusterView
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.VehicleStatusEnum

class RenderFilterMap(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ItemMap>
) : DefaultClusterRenderer<ItemMap>(context, map, clusterManager) {

    private var iconGenerator = IconGenerator(context);
    /**
     * The generator and the view are shared by all cluster icons, so a cluster's number and color
     * must be set right before its makeIcon call, or the bitmap shows the previous cluster's
     * values.
     */
    private var viewCluster = ClusterView(context)

    init {
        // With no background the bitmap holds only the ClusterView, without the generator's
        // default bubble frame.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(viewCluster);
    }

    override fun onBeforeClusterItemRendered(infomarker: ItemMap?, markerOptions: MarkerOptions?) {
        // If the application instance or the item is null, no icon is set here and the marker
        // keeps the one already in markerOptions.
        val application=BeShareApplication.instance
        if (application!=null && infomarker != null) {
            if (infomarker is Vehicle) {
                val primaryColor=ResourcesCompat.getColor(application.resources, R.color.colorPrimary, null)
                val accentColor=ResourcesCompat.getColor(application.resources, R.color.colorAccent, null)
                val bitmap= AndroidUI.getBitmapFromVector(
                    application.applicationContext,
                    VehicleStatusEnum.valueOf(infomarker.status).icon(),
                    primaryColor,
                    accentColor)
                markerOptions?.icon(bitmap)
            }
            else if(infomarker is Pois){
                val primaryColor=ResourcesCompat.getColor(application.resources, R.color.colorPrimary, null)
                val accentColor=ResourcesCompat.getColor(application.resources, R.color.colorAccent, null)
                val bitmap= AndroidUI.getBitmapFromVector(
                    application.applicationContext,
                    R.drawable.ic_parking_with_p,
                    primaryColor,
                    accentColor)
                markerOptions?.icon(bitmap)
            }
            else if(infomarker is Zone){
                val primaryColor=ResourcesCompat.getColor(application.resources, R.color.colorPrimary, null)
                val accentColor=ResourcesCompat.getColor(application.resources, R.color.colorAccent, null)
                val bitmap= AndroidUI.getBitmapFromVector(
                    application.applicationContext,
                    R.drawable.ic_parking,
                    primaryColor,
                    accentColor)
                markerOptions?.icon(bitmap)
            }
            else{
                // Other subtypes keep the icon already in markerOptions.
                println("Not type defined")
            }
        }
    }
    override fun onBeforeClusterRendered(cluster: Cluster<ItemMap>?, markerOptions: MarkerOptions?) {
        // The super call sets the default cluster icon first; the icons set below replace it.
        super.onBeforeClusterRendered(cluster, markerOptions)

        cluster?.let {
            // first() throws NoSuchElementException on an empty cluster. A mixed cluster is titled
            // and colored by its first item alone, so a cluster whose first item is a Vehicle is
            // shown as vehicles.
            val firstItem = it.items.first()

            if (firstItem is Vehicle) {
                markerOptions?.let {
                    markerOptions.title("Vehicle")
                    // Repeated calls reuse the same view, so these two setters run for each
                    // cluster before its bitmap is made.
                    viewCluster.setNumber(cluster.size);
                    viewCluster.setIcon(R.color.colorPrimary)
                    markerOptions?.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            iconGenerator.makeIcon()
                        )
                    );
                }
            } else if (firstItem is Pois) {
                markerOptions?.let {
                    markerOptions.title("Pois")
                    viewCluster.setNumber(cluster.size);
                    viewCluster.setIcon(R.color.red)
                    markerOptions?.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            iconGenerator.makeIcon()
                        )
                    );
                }
            } else if (firstItem is Zone) {
                markerOptions?.let {
                    markerOptions.title("Zones")
                    viewCluster.setNumber(cluster.size);
                    viewCluster.setIcon(R.color.blue)
                    markerOptions?.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            iconGenerator.makeIcon()
                        )
                    );
                }
            } else {
                // Unmapped item types keep the default cluster icon set by super.
                println("No Cluster Item mapped")
            }
        }

        println("before cluster render")
    }

    override fun onClusterRendered(cluster: Cluster<ItemMap>?, marker: Marker?) {
        super.onClusterRendered(cluster, marker)

        println("cluster render")

    }

    override fun shouldRenderAsCluster(cluster: Cluster<ItemMap>?): Boolean {
        if (cluster == null) {
            // A null cluster throws instead of returning false.
            throw NullPointerException();
        }
        // The comparison is strict: if minClusterSize were 4, a group of 4 would stay as separate
        // markers and a group of 5 would become a cluster.
        return cluster.getSize() > minClusterSize;
    }

}

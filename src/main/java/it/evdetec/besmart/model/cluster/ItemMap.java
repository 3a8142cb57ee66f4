/*
 * Defines map markers for the clustering library. Each item has a fixed position plus title,
 * snippet, id and a category enum, and the ClusterItem getters return these as stored. Subclasses
 * pass values taken from client records through the six-argument constructor and tag themselves
 * with an enum constant name.
 */
package it.evdetec.besmart.model.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import it.evdetec.besmart.utils.ObjectMapTypeEnum;

public abstract class ItemMap implements ClusterItem {

    protected final LatLng mPosition;
    protected String mTitle;
    protected String mSnippet;
    protected String mId;
    protected ObjectMapTypeEnum mType;


    /**
     * This form leaves mId and mType null as well, so getId and getType return null for items
     * built this way.
     */
    public ItemMap(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
    }

    public ItemMap(double lat, double lng, String title, String snippet, String id, String type ) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
        mId = id;
        // valueOf needs an exact constant name: an unknown string throws IllegalArgumentException
        // and null throws NullPointerException. Subclasses pass Enum.name(), so their round trip
        // always matches.
        mType = ObjectMapTypeEnum.valueOf(type);
    }

    public ObjectMapTypeEnum getType(){
        return mType;
    }

    public String getId(){
        return mId;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

}

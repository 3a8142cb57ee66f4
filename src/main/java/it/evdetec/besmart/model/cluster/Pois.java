/*
 * Turns a client point-of-interest record into a map item. The name becomes the title, the
 * description the snippet and the numeric poi id its string form, with the type fixed to POIS.
 */
package it.evdetec.besmart.model.cluster;

import it.evdetec.besmart.utils.ObjectMapTypeEnum;

public class Pois extends ItemMap {


    public Pois(it.evdetec.besmart.model.services.client.object.Pois pois) {
        super(pois.getLatitude(),
                pois.getLongitude(),
                pois.getName(),
                pois.getDescription(),
                String.valueOf(pois.getPoiId()),
                ObjectMapTypeEnum.POIS.name());

    }


}

/*
 * Turns a client address record into a map item tagged ZONES_POINT. The address name is the title,
 * the description the snippet and the numeric address id, as a string, the id.
 */
package it.evdetec.besmart.model.cluster;

import it.evdetec.besmart.model.services.client.object.Addresses;
import it.evdetec.besmart.utils.ObjectMapTypeEnum;

public class Zone extends ItemMap {



    public Zone(Addresses addresses){
        super(addresses.getLatitude(),
                addresses.getLongitude(),
                addresses.getAddressName(),
                addresses.getDescription(),
                String.valueOf(addresses.getAddressId()),
                ObjectMapTypeEnum.ZONES_POINT.name());
    }
}

/*
 * Turns a client vehicle record into a map item. The model is the title, the formatted address the
 * snippet and the plate the id, tagged VEHICLE. The record's status is kept alongside.
 */
package it.evdetec.besmart.model.cluster;

import it.evdetec.besmart.model.services.client.object.Vehicles;
import it.evdetec.besmart.utils.ObjectMapTypeEnum;

public class Vehicle extends ItemMap {

    protected String status;

    public Vehicle(Vehicles vehicles) {
        super(vehicles.getLat(),
                vehicles.getLng(),
                vehicles.getModel(),
                vehicles.getFormattedAddress(),
                vehicles.getPlateId(),
                ObjectMapTypeEnum.VEHICLE.name());

        // Only this constructor sets status; items built from bare coordinates or the six-argument
        // form return null from getStatus.
        status = vehicles.getStatus();
    }

    public Vehicle(double lat, double lng) {
        super(lat, lng);
    }

    /**
     * type must be an ObjectMapTypeEnum constant name, or the superclass's valueOf call throws.
     */
    public Vehicle(double lat, double lng, String title, String snippet, String id, String type) {
        super(lat, lng, title, snippet, id, type);
    }

    public String getStatus() {
        return status;
    }
}

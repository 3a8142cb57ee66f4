/*
 * Declares damage-report calls for a vehicle. One lists damages by plate, one posts a new report
 * and one posts an acceptance. Each takes its headers from a caller-built map, and the two POSTs
 * serialize their body object through the configured converter.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.messages.damage.DamageNewMessage;
import it.evdetec.besmart.model.messages.reservation.ReservationMessage;
import it.evdetec.besmart.model.reservations.damage.Confirm;
import it.evdetec.besmart.model.reservations.damage.Damage;
import it.evdetec.besmart.model.reservations.damage.New;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DamageEndpoint {

    /**
     * plateId is appended as a query parameter; Retrofit omits the parameter entirely when it is
     * null.
     */
    @GET("api/oauth/getDamage")
    Observable<List<Damage>> rxDamage(@HeaderMap Map<String, String> params,
                                      @Query("plateId") String plateId);

    @POST("api/oauth/newDamage")
    Observable<DamageNewMessage> rxNewDamage(@HeaderMap Map<String, String> params,
                                  @Body New newDamage);

    /**
     * Posts to the acceptVehicle path and parses the reply as a ReservationMessage rather than a
     * damage type.
     */
    @POST("api/oauth/acceptVehicle")
    Observable<ReservationMessage> rxConfirmDamage(@HeaderMap Map<String,String> params,
                                         @Body Confirm damage);

}

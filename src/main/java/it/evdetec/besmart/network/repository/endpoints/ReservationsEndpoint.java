/*
 * Declares reservation calls. These list bookings, create or check a station-based booking, block
 * a free-floating vehicle and delete a reservation. Create and check send the same ReservationSB
 * body to different paths and both parse a Reservation. Delete comes in two form-encoded
 * overloads.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.messages.reservation.ReservationMessage;
import it.evdetec.besmart.model.reservations.Reservation;
import it.evdetec.besmart.model.reservations.freefloating.BookingFF;
import it.evdetec.besmart.model.reservations.stationbase.ReservationSB;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ReservationsEndpoint {


    @GET("api/oauth/reservations")
    Observable<List<Reservation>> bookingList(@HeaderMap Map<String, String> params);

    @POST("api/oauth/reservation/create")
    Observable<Reservation> booking(@HeaderMap Map<String,String> params, @Body ReservationSB reservationSB);

    @POST("api/oauth/reservation/checkAvailability")
    Observable<Reservation> checkAvailability(@HeaderMap Map<String,String> params, @Body ReservationSB reservationSB);


    /**
     * Free-floating blocking replies with a ReservationMessage rather than a Reservation, so
     * callers handle a different response type than create does.
     */
    @POST("api/oauth/reservation/ff/block")
    Observable<ReservationMessage> rxBooking(@HeaderMap Map<String,String> params, @Body BookingFF bookingFF);

    /**
     * Sends only reservationId as a form field; a null id omits the field.
     */
    @FormUrlEncoded
    @POST("api/oauth/reservation/delete")
    Observable<ResponseBody> rxDelete(@HeaderMap Map<String,String> params, @Field("reservationId") Long reservationId);

    /**
     * Same delete path, but every form field comes from the map; overload choice follows the
     * second argument's static type.
     */
    @FormUrlEncoded
    @POST("api/oauth/reservation/delete")
    Observable<ResponseBody> rxDelete(@HeaderMap Map<String,String> params, @FieldMap Map<String,Object> bodyParams);

}

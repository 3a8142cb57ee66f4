/*
 * Declares reservation control calls: start, pause, resume and stop each post a RacingAction body
 * to their own path and parse a ReservationMessage. An extra start overload sends the same request
 * as form fields instead.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.manager.RacingAction;
import it.evdetec.besmart.model.messages.reservation.ReservationMessage;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ManagerEndpoint {

    @POST("api/oauth/reservation/start")
    Observable<ReservationMessage> rxStart(@HeaderMap Map<String,String> params, @Body RacingAction action);

    @POST("api/oauth/reservation/pause")
    Observable<ReservationMessage> rxPause(@HeaderMap Map<String,String> params, @Body RacingAction action);

    @POST("api/oauth/reservation/resume")
    Observable<ReservationMessage> rxResume(@HeaderMap Map<String,String> params, @Body RacingAction action);

    @POST("api/oauth/reservation/stop")
    Observable<ReservationMessage> rxStop(@HeaderMap Map<String,String> params, @Body RacingAction action);

    /**
     * Overloads rxStart on the same path with form fields from a map instead of a
     * converter-serialized body; Java chooses the overload by the static type of the second
     * argument.
     */
    @FormUrlEncoded
    @POST("api/oauth/reservation/start")
    Observable<ReservationMessage> rxStart(@HeaderMap Map<String,String> params, @FieldMap Map<String,Object> body);

}

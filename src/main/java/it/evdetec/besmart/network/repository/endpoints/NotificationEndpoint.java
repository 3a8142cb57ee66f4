/*
 * Declares two notification calls: one lists the user's notifications, the other posts a single id
 * to the read path and returns the updated notification.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.notification.Notification;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface NotificationEndpoint {

    @GET("api/oauth/notifications")
    Observable<List<Notification>> notificationList(@HeaderMap Map<String,String> params);

    /**
     * notificationId is sent as one form field; Retrofit leaves the field out when the Integer is
     * null.
     */
    @FormUrlEncoded
    @POST("api/oauth/notification")
    Observable<Notification> notificationRead(@HeaderMap Map<String,String> params, @Field("notificationId") Integer notificationId);

}

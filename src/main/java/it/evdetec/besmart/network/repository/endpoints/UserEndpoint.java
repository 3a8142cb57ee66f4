/*
 * Declares user account calls: profile fetch and update, registration and its email check, and
 * licence fetch and save. Each takes its headers from a caller-built map. Registration calls
 * return the raw response body, while profile and licence calls parse typed objects.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.user.License;
import it.evdetec.besmart.model.user.Registration;
import it.evdetec.besmart.model.user.UpdateUser;
import it.evdetec.besmart.model.user.User;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface UserEndpoint {

    @GET("api/oauth/user/")
    Observable<User> rxProfile(@HeaderMap Map<String,String> params);

    /**
     * The Registration object is serialized as the request body; the raw response body is returned
     * for the subscriber to read.
     */
    @POST("api/registration")
    Observable<ResponseBody> rxRegistration(@HeaderMap Map<String,String> params, @Body Registration registration);

    // @Field parameters require form encoding
    @FormUrlEncoded
    @POST("api/registrationcheckRegistration")
    Observable<ResponseBody> rxCheckRegistration(@HeaderMap Map<String,String> params, @Field("email") String email);

    /**
     * Posts an UpdateUser body and parses the returned User, so callers get the server's stored
     * profile rather than the object they sent.
     */
    @POST("api/oauth/user/upUser")
    Observable<User> rxUpdateProfile(@HeaderMap Map<String, String> params, @Body UpdateUser user);

    @GET("api/oauth/license/")
    Observable<License> rxLicense(@HeaderMap Map<String,String> params);

    /**
     * Sends the License as the body and parses a License back from the response.
     */
    @POST("api/oauth/license/updateLicense")
    Observable<License> rxSaveLicense(@HeaderMap Map<String,String> params, @Body License license);


}

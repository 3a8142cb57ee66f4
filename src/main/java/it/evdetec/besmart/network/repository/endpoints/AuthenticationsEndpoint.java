/*
 * Declares Retrofit calls for token requests and password reset. Call-returning methods do nothing
 * until the caller executes or enqueues them, while Observable ones send when subscribed. Five
 * methods post form fields to oauth/token and differ only in how fields are supplied and which
 * type the response is parsed into.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.authentication.Authentication;
import it.evdetec.besmart.model.user.GhostUser;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthenticationsEndpoint {

    @FormUrlEncoded
    @POST("oauth/token")
    Call<Authentication> authenticate(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("oauth/token")
    Call<GhostUser> authenticateGhost(@FieldMap Map<String,Object> params);

    /**
     * encoded=true makes Retrofit send these values as given, without URL-encoding them again, so
     * callers must pass values already in form-encoded form.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<Authentication> fRefresh(@Field(value="client_secret", encoded=true) String secret,
                                  @Field(value="client_id", encoded=true)String id,
                                  @Field(value="grant_type",encoded=true)String grant,
                                  @Field(value="refresh_token", encoded=true)String refresh);

    /**
     * Same path as fRefresh, but every field, including the grant type, comes from the map, and
     * each entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<Authentication> fmRefresh(@FieldMap Map<String,Object> params);

    /**
     * Returns the raw response body, so parsing and closing it are left to the subscriber.
     */
    @FormUrlEncoded
    @POST("api/resetPassword")
    Observable<ResponseBody> rxResetPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Authentication> rxAuthenticate(@FieldMap Map<String,Object> params);
}

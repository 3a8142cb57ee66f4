/*
 * Sends a device token to the server as form fields, using POST to add one and PUT to update one.
 * Both take separate maps for headers and body fields and return the raw response body.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface DevicesTokenEndpoint {

    @FormUrlEncoded
    @POST("api/oauth/device/add")
    Observable<ResponseBody> rxDeviceAddToken(@HeaderMap Map<String,String> headerParams,
                                              @FieldMap Map<String,Object> bodyParams);

    /**
     * Same shape as the add call, so a caller can build one pair of maps and choose the method by
     * whether the token was sent before.
     */
    @FormUrlEncoded
    @PUT("api/oauth/device/update")
    Observable<ResponseBody> rxDeviceUpdateToken(@HeaderMap Map<String,String> headerParams,
                                       @FieldMap Map<String,Object> bodyParams);

}

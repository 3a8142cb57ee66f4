/*
 * Declares lookup calls for map objects, addresses, brands, services, routes and the country,
 * province and city hierarchy. Most return Observables that send when subscribed; addresses
 * returns a Call that the caller executes or enqueues. Headers always come from a caller-built
 * map, and some calls add the access token as a query parameter. Provinces are fetched by
 * countryId and cities by provinceId, so callers walk the hierarchy one level at a time.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.reservations.Reservation;
import it.evdetec.besmart.model.services.client.object.Addresses;
import it.evdetec.besmart.model.services.client.object.City;
import it.evdetec.besmart.model.services.client.object.Country;
import it.evdetec.besmart.model.services.client.object.ObjectsMap;
import it.evdetec.besmart.model.services.client.object.Province;
import it.evdetec.besmart.model.services.client.route.AddressId;
import it.evdetec.besmart.model.services.client.route.Route;
import it.evdetec.besmart.model.services.client.route.RouteId;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServicesClientEndpoint {

    @GET("api/objects")
    Observable<ObjectsMap> rxObjects(@HeaderMap Map<String, String> params);


    /**
     * Same path as rxAddresses, but as a Call with the token also sent as the access_token query
     * parameter.
     */
    @GET("api/addresses")
    Call<List<Addresses>> addresses(@HeaderMap Map<String,String> headerParams, @Query("access_token") String token);

    @GET("api/brands")
    Observable<List<Reservation.Brand>> rxBrands(@HeaderMap Map<String,String> headParams);

    @GET("api/oauth/services")
    Observable<List<Reservation.Service>> rxService(@HeaderMap Map<String,String> headParams);

    @GET("api/addresses")
    Observable<List<Addresses>> rxAddresses(@HeaderMap Map<String,String> headParams);

    @GET("api/startingAddresses")
    Observable<List<Addresses>> rxStartingRoute(@HeaderMap Map<String,String> headParams);

    /**
     * Posts an AddressId body to fetch ending addresses, so the result depends on the address the
     * caller sends.
     */
    @POST("api/endingAddresses")
    Observable<List<Addresses>> rxEndingRoute(@HeaderMap Map<String,String> headParams, @Body AddressId addressId);

    @GET("api/routes")
    Observable<List<Route>> rxRoute(@HeaderMap Map<String,String> headParams);

    /**
     * Sends a RouteId body and parses a single Route rather than a list.
     */
    @POST("api/getRoute")
    Observable<Route> rxCompleteRoute(@HeaderMap Map<String,String> headParams, @Body RouteId routeId);

    @GET("api/countries")
    Observable<List<Country>> rxCountry(@HeaderMap Map<String,String> headParams);

    /**
     * The id goes in the countryId query parameter; a null value drops the parameter from the
     * request.
     */
    @GET("api/provinces")
    Observable<List<Province>> rxProvinceByCountry(@HeaderMap Map<String,String> headParams,@Query("countryId") String country);

    @GET("api/cities")
    Observable<List<City>> rxCityByProvince(@HeaderMap Map<String,String> headParams,@Query("provinceId") String province);

    /**
     * This method, getStartingAddresses and routes all GET api/routes with the token as a query
     * parameter and parse a List of Route, so they send identical requests.
     */
    @GET("api/routes")
    Observable<List<Route>> getRoutes(@HeaderMap Map<String,String> headParams, @Query("access_token") String token);

    @GET("api/routes")
    Observable<List<Route>> getStartingAddresses(@HeaderMap Map<String,String> headParams, @Query("access_token") String token);

    /**
     * Uses POST on api/routes with only a query parameter and no body, yet parses the same List of
     * Route as the GET variants.
     */
    @POST("api/routes")
    Observable<List<Route> > getEndingAddresses(@HeaderMap Map<String,String> headParams, @Query("access_token") String token);

    @GET("api/routes")
    Observable<List<Route> > routes(@HeaderMap Map<String,String> headParams, @Query("access_token") String token);

}

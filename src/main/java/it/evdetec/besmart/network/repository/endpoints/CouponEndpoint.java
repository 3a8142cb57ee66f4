/*
 * Declares one GET for the user's coupons. Headers are supplied per call through a map, and the
 * response is parsed into a list.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.coupon.Coupon;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CouponEndpoint {
    @GET("api/oauth/usercoupons")
    Observable<List<Coupon>> rxCoupon(@HeaderMap Map<String,String> params);
}

/*
 * Declares payment calls: one posts to add a payment method with headers only and returns the raw
 * body, the other lists the user's payment records.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.payment.Payment;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PaymentEndpoint {

    @POST("api/oauth/addPaymentMethod")
    Observable<ResponseBody> rxAddMethod(@HeaderMap Map<String,String> params);

    @GET("api/oauth/payment")
    Observable<List<Payment>> rxPayment(@HeaderMap Map<String,String> params);
}

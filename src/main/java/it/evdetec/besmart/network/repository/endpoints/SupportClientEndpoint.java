/*
 * Declares support calls: fetching contact details, listing chat messages and posting a new chat
 * message, which the server returns parsed.
 */
package it.evdetec.besmart.network.repository.endpoints;

import io.reactivex.Observable;

import it.evdetec.besmart.model.support.Contacts;
import it.evdetec.besmart.model.support.chat.ChatMessage;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SupportClientEndpoint {

    @GET("api/contacts/")
    Observable<Contacts> rxContacts(@HeaderMap Map<String,String> params);

    @GET("api/oauth/message/list")
    Observable<List<ChatMessage>> rxList(@HeaderMap Map<String,String> params);

    /**
     * Same request as rxList, but returns a Call for a caller that executes it directly rather
     * than subscribing.
     */
    @GET("api/oauth/message/list")
    Call<List<ChatMessage>> syList(@HeaderMap Map<String,String> params);

    /**
     * The ChatMessage is serialized as the body through the configured converter, and the reply is
     * parsed back as a ChatMessage.
     */
    @POST("api/oauth/message/add")
    Observable<ChatMessage> rxSend(@HeaderMap Map<String,String> params, @Body ChatMessage chatMessage);

}

/*
 * Dagger module that builds a Retrofit from an OkHttp client and turns it into typed endpoint
 * implementations for posts, authentication, device tokens, client services, reservations,
 * damages, managers, users, coupons, payments, notifications and support. A requested endpoint
 * goes to its provide method, which asks Dagger for the Retrofit. That means
 * provideRetrofitInterface runs first and fills the shared authToken and sOkHttpClient fields.
 * Those lateinit fields throw if read before any endpoint or the Retrofit itself has been
 * provided.
 */
package it.evdetec.besmart.injection.module

import dagger.Module
import dagger.Provides
import dagger.Reusable

import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.network.PostApi
import it.evdetec.besmart.network.repository.authenticator.AuthToken
import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint
import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint
import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint
import it.evdetec.besmart.network.repository.endpoints.DevicesTokenEndpoint
import it.evdetec.besmart.network.repository.endpoints.ManagerEndpoint
import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint
import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint
import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Modulo Dagger per le chiamate di rete tramite retrofit
 */
@Module
object NetworkModule {
    /**
     * Autenticazione e refresh
     */
    lateinit var authToken: AuthToken

    /*********************************************
     ******* COSTANTI DI CHIAMATA PER RETROFIT **********
     ********************************************/
    /**
     * Oggetto OKHTTP con dentro l'autenticatore
     */
    lateinit var sOkHttpClient: OkHttpClient

    /*********************************************
     ******* FUNZIONI PER DAGGER **********
     ********************************************/
    @Reusable
    @JvmStatic
    @Provides
    internal fun providePostApi(retrofit: Retrofit): PostApi =
            retrofit.create(PostApi::class.java)

    /**
     * Like every endpoint provider here, retrofit.create returns a proxy that turns each annotated
     * interface method into an HTTP call against BASE_URL; Reusable lets Dagger cache the proxy
     * but does not promise a single one.
     */
    @Reusable
    @JvmStatic
    @Provides
    internal fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationsEndpoint =
            retrofit.create(AuthenticationsEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideDevicesTokenApi(retrofit: Retrofit): DevicesTokenEndpoint =
            retrofit.create(DevicesTokenEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideServiceClientApi(retrofit: Retrofit): ServicesClientEndpoint =
            retrofit.create(ServicesClientEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideReservationApi(retrofit: Retrofit): ReservationsEndpoint =
            retrofit.create(ReservationsEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideDamageApi(retrofit: Retrofit): DamageEndpoint =
            retrofit.create(DamageEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideManagerApi(retrofit: Retrofit): ManagerEndpoint =
            retrofit.create(ManagerEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideUserApi(retrofit: Retrofit): UserEndpoint =
            retrofit.create(UserEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideCouponApi(retrofit: Retrofit): CouponEndpoint =
            retrofit.create(CouponEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun providePaymentApi(retrofit: Retrofit): PaymentEndpoint =
            retrofit.create(PaymentEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideNotificationApi(retrofit: Retrofit): NotificationEndpoint =
            retrofit.create(NotificationEndpoint::class.java)

    @Reusable
    @JvmStatic
    @Provides
    internal fun provideSupportClientApi(retrofit: Retrofit): SupportClientEndpoint =
            retrofit.create(SupportClientEndpoint::class.java)


    /**
     * Connessione a un "singleOkHttpClient" con tutta la configurazione di rete
     */
    @Reusable
    @JvmStatic
    @Provides
    internal fun provideRetrofitInterface(): Retrofit {
        // A new AuthToken and client are made on every call and overwrite the shared fields, so
        // after several calls they refer to the most recently built Retrofit, while older
        // Retrofits keep their own client.
        authToken = AuthToken()
        // Each timeout is 20 seconds, so a stalled connect, read or write fails the request after
        // that long.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
        // The authenticator is the AuthToken stored above; OkHttp consults it on a 401 response to
        // get a retried request, and gives up if it returns null.
        sOkHttpClient = builder.authenticator(authToken).build()
        // Retrofit rejects a base URL whose path does not end in a slash, so BASE_URL must keep
        // that trailing slash; bodies are converted as JSON by a default Moshi.
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(it.evdetec.besmart.BuildConfig.BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        // The RxJava2 adapter makes returned streams subscribe on the io scheduler by default, so
        // results arrive there unless callers switch threads.
        return retrofitBuilder.client(sOkHttpClient).build()
    }
}

/*
 * Retrofit declaration for fetching the list of posts as an RxJava stream.
 */
package it.evdetec.besmart.network

import io.reactivex.Observable

import it.evdetec.besmart.model.Post

import retrofit2.http.GET

interface PostApi {

    @GET("/posts")
    fun getPosts(): Observable<List<Post>>
}

/*
 * Declares three backend calls as Retrofit Calls, with paths relative to ApiClient's base URL: a
 * POST subscribing a language and messaging token, and GETs for the names text and the random-name
 * list. SingleEnqueueCall.callRetrofit can enqueue each one.
 */
package gg.alrevio.freesymbols.network.interfaces

import gg.alrevio.freesymbols.network.requests.SubscribeTopicFCMRequest
import gg.alrevio.freesymbols.network.responses.NamesTxtResponse
import gg.alrevio.freesymbols.network.responses.RandomNameResponse
import gg.alrevio.freesymbols.network.responses.SubscribeTopicFCMResponse
import gg.alrevio.freesymbols.utils.ResourcesHelper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiInterface {
    @POST(ResourcesHelper.API_NOTIFPUSH_TOPIC_LANGUAGE)
    fun subscribeTopicFirebaseFCM(@Body request: SubscribeTopicFCMRequest): Call<SubscribeTopicFCMResponse>

    @GET(ResourcesHelper.API_GET_NOMBRESTXT)
    fun getNombresTxt(): Call<NamesTxtResponse>

    @GET(ResourcesHelper.API_GET_LISTRANDOMNAMES)
    fun getListRandomNames(): Call<RandomNameResponse>
}

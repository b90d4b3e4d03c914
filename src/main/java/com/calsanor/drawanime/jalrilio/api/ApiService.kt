/*
 * Declares one Retrofit GET call, run from a coroutine, that returns the raw HTTP Response
 * wrapping a ListResponse.
 */
package com.calsanor.drawanime.jalrilio.api

import remote.ListResponse
import retrofit2.Response
import retrofit2.http.GET

interface ApiService {
    @GET("api/get-api?action=get_templace_draw_anime&code=YOUR_API_CODE")
    suspend fun getListData(): Response<ListResponse>
}

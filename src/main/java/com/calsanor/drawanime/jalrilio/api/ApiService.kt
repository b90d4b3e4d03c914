package com.calsanor.drawanime.jalrilio.api

import ab.f
import model.ListDataResponse
import ya.z_2

/**
 * Every method here suspends, so it must be called from a coroutine.
 */
interface ApiService {
    @f("api/get-api?action=get_templace_draw_anime&code=YOUR_API_CODE")
    suspend fun getListData(): z_2<ListDataResponse>
}

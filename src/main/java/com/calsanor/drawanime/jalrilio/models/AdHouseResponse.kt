/*
 * Gson wrapper whose data stays null when the ad_items key is absent.
 */
package com.calsanor.drawanime.jalrilio.models

import com.google.gson.annotations.SerializedName

class AdHouseResponse {
    @SerializedName("ad_items") val data: List<AdHouse>? = null

}

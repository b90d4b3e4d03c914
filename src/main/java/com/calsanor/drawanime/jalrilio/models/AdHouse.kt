/*
 * Gson-mapped house-ad entry; each field reads a snake_case JSON key and defaults to empty.
 */
package com.calsanor.drawanime.jalrilio.models

import com.google.gson.annotations.SerializedName

data class AdHouse(
    @SerializedName("app_icon_url") var appIconUrl: String = "",
    @SerializedName("app_name") var appName: String = "",
    @SerializedName("app_package") var appPackage: String = ""
)

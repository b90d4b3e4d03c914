/*
 * Both properties are computed on each read: the base URL comes from the system property, and the
 * Retrofit is freshly built on that URL with Gson converting bodies.
 */
package remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The template server. Its address is one setting, the system property `template.server.url`
 * (ending in "/"); by default the stand-in server on this machine (stubs/templateserver). The API
 * calls and the image URLs of the server's packs are both built on it.
 */
object RetrofitClient {
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8787/"

    /**
     * Retrofit refuses a base URL whose path lacks the trailing "/".
     */
    val baseUrl: String
        get() = System.getProperty("template.server.url", DEFAULT_BASE_URL)

    val instance: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}

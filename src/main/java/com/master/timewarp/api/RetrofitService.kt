package com.master.timewarp.api

import com.master.timewarp.BuildConfig
import retrofit.GsonConverterFactory
import retrofit.Retrofit

object RetrofitService {
    /** BuildConfig.SERVER_URL, or the system property timewarp.server when set (tests, the run command). */
    val SERVER_URL: String
        get() = System.getProperty("timewarp.server") ?: BuildConfig.SERVER_URL
    val BASE_URL: String
        get() = SERVER_URL + "api/"
    val BASE_FILE_URL: String
        get() = SERVER_URL + "file-api/"

    private val services = HashMap<String, ApiService>()

    val api: ApiService
        get() = getApi()

    /** One service per base URL, built on first use. */
    @Synchronized
    fun getApi(baseUrl: String = BASE_URL): ApiService = services.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}

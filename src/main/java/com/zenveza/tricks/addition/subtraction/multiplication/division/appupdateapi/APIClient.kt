package com.zenveza.tricks.addition.subtraction.multiplication.division.appupdateapi

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainApplication
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The force-update server, at the base URL of the string resource update_base_url. */
object APIClient {

    interface UpdateService {
        /** Whether this version of the app with this package must be updated. */
        @GET("force_update")
        fun getUpdateStatusAsync(
            @Query("package_name") packageName: String,
            @Query("version") version: Double
        ): Deferred<Response<ForceUpdateModel>>
    }

    fun getUpdateClient(): UpdateService = Retrofit.Builder()
        .baseUrl(MainApplication.mInstance.getString(R.string.update_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(UpdateService::class.java)
}

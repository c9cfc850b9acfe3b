package gg.alrevio.freesymbols.network

import android.content.Context
import gg.alrevio.freesymbols.utils.ResourcesHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    companion object {
        /**
         * The backend is ResourcesHelper.BASE_URL unless the system property freesymbols.base_url
         * names another one (the backend's stand-in on this machine, for the tests and the start).
         */
        fun getClient(context: Context): Retrofit? {
            // Retrofit requires the base URL to end in "/", or the builder throws.
            val baseUrl = System.getProperty("freesymbols.base_url") ?: ResourcesHelper.BASE_URL
            // Every call builds a new Retrofit instance.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}

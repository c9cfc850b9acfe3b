package gg.alrevio.freesymbols.network

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.network.interfaces.IGenericCallBack
import gg.alrevio.freesymbols.utils.ResourcesHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SingleEnqueueCall {
    /**
     * Enqueues the call and reports on the main thread under apiName: the body to success, or to
     * failure SERVER_NOT_RESPONDING for an unsuccessful answer and NO_INTERNET_CONNECTION when no
     * answer came. With showLoader and an activity, a progress dialog stays up meanwhile.
     */
    fun <T> callRetrofit(activity: Activity?, call: Call<T>, apiName: String, showLoader: Boolean, listener: IGenericCallBack) {
        // Not cancelable, so only the report closes it.
        val loader = if (showLoader && activity != null) Dialog(activity).apply {
            setContentView(R.layout.custom_progress_bar)
            setCancelable(false)
            show()
        } else null

        // Every result is posted to the main looper, so listeners may touch views. The loader is
        // dismissed first.
        fun report(result: () -> Unit) = Handler(Looper.getMainLooper()).post {
            // Dismissed only while still showing.
            if (loader?.isShowing == true) loader.dismiss()
            result()
        }

        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                report {
                    // A successful answer with an empty body is also reported as
                    // SERVER_NOT_RESPONDING.
                    if (response.isSuccessful && body != null) listener.success(apiName, body)
                    else listener.failure(apiName, ResourcesHelper.SERVER_NOT_RESPONDING)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                report { listener.failure(apiName, ResourcesHelper.NO_INTERNET_CONNECTION) }
            }
        })
    }
}

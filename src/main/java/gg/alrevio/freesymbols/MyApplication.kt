package gg.alrevio.freesymbols

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import gg.alrevio.freesymbols.network.ApiClient
import gg.alrevio.freesymbols.network.interfaces.ApiInterface
import gg.alrevio.freesymbols.utils.ResourcesHelper
import java.util.Locale

class MyApplication : Application(), DefaultLifecycleObserver {
    companion object {
        lateinit var myappcontext: Context
        private set
        lateinit var apiService :  ApiInterface
        var isAppInPrimerPlano : Boolean = false
        private set

        val keyPreference = "_FreeSymbol" // preferencias para las notif push
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // Process-level observer, so onStart/onStop track the whole app coming to the foreground
        // or leaving it, not one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        myappcontext = this
        // apiService must be built here, before anything calls subscribeToTopicByLenguaje; it is
        // lateinit and reading it earlier throws.
        val retrofit = ApiClient.getClient(this)!!
        apiService = retrofit.create(ApiInterface::class.java)

        val prefs = getSharedPreferences(keyPreference, Context.MODE_PRIVATE)
        val lenguajeActual = Locale.getDefault().language
        val lenguajeCacheado = prefs.getString("freesymbol_noti_lenguaje_1", "")
        val edit = prefs.edit()
        // On first launch the cached value is the empty default, so this always subscribes once.
        if (lenguajeActual != lenguajeCacheado) {
            // si el lenguaje cambió, entonces se vuelve a llamar hacia el backend para actualizar el lenguaje
            subscribeToTopic()
        }

        // The current language is stored even before the subscription result arrives; a failed
        // call overwrites it afterwards so the next start retries.
        edit.putString("freesymbol_noti_lenguaje_1",lenguajeActual)
        edit.commit()



    }
    private fun subscribeToTopic(){
        // With no token (no network, no push service) nothing is subscribed: reported as a failed
        // subscription, so the next start tries again.
        Firebase.messaging.token.addOnCompleteListener { task->
            if (!task.isSuccessful) {
                MyFirebaseMessagingService.failure(ResourcesHelper.API_NOTIFPUSH_TOPIC_LANGUAGE, task.exception?.message)
                return@addOnCompleteListener
            }
            val token = task.result!!
            MyFirebaseMessagingService.subscribeToTopicByLenguaje(token)
        }
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // App en segundo plano
        isAppInPrimerPlano = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isAppInPrimerPlano = true
    }

}

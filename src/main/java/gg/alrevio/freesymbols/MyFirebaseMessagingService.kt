/*
 * Receives Firebase Cloud Messaging pushes and shows them as custom-layout notifications that open
 * Splash. It also registers the device token with the backend under the current device language.
 * onMessageReceived filters messages by the showOnlyInBackground data flag and the foreground
 * state kept in MyApplication. onNewToken and MyApplication both go through
 * subscribeToTopicByLenguaje, whose success and failure callbacks reset the cached language when
 * the subscription did not take, so the next start subscribes again.
 */
package gg.alrevio.freesymbols

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import gg.alrevio.freesymbols.network.SingleEnqueueCall
import gg.alrevio.freesymbols.network.interfaces.IGenericCallBack
import gg.alrevio.freesymbols.network.requests.SubscribeTopicFCMRequest
import gg.alrevio.freesymbols.network.responses.SubscribeTopicFCMResponse
import gg.alrevio.freesymbols.utils.ResourcesHelper
import gg.alrevio.freesymbols.views.Splash
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

const val CHANNEL_ID_UNIQUE_PER_PACKAGE = "NOTIFICATION_CHANNEL_freesymbols2023"
const val CHANNEL_NAME = "com.example.fcmpushnotification"

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Builds one notification from title and message: the collapsed view shows only the title, the
     * expanded view shows title and body, and tapping opens Splash.
     */
    private fun generateNotification(title :String, message :String){

        val intent = Intent(this, Splash::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Android 12 (S) and later require an explicit mutability flag, so that path uses
        // FLAG_MUTABLE; older versions use a one-shot immutable intent.
        val pendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_MUTABLE)

        }else{
            PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        }

        val smallNotificationView = RemoteViews(packageName,R.layout.notification_small)
        val bigNotificationView = RemoteViews(packageName,R.layout.notification_large)
        smallNotificationView.setTextViewText(R.id.notification_title,title)
        bigNotificationView.setTextViewText(R.id.notification_title,title)
        bigNotificationView.setTextViewText(R.id.notification_body,message)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The vibration pattern is 1000 ms wait then 1000 ms buzz, twice; auto-cancel is off, so
        // tapping the notification leaves it in the shade.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_UNIQUE_PER_PACKAGE)
            .setSound(defaultSoundUri)
            .setSmallIcon(R.drawable.ic_launcher_background)
            .setVibrate(longArrayOf(1000,1000,1000,1000))
            .setOnlyAlertOnce(true)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(smallNotificationView)
            .setCustomBigContentView(bigNotificationView)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val notificationChannel = NotificationChannel(CHANNEL_ID_UNIQUE_PER_PACKAGE,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH)

            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 1 makes each new notification replace the one still shown instead of
        // stacking.
        notificationManager.notify(1,notificationBuilder.build()
        )
    }
    override fun onMessageReceived(message: RemoteMessage) {
        // The flag arrives as a string: "1" or "true" turns it on, and any other value or a
        // missing key leaves it off. For example, flag "1" with the app in the foreground matches
        // neither branch and nothing is shown, while no flag shows the message in either state.
        var showOnlyInBackground = message.data["showOnlyInBackground"] ?: false
        showOnlyInBackground = showOnlyInBackground == "1" || showOnlyInBackground == "true"
        if(showOnlyInBackground && ! MyApplication.isAppInPrimerPlano){
            // Este mensaje SOLO se muestra en segundo plano
            if(message.notification != null) {
                if(message.notification!!.body!=null){
                    // A notification with a body but no title shows the app's name as its title.
                    val title = message.notification!!.title ?: getString(R.string.app_name)
                    val body = message.notification!!.body!!
                    generateNotification(title,body)
                }

            }
        }else if(!showOnlyInBackground && message.notification != null){
            if(message.notification!!.body!=null){
                val title = message.notification!!.title ?: getString(R.string.app_name)
                val body = message.notification!!.body!!
                generateNotification(title,body)
            }

        }
    }



    override fun onNewToken(token: String) {
        Log.i("TAG", "Refreshed token: $token")
        subscribeToTopicByLenguaje(token)
    }

    companion object : IGenericCallBack {
        /**
         * Holds the last token sent in this process; it starts over on each process start.
         */
        var tokenCalled : AtomicReference<String> = AtomicReference("")

        fun subscribeToTopicByLenguaje(token :String){
            // getAndSet records the new token and returns the previous one, so a second call with
            // the same token in one run sends nothing, and after a failed send a retry waits for
            // the next process.
            val lastToken = tokenCalled.getAndSet(token)
            if(lastToken == token){
                return
            }
            tokenCalled.set(token)

            val lenguaje = Locale.getDefault().language

            val call = MyApplication.apiService.subscribeTopicFirebaseFCM(SubscribeTopicFCMRequest(lenguaje,token))
            // The endpoint doubles as the key that success and failure match on, and MyApplication
            // reports a failed token fetch under it too.
            SingleEnqueueCall.callRetrofit(null,call, ResourcesHelper.API_NOTIFPUSH_TOPIC_LANGUAGE,false,this )
        }


        override fun success(apiName: String, response: Any?) {
            if(apiName == ResourcesHelper.API_NOTIFPUSH_TOPIC_LANGUAGE){
                val res = response as SubscribeTopicFCMResponse
                // Any other code leaves the cached language unchanged, so the next start with the
                // same language does not subscribe again.
                if(res.code == "error"){
                    val context = MyApplication.myappcontext
                    val prefs = context.getSharedPreferences(MyApplication.keyPreference, Context.MODE_PRIVATE)
                    val edit = prefs.edit()
                    // Overwrites the cached language with a fixed value, so the comparison in
                    // MyApplication.onCreate differs on the next start and the subscription is
                    // requested again.
                    edit.putString("freesymbol_noti_lenguaje_1","gsdwqrqwrgsdgh")
                    edit.commit()

                }
            }
        }

        override fun failure(apiName: String, message: String?) {
            if(apiName == ResourcesHelper.API_NOTIFPUSH_TOPIC_LANGUAGE){
                val context = MyApplication.myappcontext
                val prefs = context.getSharedPreferences(MyApplication.keyPreference, Context.MODE_PRIVATE)
                val edit = prefs.edit()
                // This is the same reset as in success, here for failed calls and for failed token
                // fetches reported by MyApplication.
                edit.putString("freesymbol_noti_lenguaje_1","gsdwqrqwrgsdgh")
                edit.commit()
            }
        }

    }



}

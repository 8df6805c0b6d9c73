/*
 * Shows a system notification for each incoming push message. It first makes sure the notification
 * channel exists, then maps the message's click action to a deep-link pending intent into the main
 * navigation graph, and then loads the message image as a bitmap with Glide. When that load
 * finishes or fails, getNotification builds the notification, using the bitmap as the large icon
 * when there is one, and posts it under a random id. New registration tokens are only logged. The
 * channel has to exist before notify on Android O and later, because every builder refers to its
 * id.
 */
package com.cydavia.syger_mobile.ui.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cydavia.syger.R
import com.cydavia.syger_mobile.ui.main.MainActivity
import java.util.Random
import timber.log.Timber

class MyFirebaseMessagingService:FirebaseMessagingService(){

    /**
     * channelName and channelId are string resource ids that are resolved with getString where
     * they are used, so the channel and every builder share the same id string.
     */
    companion object{
        private val channelName = R.string.default_notification_channel_name
        private val channelId = R.string.default_notification_channel_id
        /**
         * Both tints have alpha 100 out of 255, and only the primary one is ever passed to a
         * notification.
         */
        private val primaryIconTint = Color.argb(100, 0x00, 0xA2, 0xE0)
        private val accentIconTint = Color.argb(100, 0xEC, 0x9E, 0x6D)
    }

    /**
     * Reassigned on every message to a Glide manager bound to this service.
     */
    private var requestManager: RequestManager? = null

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Timber.d("TOKEN - NEW_TOKEN $s")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Runs on every message, and creating a channel whose id already exists does not reset the
        // settings the user has changed.
        createNotificationChannel()
        requestManager = Glide.with(this)
        // Ids fall in 0 until 60000, so each message usually posts its own notification instead of
        // replacing the last one.
        val notificationId = Random().nextInt(60000)
        var iconTint = primaryIconTint
        var pendingIntent:PendingIntent? = null
        val notification = remoteMessage.notification



        Timber.d("MyFirebaseMessagingService, NotificationTitle: ${notification?.title}")
        Timber.d("MyFirebaseMessagingService, NotificationBody: ${notification?.body}")
        Timber.d("MyFirebaseMessagingService, NotificationImage: ${notification?.imageUrl}")
        Timber.d("MyFirebaseMessagingService, NotificationTag: ${notification?.tag}")
        Timber.d("MyFirebaseMessagingService, NotificationAction: ${notification?.clickAction}")
        Timber.d("MyFirebaseMessagingService, NotificationIcon: ${notification?.icon}")

        // Only the emergency-request action gets a content intent, and any other or missing click
        // action leaves pendingIntent null, so tapping opens nothing.
        when(notification?.clickAction){
            NotificationActions.OPEN_EMERGENCY_REQUEST.value ->{
                // The notification title is passed to the destination fragment as its userName
                // argument.
                val args = bundleOf("userName" to notification.title)
                // Builds a pending intent that opens MainActivity on myInvitationsFragment, with
                // the back stack synthesized from main_nav_graph.
                pendingIntent = NavDeepLinkBuilder(this)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.main_nav_graph)
                    .setDestination(R.id.myInvitationsFragment)
                    .setArguments(args)
                    .createPendingIntent()
            }
            /** Add more actions here!*/
        }

        // The notification is posted from the Glide callbacks below, so this method returns before
        // it appears.
        requestManager?.let{request ->
            request.asBitmap()?.let{bitmapRequest ->
                bitmapRequest.load(notification?.imageUrl ?: null)?.into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The loaded image becomes the notification's large icon.
                        val actionUrlNotification = getNotification(remoteMessage,pendingIntent,iconTint,resource)
                        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.notify(notificationId,actionUrlNotification)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // If the image cannot be loaded, the same notification is still posted, only
                    // without a large icon.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        val actionUrlNotification = getNotification(remoteMessage,pendingIntent,iconTint)
                        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.notify(notificationId,actionUrlNotification)
                    }
                })
            }
        }
    }

    /**
     * API 21 and later get the ic_notification mipmap, and older versions get the round logo.
     */
    private fun getNotificationIcon(): Int {
        val useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        return if (useWhiteIcon) {
            R.mipmap.ic_notification
        } else
            R.mipmap.ic_logo_round
    }

    /**
     * Title and body come from the message's notification payload, and the body is repeated in
     * BigTextStyle so long text can expand. High priority governs heads-up behaviour on devices
     * older than O, where channel importance does not apply.
     */
    private fun getNotification(
        remoteMessage: RemoteMessage,
        pendingIntent: PendingIntent?,
        iconTint:Int,
        resource: Bitmap? = null
    ): Notification {
        val builder = NotificationCompat.Builder(this,getString(channelId))
        builder.setSmallIcon(getNotificationIcon())
        builder.color = iconTint
        builder.setContentTitle(remoteMessage.notification?.title)
        builder.setContentText(remoteMessage.notification?.body)
        resource?.let{
            builder.setLargeIcon(it)
        }
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        builder.setCategory(NotificationCompat.CATEGORY_EVENT)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setStyle(NotificationCompat.BigTextStyle()
            .bigText(remoteMessage.notification?.body))
        return builder.build()
    }


    /**
     * Channels exist only from API 26, and on older versions the builder ignores the channel id.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(getString(channelId), getString(channelName), NotificationManager.IMPORTANCE_HIGH)
            channel.lightColor = Color.RED
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}

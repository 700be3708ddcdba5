/*
 * Registers the app's two notification channels with the Android notification manager, each inside
 * its own channel group. createChannels looks up the system manager once and passes it to two
 * helpers. Each helper reads its ids and names from string resources, registers the group first,
 * and then creates a high-importance channel with lights, vibration and the default notification
 * sound.
 */
package api

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.bridarex.haimababiai.R

object NotificationChannels {

    @JvmStatic
    fun createChannels(context: Context) {
        // The result is cast with a non-null `as`, so the null checks inside the helpers only
        // matter when a helper is called directly with null.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createDefaultChannel(context, notificationManager)
        createDeviceChannel(context, notificationManager)
    }

    fun createDeviceChannel(context: Context, notificationManager: NotificationManager?) {
        // With no manager, the method does nothing: no group and no channel are created.
        if (notificationManager == null) return

        val groupId: String = context.resources.getString(R.string.notification_channel_group_id_event)
        val groupName: CharSequence = context.resources.getString(R.string.notification_channel_group_name_event)

        // The group is registered before the channel that names it, so the channel's group id
        // refers to a group the manager already knows.
        notificationManager.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupName))

        val deviceChannelId: String = context.resources.getString(R.string.notification_channel_id_device_notification)
        val deviceChannelName: CharSequence = context.resources.getString(R.string.notification_channel_id_name_device_notification)

        // The default notification ringtone is passed to setSound with null audio attributes, so
        // no custom audio usage is set.
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Once the system holds a channel with this id, its importance, lights, vibration and
        // sound stay as the user or first registration left them. Repeating the call does not
        // reset them.
        val deviceChannel = NotificationChannel(deviceChannelId, deviceChannelName, NotificationManager.IMPORTANCE_HIGH)
        deviceChannel.group = groupId
        deviceChannel.enableLights(true)
        deviceChannel.enableVibration(true)
        deviceChannel.setSound(soundUri, null)
        notificationManager.createNotificationChannel(deviceChannel)
    }

    fun createDefaultChannel(context: Context, notificationManager: NotificationManager?) {
        if (notificationManager == null) return

        val groupId: String = context.resources.getString(R.string.default_notification_channel_id)
        val groupName: CharSequence = context.resources.getString(R.string.notification_channel_normal)

        notificationManager.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupName))

        val channelId: String = context.resources.getString(R.string.default_notification_channel_id)
        val channelName: CharSequence = context.resources.getString(R.string.notification_channel_normal)

        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val defaultChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        defaultChannel.group = groupId
        defaultChannel.enableLights(true)
        defaultChannel.enableVibration(true)
        defaultChannel.setSound(soundUri, null)
        notificationManager.createNotificationChannel(defaultChannel)
    }
}

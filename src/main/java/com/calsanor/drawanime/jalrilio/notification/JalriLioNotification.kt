/*
 * Broadcast receiver that posts a reminder notification and then re-arms itself with an exact
 * alarm for the next of six fixed daily times. On each broadcast, onReceive shows the notification
 * unless its intent carries NOTIFICATION_ID 123. It then walks the slot list, turning each
 * hour/minute map into epoch millis by formatting a date with AppUtils and parsing it back. It
 * schedules the first slot still ahead today, or tomorrow's first slot once today's last has
 * passed. Because scheduleAlarm always uses request code 456 with FLAG_UPDATE_CURRENT, each new
 * alarm replaces the previous one, so only one is pending at a time.
 */
package com.calsanor.drawanime.jalrilio.notification

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.ui.activities.TutorialActivity

import java.util.Calendar
import java.util.HashMap

import androidx.core.content.ContextCompat

import app.media.AppUtils

class JalriLioNotification : BroadcastReceiver() {
	private val alarmTag = "ALARM MANAGER"
	
	@SuppressLint("UnspecifiedImmutableFlag","RemoteViewLayout","ResourceType")
	private fun showNotification(context : Context) {
		val intent = Intent(context, TutorialActivity::class.java)
		// The activity receives ID 123; onReceive skips posting whenever its own intent carries
		// that same value.
		intent.putExtra("NOTIFICATION_ID", 123)
		// NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK discards
		// any existing task first.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		// From API 31 a mutability flag is mandatory; fixed request code 1230 with UPDATE_CURRENT
		// reuses one PendingIntent across notifications.
		val pendingIntent : PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			PendingIntent.getActivity(context, 1230, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
		} else {
			PendingIntent.getActivity(context, 1230, intent,
				PendingIntent.FLAG_UPDATE_CURRENT)
		}
		// Channels and this builder constructor exist only from API 26; on older versions this
		// method posts nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val builder = Notification.Builder(context, "channel_id")
				.setSmallIcon(R.drawable.ic_notification)
				.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_app))
				.setColor(ContextCompat.getColor(context, R.color.ping_ff58da))
				.setContentTitle(context.resources.getString(R.string.text_notification_title))
				.setContentText(context.resources.getStringArray(R.array.title_notification).random())
				.setChannelId("channel_id")
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
			val notification = builder.build()
			
			val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
			
			val name: CharSequence = context.resources.getString(R.string.chanle_name)
			val description = context.resources.getString(R.string.desc_notificaiton)
			val importance = NotificationManager.IMPORTANCE_HIGH
			// Re-creating an existing channel id only updates its name and description, so calling
			// this every time is harmless.
			val mChannel = NotificationChannel("channel_id", name, importance)
			mChannel.description = description
			notificationManager?.createNotificationChannel(mChannel)
			// The fixed id 123 makes a new notification replace one still showing.
			notificationManager?.notify(123, notification)
			
		}
	}
	
	/**
	 * Slots must stay in ascending order; onReceive treats index 0 as earliest and index 5 as
	 * latest.
	 */
	private fun getTimeSlots(): List<HashMap<String,Int>> {
		return listOf(
			hashMapOf("HOUR" to 9,"MINUTES" to 0),
			hashMapOf("HOUR" to 11,"MINUTES" to 30),
			hashMapOf("HOUR" to 15,"MINUTES" to 0),
			hashMapOf("HOUR" to 17,"MINUTES" to 30),
			hashMapOf("HOUR" to 19,"MINUTES" to 0),
			hashMapOf("HOUR" to 21,"MINUTES" to 0),
		)
	}
	
	@SuppressLint("SimpleDateFormat")
	private fun getSlotTimeToday(timeMap: HashMap<String, Int>): Long {
		val currDay: Long = Calendar.getInstance().time.time
		val dayString = AppUtils.formatDate(currDay)
		val hour = timeMap["HOUR"]
		val minute = timeMap["MINUTES"]
		return AppUtils.parseDateTime("$dayString $hour:$minute")
	}
	
	private fun getSlotTimeTomorrow(timeMap: HashMap<String,Int>): Long {
		val currDay: Long = Calendar.getInstance().time.time
		// Adding INTERVAL_DAY to now before formatting yields tomorrow's date with the same slot
		// time.
		val day = AppUtils.formatDate(currDay + AlarmManager.INTERVAL_DAY)
		val hour = timeMap["HOUR"]
		val minute = timeMap["MINUTES"]
		return AppUtils.parseDateTime("$day $hour:$minute")
	}
	
	@SuppressLint("UnspecifiedImmutableFlag")
	private fun scheduleAlarm(context: Context, time: Long) {
		// Targets this receiver itself without NOTIFICATION_ID, so the fired alarm shows a
		// notification and schedules the next one.
		val intent = Intent(context, JalriLioNotification::class.java)
		val pendingIntent : PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			PendingIntent.getBroadcast(context, 456,intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
		} else {
			PendingIntent.getBroadcast(context, 456,intent,PendingIntent.FLAG_UPDATE_CURRENT)
		}
		
		val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Without exact-alarm permission nothing is scheduled, so the chain stops until
			// another broadcast arrives.
			if (alarmManager.canScheduleExactAlarms()) {
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
			}
		} else {
			alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
		}
	}
	
	override fun onReceive(context : Context?, intent : Intent?) {
		context?.let {
			// A missing extra gives -1 and a null intent gives null; both lead to a notification.
			val notificationId = intent?.getIntExtra("NOTIFICATION_ID", -1)
			if (notificationId == null || notificationId != 123) {
				showNotification(it)
			}
			
			val timeSlots = getTimeSlots()
			var slotTime : Long
			val currTimestamp: Long = Calendar.getInstance().timeInMillis
			// Schedule the next slot of today, or the first slot of tomorrow once the last one has passed
			for (element in timeSlots) {
				// At 12:00, the 9:00 and 11:30 slots fail both tests, and 15:00 is scheduled
				// today.
				if (currTimestamp < getSlotTimeToday(element)) {
					slotTime = getSlotTimeToday(element)
					scheduleAlarm(it, slotTime)
					break
				}
				// At 22:00, the first iteration already passes this test and schedules tomorrow's
				// 9:00.
				if (currTimestamp > getSlotTimeToday(timeSlots[5])) {
					slotTime = getSlotTimeTomorrow(timeSlots[0])
					scheduleAlarm(it, slotTime)
					break
				}
			}
		}

	}
}

/*
 * Checks the daily reminder cycle. After the app's start-up broadcast is drained, the tests expect
 * exactly one exact wake-up alarm, set for the next slot and aimed at the notification receiver.
 * Firing that alarm through the shadow alarm manager must clear the schedule, post one
 * notification on "channel_id" and set the following slot again. The services are read through
 * getter properties, so each use sees the current shadow state. nextSlot works the expected time
 * out from the wall clock when the assertion runs.
 */
package com.calsanor.drawanime.jalrilio

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.calsanor.drawanime.jalrilio.ui.activities.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/** The daily reminders: the app start sets the next slot's alarm; the alarm shows a notification. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so every use wraps the alarm service as it stands at
     * that moment, after earlier fires and reschedules.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(notificationManager)

    @Before
    fun allowExactAlarms() {
        // "Alarms & reminders" allowed, as the user grants it; the app's first broadcast is still queued.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Drained only after exact alarms are allowed, so the queued broadcast sets its alarm with
        // the permission already in place.
        TestSupport.idle()
    }

    /** The first of 9:00, 11:30, 15:00, 17:30, 19:00, 21:00 still to come, else 9:00 tomorrow. */
    private fun nextSlot(): Long {
        val now = System.currentTimeMillis()
        val today = LocalDate.now()
        val slots = listOf("09:00", "11:30", "15:00", "17:30", "19:00", "21:00")
            .map { today.atTime(LocalTime.parse(it)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        // The match must be strictly later than now. At exactly 11:30 the expected slot is 15:00.
        // After 21:00 nothing matches, and the fallback gives 9:00 on the next day.
        return slots.firstOrNull { it > now }
            ?: today.plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    @Test
    fun appStartSetsTheNextSlotAsAnExactAlarm() {
        // single() also fails if start-up set more than one alarm, so a duplicate schedule is
        // caught here.
        val alarm = alarms.scheduledAlarms.single()

        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(nextSlot(), alarm.triggerAtTime)
        assertEquals(
            "com.calsanor.drawanime.jalrilio.notification.JalriLioNotification",
            shadowOf(alarm.operation).savedIntent.component!!.className
        )
        // Setting the alarm alone must not post anything; notifications appear only once the alarm
        // fires.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun theAlarmShowsAReminderAndSchedulesTheNextSlot() {
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // The fired alarm is removed before the queue is drained, so the alarm asserted later is a
        // newly set one and not the old one left behind.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        TestSupport.idle()

        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.text_notification_title), shadowOf(notification).contentTitle)
        // The body text may be any entry of the string array, so the test holds whichever entry
        // the app picks.
        assertTrue(shadowOf(notification).contentText in app.resources.getStringArray(R.array.title_notification))
        assertEquals("channel_id", notification.channelId)
        assertEquals(app.getString(R.string.chanle_name), notificationManager.getNotificationChannel("channel_id").name)
        // The re-armed alarm is compared with nextSlot computed now, the same rule the start-up
        // alarm followed.
        assertEquals(nextSlot(), alarms.scheduledAlarms.single().triggerAtTime)
    }

    @Test
    fun tappingTheReminderOpensTheTutorial() {
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        TestSupport.idle()

        // Sending the content intent and reading nextStartedActivity shows the tap lands on the
        // tutorial screen.
        notifications.allNotifications.single().contentIntent.send()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, started.component!!.className)
    }
}

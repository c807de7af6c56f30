/*
 * Handles the alarm broadcast that Utils.setAlarmReminder schedules: stops any tone still playing,
 * starts the default alarm tone in the shared Utils.ringtone, opens RingActivity and notifies
 * receivers inside this app.
 */
package com.renralia.renraliaApp.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.renralia.renraliaApp.activty.RingActivity;

/** Fired by a reminder's alarm: rings, opens RingActivity and tells AlarmFragment ("MY_ACTION"). */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stops an earlier tone first so two alarms never play together; the new tone is kept for
        // dimissAlarm to stop.
        Utils.getInstance().dimissAlarm(context);
        Utils.ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        // getRingtone can return null when no tone is available; the screen still opens.
        if (Utils.ringtone != null) {
            Utils.ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            Utils.ringtone.play();
        }
        // NEW_TASK is required because a receiver's context is not an Activity.
        context.startActivity(new Intent(context, RingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // setPackage keeps the broadcast inside this app.
        context.sendBroadcast(new Intent("MY_ACTION").setPackage(context.getPackageName()));
    }
}

/*
 * Runs as a foreground service that tries to end each ringing call while its call-state listener
 * is registered. onStartCommand registers the listener once and schedules stopAtEnd from the
 * END_TIME preference; rejectCall ends the call through TelecomManager and records it through
 * PreferencesHelper as CALLS_COUNT and a call-list entry. stop, reached by the stop action or by
 * the END_TIME timer, unregisters the listener before stopping, and onDestroy repeats that step,
 * which does nothing the second time because stopListening clears callListener.
 */
package com.renralia.renraliaApp.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.model.HistoryData;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Namaz mode: while it runs, every incoming call is ended, counted in CALLS_COUNT and added to the
 * call list. Started and stopped with the actions STARTFOREGROUND_ACTION / STOPFOREGROUND_ACTION;
 * it also stops itself at END_TIME.
 */
public class CallRejectService extends Service {
    private static final String CHANNEL_ID = "namaz_mode";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Main-looper handler that carries the END_TIME timer; stopAtEnd is one fixed Runnable so
     * removeCallbacks can find and cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopAtEnd = this::stop;
    private TelephonyManager telephonyManager;
    // PhoneStateListener works on every API level and, unlike TelephonyCallback, gives the number.
    private PhoneStateListener callListener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before the action check so the service is in the foreground on every start,
        // including one that only asks to stop; a service started with startForegroundService must
        // do this promptly.
        startForeground(NOTIFICATION_ID, buildNotification());
        // Any other action, or none, starts namaz mode or keeps it running.
        if ("STOPFOREGROUND_ACTION".equals(intent.getAction())) {
            stop();
            return START_NOT_STICKY;
        }
        // A repeated start keeps the existing listener instead of registering a second one, but
        // still reschedules the stop below.
        if (callListener == null) {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            callListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        rejectCall(phoneNumber);
                    }
                }
            };
            try {
                telephonyManager.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException e) {
                // READ_PHONE_STATE denied (API 31+): nothing to reject.
                e.printStackTrace();
            }
        }
        // Runs on every start, so a changed END_TIME replaces the earlier timer.
        scheduleStop();
        return START_NOT_STICKY;
    }

    private android.app.Notification buildNotification() {
        // Channels exist from API 26 on; creating one that exists only updates its name, and low
        // importance keeps the notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.namaz_mode), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.namaz_mode))
                .setContentText(getString(R.string.incoming_calls_rejected))
                .setOngoing(true)
                .build();
    }

    private void scheduleStop() {
        // Drops any earlier timer first; an empty END_TIME then leaves the service running until
        // the stop action arrives.
        handler.removeCallbacks(stopAtEnd);
        String endTime = PreferencesHelper.getInstance(this).getString("END_TIME", "");
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        try {
            // END_TIME is read in the device's time zone; an end ten minutes away gives a 600000
            // ms delay, and a past end clamps to 0 so stop runs on the next loop. An unparsable
            // value is only logged and no timer is set.
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime);
            handler.postDelayed(stopAtEnd, Math.max(0, end.getTime() - System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rejectCall(String phoneNumber) {
        // endCall needs API 28 and ANSWER_PHONE_CALLS; without them the call rings on and is
        // neither counted nor logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ((TelecomManager) getSystemService(Context.TELECOM_SERVICE)).endCall();
        PreferencesHelper prefs = PreferencesHelper.getInstance(this);
        // getInt defaults to 0, so the first rejected call stores 1.
        prefs.putInt("CALLS_COUNT", prefs.getInt("CALLS_COUNT") + 1);
        HistoryData call = new HistoryData();
        // The number can be null or empty; such calls are logged under the unknown-caller string.
        call.setTitle(TextUtils.isEmpty(phoneNumber) ? getString(R.string.unknown) : phoneNumber);
        // Local yyyy-MM-dd HH:mm:ss, the form Utils.convertTimeCallHistory parses back.
        call.setTime(Utils.getInstance().convertTimeLocal(new Date()));
        prefs.addCallListingData(call);
    }

    private void stop() {
        stopListening();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        stopSelf();
    }

    /** Done at stop too, so no call is ended after a stop even if destruction lags. */
    private void stopListening() {
        handler.removeCallbacks(stopAtEnd);
        if (callListener != null) {
            telephonyManager.listen(callListener, PhoneStateListener.LISTEN_NONE);
            // Nulling it makes the second call, from onDestroy after stop, skip the unregister,
            // and lets a later start register afresh.
            callListener = null;
        }
    }

    @Override
    public void onDestroy() {
        stopListening();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not supported.
        return null;
    }
}

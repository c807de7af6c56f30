/*
 * Shows the namaz alarm screen with a fixed title and a clock image that rocks back and forth
 * without end. The alarm is stopped through Utils when the user taps dismiss and again when the
 * activity is destroyed.
 */
package com.renralia.renraliaApp.activty;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.databinding.ActivityRingBinding;
import com.renralia.renraliaApp.utility.Utils;

public class RingActivity extends BaseActivity {

    private ActivityRingBinding binding;
    private MediaPlayer mediaPlayer;
    private ObjectAnimator clockAnimator;
    private Context mContext;
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring);
        mContext=RingActivity.this;

        binding.titleText.setText(mContext.getString(R.string.alarm_time_for_namaz));
        binding.activityRingDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAlarm();
                finish();
            }
        });
        animateClock();
    }

    private void animateClock() {
        // The keyframes swing the clock 20 degrees each way and back to zero in each 800 ms cycle,
        // repeating until onDestroy cancels the animator.
        clockAnimator = ObjectAnimator.ofFloat (binding.activityRingClock,"rotation",0f,20,0f,-20,0f);
        clockAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        clockAnimator.setDuration(800);
        clockAnimator.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        clockAnimator.cancel();
        // Stopping the alarm here covers other ways the screen can close. After a dismiss tap, it
        // runs a second time.
        dismissAlarm();
    }

    private void dismissAlarm() {
        Utils.getInstance().dimissAlarm(this);

    }


}

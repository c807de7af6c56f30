/*
 * Counts taps on an image in rounds of 33, showing the in-round count and a running total, and
 * switching among six images from one round to the next. onClick drives everything. At a round
 * start it calls setImageArray to pick the image and turns the text white. It then increments
 * three counters that setImageArray and shakeView also read. On the 33rd tap it ends the round by
 * hiding the overlay and restoring primary colors. shakeView vibrates every 100 total taps.
 * onActivityCreated depends on the binding created in onCreateView.
 */
package com.renralia.renraliaApp.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.databinding.TasbihFragmentBinding;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.customviews.CircleOverlayView;

public class TasbihFragment extends BaseFragment {
    private TasbihFragmentBinding binding;
    /**
     * count picks the image and is cleared every 198 taps (6 × 33); totalCount is the running
     * total shown in count1; resetCount is the number of taps in the current round, 0 to 32
     * between taps.
     */
    private int count = 0,totalCount = 0,resetCount=0;
    /**
     * Indexed by count / 33 at each round start, so round one shows the first entry, round six the
     * last, and then it wraps.
     */
    private Integer[] images = {
            R.drawable.tasbeeh_five, R.drawable.tasbeeh_two, R.drawable.tasbeeh_three, R.drawable.tasbeeh_four,
            R.drawable.tasbeeh_one, R.drawable.tasbeeh_six};
    private CircleOverlayView cicleOverlay;
    private Context mContext;
    private PreferencesHelper mPreferencesHelper;

    /**
     * Each call returns a new instance; user_id travels in the arguments bundle.
     */
    public static TasbihFragment instance(String user_id)
    {

        TasbihFragment tasbihFragment = new TasbihFragment();
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        tasbihFragment.setArguments(args);
        return tasbihFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tasbih_fragment, container, false);
        // Used for colors, the vibrator and the MainActivity casts; it is null until the fragment
        // is attached.
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);
        binding.masjidImg.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.masjid_img) {
                // The value is read before the increment below: the first tap of a round passes
                // 1.515, and a tap at resetCount 10 passes 10 × 3.03 = 30.3.
                float scale = 1.515f;
                if (resetCount != 0)
                    scale = resetCount * 3.03f;
                binding.cicleOverlay.setRadiusBitmap(scale);
            // resetCount 0 marks a round start, so the image and the white colors are set once per
            // round, before counting.
            if (resetCount == 0) {
                setImageArray();
                binding.count.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                binding.count1.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                binding.total.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                binding.numberText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                binding.view1.setBackgroundResource(R.drawable.dotted_bg_white);
            }
            count++;
            totalCount++;
            resetCount++;
            binding.count.setText(resetCount + "");
            binding.count1.setText(totalCount + "");
            shakeView();
            // The 33rd tap ends the round; setting resetCount to 0 makes the next tap start a new
            // one.
            if (resetCount == 33) {
                resetCount = 0;
                binding.cicleOverlay.setVisibility(View.GONE);
                binding.masjidImg.setAlpha(1f);

                binding.count.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                binding.count1.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                binding.total.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                binding.view1.setBackgroundResource(R.drawable.dotted_bg_blue);
                binding.numberText.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
            }
            else
            {
                // Shown on every tap within a round, which undoes the hide from the end of the
                // previous round.
                binding.cicleOverlay.setVisibility(View.VISIBLE);
            }
        }

        else if(v.getId()==R.id.menu_bar_top)
        {
            ((MainActivity)mContext).openSideMenuDrawer();
        }
        else if(v.getId()==R.id.notification_bar)
        {
            ((MainActivity)mContext).openNotificationScreen();
        }

    }

    private void shakeView() {
        try {
            // Runs after totalCount is incremented, so it fires on taps 100, 200 and so on; a
            // total reset to 0 is incremented before this check, so it never vibrates at 0.
            if (totalCount % 100 == 0) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator.hasVibrator()) {
                    // VibrationEffect exists only from API 26; older devices use the millisecond
                    // overload below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        vibrator.vibrate(500);
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void setImageArray() {
        try {
            // count is a multiple of 33 here, so 66 gives position 2; at 198 the position is 6,
            // past the array, so both wrap to 0.
            int position = count / 33;
            if (position == 6) {
                position = 0;
                count = 0;
            }
            // This check is reached only at a round start, when the total is a multiple of 33, so
            // the total resets at the first round start past 10000.
            if (totalCount >= 10000) {
                totalCount = 0;
            }
            binding.masjidImg.setImageResource(images[position]);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

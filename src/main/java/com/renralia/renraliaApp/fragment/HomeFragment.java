/*
 * Drives the home screen: it shows today's Hijri and Gregorian date and time, a three-column grid
 * of prayer reminders, and four ad slots that hold either local rotating pagers or network
 * banners. The grid first shows the cached NAMAZ_LIST, and a server request then refreshes it.
 * That response reaches the main thread through a Handler. Tapping an enabled reminder stores an
 * end time, starts a countdown and a call-rejection service, and swaps the grid for an in-progress
 * panel. The cancel button or the countdown ending asks the activity to clear preferences and stop
 * that service, then shows the grid again. In-progress state is kept in PreferencesHelper keys, so
 * a recreated fragment resumes counting from the stored END_TIME.
 */
package com.renralia.renraliaApp.fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.GreetingActivity;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.HomeListAdapter;
import com.renralia.renraliaApp.adapter.ViewPagerAdapter;
import com.renralia.renraliaApp.caldroidsample.HijriCalendarDate;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.ActivityHomeBinding;
import com.renralia.renraliaApp.model.ConfigurationVo;
import com.renralia.renraliaApp.model.LocalAdsVo;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.service.CallRejectService;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;
import com.renralia.renraliaApp.utility.customviews.SpaceItemDecorationRecyclerGridThree;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for buttons and tiles, and as the row-click and
 * network-response callback. All view access goes through the data-binding object created in
 * onCreateView.
 */
public class HomeFragment extends BaseFragment implements ClickedListner{
    /**
     * Request code passed to requestPermissions for phone-state access, and matched again in
     * onRequestPermissionsResult.
     */
    public final int PERMISSION_REQUEST_READ_PHONE_STATE = 101;
    /**
     * Request code for the do-not-disturb settings screen; onActivityResult matches it to rerun
     * the access check when the user returns.
     */
    public final int PERMISSION_REQUEST_DONOT_DISTURB = 102;
    private PreferencesHelper mPreferencesHelper;
    private ActivityHomeBinding binding;
    private Context mContext;
    private HomeListAdapter homeListAdapter;
    /**
     * Main-thread handler created in onActivityCreated; onCompleteResponse posts
     * updateRunnablePostV2 to it.
     */
    private Handler handler;
    /**
     * Latest reminder response, written by onCompleteResponse and read by updateRunnablePostV2 on
     * the handler.
     */
    private RemainderVo mRemainderVo;
    /**
     * At most one countdown is kept here, because setCountDownTimer cancels any previous one
     * before starting a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Every Timer started by the local ad pagers, kept so onDestroyView can cancel them together.
     */
    private final ArrayList<Timer> swipeTimers = new ArrayList<>();

    /**
     * Returns a new instance and passes the user id as the "user_id" argument.
     */
    public static HomeFragment instance(String userId) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle b = new Bundle();
        b.putString("user_id", userId);
        homeFragment.setArguments(b);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated here, but listeners and data are attached only in
        // onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_home, container, false);
        // mContext is the host activity; many calls below cast it to MainActivity, so those paths
        // need that host.
        mContext = getActivity();
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.cancelButton.setOnClickListener(this);
        binding.optionButton.setOnClickListener(this);
        // Created before getMeetingList sends its request, since the response is posted to this
        // handler.
        handler = new Handler();
        // Shows the cached reminder list at once, or an empty grid when nothing is cached;
        // getMeetingList then refreshes it from the server.
        RemainderVo remainderVo = mPreferencesHelper.deserialize("NAMAZ_LIST", RemainderVo.class);
        setNamazListData(remainderVo);
        getMeetingList(mPreferencesHelper.getString("USER_ID", ""));

        // If a prayer was in progress, the stored reminder restarts the countdown from the saved
        // END_TIME instead of showing the list.
        if (mPreferencesHelper.getBoolean("NAMAZ_INPROGRESS")){
            try {
                RemainderData remainderData = mPreferencesHelper.deserialize("CURRENT_NAMAZ_DATA", RemainderData.class);
                if (remainderData != null){
                    hideNamazList();
                    setCountDownTimer(remainderData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // Only the idle path shows the caller layout; hideNamazList hides it again while a
            // prayer runs.
            binding.callerLayout.setVisibility(View.VISIBLE);
        }

        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);

        binding.downSlideOne.greetingLayoutOne.setOnClickListener(this);
        binding.downSlideOne.qiblaLayoutOne.setOnClickListener(this);
        binding.downSlideTwo.messageLayoutOne.setOnClickListener(this);
        binding.downSlideOne.tasbeehLayoutTwo.setOnClickListener(this);
        binding.downSlideTwo.calenderLayoutTwo.setOnClickListener(this);
        binding.downSlideTwo.alarmLayoutTwo.setOnClickListener(this);

        // for ads
        loadBannerAdMain();
        loadHomeBannerAd();
        loadBannerAdDownOne();
        loadBannerAdDownTwo();
    }

    /**
     * Fills the main ad slot from the "home_banner_ad" configuration. A LOCAL ad type gets an
     * auto-rotating pager of local ads; any other type gets a network BANNER with the configured
     * unit id.
     */
    private void loadBannerAdMain() {
        try {
            ConfigurationVo configurationVo = ((MainActivity) mContext).getConfigurationAdsByNotificationType("home_banner_ad");
            if (configurationVo !=null && !TextUtils.isEmpty(configurationVo.getAdType()) && configurationVo.getAdType().equalsIgnoreCase("LOCAL")){
                initLocalAdsHomeMain(configurationVo.getLocalAdList());
            }else {
                AdView mAdview = new AdView(mContext);
                mAdview.setAdSize(AdSize.BANNER);
                mAdview.setAdUnitId(configurationVo.getAds());
                binding.adViewMain.addView(mAdview);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdview.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same "home_banner_ad" configuration as loadBannerAdMain but fills the top slot, so
     * both slots get the same kind of ad.
     */
    private void loadHomeBannerAd() {
        try {
            ConfigurationVo configurationVo = ((MainActivity) mContext).getConfigurationAdsByNotificationType("home_banner_ad");
            if (configurationVo !=null && !TextUtils.isEmpty(configurationVo.getAdType()) && configurationVo.getAdType().equalsIgnoreCase("LOCAL")){
                initLocalAdsHomeTop(configurationVo.getLocalAdList());
            }else {
                AdView mAdview = new AdView(mContext);
                mAdview.setAdSize(AdSize.BANNER);
                mAdview.setAdUnitId(configurationVo.getAds());
                binding.adViewHomeTop.addView(mAdview);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdview.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lower slot on the first slide, configured by "DOWN_SLIDE_ONE"; network ads here use the
     * larger MEDIUM_RECTANGLE size.
     */
    private void loadBannerAdDownOne() {
        try {
            ConfigurationVo configurationVo = ((MainActivity) mContext).getConfigurationAdsByNotificationType("DOWN_SLIDE_ONE");
            if (configurationVo !=null && !TextUtils.isEmpty(configurationVo.getAdType()) && configurationVo.getAdType().equalsIgnoreCase("LOCAL")){
                initLocalAdsDownSlide(configurationVo.getLocalAdList());
            }else {
                AdView mAdview = new AdView(mContext);
                mAdview.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdview.setAdUnitId(configurationVo.getAds());
                binding.downSlideOne.adViewOne.addView(mAdview);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdview.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lower slot on the second slide, configured by "DOWN_SLIDE_TWO", with the same LOCAL or
     * network choice and size as the first slide.
     */
    private void loadBannerAdDownTwo() {
        try {
            ConfigurationVo configurationVo = ((MainActivity) mContext).getConfigurationAdsByNotificationType("DOWN_SLIDE_TWO");
            if (configurationVo !=null && !TextUtils.isEmpty(configurationVo.getAdType()) && configurationVo.getAdType().equalsIgnoreCase("LOCAL")){
                initLocalAdsDownSlideTwo(configurationVo.getLocalAdList());
            }else {
                AdView mAdview = new AdView(mContext);
                mAdview.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdview.setAdUnitId(configurationVo.getAds());
                binding.downSlideTwo.adViewTwo.addView(mAdview);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdview.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the Hijri day, month and year and the Gregorian day, weekday, month, year, hour and
     * minute into the header. Each inner try keeps one failing part from skipping the parts after
     * it.
     */
    private void convertCurrentDateIslamicDate() {
        try {

            String engMonth;
            String hijriDate, hijriMonth, hijriYear;
            GregorianCalendar gcal = new GregorianCalendar();
            // All three Hijri parts use the same calendar and the user's day offset stored under
            // "calender_adjust_by_number", so they describe the same adjusted date.
            hijriDate = HijriCalendarDate.getSimpleDateDay(gcal, PreferencesHelper.getInstance(mContext).getInt("calender_adjust_by_number"));
            hijriMonth = HijriCalendarDate.getSimpleDateMonth(gcal, PreferencesHelper.getInstance(mContext).getInt("calender_adjust_by_number"));
            hijriYear = HijriCalendarDate.getSimpleDateYear(gcal, PreferencesHelper.getInstance(mContext).getInt("calender_adjust_by_number"));
            binding.islamicDate.setText(""+hijriDate);
            binding.islamicYear.setText(hijriMonth+" "+hijriYear);

            // Current System day year etc//
            Calendar calendar = Calendar.getInstance();
            binding.englishDate.setText(""+calendar.get(Calendar.DATE));

            try {
                // The weekday name is always English, e.g. "Friday", whatever the device locale.
                String day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
                binding.englishDay.setText(""+day);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Calendar.MONTH is zero-based, so index 0 gives JANUARY and 11 gives DECEMBER.
                // For example, MONTH 2 shows "MARCH" followed by the year.
                String Months[] = {"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};
                engMonth = Months[calendar.get(Calendar.MONTH)];
                binding.englishYear.setText(engMonth+" "+calendar.get(Calendar.YEAR));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The HH:mm string is split on the colon, so "07:45" puts "07" in the hour view
                // and "45" in the minute view.
                String localTime = Utils.getInstance().convertTimeLocalHHMM(Calendar.getInstance().getTime());
                binding.timeHours.setText(""+localTime.split(":")[0]);
                binding.timeMins.setText(""+localTime.split(":")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the user id, the default time-zone id, a fixed app version and device details as JSON.
     * Request code 1003 is what onCompleteResponse matches when the reply arrives.
     */
    private void getMeetingList(String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("time_zone", TimeZone.getDefault().getID());
            jsonObject.put("app_version", "1.2");
            jsonObject.put("device_type", "ANDROID");
            jsonObject.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));
            Communicator.getInstance().addJsonRequestPost(mContext, 1003, "https://api.prayerapp.example/api/getReminder", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the three-column reminder grid from the given data, or from an empty list when the
     * data is null or empty. The adapter is kept so later responses can replace its rows through
     * setList.
     */
    private void setNamazListData(RemainderVo remainderVo) {
        try {
            ArrayList<RemainderData> namazListArray = new ArrayList<>();
            if (remainderVo != null && remainderVo.getData() != null && remainderVo.getData().size() > 0) {
                namazListArray.addAll(remainderVo.getData());
            }
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            binding.namazList.setLayoutManager(mLayoutManager);
            int spaceseting = getResources().getDimensionPixelSize(R.dimen._3sdp);
            binding.namazList.addItemDecoration(new SpaceItemDecorationRecyclerGridThree(spaceseting));
            // Passing this as the listener routes row taps to onRowClicked.
            homeListAdapter = new HomeListAdapter(namazListArray, mContext, this);
            binding.namazList.setAdapter(homeListAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.option_button:
                openNamazSettingScreen();
                break;
            case R.id.cancel_button:
                finishNamaz();
                break;
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;
            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;

            case R.id.greeting_layout_one:
                ((MainActivity) mContext).pushFragment(GreetingFragment.instance(null));
                break;
            case R.id.qibla_layout_one:
                ((MainActivity) mContext).pushFragment(QiblaCompassFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.message_layout_one:
                ((MainActivity) mContext).pushFragment(NamazSettingFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.tasbeeh_layout_two:
                ((MainActivity) mContext).pushFragment(TasbihFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.calender_layout_two:
                ((MainActivity) mContext).pushFragment(HistoryListFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.alarm_layout_two:
                ((MainActivity) mContext).pushFragment(AlarmFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
        }
    }

    /**
     * Ends a running prayer and restores the reminder grid. Both the cancel button and the
     * countdown's onFinish use this path.
     */
    private void finishNamaz() {
        try {
            ((MainActivity) mContext).clearPreferences();
            ((MainActivity) mContext).stopCallRejectService();
            showNamazList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowClicked(View v, int position, AppBeanData data) {
        RemainderData remainderData = (RemainderData) data;
        if (remainderData.getStatus().equalsIgnoreCase("1")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startNamaz(remainderData);
            } else {
                startNamaz(remainderData);
            }

        } else {
            showSettingScreenDailog();
        }
    }

    /**
     * Sets END_TIME to now plus the cut time in minutes, with 30 when no cut time is given. Only
     * then does it call setCountDownTimer, which reads END_TIME back.
     */
    private void startNamaz(RemainderData remainderData) {
        try {
            if (TextUtils.isEmpty(remainderData.getCuttime())){
                remainderData.setCuttime("30");
            }
            Calendar calendar = Calendar.getInstance();
            // For example, cut time "30" at 10:00:00 stores an end of 10:30:00. A non-numeric
            // value throws NumberFormatException, and the catch skips the whole start.
            calendar.add(Calendar.MINUTE, Integer.parseInt(remainderData.getCuttime()));
            String endTimeStr = Utils.getInstance().convertTimeLocal(calendar.getTime());
            mPreferencesHelper.putString("END_TIME", endTimeStr);
            setCountDownTimer(remainderData);
            hideNamazList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records now as START_TIME, reads END_TIME and counts the difference down in one-second
     * ticks. It also saves the reminder's id, title, duration and the in-progress flag, which
     * onActivityCreated checks to resume.
     */
    private void setCountDownTimer(RemainderData remainderData) {
        try {
            binding.namazName.setText(remainderData.getTitle());
            String endTimeStr;
            String startTimeStr;
            long millis = 0;
            try {
                // Both times are parsed with this pattern, so convertTimeLocal must produce
                // yyyy-MM-dd HH:mm:ss strings for the difference to be found.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    startTimeStr = Utils.getInstance().convertTimeLocal(Calendar.getInstance().getTime());
                    mPreferencesHelper.putString("START_TIME", startTimeStr);
                    endTimeStr = mPreferencesHelper.getString("END_TIME", "");
                    mPreferencesHelper.putInt("NAMAZ_DURATION", Integer.parseInt(remainderData.getCuttime()));
                    mPreferencesHelper.putString("REMAINDER_ID", remainderData.getId());
                    mPreferencesHelper.putString("NAMAZ_NAME", remainderData.getTitle());
                    mPreferencesHelper.putBoolean("NAMAZ_INPROGRESS", true);
                    // store current namaz date for call stop service
                    try {
                        // This saved reminder is what onActivityCreated deserializes to resume the
                        // countdown after the view is recreated.
                        mPreferencesHelper.serialize(remainderData, "CURRENT_NAMAZ_DATA");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Date date = df.parse(startTimeStr);
                    long startDime = date.getTime();


                    Date endDate = df.parse(endTimeStr);
                    long endTime = endDate.getTime();

                    // For example, a start of 10:12:00 and a stored end of 10:30:00 give 1,080,000
                    // ms, an 18-minute countdown. On a resume, only the time left is counted.
                    millis = endTime - startDime;

                } catch (ParseException e) {
                    // When either string fails to parse, millis stays 0 for the countdown below.
                    e.printStackTrace();
                }
                try {
                    startCallRejectionService(remainderData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cancelling the old timer keeps two countdowns from writing the label and finishing
            // the prayer twice.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            countDownTimer = new CountDownTimer(millis, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The label text is milliSecondsToTimer applied to the milliseconds still
                    // left.
                    binding.namazTimer.setText(Utils.getInstance().milliSecondsToTimer(millisUntilFinished));
                }

                // When the time runs out, the label reads 00:00 and the prayer is finished. The
                // greeting activity is then opened and the host activity is finished.
                public void onFinish() {
                    binding.namazTimer.setText("00:00");
                    finishNamaz();
                    try {
                        Intent intent = new Intent(mContext, GreetingActivity.class);
                        startActivity(intent);
                        if (getActivity() != null){
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the call-rejection service only for reminders with status "1", and only when it is
     * not already running. API 26 and later use startForegroundService and older versions a plain
     * startService, both with the STARTFOREGROUND_ACTION action.
     */
    private void startCallRejectionService(RemainderData remainderData) {
        try {
            if (remainderData.getStatus().equalsIgnoreCase("1")) {
                try {
                    if (!Utils.getInstance().isServiceRunning(mContext, CallRejectService.class)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent serviceIntent = new Intent(mContext, CallRejectService.class);
                            serviceIntent.setAction("STARTFOREGROUND_ACTION");
                            ContextCompat.startForegroundService(mContext, serviceIntent);
                        } else {
                            Intent serviceIntent = new Intent(mContext, CallRejectService.class);
                            serviceIntent.setAction("STARTFOREGROUND_ACTION");
                            mContext.startService(serviceIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the reminder grid and caller layout for the in-progress panel.
     */
    public void hideNamazList() {
        try {
            binding.namazStartedLayout.setVisibility(View.VISIBLE);
            binding.namazList.setVisibility(View.GONE);
            binding.callerLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reverses hideNamazList and cancels the countdown. If no countdown was started, the cancel
     * throws after the views have already switched, and the catch prints it.
     */
    public void showNamazList() {
        try {
            binding.namazStartedLayout.setVisibility(View.GONE);
            binding.namazList.setVisibility(View.VISIBLE);
            binding.callerLayout.setVisibility(View.VISIBLE);
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The ad pagers go with the view, so their timers stop here. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Timer swipeTimer : swipeTimers) {
            swipeTimer.cancel();
        }
        // Emptying the list means a recreated view tracks only its own new timers.
        swipeTimers.clear();
    }

    @Override
    public void onCompleteResponse(int requestCode, AppBeanData response) {

        // Only request code 1003, the reminder list, is handled here. The response is stored and
        // then handed to the main thread through the handler.
        if (requestCode == 1003) {
            mRemainderVo = (RemainderVo) response;
            handler.post(updateRunnablePostV2);
        }

    }


    @Override
    public void onError(VolleyError error) {
        super.onError(error);
    }

    /**
     * Runs on the main thread. On status 200 with a non-empty list, it caches the response as
     * NAMAZ_LIST for the next start and replaces the grid rows; otherwise the current rows stay.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        @Override
        public void run() {
            if (mRemainderVo != null && mRemainderVo.getStatus() == 200) {
                try {
                    if (mRemainderVo.getData() != null && mRemainderVo.getData().size() > 0) {
                        mPreferencesHelper.serialize(mRemainderVo, "NAMAZ_LIST");
                        if (homeListAdapter != null) {
                            homeListAdapter.setList(mRemainderVo.getData());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Shows a non-cancelable dialog, so only its two buttons close it. The settings button
     * dismisses it and pushes the prayer settings screen; the other button only dismisses.
     */
    private void showSettingScreenDailog() {
        try {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_logout_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            TextView header = (TextView) dialog.findViewById(R.id.header1);
            TextView alertContent = (TextView) dialog.findViewById(R.id.alert_content);
            alertContent.setVisibility(View.VISIBLE);
            Button settingButton = (Button) dialog.findViewById(R.id.btnDone);
            Button noButton = (Button) dialog.findViewById(R.id.btnExit);
            settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check guards only dismiss; pushFragment runs either way.
                    if (mContext != null)
                        dialog.dismiss();
                    ((MainActivity) mContext).pushFragment(NamazSettingFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                }
            });
            try {
                header.setText(getString(R.string.app_name));
                alertContent.setText(getString(R.string.enable_namaz_settings));
                settingButton.setText(getString(R.string.settings));
                noButton.setText(getString(R.string.no));
            } catch (Exception e) {
                e.printStackTrace();
            }
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null)
                        dialog.dismiss();
                }
            });
            try {
                if (mContext != null)
                    dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses addFragment here, while the settings tile in onClick uses pushFragment.
     */
    private void openNamazSettingScreen() {
        try {
            ((MainActivity) mContext).addFragment(NamazSettingFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here keeps the shown date and time current each time the screen comes back.
        convertCurrentDateIslamicDate();
    }

    /**
     * Requests READ_PHONE_STATE on API 23 and later when it is not yet granted; earlier versions
     * grant it at install time.
     */
    public void takePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_READ_PHONE_STATE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_READ_PHONE_STATE:
                // An empty result array counts as denied, like an explicit denial. A denial shows
                // a toast with the request code appended.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, "To Manage calls during Namaz we need Read call log permission, please accept this." + requestCode, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Below API 23 the ringer is silenced directly; from API 23 the do-not-disturb access check
     * decides. A SecurityException is ignored, leaving the ringer as it was.
     */
    private void requestMutePermissions() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp();
            }
        } catch (SecurityException e) {

        }
    }

    /**
     * With notification-policy access, the ringer is set to silent. Without it, the access
     * settings screen opens. onActivityResult calls this again when the user returns, so the
     * screen reopens until access is granted.
     */
    private void requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager n = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (n.isNotificationPolicyAccessGranted()) {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } else {
                // Ask the user to grant access
                Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                startActivityForResult(intent, PERMISSION_REQUEST_DONOT_DISTURB);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PERMISSION_REQUEST_DONOT_DISTURB) {
            requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp();
        }

    }

    /**
     * Sets up the top pager. Returning true from the touch listener consumes every touch, so users
     * cannot swipe it. A Timer then advances one page every 3 seconds, after a 3-second delay.
     */
    private void initLocalAdsHomeTop(ArrayList<LocalAdsVo> adsArray) {
        binding.viewPagerHomeTop.setScrollDurationFactor(5);
        binding.viewPagerHomeTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.viewPagerHomeTop.setAdapter(new ViewPagerAdapter(getActivity(),adsArray));
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // The page wraps from the last page to the first; with 3 ads, pages go 0, 1, 2,
                // then back to 0.
                int NUM_PAGES =adsArray.size();
                int currentPage = binding.viewPagerHomeTop.getCurrentItem();

                if (currentPage == NUM_PAGES - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                binding.viewPagerHomeTop.setCurrentItem(currentPage, true);
            }
        };

        Timer swipeTimer = new Timer();
        // Registered so onDestroyView cancels it along with the view.
        swipeTimers.add(swipeTimer);
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so the page change is posted to the
                // handler created above on the main thread.
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    /**
     * Same touch-blocking, 3-second rotation as initLocalAdsHomeTop, applied to the main slot
     * pager.
     */
    private void initLocalAdsHomeMain(ArrayList<LocalAdsVo> adsArray) {
        binding.viewPagerHomeMain.setScrollDurationFactor(5);
        binding.viewPagerHomeMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.viewPagerHomeMain.setAdapter(new ViewPagerAdapter(getActivity(),adsArray));
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Read on every tick, so the wrap point follows the list's current size.
                int NUM_PAGES =adsArray.size();
                int currentPage = binding.viewPagerHomeMain.getCurrentItem();

                if (currentPage == NUM_PAGES - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                binding.viewPagerHomeMain.setCurrentItem(currentPage, true);
            }
        };

        Timer swipeTimer = new Timer();
        // Registered so onDestroyView cancels it along with the view.
        swipeTimers.add(swipeTimer);
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    /**
     * Same rotation for the pager on the first lower slide.
     */
    private void initLocalAdsDownSlide(ArrayList<LocalAdsVo> adsArray) {
        binding.downSlideOne.viewPagerHomeOne.setScrollDurationFactor(5);
        binding.downSlideOne.viewPagerHomeOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.downSlideOne.viewPagerHomeOne.setAdapter(new ViewPagerAdapter(getActivity(),adsArray));
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                int NUM_PAGES =adsArray.size();
                int currentPage = binding.downSlideOne.viewPagerHomeOne.getCurrentItem();

                if (currentPage == NUM_PAGES - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                binding.downSlideOne.viewPagerHomeOne.setCurrentItem(currentPage, true);
            }
        };

        Timer swipeTimer = new Timer();
        // Registered so onDestroyView cancels it along with the view.
        swipeTimers.add(swipeTimer);
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    /**
     * Same rotation for the pager on the second lower slide.
     */
    private void initLocalAdsDownSlideTwo(ArrayList<LocalAdsVo> adsArray) {
        binding.downSlideTwo.viewPagerHomeTwo.setScrollDurationFactor(5);
        binding.downSlideTwo.viewPagerHomeTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.downSlideTwo.viewPagerHomeTwo.setAdapter(new ViewPagerAdapter(getActivity(),adsArray));
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                int NUM_PAGES =adsArray.size();
                int currentPage = binding.downSlideTwo.viewPagerHomeTwo.getCurrentItem();

                if (currentPage == NUM_PAGES - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                binding.downSlideTwo.viewPagerHomeTwo.setCurrentItem(currentPage, true);
            }
        };

        Timer swipeTimer = new Timer();
        // Registered so onDestroyView cancels it along with the view.
        swipeTimers.add(swipeTimer);
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }
}

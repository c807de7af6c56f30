/*
 * Shows a calendar screen: an embedded month calendar, the selected day's Gregorian and Hijri
 * date, a list of the month's events and a banner ad. onActivityCreated sets mCalender to the
 * current moment, fills the date header, sets up the events list and adds a CaldroidFragment. That
 * fragment's listener feeds tapped dates back into mCalender and the header, and month event lists
 * into the adapter. mCalender is the shared state: each date change writes it first and then calls
 * convertCurrentDateIslamicDate, which reads it together with a stored adjustment number.
 */
package com.renralia.renraliaApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.EventsListAdapter;
import com.renralia.renraliaApp.adapter.HistoryListAdapter;
import com.renralia.renraliaApp.caldroidsample.CaldroidFragment;
import com.renralia.renraliaApp.caldroidsample.CaldroidListener;
import com.renralia.renraliaApp.caldroidsample.HijriCalendarDate;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.ActivityHistoryListBinding;
import com.renralia.renraliaApp.model.Event;
import com.renralia.renraliaApp.model.HistoryVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HistoryListFragment extends BaseFragment implements ClickedListner, CalendarView.OnDateChangeListener {
    private ActivityHistoryListBinding binding;
    private Context mContext;
    private PreferencesHelper mPreferencesHelper;
    private MyProgressDialog progressDialog;
    private HistoryVo mHistoryVo;
    private HistoryListAdapter mHistoryListAdapter;
    private Calendar mCalender;
    private Handler handler;
    private EventsListAdapter eventsListAdapter;
    CaldroidFragment caldroidFragment;

    /**
     * Months are stored 1-based (Calendar.MONTH + 1), so March is stored as 3; these arguments
     * belong to this fragment, while the calendar fragment gets its own set in onActivityCreated.
     */
    public static HistoryListFragment instance(final String userId) {
        HistoryListFragment mHistoryListFragment = new HistoryListFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        Calendar calender = Calendar.getInstance();
        args.putInt("month", calender.get(Calendar.MONTH) + 1);
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);
        mHistoryListFragment.setArguments(args);
        return mHistoryListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_history_list, container, false);
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        handler = new Handler();
        // Starts at the current moment; later date selections overwrite it in place rather than
        // replacing it.
        mCalender = Calendar.getInstance();
        // The month is shifted to 1-based and neither month nor day is zero-padded, so the fifth
        // of March ends in "-3-5".
        getMeetingList(mCalender.get(Calendar.YEAR) + "-" + (mCalender.get(Calendar.MONTH) + 1) + "-" + mCalender.get(Calendar.DAY_OF_MONTH));
        convertCurrentDateIslamicDate();
        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);
        binding.calenderLayout.setOnClickListener(this);
        binding.meetingList.setLayoutManager(new LinearLayoutManager(mContext));
        eventsListAdapter = new EventsListAdapter(mContext);
        binding.meetingList.setAdapter(eventsListAdapter);

        caldroidFragment = new CaldroidFragment();


        // Wrapped in a Runnable but run directly at the end of setup rather than posted.
        final Runnable update = new Runnable() {
            public void run() {
                Bundle args = new Bundle();
                Calendar cal = Calendar.getInstance();
                args.putInt("month", cal.get(Calendar.MONTH) + 1);
                args.putInt("year", cal.get(Calendar.YEAR));
                args.putBoolean("enableSwipe", true);
                // False here, unlike the true value that instance stores in this fragment's own
                // arguments.
                args.putBoolean("sixWeeksInCalendar", false);
                caldroidFragment.setArguments(args);
                // Added through the activity's fragment manager into layoutCalender, so the
                // activity, not this fragment, holds the calendar fragment.
                FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                t.add(R.id.layoutCalender, caldroidFragment);
                t.commit();
                final CaldroidListener listener = new CaldroidListener() {

                    @Override
                    public void onSelectDate(Date date, View view) {
                        // mCalender is overwritten with the tapped date before the header is
                        // rebuilt, so the header and the request string describe the same day.
                        mCalender.setTime(date);
                        convertCurrentDateIslamicDate();
                        String dateString = mCalender.get(Calendar.YEAR) + "-" + (mCalender.get(Calendar.MONTH) + 1) + "-" + mCalender.get(Calendar.DAY_OF_MONTH);
                        getMeetingList(dateString);
                    }

                    @Override
                    public void onChangeMonth(int month, int year) {

                    }


                    @Override
                    public void onCaldroidViewCreated() {
                        caldroidFragment.getLeftArrowButton();
                    }

                    @Override
                    public void setIslamicMonth(String islamicMonth) {
                        super.setIslamicMonth(islamicMonth);
                        binding.islamicMonth.setText(islamicMonth);
                    }

                    @Override
                    public void onCalenderSettingChange() {
                        // Redraws the header so a changed adjustment setting applies to the
                        // selected day.
                        convertCurrentDateIslamicDate();
                    }

                    @Override
                    public void updateMonthEvents(ArrayList<Event> events) {
                        // Replaces the adapter's list and redraws the whole list.
                        eventsListAdapter.setList(events);
                        eventsListAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onLongClickDate(Date date, View view) {
                    }


                };
                // Set right after commit; since commit runs asynchronously, the listener is
                // already attached when the calendar builds its view.
                caldroidFragment.setCaldroidListener(listener);
            }

        };
        update.run();
        loadBannerAd();

    }

    private void loadBannerAd() {
        try {
            AdView mAdView = new AdView(mContext);
            mAdView.setAdSize(AdSize.BANNER);
            // The banner unit id comes from MainActivity's configuration for "CALENDAR_SCREEN";
            // any exception is logged and the screen goes on without a banner.
            mAdView.setAdUnitId(((MainActivity) mContext).getConfigurationAdsByScreenType("CALENDAR_SCREEN"));
            binding.adView.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getHistoryList() {
        // Builds the same unpadded year-month-day string as onActivityCreated, from whatever
        // mCalender holds now.
        String dateString = mCalender.get(Calendar.YEAR) + "-" + (mCalender.get(Calendar.MONTH) + 1) + "-" + mCalender.get(Calendar.DAY_OF_MONTH);
        getMeetingList(dateString);
    }

    @Override
    public void onCompleteResponse(int requestId, AppBeanData data) {
        super.onCompleteResponse(requestId, data);
        // Only request id 1005 is stored and posted, but the dialog is dismissed here for every
        // reply.
        if (requestId == 1005) {
            mHistoryVo = (HistoryVo) data;
            handler.post(updateRunnablePostV2);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    final Runnable updateRunnablePostV2 = new Runnable() {
        public void run() {
            if (progressDialog != null)
                progressDialog.dismiss();
            if (mHistoryVo != null) {
                mHistoryVo.getStatus();
            }
        }
    };

    private void showList(HistoryVo historyVo) {
        mHistoryListAdapter = new HistoryListAdapter(historyVo.getData(), mContext, this);
    }


    @Override
    public void onRowClicked(View v, int position, AppBeanData data) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // calenderLayout is registered with this listener but has no case here, so taps on it
        // reach only BaseFragment.onClick.
        switch (v.getId()) {
            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;
        }
    }

    private void convertCurrentDateIslamicDate() {
        try {
            int dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);

            // The stored "calender_adjust_by_number" integer is passed to HijriCalendarDate for
            // both the Hijri day and the Hijri month of mCalender.
            String islamicDate = HijriCalendarDate.getSimpleDateDay(mCalender, PreferencesHelper.getInstance(getContext()).getInt("calender_adjust_by_number"));
            String islamicMonth = HijriCalendarDate.getSimpleDateMonth(mCalender, PreferencesHelper.getInstance(getContext()).getInt("calender_adjust_by_number"));
            binding.islamicDate.setText(islamicDate + "");
            binding.islamicMonth.setText(islamicMonth);
            binding.englishDate.setText(dayOfMonth + "");
            // Each name lookup has its own try, so a failure in one still leaves the other labels
            // set.
            try {
                String[] stringArray = new String[]{"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
                // the array; a Wednesday gives 4 - 1 = 3, "WEDNESDAY".
                String stringDay = stringArray[mCalender.get(Calendar.DAY_OF_WEEK) - 1];
                binding.englishDay.setText(stringDay);
            } catch (Exception ix) {
                ix.printStackTrace();
            }
            try {
                String[] monthStringArray = new String[]{"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};
                // Calendar.MONTH is already 0-based, so it indexes the array directly: 11 gives
                // "DECEMBER".
                String stringMonth = monthStringArray[mCalender.get(Calendar.MONTH)];
                binding.englishMonth.setText(stringMonth);
            } catch (Exception ix) {
                ix.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMeetingList(String dateString) {
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView reports the month 0-based, and Calendar.MONTH is 0-based too, so it is
        // stored unchanged before the header and the date string are rebuilt.
        mCalender.set(Calendar.YEAR, year);
        mCalender.set(Calendar.MONTH, month);
        mCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        convertCurrentDateIslamicDate();
        getHistoryList();
    }
}

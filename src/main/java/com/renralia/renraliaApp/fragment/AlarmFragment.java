/*
 * Shows the user's prayer reminders in a list, loaded from a web service, and sends changes back
 * when a row's switch is toggled. Each request method shows a shared progress dialog and posts
 * JSON through Communicator with a requester id (1003 load, 1008 update, 1007 delete).
 * onCompleteResponse routes each reply by that id to a Runnable posted on the handler, and each
 * Runnable dismisses the dialog. The loaded reminders are also serialized into preferences. A
 * broadcast with action "MY_ACTION" makes the adapter switch its toggles off.
 */
package com.renralia.renraliaApp.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.AlarmListAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.AlramFragmentBinding;
import com.renralia.renraliaApp.model.HistoryPostVo;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.util.ListIterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmFragment extends BaseFragment implements ClickedListner {

    private AlramFragmentBinding binding;
    private Context mContext;
    private AlarmListAdapter mAlarmListAdapter;
    private PreferencesHelper mPreferencesHelper;
    /**
     * Holds the last reply to either a load (1003) or a delete (1007), since both callbacks write
     * here.
     */
    private RemainderVo mRemainderVo;
    private HistoryPostVo mHistoryPostVo;
    /**
     * Created lazily by the first request and then reused, so the load, update and delete requests
     * share one dialog.
     */
    private MyProgressDialog progressDialog;
    /**
     * Created with the no-argument constructor in onActivityCreated, so it posts to the looper of
     * the thread that ran that method; the reply Runnables touch views through it.
     */
    private Handler handler;
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    /**
     * Each call returns a new fragment; the user_id argument is stored but onActivityCreated reads
     * the user id from preferences instead.
     */
    public static AlarmFragment instance(String user_id) {
        AlarmFragment alarmFragment = new AlarmFragment();
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        alarmFragment.setArguments(args);
        return alarmFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.alram_fragment, container, false);
        // Later cast to MainActivity for ads and menu actions, so the fragment works only inside
        // that activity.
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        handler = new Handler();
        binding.meetingList.setLayoutManager(new LinearLayoutManager(mContext));

        // The list is loaded for the user id stored in preferences, which defaults to an empty
        // string when none is stored.
        String user_id = mPreferencesHelper.getString("USER_ID", "");
        getMeetingList(user_id);

        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);

        loadBannerAd();

    }

    private void loadBannerAd() {

        try{
            AdView mAdView = new AdView(mContext);
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // MainActivity supplies the ad unit id for this screen; if the cast or any ad call
            // throws, the exception is printed and no ad is added.
            String adUnitId = ((MainActivity)mContext).getConfigurationAdsByScreenType("ALARM_SCREEN");
            mAdView.setAdUnitId(adUnitId);
            binding.adView.addView(mAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Every callback is empty, so ad events have no effect on the screen.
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

        } catch (Exception e ){
            e.printStackTrace();
        }
    }

    private void getMeetingList(String user_id) {
        // Creates the dialog on first use; later calls only re-show it if it is hidden, so one
        // dialog is never stacked twice.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", user_id);
            // The request also carries the device's time zone id, such as "Europe/London", and the
            // stored device token, or the default "123456" when none is saved.
            data.put("exclude", "0");
            String currentTz = TimeZone.getDefault().getID();
            data.put("time_zone", currentTz);
            data.put("app_version", "1.2");
            data.put("device_type", "ANDROID");
            data.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));

            // The reply arrives in onCompleteResponse under id 1003; if building the JSON throws,
            // no request is sent.
            Communicator.getInstance().addJsonRequestPost(mContext, 1003, "https://api.prayer-app.example/api/getReminder", data, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleteResponse(int idRequester, AppBeanData data) {
        // Any other requester id is ignored, so no Runnable runs and the dialog stays open.
        if (idRequester == 1003) {
            mRemainderVo = (RemainderVo) data;
            handler.post(updateRunnablePostV2);
        } else if (idRequester == 1007) {
            mRemainderVo = (RemainderVo) data;
            handler.post(updateRunnablePost);
        } else if (idRequester == 1008) {
            mHistoryPostVo = (HistoryPostVo) data;
            handler.post(updateRunnablePostV3);
        }
    }

    /**
     * Handles the delete reply (1007) and only closes the dialog; the list is not reloaded.
     */
    final Runnable updateRunnablePost = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    };
    /**
     * Handles the update reply (1008); both branches only dismiss the dialog, so the list on
     * screen is left as the user toggled it.
     */
    final Runnable updateRunnablePostV3 = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null)
                progressDialog.dismiss();
            if (mHistoryPostVo != null) {
                int nStatus = mHistoryPostVo.getStatus();
                if (nStatus == 200) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        }
    };

    /**
     * Handles the load reply (1003). Views change only on status 200; any other status just closes
     * the dialog.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null)
                progressDialog.dismiss();
            if (mRemainderVo != null) {
                int nStatus = mRemainderVo.getStatus();
                if (nStatus == 200) {
                    binding.meetingList.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    try {
                        // Stored before showList filters the data, so "NAMAZ_LIST" holds the reply
                        // as received while "DATA" holds the filtered list.
                        mPreferencesHelper.serialize(mRemainderVo, "NAMAZ_LIST");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A status 200 reply with null or empty data shows the no-data view instead of
                    // the list.
                    if (mRemainderVo.getData() != null && mRemainderVo.getData().size() > 0)
                        showList(mRemainderVo);
                    else {
                        binding.meetingList.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };


    @Override
    public void onError(VolleyError error) {
        // Closing the dialog here keeps it from staying open after a failed request.
        super.onError(error);
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    private void showList(final RemainderVo mRemainderVo) {

        ListIterator<RemainderData> iter = mRemainderVo.getData().listIterator();

        // Entry with id "74" is never shown in the list
        while (iter.hasNext()) {
            RemainderData reminder = iter.next();
            if(reminder.getId().equalsIgnoreCase("74")) iter.remove();
        }
        // The adapter gets this fragment as its listener, so row clicks come back to onRowClicked.
        mAlarmListAdapter = new AlarmListAdapter(mRemainderVo.getData(), mContext, this);
        binding.meetingList.setAdapter(mAlarmListAdapter);
        setCallBlockList(mRemainderVo);
    }

    private void setCallBlockList(RemainderVo mRemainderVo) {
        try {
            // A serialization failure is printed and does not stop the list from showing.
            mPreferencesHelper.serialize(mRemainderVo, "DATA");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowClicked(View v, int position, AppBeanData item) {
        RemainderData mData = (RemainderData) item;

        // Only the toggle switch reacts; both status values send the same update, using the fields
        // the item holds at click time.
        if (v.getId() == R.id.toggleSwitch) {
            if (mData.getStatus().equalsIgnoreCase("1")) {
                editMeeting(mData);
            } else {
                editMeeting(mData);
            }
        }
    }

    /**
     * Sends the reminder's id, user id, status, times and alarm status; the reply comes back under
     * id 1008.
     */
    private void editMeeting(RemainderData mData) {

        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        JSONObject data = new JSONObject();
        try {
            data.put("namaz_id", mData.getId());
            data.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            data.put("status", mData.getStatus());
            data.put("end_time", mData.getEndTime());
            data.put("alarm_time", mData.getAlarmTime());
            data.put("alarm_status", mData.getAlarmStatus());
            data.put("cuttime", mData.getCuttime());

            Communicator.getInstance().addJsonRequestPost(mContext, 1008, "https://api.prayer-app.example/api/reminderUpdate", data, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends only the reminder id; the reply comes back under id 1007.
     */
    private void deleteMeeting(String id) {

        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        JSONObject data = new JSONObject();
        try {
            data.put("id", id);
            Communicator.getInstance().addJsonRequestPost(mContext, 1007, "https://api.prayer-app.example/api/reminderDelete", data, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the "MY_ACTION" broadcast while the fragment is resumed.
        mContext.registerReceiver(broadcastReceiver, new IntentFilter("MY_ACTION"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Does nothing if the list has not been loaded yet, because the adapter is then still null.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mAlarmListAdapter != null) {
                mAlarmListAdapter.toggleOff();
            }

        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both cases cast mContext to MainActivity and hand the action to it.
        switch (v.getId()) {
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;

            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;
        }
    }
}

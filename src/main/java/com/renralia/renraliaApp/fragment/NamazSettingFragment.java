/*
 * Shows the signed-in user's reminder list from a remote service and sends a reminder's fields
 * back as an update when its row is tapped. It also lets the user pick, from a server-supplied
 * list in a dialog, the message used when a call is rejected. Every request goes through
 * Communicator with a numeric request id and this fragment as callback. onCompleteResponse stores
 * the typed result in a field and posts the Runnable for that id to a Handler, which dismisses the
 * shared progress dialog and updates the views. selectedMessage is set before the set-message
 * request and read when it succeeds, and the chosen text is kept in preferences under
 * CALLER_MESSAGE.
 */
package com.renralia.renraliaApp.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.MeetingListAdapter;
import com.renralia.renraliaApp.adapter.MessageListAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.callBack.MessageListner;
import com.renralia.renraliaApp.databinding.ActivityMeetingListBinding;
import com.renralia.renraliaApp.model.HistoryPostVo;
import com.renralia.renraliaApp.model.MessageListVo;
import com.renralia.renraliaApp.model.MessageVo;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.model.SetMessageVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class NamazSettingFragment extends BaseFragment implements ClickedListner, MessageListner {

    private ActivityMeetingListBinding binding;
    private PreferencesHelper mPreferencesHelper;
    private MeetingListAdapter mMeetingListAdapter;
    private RemainderVo mRemainderVo;
    private Context mContext;
    /**
     * Created in onActivityCreated on the main thread, so responses posted through it update views
     * there.
     */
    private Handler handler;
    private HistoryPostVo mHistoryPostVo;
    /**
     * One dialog shared by every request, created lazily and reused; each response Runnable and
     * onError dismiss it.
     */
    private MyProgressDialog progressDialog;
    private SetMessageVo setMessageVo;
    private MessageListVo messageListVo;
    /**
     * The message picker currently open, kept so a successful set-message response can close it.
     */
    private Dialog dialog;
    /**
     * Text chosen in the picker, stored before the request because the success handler shows and
     * saves this value, not anything from the response.
     */
    private String selectedMessage = "";

    /**
     * Runs for request 1007 from deleteMeeting; the status is read but nothing depends on it, so
     * the only visible effect is closing the progress dialog.
     */
    final Runnable updateRunnablePost = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (mRemainderVo != null) {
                mRemainderVo.getStatus();
            }
        }
    };


    /**
     * Runs for request 1008 from editMeeting. Success changes nothing on screen, while any other
     * status shows the server's message as a long toast when it has one.
     */
    final Runnable updateRunnablePostV3 = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (mHistoryPostVo != null) {
                if (mHistoryPostVo.getStatus() == 200) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }


                } else {
                    if (!TextUtils.isEmpty(mHistoryPostVo.getMessage())) {
                        Utils.getInstance().setToastTypefaceforLong(mContext, mHistoryPostVo.getMessage());
                    }
                }
            }
        }
    };


    /**
     * Runs for request 1003 from getMeetingList. On status 200 the whole response is cached in
     * preferences under NAMAZ_LIST, with serialization errors only logged. The list or the no-data
     * view is then shown, depending on whether data is non-empty; any other status leaves the
     * views as they were.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (mRemainderVo != null) {

                if (mRemainderVo.getStatus() == 200) {
                    binding.meetingList.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    try {
                        mPreferencesHelper.serialize(mRemainderVo, "NAMAZ_LIST");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mRemainderVo.getData() != null && mRemainderVo.getData().size() > 0) {
                        showList(mRemainderVo);
                    } else {
                        binding.meetingList.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);

                    }

                }
            }
        }
    };


    /**
     * Runs for request 1009; it opens the picker only for status 200 with at least one message,
     * and otherwise just closes the progress dialog.
     */
    final Runnable updateRunnablePostMessageList = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (messageListVo != null) {
                if (messageListVo.getStatus() == 200) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (messageListVo.getData() != null && messageListVo.getData().size() > 0) {
                        showMessageListDailog(messageListVo.getData());
                    }

                }
            }
        }
    };


    /**
     * Runs for request 1010 from updateMessageList.
     */
    final Runnable updateRunnablePostSetMessage = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (setMessageVo != null) {
                if (setMessageVo.getStatus() == 200) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    if (!TextUtils.isEmpty(selectedMessage)) {
                        // The shown text swaps "%d" for "...", so "Busy, will call in %d min"
                        // appears as "Busy, will call in ... min", while the preference keeps the
                        // raw text.
                        binding.selectedMessage.setText(selectedMessage.replace("%d", "..."));
                    }

                    // Saved even when empty; the next onActivityCreated would then fall back to
                    // the default call-rejected string.
                    mPreferencesHelper.putString("CALLER_MESSAGE", selectedMessage);

                    Utils.getInstance().setToastTypefaceforShort(mContext, mContext.getString(R.string.message_updated_successfully));

                } else {
                    // A non-200 status leaves the picker open and shows the server's message.
                    Utils.getInstance().setToastTypefaceforShort(mContext, setMessageVo.getMessage());
                }
            }
        }
    };


    public static NamazSettingFragment instance(String id) {
        // Stores the given id under "user_id" in the arguments bundle; the requests below read
        // USER_ID from preferences.
        NamazSettingFragment namazSettingFragment = new NamazSettingFragment();
        Bundle args = new Bundle();
        args.putString("user_id", id);
        namazSettingFragment.setArguments(args);
        return namazSettingFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_meeting_list, container, false);
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Preferences and handler are set up before getMeetingList, since the request body reads
        // preferences and the response is posted to the handler.
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        handler = new Handler();

        binding.meetingList.setLayoutManager(new LinearLayoutManager(mContext));


        // Loads the reminders at once; the result arrives through onCompleteResponse with id 1003.
        getMeetingList(mPreferencesHelper.getString("USER_ID", ""));


        binding.changeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMessageList();
            }
        });

        // Shows the saved message with "%d" masked as "...", or the default call-rejected string
        // when nothing is saved.
        if (!TextUtils.isEmpty(mPreferencesHelper.getString("CALLER_MESSAGE", ""))) {
            binding.selectedMessage.setText(mPreferencesHelper.getString("CALLER_MESSAGE", "").replace("%d", "..."));


        } else {

            binding.selectedMessage.setText(mContext.getString(R.string.call_rejected_message));
        }


        // Both bars are routed to onClick below; the notification bar is hidden, so its listener
        // only matters if it becomes visible.
        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);
        loadBannerAd();

    }

    /**
     * Creates the shared dialog on first use and reshows it later; exceptions are printed and
     * swallowed, so callers still send their request if the dialog fails.
     */
    private void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = MyProgressDialog.instance(mContext);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.loading_text));
                progressDialog.show();
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMessageList() {

        try {

            showProgressDialog();

            JSONObject object = new JSONObject();

            try {

                // Sends an empty JSON body as request 1009; the reply is handled by
                // updateRunnablePostMessageList.
                Communicator.getInstance().addJsonRequestPost(mContext, 1009, "https://api.reminder-service.example/api/messages", object, this);


            } catch (Exception e) {

                e.printStackTrace();

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    private void getMeetingList(String id) {
        showProgressDialog();

        JSONObject object = new JSONObject();
        try {
            object.put("user_id", id);
            // The device's default time zone ID, such as "Europe/London".
            object.put("time_zone", TimeZone.getDefault().getID());
            object.put("app_version", "1.2");
            object.put("device_type", "ANDROID");
            // Falls back to the literal "123456" when no DEVICE_TOKEN is stored.
            object.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));
            Communicator.getInstance().addJsonRequestPost(mContext, 1003, "https://api.reminder-service.example/api/getReminder", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleteResponse(int requestId, AppBeanData data) {
        // Each id selects both the cast and the Runnable, and other ids are ignored. Results sit
        // in fields until their Runnable runs, so it sees whatever the field holds at that moment;
        // 1003 and 1007 both write mRemainderVo.
        if (requestId == 1003) {
            mRemainderVo = (RemainderVo) data;
            // Posting to the handler moves the view updates onto its thread, whichever thread
            // delivered the response.
            handler.post(updateRunnablePostV2);
        } else if (requestId == 1007) {
            mRemainderVo = (RemainderVo) data;
            handler.post(updateRunnablePost);

        } else if (requestId == 1008) {

            mHistoryPostVo = (HistoryPostVo) data;
            handler.post(updateRunnablePostV3);

        } else if (requestId == 1009) {

            messageListVo = (MessageListVo) data;
            handler.post(updateRunnablePostMessageList);

        } else if (requestId == 1010) {
            setMessageVo = (SetMessageVo) data;
            handler.post(updateRunnablePostSetMessage);


        }
    }

    @Override
    public void onError(VolleyError error) {
        // Only the progress dialog is closed and no Runnable runs, so lists, picker and message
        // text stay as they were.
        super.onError(error);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    private void showList(RemainderVo mRemainderVo) {
        // A new adapter is built for each successful load, with this fragment as the row-click
        // listener.
        mMeetingListAdapter = new MeetingListAdapter(mRemainderVo.getData(), mContext, this);
        binding.meetingList.setAdapter(mMeetingListAdapter);
    }

    @Override
    public void onRowClicked(View v, int position, AppBeanData abstractVo) {
        // The adapter passes the row item as AppBeanData, which must be a RemainderData for this
        // cast.
        RemainderData remainderData = (RemainderData) abstractVo;
        editMeeting(remainderData);
    }

    private void editMeeting(RemainderData remainderData) {
        showProgressDialog();
        JSONObject object = new JSONObject();
        // Sends the row's current values back unchanged as request 1008; the reply is handled by
        // updateRunnablePostV3.
        try {
            object.put("namaz_id", remainderData.getId());
            object.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            object.put("status", remainderData.getStatus());
            object.put("end_time", remainderData.getEndTime());
            object.put("alarm_time", remainderData.getAlarmTime());
            object.put("alarm_status", remainderData.getAlarmStatus());
            object.put("cuttime", remainderData.getCuttime());
            Communicator.getInstance().addJsonRequestPost(mContext, 1008, "https://api.reminder-service.example/api/reminderUpdate", object, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void deleteMeeting(String id) {
        // Same lazy dialog setup as showProgressDialog but without its exception guard; the id is
        // then sent as request 1007.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            Communicator.getInstance().addJsonRequestPost(mContext, 1007, "https://api.reminder-service.example/api/reminderDelete", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void showMessageListDailog(ArrayList<MessageVo> messageList) {
        try {
            // A new Dialog is built on each successful 1009 response and kept in dialog so the
            // 1010 handler can close it.
            dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.message_list_dialog);
            // The transparent window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView rvMessageList = dialog.findViewById(R.id.message_list);
            rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
            // Passing this as MessageListner sends taps to onMessageClicked.
            rvMessageList.setAdapter(new MessageListAdapter(messageList, mContext, this));

            try {
                if (mContext != null && dialog != null) {

                    dialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageClicked(View v, int position, AppBeanData abstractVo) {

        MessageVo messageVo = (MessageVo) abstractVo;

        // Remembers the tapped text before sending, then only its id goes in the request.
        selectedMessage = messageVo.getMessage();
        updateMessageList(messageVo);
    }

    private void updateMessageList(MessageVo messageVo) {
        showProgressDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("message_id", messageVo.getId());
            object.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            // Request 1010; success is handled by updateRunnablePostSetMessage.
            Communicator.getInstance().addJsonRequestPost(mContext, 1010, "https://api.reminder-service.example/api/setmessages", object, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; the two bar ids then open MainActivity's side
        // menu or notification screen, and any other id does nothing.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;
            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;
        }
    }

    //To load Banner ads
    private void loadBannerAd() {
        try {
            // Builds a medium-rectangle banner whose ad unit id MainActivity picks for the
            // NAMAZ_SETTING_SCREEN key, adds it to the adView container and requests an ad. Every
            // listener callback is empty, and exceptions during setup are printed, so ad setup
            // errors do not stop the screen.
            AdView adView = new AdView(mContext);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            adView.setAdUnitId(((MainActivity) mContext).getConfigurationAdsByScreenType("NAMAZ_SETTING_SCREEN"));
            binding.adView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.

                }


                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onReceive has no body, so any intent this receiver gets is ignored.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };


}

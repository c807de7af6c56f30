/*
 * Shows a form for creating a reminder, or for editing one when it is passed in the arguments, and
 * posts the form to a server. onActivityCreated reads the argument, fills the form in edit mode,
 * and wires the two time pickers and the done button. The done button validates the fields in
 * order, then calls addMeeting or editMeeting. Both show a shared progress dialog and send a JSON
 * request through Communicator, with this fragment as the callback. Responses land in
 * onCompleteResponse, which stores the result and posts updateRunnablePost on the handler, where a
 * status of 200 closes the screen; onError only hides the dialog.
 */
package com.renralia.renraliaApp.fragment;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.AddMeetingBinding;
import com.renralia.renraliaApp.model.HistoryPostVo;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMeetingFragment extends BaseFragment implements ClickedListner {
    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * is created.
     */
    private AddMeetingBinding binding;

    /**
     * The hosting activity, captured in onCreateView and used for dialogs, toasts and requests.
     */
    private Context mContext;
    /**
     * Last server reply, written in onCompleteResponse and read by updateRunnablePost.
     */
    private HistoryPostVo mHistoryPostVo;
    private PreferencesHelper mPreferencesHelper;
    /**
     * Reminder being edited, or null when adding. It decides the button label, the prefilled
     * fields and which request is sent.
     */
    RemainderData mRemainderData;
    private Handler handler;
    /**
     * Created on the first request and reused afterwards.
     */
    private MyProgressDialog progressDialog;


    /**
     * Returns a new fragment with the reminder in its arguments; nothing keeps a reference to it.
     */
    public static AddMeetingFragment instance(RemainderData remainderData) {
        AddMeetingFragment addMeetingFragment = new AddMeetingFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", remainderData);
        addMeetingFragment.setArguments(args);
        return addMeetingFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.add_meeting, container, false);
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        // The no-argument Handler binds to the current thread's looper, the main thread here, so
        // runnables posted from response callbacks run where views may be touched.
        handler = new Handler();
        // Expects arguments set through instance(); a null reminder stored there selects add mode.
        mRemainderData = (RemainderData) getArguments().getSerializable("data");


        if (mRemainderData != null) {
            // Edit mode: relabel the button and fill each field from the stored reminder, passing
            // the start and end times through Utils.getFormatedTime.
            binding.btnDone.setText("Update");

            binding.title.setText(mRemainderData.getTitle());
            binding.description.setText(mRemainderData.getDescription());
            binding.starttimePicker.setText(Utils.getInstance().getFormatedTime(mRemainderData.getStart_time()));
            binding.endtimePicker.setText(Utils.getInstance().getFormatedTime(mRemainderData.getEndTime()));
            // Splits the stored days on commas. Each token must equal one of the codes getDays
            // writes, such as "MON", so "MON,FRI" checks only Monday and Friday, and any other
            // token checks nothing.
            String[] days = mRemainderData.getDays().split(",");
            for (String s : days) {
                if (s.equals("SUN")) {
                    binding.sun.setChecked(true);
                }
                if (s.equals("MON")) {
                    binding.mon.setChecked(true);
                }
                if (s.equals("TUE")) {
                    binding.tue.setChecked(true);
                }
                if (s.equals("WED")) {
                    binding.wed.setChecked(true);
                }
                if (s.equals("THU")) {
                    binding.thu.setChecked(true);
                }

                if (s.equals("FRI")) {
                    binding.fri.setChecked(true);
                }

                if (s.equals("SAT")) {
                    binding.sat.setChecked(true);
                }


            }
        }


        binding.starttimePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens at the current time in 24-hour mode.
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                // Launch Time Picker Dialog
                TimePickerDialog mTimePicker = new TimePickerDialog(mContext,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker timePicker,
                                                  int selectedHour, int selectedMinute) {
                                // Writes hour and minute joined by a colon; for example, 14 and 30
                                // give "14:30". This text is what validation checks and what
                                // addMeeting and editMeeting convert.
                                binding.starttimePicker.setText(selectedHour + ":" + selectedMinute);
                            }
                        }, mHour, mMinute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        binding.endtimePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                // Launch Time Picker Dialog
                TimePickerDialog mTimePicker = new TimePickerDialog(mContext,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker timePicker,
                                                  int selectedHour, int selectedMinute) {
                                // Same as the start picker, but for the end time field.
                                binding.endtimePicker.setText(selectedHour + ":" + selectedMinute);
                            }
                        }, mHour, mMinute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast.
                if (TextUtils.isEmpty(binding.title.getText().toString())) {
                    Utils.getInstance().setToastTypefaceforShort(mContext, "Please enter title");
                } else if (TextUtils.isEmpty(binding.description.getText().toString())) {
                    Utils.getInstance().setToastTypefaceforShort(mContext, "Please enter description");
                } else if (TextUtils.isEmpty(binding.starttimePicker.getText().toString())) {
                    Utils.getInstance().setToastTypefaceforShort(mContext, "Please select start time");
                } else if (TextUtils.isEmpty(binding.endtimePicker.getText().toString())) {
                    Utils.getInstance().setToastTypefaceforShort(mContext, "Please select end time");

                } else if (getDays().length == 0) {
                    Utils.getInstance().setToastTypefaceforShort(mContext, "Please select day");

                } else if (mRemainderData == null) {
                    addMeeting(mPreferencesHelper.getString("USER_ID", ""));
                } else {
                    editMeeting(mPreferencesHelper.getString("USER_ID", ""), mRemainderData.getId());
                }

            }
        });

    }


    private void addMeeting(String user_id) {
        // The dialog is built once and reused. If it is already showing it is left alone, so
        // repeated taps don't stack dialogs. It cannot be cancelled, so it stays up until the
        // response runnable or onError dismisses it.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Builds the create request. Times go through Utils.convertTimeUTC, and days are joined
        // with commas; for example, Monday and Friday checked give "MON,FRI".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", binding.title.getText().toString());
            jsonObject.put("description", binding.description.getText().toString());
            jsonObject.put("start_time", Utils.getInstance().convertTimeUTC(binding.starttimePicker.getText().toString()));
            jsonObject.put("end_time", Utils.getInstance().convertTimeUTC(binding.endtimePicker.getText().toString()));
            jsonObject.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            jsonObject.put("days", TextUtils.join(",", getDays()));
            // Sends the device's default time zone id along with the times.
            jsonObject.put("time_zone", TimeZone.getDefault().getID());
            jsonObject.put("app_version", "1.2");
            jsonObject.put("device_type", "ANDROID");
            // Falls back to a fixed device id when no DEVICE_TOKEN is stored.
            jsonObject.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));
            // Request code 1006 tags the response so onCompleteResponse can recognise it; this
            // fragment receives the callback.
            Communicator.getInstance().addJsonRequestPost(mContext, 1006, "https://api.reminders.example/api/getReminder", jsonObject, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void editMeeting(String user_id, String remainder_id) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The update carries the reminder's id and cuttime from the stored reminder, and
            // leaves out the time zone and device fields that addMeeting sends.
            jsonObject.put("id", remainder_id);
            jsonObject.put("title", binding.title.getText().toString());
            jsonObject.put("description", binding.description.getText().toString());
            jsonObject.put("start_time", Utils.getInstance().convertTimeUTC(binding.starttimePicker.getText().toString()));
            jsonObject.put("end_time", Utils.getInstance().convertTimeUTC(binding.endtimePicker.getText().toString()));
            jsonObject.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            jsonObject.put("days", TextUtils.join(",", getDays()));
            jsonObject.put("cuttime", mRemainderData.getCuttime());
            // Request code 1008 marks this as an update response.
            Communicator.getInstance().addJsonRequestPost(mContext, 1008, "https://api.reminders.example/api/reminderUpdate", jsonObject, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private String[] getDays() {
        // Collects checked days in fixed Sunday-to-Saturday order, whatever order they were ticked
        // in. For example, ticking Friday then Monday gives ["MON","FRI"].
        List<String> list = new ArrayList<String>();
        if (binding.sun.isChecked()) {
            list.add("SUN");
        }
        if (binding.mon.isChecked()) {
            list.add("MON");
        }
        if (binding.tue.isChecked()) {
            list.add("TUE");
        }

        if (binding.wed.isChecked()) {
            list.add("WED");
        }

        if (binding.thu.isChecked()) {
            list.add("THU");
        }

        if (binding.fri.isChecked()) {
            list.add("FRI");
        }

        if (binding.sat.isChecked()) {
            list.add("SAT");
        }
        return list.toArray(new String[list.size()]);
    }

    final Runnable updateRunnablePost = new Runnable() {
        // Runs on the handler's thread. The dialog is dismissed whatever the result, but only a
        // status of 200 leaves the screen. With any other status, or no reply object, the form
        // stays open with its entries.
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (mHistoryPostVo != null) {
                if (mHistoryPostVo.getStatus() == 200) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // A fragment already detached when the reply arrives has left the screen, so
                    // there is nothing to close.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }

                }

            }
        }
    };

    @Override
    public void onCompleteResponse(int requestType, AppBeanData appBeanData) {
        // Both request codes are handled the same way, and other codes are ignored. The reply is
        // stored before posting so the runnable reads it.
        if (requestType == 1006) {
            mHistoryPostVo = (HistoryPostVo) appBeanData;
            handler.post(updateRunnablePost);
        } else if (requestType == 1008) {
            mHistoryPostVo = (HistoryPostVo) appBeanData;
            handler.post(updateRunnablePost);
        }
    }

    @Override
    public void onRowClicked(View view, int position, AppBeanData data) {

    }

    @Override
    public void onError(VolleyError error) {
        // After the base class handles the error, only the dialog is hidden; the form keeps its
        // entries so it can be sent again.
        super.onError(error);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}

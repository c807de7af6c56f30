/*
 * Shows a call history list read from local preferences and handles server replies for reminder
 * updates, deletes and caller messages. onCreateView inflates the binding and onActivityCreated
 * wires listeners, creates the main-thread Handler and fills the list. Each request goes through
 * Communicator with a numeric request code. onCompleteResponse stores the typed reply in a field
 * and posts the matching Runnable, which dismisses the shared progress dialog and updates the UI.
 * Picking a message records selectedMessage, sends request 1010 and, on success, saves that text
 * under CALLER_MESSAGE.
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
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.CallHistoryListAdapter;
import com.renralia.renraliaApp.adapter.MessageListAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.callBack.MessageListner;
import com.renralia.renraliaApp.databinding.FragmentCallHistoryBinding;
import com.renralia.renraliaApp.model.HistoryData;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CallHistoryFragment extends BaseFragment implements ClickedListner, MessageListner {
    private FragmentCallHistoryBinding binding;
    private Context mContext;
    private Handler handler;
    private PreferencesHelper mPreferencesHelper;
    /**
     * Shared by replies 1003 and 1007; the runnable reads whichever reply was stored most
     * recently.
     */
    private RemainderVo mRemainderVo;
    private HistoryPostVo mHistoryPostVo;
    private MessageListVo messageListVo;
    /**
     * Created once in deleteMeeting and then reused; every response runnable and onError dismiss
     * it when it exists.
     */
    private MyProgressDialog progressDialog;
    private CallHistoryListAdapter adapter;
    private SetMessageVo setMessageVo;
    /**
     * Starts empty; onMessageClicked sets it before request 1010 so the success handler can
     * persist the chosen text.
     */
    private String selectedMessage = "";
    /**
     * Keeps the message picker so the set-message handler can close it after a successful update.
     */
    private Dialog dialog;
    /**
     * Handles the 1007 (delete) reply; it only dismisses the progress dialog.
     */
    final Runnable updateRunnablePost = new Runnable()
    {
        public void run()
        {
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            if(mRemainderVo!=null){
                int status = mRemainderVo.getStatus();
                if(status==200){
                }
            }

        }
    };
    /**
     * Handles the 1008 (update) reply; on any status other than 200 the server's message is shown
     * as a long toast, unless that message is empty.
     */
    final Runnable updateRunnablePostV3 = new Runnable()
    {
        public void run()
        {
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            if(mHistoryPostVo!=null){
                int status = mHistoryPostVo.getStatus();
                if(status==200){
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                }
                else{
                    if(!TextUtils.isEmpty(mHistoryPostVo.getMessage()))
                    Utils.getInstance().setToastTypefaceforLong(mContext, mHistoryPostVo.getMessage());
                }
            }

        }
    };
    /**
     * Handles the 1003 reply: on status 200 it shows the list and saves the whole reply under
     * NAMAZ_LIST, then switches to the no-data view if the data is null or empty.
     */
    final Runnable updateRunnablePostV2 = new Runnable()
    {
        public void run()
        {
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            if(mRemainderVo!=null){
                int status = mRemainderVo.getStatus();
                if(status==200){
                    binding.meetingList.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    // A serialization failure is caught here, so the empty-data check below still
                    // runs.
                    try {
                        mPreferencesHelper.serialize(mRemainderVo, "NAMAZ_LIST");
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    if(mRemainderVo.getData()==null || mRemainderVo.getData().size()<=0) {
                        binding.meetingList.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    };
    /**
     * Handles the 1009 reply; the message picker opens only for status 200 with at least one
     * message.
     */
    final Runnable updateRunnablePostMessageList = new Runnable()
    {
        public void run()
        {
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            if(messageListVo!=null){
                int status = messageListVo.getStatus();
                if(status==200){
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    if(messageListVo.getData()!=null && messageListVo.getData().size()>0){
                        showMessageListDailog(messageListVo.getData());
                    }

                }
            }

        }
    };
    /**
     * Handles the 1010 reply: on 200 it closes the picker, stores selectedMessage under
     * CALLER_MESSAGE and shows a success toast; otherwise it toasts the server's message.
     */
    final Runnable updateRunnablePostSetMessage = new Runnable()
    {
        public void run()
        {
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            if(setMessageVo!=null){
                int status = setMessageVo.getStatus();
                if(status==200){
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    if(!TextUtils.isEmpty(selectedMessage)){
                    }
                    mPreferencesHelper.putString("CALLER_MESSAGE",selectedMessage);
                    Utils.getInstance().setToastTypefaceforShort(mContext, getString(R.string.message_updated_successfully));
                }
                else{
                    Utils.getInstance().setToastTypefaceforShort(mContext, setMessageVo.getMessage());
                }
            }

        }
    };
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Factory that passes the user id to the fragment through its arguments under the key
     * "user_id".
     */
    public static CallHistoryFragment instance(String userId)
    {
        CallHistoryFragment callHistoryFragment = new CallHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id",userId);
        callHistoryFragment.setArguments(bundle);
        return callHistoryFragment;

    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_call_history, viewGroup, false);
        // Cached here and used by all later calls, so the fragment must be attached to its
        // activity when the view is created.
        mContext = getActivity();
        return binding.getRoot();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        // Handler() binds to the current thread's Looper, which here is the main thread, so the
        // response runnables can touch views.
        handler = new Handler();
        binding.meetingList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.menuBarTop.setOnClickListener(this);
        // The notification bar is hidden but still gets a click listener, so onClick can handle it
        // if it is shown again.
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);
        showCallHistoryList();

    }
    /**
     * Fills the list from history saved in preferences, not from the network; a null or empty list
     * shows the no-data view instead.
     */
    private void showCallHistoryList() {
        ArrayList<HistoryData> historyDataArrayList = PreferencesHelper.getInstance(mContext).getCallListingData();
        if(historyDataArrayList != null && historyDataArrayList.size() > 0){
            adapter = new CallHistoryListAdapter(historyDataArrayList, mContext, this);
            binding.meetingList.setAdapter(adapter);
            binding.noData.setVisibility(View.GONE);
            binding.meetingList.setVisibility(View.VISIBLE);

        }else{
            binding.noData.setVisibility(View.VISIBLE);
            binding.meetingList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCompleteResponse(int requestCode, AppBeanData appBeanData) {
        // Each branch stores the cast reply in a field before posting its runnable, because the
        // runnable reads that field. For example, code 1009 is cast to MessageListVo and runs
        // updateRunnablePostMessageList. Codes with no branch are ignored.
        if(requestCode == 1003){
            mRemainderVo = (RemainderVo) appBeanData;
            handler.post(updateRunnablePostV2);
        }
        else if(requestCode == 1007){
            mRemainderVo = (RemainderVo) appBeanData;
            handler.post(updateRunnablePost);
        }
        else if(requestCode == 1008){
            mHistoryPostVo = (HistoryPostVo) appBeanData;
            handler.post(updateRunnablePostV3);
        }
        else if(requestCode == 1009){
            messageListVo = (MessageListVo) appBeanData;
            handler.post(updateRunnablePostMessageList);
        }
        else if(requestCode == 1010){
            setMessageVo = (SetMessageVo) appBeanData;
            handler.post(updateRunnablePostSetMessage);
        }

    }

    /**
     * No request code is passed, so the only local step after the base handling is closing the
     * progress dialog.
     */
    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRowClicked(View view, int position, AppBeanData item) {
        // The adapter item must be a RemainderData, otherwise this cast throws.
        RemainderData data = (RemainderData)item;
        editMeeting(data);
    }

    private void editMeeting(RemainderData remainderData){

        // Sends the reminder's fields plus the stored user id (empty string if none) as request
        // 1008; no progress dialog is shown for this request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("namaz_id",remainderData.getId());
            jsonObject.put("user_id",mPreferencesHelper.getString("USER_ID",""));
            jsonObject.put("status",remainderData.getStatus());
            jsonObject.put("end_time",remainderData.getEndTime());
            jsonObject.put("alarm_time",remainderData.getAlarmTime());
            jsonObject.put("alarm_status",remainderData.getAlarmStatus());
            jsonObject.put("cuttime",remainderData.getCuttime());
            Communicator.getInstance().addJsonRequestPost(mContext, 1008,
                    "https://api.reminder-app.example/api/reminderUpdate",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void deleteMeeting(String id){
        // The dialog is created once as non-cancelable; later calls show it again only if it is
        // hidden.
        if(progressDialog==null) {
            progressDialog = MyProgressDialog.instance(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        }else{
            if(!progressDialog.isShowing())
                progressDialog.show();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            // Reply code 1007 routes the result to updateRunnablePost.
            Communicator.getInstance().addJsonRequestPost(mContext, 1007, "https://api.reminder-app.example/api/reminderDelete",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new picker each time and replaces the dialog field; the adapter gets this fragment
     * as its MessageListner, so a tap calls onMessageClicked.
     */
    private void showMessageListDailog(ArrayList<MessageVo> list){
        try {
            dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.message_list_dialog);
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.message_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            MessageListAdapter adapter = new MessageListAdapter(list,mContext,this);
            recyclerView.setAdapter(adapter);
            try {
                // Any failure while showing the dialog is caught and printed, so a failed show
                // does not stop the caller.
                if(mContext!=null && dialog!=null)
                    dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onMessageClicked(View view, int position, AppBeanData item) {
        MessageVo vo = (MessageVo)item;
        // Recorded before the request is sent because the success handler writes this value to
        // preferences.
        selectedMessage = vo.getMessage();
        updateMessageList(vo);
    }
    private void updateMessageList(MessageVo item){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message_id",item.getId());
            jsonObject.put("user_id",mPreferencesHelper.getString("USER_ID",""));
            // The user id comes from preferences with an empty-string default; reply code 1010
            // routes to updateRunnablePostSetMessage.
            Communicator.getInstance().addJsonRequestPost(mContext, 1010, "https://api.reminder-app.example/api/setmessages",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both branches cast the context to MainActivity, so the host activity must be a
        // MainActivity.
        int id = view.getId();

        if (id == R.id.notification_bar) {
            ((MainActivity) mContext).openNotificationScreen();
        } else if (id == R.id.menu_bar_top) {
            ((MainActivity) mContext).openSideMenuDrawer();
        }
    }

}

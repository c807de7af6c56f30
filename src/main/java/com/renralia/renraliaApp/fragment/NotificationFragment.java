/*
 * Fetches a history list for the user id stored in preferences and shows it in a RecyclerView, or
 * a no-data view when it is empty. onActivityCreated sets up the layout, preferences and handler,
 * then getMeetingList shows a blocking dialog and sends a GET request with id 1005.
 * onCompleteResponse stores the HistoryVo and posts updateRunnablePostV2 to the main thread, which
 * picks the list or the empty view. The dialog is dismissed on success, on error and again in the
 * runnable.
 */
package com.renralia.renraliaApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.adapter.HistoryListAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.ActivityHistoryListBinding;
import com.renralia.renraliaApp.model.HistoryVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;

public class NotificationFragment extends BaseFragment implements ClickedListner {
	private ActivityHistoryListBinding binding;
	private Context mContext;
	private PreferencesHelper mPreferencesHelper;
	private MyProgressDialog progressDialog;
	private Handler handler;
	private HistoryListAdapter mHistoryListAdapter;
	private HistoryVo mHistoryVo;


	/**
	 * Each call returns a new fragment; the user_id argument goes unread here and the request
	 * uses the stored USER_ID.
	 */
	public static NotificationFragment instance(String user_id) {
		NotificationFragment notificationFragment = new NotificationFragment();
		Bundle bundle = new Bundle();
		bundle.putString("user_id", user_id);
		notificationFragment.setArguments(bundle);
		return notificationFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.activity_history_list, container, false);
		mContext = getActivity();
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new Handler();
		binding.meetingList.setLayoutManager(new LinearLayoutManager(mContext));
		mPreferencesHelper =PreferencesHelper.getInstance(mContext);
		handler = new Handler();
		// An empty date leaves the "date" query parameter with no value.
		getMeetingList("");
	}

	private void getMeetingList(String date){
		// The dialog is created once and reused, and show is called again only when it is hidden.
		if(null==progressDialog) {
			progressDialog = MyProgressDialog.instance(mContext);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(getString(R.string.loading_text));
			progressDialog.show();
		}else if(!progressDialog.isShowing()){
			progressDialog.show();
		}
		// The user id comes from preferences, and an empty string is used when none is stored.
		String url = "https://api.prayer-app.example/api/history?user_id="+
				""+mPreferencesHelper.
				getString("USER_ID", "")+"&date="+date;
		try {
			Communicator.getInstance().
					addNewRequestGetV2(mContext,1005,url,this);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onCompleteResponse(int requestId, AppBeanData data) {
		// The dialog is dismissed for every request id, right after the runnable is posted.
		super.onCompleteResponse(requestId, data);
		if(requestId==1005){
			mHistoryVo= (HistoryVo) data;
			handler.post(updateRunnablePostV2);
		}
		if (progressDialog != null){
			progressDialog.dismiss();
		}
	}

	@Override
	public void onError(VolleyError mVolley) {
		super.onError(mVolley);
		if (progressDialog != null){
			progressDialog.dismiss();
		}
	}

	final Runnable updateRunnablePostV2 = new Runnable() {
		public void run() {
			if (progressDialog != null){
				progressDialog.dismiss();
			}
			if(mHistoryVo!=null){
				// A status other than 200 leaves the views as they are and shows no message.
				if(mHistoryVo.getStatus()==200){
					if(mHistoryVo.getData()!=null&&
							mHistoryVo.getData().size()>0) {
						binding.meetingList.setVisibility(View.VISIBLE);
						binding.noData.setVisibility(View.GONE);
						showList(mHistoryVo);
					}else{
						binding.meetingList.setVisibility(View.GONE);
						binding.noData.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	};



	@Override
	public void onRowClicked(View view, int position, AppBeanData appBeanData) {
		// Not used in this case
	}

	private void showList(HistoryVo historyVo) {
			// Each call builds a new adapter and replaces the previous one.
			mHistoryListAdapter = new HistoryListAdapter(historyVo.getData(), mContext, this);
			binding.meetingList.setAdapter(mHistoryListAdapter);
	}

}

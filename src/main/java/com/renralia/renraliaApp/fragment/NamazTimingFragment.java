/*
 * Loads a list of reminder times for a city, country and school type from a server, shows it in a
 * RecyclerView, and keeps the last good reply in preferences. On activity creation it fills the
 * list from the cached RemainderVo if that has entries, adds a banner ad, reads the stored city
 * and country and posts a request. The reply comes to onCompleteResponse, which posts
 * updateRunnablePostV2 to the main-thread handler to cache it and redraw. A school spinner stores
 * the chosen type and requests again for the current city and country, and isShowLoader decides
 * whether a blocking progress dialog covers each request.
 */
package com.renralia.renraliaApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import com.renralia.renraliaApp.adapter.NamazTimingAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.NamazTimingFragmentBinding;
import com.renralia.renraliaApp.model.AdvVo;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class NamazTimingFragment extends BaseFragment implements ClickedListner {
    private NamazTimingFragmentBinding binding;
    private Context mContext;
    private PreferencesHelper mPreferencesHelper;
    private MyProgressDialog progressDialog;
    private NamazTimingAdapter mNamazTimingAdapter;
    private RemainderVo mRemainderVo;
    private Handler handler;
    /**
     * These defaults are replaced in onActivityCreated by the stored values, even when those are
     * empty strings, so they only matter before that point.
     */
    private String city = "Indore";
    private String country = "India";
    /**
     * When true, getMeetingList shows the progress dialog. It turns false only when a cached list
     * with entries was shown at start, and the spinner sets it back to true before each reload.
     */
    private boolean isShowLoader = true;
    /**
     * Only init reads this list, and only its size, to know how many pages the auto-advancing
     * pager wraps over.
     */
    private ArrayList<AdvVo> advList = new ArrayList<>();

    /**
     * Each call returns a new instance; the user_id argument is stored in the bundle but never read
     * back in this class.
     */
    public static NamazTimingFragment instance(String user_id) {
        NamazTimingFragment namazTimingFragment = new NamazTimingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        namazTimingFragment.setArguments(bundle);
        return namazTimingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.namaz_timing_fragment, container, false);
        // The context is the host activity, and loadBannerAd and onClick cast it to MainActivity,
        // so the fragment relies on a MainActivity host.
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        // Created on the thread running onActivityCreated, which is the main thread, so the
        // runnables posted to it may touch views.
        handler = new Handler();
        binding.titleText.setText(mContext.getString(R.string.namaz_timing));
        binding.meetingList.setLayoutManager(new LinearLayoutManager(mContext));
        try {
            // A non-empty cached list is drawn at once and hides the loader for the first request.
            // Any failure while reading the cache is printed and ignored, and the list stays empty
            // until the server replies.
            RemainderVo tempVo =
                    mPreferencesHelper.deserialize("NAMAZ_TIMING_LIST", RemainderVo.class);
            if (tempVo != null) {
                if (tempVo.getData() != null) {
                    if (tempVo.getData().size() > 0) {
                        isShowLoader = false;
                        showList(tempVo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);
        binding.changeCityLayout.setOnClickListener(this);
        loadBannerAd();
        // These reads overwrite the field defaults; getMeetingList sets the fields again to the pair
        // it requests, so a school change asks for the city on screen.
        city = mPreferencesHelper.getString("city", "");
        country = mPreferencesHelper.getString("country", "");
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(country)) {
            // The arguments are country first, then city. This fallback pair is used when either
            // stored value is empty.
            getMeetingList("India", "Indore");
        } else {
            getMeetingList(country, city);
        }

        setSpinnerData();
    }

    private void setSpinnerData() {

        try {
            ArrayList<String> schoolType = new ArrayList<>();
            // The list order must match onItemSelected, which maps position 0 to "Shafai" and any
            // other position to "Hanfi".
            schoolType.add("SHAFAI");
            schoolType.add("HANFI");
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner_item,
                    schoolType); //selected item will look like a spinner set from XML
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            binding.spinner.setAdapter(spinnerArrayAdapter);

            // The stored value is compared ignoring case, and a missing key counts as "Hanfi"
            // (position 1). Any other stored value selects position 0.
            if (mPreferencesHelper.getString("school_type", "Hanfi")
                    .equalsIgnoreCase("Hanfi")) {
                binding.spinner.setSelection(1, false);
            } else {
                binding.spinner.setSelection(0, false);
            }

            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                        long l) {

                    if (position == 0) {
                        mPreferencesHelper.putString("school_type", "Shafai");
                    } else {
                        mPreferencesHelper.putString("school_type", "Hanfi");
                    }
                    // The dialog is forced on for a school change, even if a cached list hid it at
                    // start.
                    isShowLoader = true;
                    getMeetingList(country, city);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // empty
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBannerAd() {
        try {
            AdView adView = new AdView(mContext);
            AdSize adSize = AdSize.MEDIUM_RECTANGLE;
            adView.setAdSize(adSize);
            // MainActivity supplies the ad unit id for this screen's key. If the cast or the
            // lookup throws, the catch below only prints it, and the ad may be missing or left
            // unloaded.
            adView.setAdUnitId(
                    ((MainActivity) mContext).getConfigurationAdsByScreenType("NAMAZ_TIMING_SCREEN"));
            binding.adView.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
            // The listener is attached after loadAd is called, and every callback is empty, so
            // load results change nothing on screen.
            adView.setAdListener(new AdListener() {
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
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the city button label, stores the pair in the fields and in preferences, then posts the
     * request. Its reply returns to onCompleteResponse under id 1003. An empty city only changes
     * the label to the "change city" text, while the empty value is still stored and sent.
     */
    public void getMeetingList(String country, String city) {
        if (!TextUtils.isEmpty(city)) {
            binding.btChange.setText(city);
        } else {
            binding.btChange.setText(mContext.getString(R.string.change_city));
        }
        binding.changeCityLayout.setVisibility(View.VISIBLE);
        this.country = country;
        this.city = city;
        mPreferencesHelper.putString("country", country);
        mPreferencesHelper.putString("city", city);
        if (isShowLoader) {
            showProgressDialog();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("exclude", "1");
            object.put("city", city);
            object.put("country", country);
            // When no school type is stored yet, "Hanfi" is saved before it is sent, so the
            // spinner and later requests read the same value.
            if (TextUtils.isEmpty(mPreferencesHelper.getString("school_type", ""))) {
                mPreferencesHelper.putString("school_type", "Hanfi");
                object.put("namaz_type", "Hanfi");
            } else {
                object.put("namaz_type", mPreferencesHelper.getString("school_type", "Hanfi"));
            }
            // Id 1003 is the value onCompleteResponse checks, and this fragment receives the
            // callback. Only a JSONException from building the body is caught here.
            Communicator.getInstance()
                    .addJsonRequestPost(mContext, 1003,
                            "https://api.prayer-app.example/api/getReminderByCity", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        try {
            // The dialog is created once and reused, and show is called only when it is not
            // already visible.
            if (null == progressDialog) {
                progressDialog = MyProgressDialog.instance(mContext);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.loading_text));
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleteResponse(int requestId, AppBeanData response) {
        if (requestId == 1003) {
            mRemainderVo = (RemainderVo) response;
            // The UI work is deferred to the handler so that the views are updated on the main
            // thread.
            handler.post(updateRunnablePostV2);
        }
    }

    @Override
    public void onError(VolleyError mVolley) {
        super.onError(mVolley);
        // On failure only the dialog is dismissed, and whatever list is already on screen, cached
        // or earlier, stays.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog, then acts on the stored reply. A 200 status caches the whole reply and
     * shows either the list or the no-data view. Any other status shows the server message as a
     * toast and leaves the views alone. A null reply does nothing more.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (mRemainderVo != null) {
                if (mRemainderVo.getStatus() == 200) {
                    binding.meetingList.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    try {
                        // The reply is cached before its data is checked, so an empty 200 reply
                        // replaces a good cache, and the next start shows the loader again.
                        mPreferencesHelper.serialize(mRemainderVo, "NAMAZ_TIMING_LIST");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mRemainderVo.getData() != null) {
                        if (mRemainderVo.getData().size() > 0) {
                            showList(mRemainderVo);
                        } else {
                            binding.meetingList.setVisibility(View.GONE);
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.meetingList.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.getInstance()
                            .setToastTypefaceforShort(mContext, mRemainderVo.getMessage());
                }
            }
        }
    };

    @Override
    public void onRowClicked(View view, int position,
            AppBeanData appBeanData) { // Not used in this case
    }

    private void showList(RemainderVo remainderVo) {
        // Each call builds a fresh adapter that replaces the previous one, instead of updating it.
        mNamazTimingAdapter = new NamazTimingAdapter(remainderVo.getData(), mContext, this);
        binding.meetingList.setAdapter(mNamazTimingAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;
            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;
            case R.id.change_city_layout:
                ((MainActivity) getActivity()).pushFragment(LocationSearchFragment.instance(
                        mPreferencesHelper.getString("USER_ID", "")));
                break;
        }
    }

    /**
     * Sets up an auto-advancing pager. The touch listener consumes every touch so the user cannot
     * swipe, two placeholder entries set the page count, and a timer advances one page every 3000
     * ms after a first 3000 ms delay.
     */
    private void init() {
        binding.viewPager.setScrollDurationFactor(5);
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                return true;
            }
        });

        for (int i = 0; i < 2; i++) {
            AdvVo advVo = new AdvVo();
            advList.add(advVo);
        }
        // The Timer runs its task on its own thread, so the page change is posted to this handler
        // to run where the views live.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                int i = binding.viewPager.getCurrentItem();
                // Wraps after the last page: with two entries the pages go 0, 1, 0, 1.
                if (i == advList.size() - 1) {
                    i = 0;
                } else {
                    i++;
                }
                binding.viewPager.setCurrentItem(i, true);
            }
        };
        Timer swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);

            }
        }, 3000, 3000);
    }
}

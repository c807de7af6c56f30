/*
 * Shows a carousel of greeting images fetched from the server, with four category tabs that both
 * move the carousel and reflect the centred item, above a banner area that holds either a Mobile
 * Ads banner or a self-advancing pager of local ads. onActivityCreated loads the banner and reads
 * an optional id and type from the arguments. It then either rebuilds the carousel from the list
 * it already holds or requests the list; the reply comes back through onCompleteResponse under
 * request id 1011 and is applied by updateRunnablePostV2. Once the list is set, tapping a tab
 * scrolls to the first greeting of that type, and onCurrentItemChanged dims every tab except the
 * one for the centred greeting's type. Tapping a greeting opens an editor fragment for it.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.GreetingListAdapter;
import com.renralia.renraliaApp.adapter.ViewPagerAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.GreetingFragmentBinding;
import com.renralia.renraliaApp.model.ConfigurationVo;
import com.renralia.renraliaApp.model.GreetingListVo;
import com.renralia.renraliaApp.model.GreetingVo;
import com.renralia.renraliaApp.model.LocalAdsVo;
import com.renralia.renraliaApp.photoediting.EditGreetingFragment;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the response callback for its own network request and as the carousel's item-changed
 * listener, so both paths end in setGreetingListData or setSelectedView.
 */
public class GreetingFragment extends BaseFragment implements ClickedListner, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    private GreetingFragmentBinding binding;
    private Context mContext;
    private PreferencesHelper mPreferencesHelper;
    private MyProgressDialog progressDialog;
    private GreetingListVo greetingListVo;
    InfiniteScrollAdapter wrapper;
    private GreetingListAdapter mGreetingListAdapter;
    private Handler handler;
    /**
     * Starts empty and is replaced by the response list; its positions are the carousel positions,
     * which scrollToType, scrollToGreeting and onCurrentItemChanged all index by.
     */
    private ArrayList<GreetingVo> greetingArrayList = new ArrayList<>();
    /**
     * Stays empty unless the arguments carry "id"; setGreetingListData schedules a scroll to a
     * particular greeting only when both this and greetingType are non-empty.
     */
    private String greetingId = "";
    private String greetingType = "";
    /**
     * Created only when local ads are shown and null otherwise, which is why onDestroyView checks
     * it before cancelling.
     */
    private Timer swipeTimer;


    /**
     * Copies "id" and "type" only when "id" is present, so a bundle with a type but no id opens
     * the list at its first greeting; with an id but no type, "type" is stored as null and no
     * scroll happens.
     */
    public static GreetingFragment instance(Bundle bundle) {
        GreetingFragment greetingFragment = new GreetingFragment();
        Bundle args = new Bundle();
        if (bundle != null && bundle.containsKey("id")) {
            args.putString("id", bundle.getString("id"));
            args.putString("type", bundle.getString("type"));
        }
        greetingFragment.setArguments(args);
        return greetingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.greeting_fragment, container, false);
        // Kept as the host activity because loadBannerAd and onClick cast it to MainActivity.
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        handler = new Handler();
        // Runs before the list is requested, so the ad area is filled whether or not greetings
        // load.
        loadBannerAd();

        if (getArguments() != null && getArguments().containsKey("id")) {
            greetingId = getArguments().getString("id");
            greetingType = getArguments().getString("type");
        }

        // When a carousel was already built from a non-empty list, it is rebuilt from the list
        // held in memory and no new request is made.
        if (mGreetingListAdapter != null && greetingArrayList != null && greetingArrayList.size() > 0) {
            setGreetingListData();
        } else {
            getGreetingList();
        }


        binding.menuBarTop.setOnClickListener(this);


        // The notification bar is hidden here but still wired to onClick.
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);

        binding.eidLayout.setOnClickListener(this);
        binding.ramdanLayout.setOnClickListener(this);
        binding.jumaLayout.setOnClickListener(this);
        binding.othersLayout.setOnClickListener(this);
    }

    private void loadBannerAd() {
        try {
            // The configuration for "GREETING_SCREEN" picks the ad kind: an ad type of "LOCAL" in
            // any case switches to the in-app pager, and any other value uses getAds as the banner
            // unit id.
            ConfigurationVo configurationVo = ((MainActivity) mContext).getConfigurationAdsByNotificationType("GREETING_SCREEN");
            if (configurationVo != null && !TextUtils.isEmpty(configurationVo.getAdType()) && configurationVo.getAdType().equalsIgnoreCase("LOCAL")) {
                initLocalAdsHomeTop(configurationVo.getLocalAdList());
            } else {
                AdView mAdView = new AdView(mContext);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(configurationVo.getAds());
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

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getGreetingList() {
        // One non-cancelable dialog is kept across calls and shown again only if it is not already
        // visible; updateRunnablePostV2 or onError dismisses it.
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
        try {
            String urls = "https://api.backend-host.example/api/greetings";
            // Request id 1011 is the value onCompleteResponse matches; this fragment receives the
            // reply.
            Communicator.getInstance().addNewRequestGetV2(mContext, 1011, urls, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onCompleteResponse(int requestId, AppBeanData data) {
        // Only stores the result and posts the UI work through the handler made on the main thread
        // in onActivityCreated, so views are touched from that thread's queue.
        if (requestId == 1011) {
            greetingListVo = (GreetingListVo) data;
            handler.post(updateRunnablePostV2);
        }
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    final Runnable updateRunnablePostV2 = new Runnable() {
        public void run() {
            if (progressDialog != null)
                progressDialog.dismiss();
            // The list is replaced only for status 200 with at least one item; any other reply
            // dismisses the dialog and leaves the previous list and carousel as they were.
            if (greetingListVo != null && greetingListVo.getStatus() == 200
                    && greetingListVo.getData() != null &&
                    greetingListVo.getData().size() > 0) {
                greetingArrayList = greetingListVo.getData();
                setGreetingListData();
            }
        }
    };

    /**
     * The row data is cast to GreetingVo and handed to MainActivity.pushFragment inside a new
     * editor fragment.
     */
    @Override
    public void onRowClicked(View view, int position, AppBeanData data) {
        ((MainActivity) getActivity()).pushFragment(EditGreetingFragment.instance((GreetingVo) data));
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
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the local-ad timer so it no longer posts page changes after the view is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab maps to a type string compared case-insensitively with GreetingVo types;
        // "other" only finds items typed "other", while setSelectedView highlights the others tab
        // for any unmatched type.
        switch (v.getId()) {
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;
            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;
            case R.id.eid_layout:
                scrollToType("EID");
                break;
            case R.id.ramdan_layout:
                scrollToType("Ramdan");
                break;
            case R.id.juma_layout:
                scrollToType("Jumma");
                break;
            case R.id.others_layout:
                scrollToType("other");
                break;
        }
    }

    /**
     * Scrolls to the first greeting of the given type; if none matches, the carousel does not
     * move.
     */
    private void scrollToType(String type) {
        try {
            for (int i = 0; i < greetingArrayList.size(); i++) {
                GreetingVo greetingVo = greetingArrayList.get(i);
                if (greetingVo.getType().equalsIgnoreCase(type)) {
                    binding.imageList.smoothScrollToPosition(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToGreeting() {
        try {
            for (int i = 0; i < greetingArrayList.size(); i++) {
                GreetingVo greetingVo = greetingArrayList.get(i);
                // Both type and id must match, each compared case-insensitively; with no match the
                // carousel stays where it is.
                if (greetingVo.getType().equalsIgnoreCase(greetingType) && greetingVo.getId().equalsIgnoreCase(greetingId)) {
                    binding.imageList.smoothScrollToPosition(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGreetingListData() {
        try {
            binding.imageList.setSlideOnFling(true);
            binding.imageList.addOnItemChangedListener(this);
            // A fresh adapter is made on every call and bound to the current greetingArrayList.
            mGreetingListAdapter = new GreetingListAdapter(greetingArrayList, mContext, this);
            binding.imageList.setAdapter(mGreetingListAdapter);
            // Items shrink toward 0.7 of full size away from the centre and reach 1.0 at the
            // centre.
            binding.imageList.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.7f).setMaxScale(1f).build());

            // Scroll to the greeting passed in the arguments once the list has been laid out
            if (!TextUtils.isEmpty(greetingId) && !TextUtils.isEmpty(greetingType)) {
                final Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        scrollToGreeting();
                    }
                };
                // The scroll to the requested greeting runs once, 3000 ms after the adapter is
                // set.
                handler.postDelayed(r, 3000);

            }
        } catch (Exception ix) {
            ix.printStackTrace();
        }

    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
        // A null holder is skipped; otherwise position indexes greetingArrayList, so centring
        // position 4 of a list whose fifth item has type "Jumma" highlights the Jumma tab.
        if (holder != null) {
            try {
                setSelectedView(greetingArrayList.get(position).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets the matching tab to full opacity and the other three to half; any name other than EID,
     * Ramdan or Jumma in any case highlights the others tab, and a null name is caught and leaves
     * all alphas unchanged.
     */
    public void setSelectedView(String categoryName) {
        try {
            if (categoryName.equalsIgnoreCase("EID")) {
                binding.eidLayout.setAlpha(1.0f);
                binding.ramdanLayout.setAlpha(.5f);
                binding.jumaLayout.setAlpha(.5f);
                binding.othersLayout.setAlpha(.5f);
            } else if (categoryName.equalsIgnoreCase("Ramdan")) {
                binding.eidLayout.setAlpha(.5f);
                binding.ramdanLayout.setAlpha(1.0f);
                binding.jumaLayout.setAlpha(.5f);
                binding.othersLayout.setAlpha(.5f);
            } else if (categoryName.equalsIgnoreCase("Jumma")) {
                binding.eidLayout.setAlpha(.5f);
                binding.ramdanLayout.setAlpha(.5f);
                binding.jumaLayout.setAlpha(1.0f);
                binding.othersLayout.setAlpha(.5f);
            } else {
                binding.eidLayout.setAlpha(.5f);
                binding.ramdanLayout.setAlpha(.5f);
                binding.jumaLayout.setAlpha(.5f);
                binding.othersLayout.setAlpha(1.0f);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocalAdsHomeTop(ArrayList<LocalAdsVo> list) {
        binding.viewPager.setScrollDurationFactor(5);
        binding.viewPager.setVisibility(View.VISIBLE);
        // Returning true consumes every touch, so the user cannot swipe the pager and pages change
        // only through the timer below.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.viewPager.setAdapter(new ViewPagerAdapter(getActivity(), list));
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                int currentPage = binding.viewPager.getCurrentItem();
                // Wraps from the last page to the first: with three ads the pages go 0, 1, 2, 0.
                if (currentPage == list.size() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                binding.viewPager.setCurrentItem(currentPage, true);
            }
        };

        // Posts to the handler every three seconds because TimerTask runs off the main thread and
        // the pager must change on it; onDestroyView cancels the timer.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 3000, 3000);
    }
}

/*
 * Lets the user type an amount, or pick one from a grid of plans, and opens Razorpay Checkout as a
 * UPI payment in INR with email and phone prefilled from preferences. Plan data comes from a
 * network request tagged 1012. The Communicator callback stores the parsed PaymentListVo in a
 * field and posts a Runnable to the fragment's Handler, which builds the three-column grid. A tap
 * on a plan row copies that plan's amount into the amount field. One progress dialog is created
 * lazily, shared by the loading paths and dismissed from the response, error and Runnable paths,
 * while a medium-rectangle banner ad is added to the adView container once the activity is
 * created.
 */
package com.renralia.renraliaApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.razorpay.Checkout;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.adapter.PlanListAdapter;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.PaymentFragmentBinding;
import com.renralia.renraliaApp.model.PaymentListVo;
import com.renralia.renraliaApp.model.PaymentVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;
import com.renralia.renraliaApp.utility.customviews.SpaceItemDecorationRecyclerGridThree;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts both as the click listener for the pay button and top bar and as the ClickedListner handed
 * to PlanListAdapter, so plan taps arrive in onRowClicked.
 */
public class PaymentGatewayFragment extends BaseFragment implements View.OnClickListener, ClickedListner {
    private Context mContext;
    private Handler handler;
    private PreferencesHelper mPreferencesHelper;
    private PaymentFragmentBinding binding;
    private PaymentListVo paymentListVo;
    /**
     * Trimmed amount text, assigned in onClick and doPayment; startPayment reads it, so it must be
     * set before checkout opens.
     */
    String amount;
    String emailText;
    String mobile;
    private MyProgressDialog progressDialog;

    /**
     * Creates a fresh fragment on every call and passes userId as the "user_id" entry of its
     * argument Bundle.
     */
    public static PaymentGatewayFragment instance(String userId) {
        PaymentGatewayFragment paymentGatewayFragment = new PaymentGatewayFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        paymentGatewayFragment.setArguments(args);
        return paymentGatewayFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_fragment,
                container, false);
        mContext = getActivity();
        // Preloading lets the checkout sheet get ready before the first startPayment call, using
        // the host activity as context.
        Checkout.preload(mContext);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);

        binding.payButton.setOnClickListener(this);
        // Created on the thread running onActivityCreated, so runnables posted from network
        // callbacks run there. onCompleteResponse posts through this field, so the plan request
        // is sent at the end of this method.
        handler = new Handler();
        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);

        // On losing focus, non-empty input gets the selected background and a muted upper hint
        // colour, then passes through the validator. Empty input gets the normal background, a
        // black hint and the required-field error. Gaining focus only switches to the selected
        // background.
        binding.amountLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (binding.amountLayout.getEditText().getText().toString().length() > 0) {
                        Utils.getInstance().setUpperHintColor(getResources().getColor(R.color.signup_text_color_opacity50), binding.amountLayout);
                        binding.amountText.setBackgroundResource(R.drawable.edt_bg_selected);
                        boolean valid = TextUtils.isDigitsOnly(binding.amountLayout.getEditText().getText().toString());
                        if (!valid) {
                            binding.amountLayout.setError(getString(R.string.amount_error_field_required));
                        } else {
                            binding.amountLayout.setError(null);
                        }

                    } else {
                        Utils.getInstance().setUpperHintColor(getResources().getColor(R.color.black), binding.amountLayout);
                        binding.amountText.setBackgroundResource(R.drawable.edt_bg_normal);
                        binding.amountLayout.setError(getString(R.string.amount_error_field_required));
                    }
                } else {
                    binding.amountText.setBackgroundResource(R.drawable.edt_bg_selected);
                }
            }
        });

        loadBannerAd();
        getPaymentPlans();
    }

    /**
     * Shows the shared dialog, creating it once or reshowing it if hidden, then queues a GET with
     * request code 1012 whose result comes back through onCompleteResponse or onError.
     */
    private void getPaymentPlans() {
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
            Communicator.getInstance().addNewRequestGetV2(mContext, 1012, "https://api.appserver.example/api/payment", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, including the cast failing when the host is not MainActivity, is printed, and
     * the screen continues without an ad.
     */
    private void loadBannerAd() {
        try {
            AdView mAdView = new AdView(mContext);
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // The ad unit id comes from MainActivity's configuration for the "PAYMENT_SCREEN" key,
            // so the host activity must be a MainActivity.
            mAdView.setAdUnitId(((MainActivity) mContext).getConfigurationAdsByScreenType("PAYMENT_SCREEN"));
            binding.adView.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener is attached after loadAd, and every callback is empty, so ad results
            // never change this screen.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Checkout options JSON and opens the payment sheet over the host activity. Any
     * JSON, parse or open failure is only logged, and no payment starts.
     */
    public void startPayment() {
        final Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Merchant Name");
            options.put("description", "Reference No. #123456");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            options.put("method", "upi");
            // Converts whole rupees to subunits by appending two zeros to the text, so "250"
            // becomes 25000. A value above 21474836, whose result exceeds int range, makes parseInt
            // throw into the catch.
            options.put("amount", Integer.parseInt(amount + "00"));//pass amount in currency subunits

            JSONObject prefill = new JSONObject();
            // Prefill falls back to empty strings when the EMAIL or PHONE preference is absent.
            prefill.put("email", mPreferencesHelper.getString("EMAIL", ""));
            prefill.put("contact", mPreferencesHelper.getString("PHONE", ""));

            options.put("prefill", prefill);
            checkout.open(getActivity(), options);
        } catch (Exception e) {
            Log.e("TAG", "Error in starting Razorpay Checkout", e);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view; here only the pay button and the top menu bar
        // are handled.
        super.onClick(v);
        if (v.getId() == R.id.payButton) {
            amount = binding.amountLayout.getEditText().getText().toString().trim();
            // An empty or not whole-rupee amount focuses the field and shows the required error
            // instead of opening checkout.
            if (TextUtils.isEmpty(amount) || !TextUtils.isDigitsOnly(amount)) {
                binding.amountLayout.requestFocus();
                binding.amountLayout.setError(getString(R.string.amount_error_field_required));
            } else {
                startPayment();
            }
        } else if (v.getId() == R.id.menu_bar_top) {
            ((MainActivity) mContext).openSideMenuDrawer();
        }
    }

    /**
     * Repeats the empty-amount check from onClick. For a non-empty amount it clears the error and
     * shows the shared dialog without sending any request.
     */
    private void doPayment() {
        amount = binding.amountLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            binding.amountLayout.requestFocus();
            binding.amountLayout.setError(getString(R.string.amount_error_field_required));
        } else {
            binding.amountLayout.setError(null);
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
        }
    }

    /**
     * Runs on the handler's thread after onCompleteResponse stores paymentListVo. The grid is
     * shown and filled only for status 200 with at least one plan; otherwise the list view keeps
     * its current visibility.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (paymentListVo != null && paymentListVo.getStatus() == 200) {
                if (paymentListVo.getData() != null && paymentListVo.getData().size() > 0) {
                    binding.planListView.setVisibility(View.VISIBLE);
                    setPlanListData(paymentListVo.getData());
                }
            }
        }
    };

    @Override
    public void onCompleteResponse(int requestCode, AppBeanData appBeanData) {
        super.onCompleteResponse(requestCode, appBeanData);
        if (requestCode == 1012) {
            // The cast expects the response for code 1012 to be parsed as PaymentListVo; the field
            // is how updateRunnablePostV2 receives it.
            paymentListVo = (PaymentListVo) appBeanData;
            handler.post(updateRunnablePostV2);
        }
        // Dismissed here for every request code, independent of the posted runnable, which
        // dismisses the dialog again when it runs.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        super.onError(volleyError);
        // A failed request only dismisses the dialog; the plan list is left as it was.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets a three-column grid with 3sdp spacing and a new PlanListAdapter that reports taps back
     * to this fragment. addItemDecoration appends, so each call adds one more spacing decoration
     * to the same RecyclerView.
     */
    private void setPlanListData(ArrayList<PaymentVo> data) {
        try {
            int columns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, columns);
            binding.planListView.setLayoutManager(gridLayoutManager);
            int horizontalSpaceWidth = getResources().getDimensionPixelSize(R.dimen._3sdp);
            binding.planListView.addItemDecoration(new SpaceItemDecorationRecyclerGridThree(horizontalSpaceWidth));
            PlanListAdapter networkPlanListAdapter = new PlanListAdapter(data, mContext, this);
            binding.planListView.setAdapter(networkPlanListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowClicked(View view, int value, AppBeanData appBeanData) {
        // A null row object is ignored. Otherwise the plan's amount replaces the amount text, and
        // the user still confirms it with the pay button.
        PaymentVo paymentVo = (PaymentVo) appBeanData;
        if (paymentVo != null) {
            binding.amountText.setText(paymentVo.getAmount());
        }
    }
}

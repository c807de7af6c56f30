/*
 * Hosts the app's main screen, where one container view shows a fragment chosen from the
 * bottom-bar buttons, the side drawer menu or incoming notification extras. onCreate sets the
 * locale before inflating and requests phone-related permissions. It then loads a cached ad
 * configuration, shows the home fragment, handles notification extras, starts mobile ads and sends
 * the messaging token to the server until an upload succeeds. Most navigation goes through
 * pushFragment, which names each back-stack entry by fragment class so reopening a screen first
 * pops its earlier entry. Logout clears stored state, cancels alarms, stops the call-reject
 * service and returns to the login screen.
 */
package com.renralia.renraliaApp.activty;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.PaymentResultListener;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.databinding.ActivityMainBinding;
import com.renralia.renraliaApp.databinding.DialogAppInfoBinding;
import com.renralia.renraliaApp.fragment.AlarmFragment;
import com.renralia.renraliaApp.fragment.CallHistoryFragment;
import com.renralia.renraliaApp.fragment.GreetingFragment;
import com.renralia.renraliaApp.fragment.HistoryListFragment;
import com.renralia.renraliaApp.fragment.HomeFragment;
import com.renralia.renraliaApp.fragment.NamazSettingFragment;
import com.renralia.renraliaApp.fragment.NamazTimingFragment;
import com.renralia.renraliaApp.fragment.NotificationFragment;
import com.renralia.renraliaApp.fragment.PaymentGatewayFragment;
import com.renralia.renraliaApp.fragment.QiblaCompassFragment;
import com.renralia.renraliaApp.fragment.TasbihFragment;
import com.renralia.renraliaApp.model.ConfigurationListVo;
import com.renralia.renraliaApp.model.ConfigurationVo;
import com.renralia.renraliaApp.model.LocationSearchListVo;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.model.UpdateTokenVo;
import com.renralia.renraliaApp.photoediting.EditGreetingFragment;
import com.renralia.renraliaApp.service.CallRejectService;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.NetworkListiners;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the bottom bar, the receiver of Razorpay payment results, the
 * drawer menu listener and the network callback for the token upload.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, PaymentResultListener, NavigationView.OnNavigationItemSelectedListener, NetworkListiners {
    ActivityMainBinding binding;
    Dialog appInfoDialog;
    private Context mContext;
    private PreferencesHelper mPreferencesHelper;
    /**
     * Per-screen ad configuration read once in onCreate; it stays null if deserialisation fails,
     * and the lookup methods then return their fallbacks.
     */
    private ConfigurationListVo configurationListVo;
    /**
     * Last server reply to the token upload, set in onCompleteResponse and read by
     * updateRunnablePostV2.
     */
    private UpdateTokenVo updateTokenVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and inflation so the layout resolves its
        // strings in the chosen language.
        Utils.getInstance().setLocale(MainActivity.this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mPreferencesHelper = PreferencesHelper.getInstance(MainActivity.this);
        mContext = MainActivity.this;


        // Runtime permissions exist only from Android M onward, and takePermission repeats the
        // same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            takePermission();
        }
        initViews();
        binding.navView.setNavigationItemSelectedListener(this);
        try {
            // A missing or malformed cache is swallowed here rather than stopping startup.
            configurationListVo=mPreferencesHelper.deserialize("CONFIGURATION_LIST", ConfigurationListVo.class);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Home is pushed first, and handleNotificationData may push home again or a greeting
        // screen on top of it.
        pushFragment(HomeFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
        handleNotificationData(getIntent());
        initializeAds();
        // Returns without a request once the server has accepted a token.
        callUpdateFirebaseToken();
    }
    private void  initializeAds() {
        try {
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Locks the drawer closed as well as hiding the bar, so the current screen cannot be swiped
     * aside to the menu; showBottomNav undoes both.
     */
    public void hideBottomNav() {
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.bottomNavigation.setVisibility(View.GONE);
    }
    public void showBottomNav(){
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }
    /**
     * Every bottom-bar view shares the single onClick handler below, which switches on the view
     * id.
     */
    private void initViews() {
        binding.calender.setOnClickListener(this);
        binding.mobRupee.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.callerMessageLayout.setOnClickListener(this);
        binding.homeLayout.setOnClickListener(this);
        binding.mala.setOnClickListener(this);
        binding.compass.setOnClickListener(this);
        binding.namazTiming.setOnClickListener(this);
        binding.greetingLayout.setOnClickListener(this);
        binding.moreLayout.setOnClickListener(this);
        binding.callLogLayout.setOnClickListener(this);
    }

    /**
     * Uses the fragment's class name as both its tag and its back-stack name. If a fragment of
     * that class is still known to the manager, popBackStack with POP_BACK_STACK_INCLUSIVE removes
     * that entry and everything above it before the new instance replaces the container. For
     * example, with Home, Tasbih and Compass on the stack, pushing Tasbih again leaves Home and
     * the new Tasbih.
     */
    public void pushFragment(Fragment fragment) {

        try {
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
            if (existingFragment != null) {
                getSupportFragmentManager().popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            String backStateName = fragment.getClass().getName();
            getSupportFragmentManager().beginTransaction().addToBackStack(backStateName).replace(R.id.rootLayout, fragment, backStateName).commit();

        } catch (Exception e){
            e.printStackTrace();
            // If the lookup or the pop throws, the same replace is committed without removing
            // earlier entries.
            getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName()).replace(R.id.rootLayout, fragment, fragment.getClass().getName()).commit();

        }

    }

    /**
     * Unlike pushFragment, sets no tag on the fragment and uses the fragment's current tag as the
     * back-stack name, which is null for an instance not yet added. Earlier entries of the same
     * class stay on the stack, and a null fragment is ignored.
     */
    public void addFragment(Fragment frag) {
        if(frag==null) return;
        FragmentManager fm;
        fm = getSupportFragmentManager();
        if(fm!=null) {
            FragmentTransaction ft = fm.beginTransaction();
            if(ft!=null) {
                ft.replace(R.id.rootLayout, frag);
                ft.addToBackStack(frag.getTag());
                ft.commit();
            }
        }
    }

    /**
     * Requests all four permissions together if any one is missing; the answer arrives in
     * onRequestPermissionsResult under PERMISSION_REQUEST_READ_PHONE_STATE.
     */
    public void takePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS}, PERMISSION_REQUEST_READ_PHONE_STATE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_READ_PHONE_STATE:

                // Starts true only when at least one result came back, so an empty array from a
                // cancelled request counts as denied. Each result is then ANDed in, so a single
                // denial fails the whole set.
                boolean granted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    granted &= grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {

                } else {
                    // Only the denied case gives the user feedback.
                    Toast.makeText(this, "Permission NOT granted: 1", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each button opens one fragment. Most are built with the stored user id, which is an
        // empty string when none is saved.
        switch (v.getId()) {
            case R.id.calender:
                pushFragment(HistoryListFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.call_log_layout:
                pushFragment(CallHistoryFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.caller_message_layout:
                hideDrawer();
                pushFragment(NamazSettingFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.compass:
                pushFragment(QiblaCompassFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.greeting_layout:
                // The greeting screen gets a null bundle here, while the notification path passes
                // the notification extras.
                pushFragment(GreetingFragment.instance(null));
                break;
            case R.id.home_layout:
                pushFragment(HomeFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.mala:
                pushFragment(TasbihFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.mob_rupee:
                pushFragment(PaymentGatewayFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.more_layout:
                // The More button toggles the start drawer open or closed.
                if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                    binding.drawer.closeDrawer(GravityCompat.START);
                } else {
                    binding.drawer.openDrawer(GravityCompat.START);
                }
                break;

            case R.id.namaz_timing:
                pushFragment(NamazTimingFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.share:
                // Shows the logout confirmation dialog.
                showLogoutDailog();
                break;

            default:
                break;
        }
    }
    private void hideDrawer() {
        try {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawer(GravityCompat.START);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // Back presses go through checkFragmentInstance instead of straight to the default
        // handling.
        checkFragmentInstance();
    }

    /**
     * Chooses by the fragment now in the container. Home leads to the double-press exit, the
     * greeting editor pops only when it allows it, and any other screen pops normally. Exceptions
     * are swallowed, which leaves the press without effect.
     */
    private void checkFragmentInstance() {

        try {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.rootLayout);
            if (f instanceof HomeFragment) {
                exitApp();
            } else if (f instanceof EditGreetingFragment) {
                // When canBackPress returns false, the press is consumed and the editor stays
                // open.
                if (((EditGreetingFragment) f).canBackPress()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Set by the first back press on home and cleared by a delayed runnable in exitApp.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * A second back press within 2000 ms of the first opens GreetingActivity and finishes this
     * activity. The first press only shows a toast and sets the flag.
     */
    private void exitApp() {

        if (doubleBackToExitPressedOnce) {
            Intent greetingIntent = new Intent(MainActivity.this, GreetingActivity.class);
            startActivity(greetingIntent);
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Utils.getInstance().setToastTypefaceforShort(MainActivity.this, getString(R.string.exit_app));
        // A Handler built with no arguments uses the calling thread's looper, which here is the UI
        // thread, so the reset runs there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }
    @SuppressWarnings("unused")
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        Toast.makeText(this, "Payment successfully done!", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unused")
    @Override
    public void onPaymentError(int code, String response) {
        try {
            Toast.makeText(this, "Payment error please try again" + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("OnPaymentError", "Exception in onPaymentError", e);
        }
    }
    /**
     * Builds the confirmation dialog from a custom layout. Yes resets the stored call count and
     * logs out, and No only dismisses the dialog.
     */
    private void showLogoutDailog() {
        try {


            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_logout_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With cancelling turned off, a back press or a touch outside cannot close the dialog,
            // so one of the two buttons must be used.
            dialog.setCancelable(false);
            TextView  header1 = (TextView) dialog.findViewById(R.id.header1);
            TextView alertContent = (TextView) dialog.findViewById(R.id.alert_content);
            alertContent.setVisibility(View.VISIBLE);
            Button btnDone = dialog.findViewById(R.id.btnDone);
            Button btnExit = dialog.findViewById(R.id.btnExit);
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null) {
                        dialog.dismiss();
                    }


                    // The call count is reset before logoutUser clears the rest of the session.
                    mPreferencesHelper.putInt("CALLS_COUNT",0);
                    logoutUser();

                }
            });
            // Labels are set in their own try so a failure here still lets the No handler be
            // attached and the dialog be shown.
            try{
                header1.setText(getString(R.string.app_name));
                alertContent.setText(getString(R.string.logout_text));
                btnDone.setText(getString(R.string.yes));
                btnExit.setText(getString(R.string.no));
            } catch(Exception e) {
                e.printStackTrace();
            }
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null) {
                        dialog.dismiss();
                    }
                }
            });

            try {
                if (mContext != null) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Login status, language and caller message are reset first, then alarms, the service and the
     * namaz session keys. setLocale then runs after the language preference has been set back to
     * en. If any step throws, the later steps, including the switch to LoginActivity, are skipped.
     */
    private void logoutUser() {
        try {
            mPreferencesHelper.putBoolean("LOGIN_STATUS", false);
            mPreferencesHelper.putString("language_selected", "en");

            mPreferencesHelper.putString("CALLER_MESSAGE", "");
            cancelAllAlarms();
            stopCallRejectService();
            clearPreferences();
            Utils.getInstance().setLocale(mContext);
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the saved namaz reminder list and cancels the system alarm for each entry whose alarm
     * status is "1". A failing entry shows a toast, and the loop goes on to the next one. When no
     * list is saved, nothing happens.
     */
    private void cancelAllAlarms() {
        RemainderVo vo = mPreferencesHelper.deserialize("NAMAZ_LIST", RemainderVo.class);
        if (vo != null) {
            for (int i = 0; i < vo.getData().size(); i++) {
                try {
                    RemainderData data = vo.getData().get(i);
                    if (data.getAlarmStatus().equalsIgnoreCase("1"))
                        Utils.getInstance().cancelAlarmReminder(mContext, data);
                } catch (Exception e) {
                    Toast.makeText(this, "Error in cancelling alarm", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each item closes the drawer before it acts. Returning true lets the navigation view show
        // the item as selected.
        switch (item.getItemId()) {
            case R.id.nav_alarm:
                hideDrawer();
                pushFragment(AlarmFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;

            case R.id.nav_calendar:
                hideDrawer();
                pushFragment(HistoryListFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;

            case R.id.nav_logout:
                hideDrawer();
                showLogoutDailog();
                break;


            case R.id.nav_namaz_setting:
                hideDrawer();
                pushFragment(NamazSettingFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;

            case R.id.nav_payment:
                hideDrawer();
                pushFragment(PaymentGatewayFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
                break;
            case R.id.nav_share:
                hideDrawer();
                openShareIntent();
                break;

        }
        return true;
    }
    /**
     * Sends the store listing link as plain text through the system chooser; a null title leaves
     * the chooser with its default heading.
     */
    private void openShareIntent() {
       try {
           Intent sharingIntent = new Intent();
           sharingIntent.setAction(Intent.ACTION_SEND);
           sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.renralia.renraliaApp");
           sharingIntent.setType("text/plain");
           startActivity(Intent.createChooser(sharingIntent, null));
       } catch (Exception e) {
           e.printStackTrace();
       }
    }
    /**
     * Public so fragments can toggle the drawer from their own toolbars.
     */
    public void openSideMenuDrawer() {
        try {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawer(GravityCompat.START);
            } else {
                binding.drawer.openDrawer(GravityCompat.START);
            }
        }catch (Exception e) {e.printStackTrace();
        }
    }

    public void openNotificationScreen() {
        try {
            pushFragment(NotificationFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the service by sending it a STOPFOREGROUND_ACTION intent instead of calling
     * stopService, so the service must handle that action itself. From Android O,
     * startForegroundService is used because plain background service starts are restricted.
     * Nothing is sent when the service is not running.
     */
    public void stopCallRejectService() {
        try {

            if (Utils.getInstance().isServiceRunning(getApplicationContext(), CallRejectService.class)) {
                //stopping service

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(mContext, CallRejectService.class);
                    intent.setAction("STOPFOREGROUND_ACTION");
                    ContextCompat.startForegroundService(mContext, intent);
                } else {
                    Intent intent = new Intent(mContext, CallRejectService.class);
                    intent.setAction("STOPFOREGROUND_ACTION");
                    mContext.startService(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the keys that describe a namaz session in progress and writes null for the current
     * namaz data.
     */
    public void clearPreferences() {
        try {
            mPreferencesHelper.putString("START_TIME", "");
            mPreferencesHelper.putString("REMAINDER_ID", "");
            mPreferencesHelper.putString("NAMAZ_NAME", "");
            mPreferencesHelper.putBoolean("NAMAZ_INPROGRESS", false);
            mPreferencesHelper.serialize(null, "CURRENT_NAMAZ_DATA");
            mPreferencesHelper.putString("START_TIME", "");
            mPreferencesHelper.putString("END_TIME", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Returns the ad unit id of the first configuration entry whose screen matches type, ignoring
     * case. If there is no cache, it is empty or nothing matches, the fixed fallback id below is
     * returned. An entry with a null screen throws, and that exception is caught, so the fallback
     * is returned then too.
     */
    public String getConfigurationAdsByScreenType(String type) {
        try {
            if (configurationListVo != null && configurationListVo.getData() != null && configurationListVo.getData().size() > 0) {
                for (ConfigurationVo data : configurationListVo.getData()) {
                    if (data.getScreen().equalsIgnoreCase(type)) {
                        return data.getAds();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "ca-app-pub-3940256099942544/6300978111";
    }
    /**
     * Same search as getConfigurationAdsByScreenType, but it returns the whole entry, or null when
     * there is no cache, no match or an exception.
     */
    public ConfigurationVo getConfigurationAdsByNotificationType(String type) {
        try {
            if (configurationListVo != null && configurationListVo.getData() != null && configurationListVo.getData().size() > 0) {
                for (ConfigurationVo data : configurationListVo.getData()) {
                    if (data.getScreen().equalsIgnoreCase(type)) {
                        return data;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * The dialog cannot be cancelled, so the user must tap OK. OK dismisses it and requests the
     * permissions again, and both showing and acting are skipped while the activity is finishing.
     */
    private void showAppInfoDailog() {
        appInfoDialog = new Dialog(MainActivity.this);
        appInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAppInfoBinding mInBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.dialog_app_info, null, false);
        appInfoDialog.setContentView(mInBinding.getRoot());
        appInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        appInfoDialog.setCancelable(false);
        mInBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    appInfoDialog.dismiss();
                    takePermission();
                }
            }
        });
        if (!isFinishing() && appInfoDialog != null && !appInfoDialog.isShowing()) {
            appInfoDialog.show();
        }
    }
    /**
     * Goes back one screen first, so the lookup that follows sees the fragment now underneath.
     * Only a NamazTimingFragment is reloaded, with the chosen country and city.
     */
    public void onLocationSelected(LocationSearchListVo data) {
        onBackPressed();
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        if (f instanceof NamazTimingFragment) {
            ((NamazTimingFragment) f).getMeetingList(data.getCountry(), data.getCity());
        }
    }

    /**
     * Request code that links takePermission to the matching case in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_READ_PHONE_STATE = 1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationData(intent);
    }

    /**
     * If the intent has extras and notificationType is GREETING in any letter case, the greeting
     * screen opens with the whole bundle. Any other extras push home again, and no extras leave
     * the current screen in place.
     */
    private void handleNotificationData(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("notificationType") && bundle.getString("notificationType").equalsIgnoreCase("GREETING")) {
                    openGreetingScreen(bundle);
                } else
                    pushFragment(HomeFragment.instance(mPreferencesHelper.getString("USER_ID", "")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGreetingScreen(Bundle bundle) {
        pushFragment(GreetingFragment.instance(bundle));
    }

    /**
     * Fetches the messaging token asynchronously, stores it as DEVICE_TOKEN and uploads it. A
     * failed task is dropped without notice, and the upload is tried again on the next launch
     * because the flag is still false.
     */
    private void callUpdateFirebaseToken() {
        try {
            boolean isTokenUpdated = mPreferencesHelper.getBoolean("IS_TOKEN_UPDATED");
            if (!isTokenUpdated) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        try {
                            // Get new FCM registration token
                            String token = task.getResult();
                            mPreferencesHelper.putString("DEVICE_TOKEN", token);
                            updateNotificationToken();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the user id, the device's default time zone id, a fixed app version, the platform and
     * the stored token under request code 1019. The reply comes back through onCompleteResponse.
     * If no token is stored, the default value given here is sent.
     */
    private void updateNotificationToken() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            obj.put("time_zone", TimeZone.getDefault().getID());
            obj.put("app_version", "1.2");
            obj.put("device_type", "ANDROID");
            obj.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));
            Communicator.getInstance().addJsonRequestPost(MainActivity.this, 1019, "https://api.prayer-times.example/api/updatetoken", obj, MainActivity.this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleteResponse(int requestCode, AppBeanData data) {
        // Only request 1019 is handled. Its response is cast to UpdateTokenVo and checked by a
        // runnable posted to the UI thread.
        switch (requestCode) {
            case 1019:
                updateTokenVo = (UpdateTokenVo) data;
                Handler mHandlerPostV2 = new Handler();
                mHandlerPostV2.post(updateRunnablePostV2);
                break;
        }
    }

    /**
     * Marks the token as uploaded only for status 200. Any other reply leaves the flag false, so
     * the upload runs again on a later launch.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        public void run() {

            if (updateTokenVo != null) {
                if (updateTokenVo.getStatus() == 200) {
                    try {
                        mPreferencesHelper.putBoolean("IS_TOKEN_UPDATED", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Network errors are ignored. The token flag stays unset, so the next launch tries again.
     */
    @Override
    public void onError(VolleyError error) {

    }
}

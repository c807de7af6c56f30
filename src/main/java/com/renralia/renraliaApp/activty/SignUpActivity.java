/*
 * Collects a new user's name, email, password, mobile number, gender and terms consent, then posts
 * them as JSON to the signup endpoint through Communicator and handles the reply as
 * NetworkListiners. When the screen opens, takePermission asks for location access and, once
 * granted, registers for network location updates. The first fix is reverse-geocoded into the
 * shared country and city fields, which signUpClicked later sends, falling back to fixed defaults.
 * A reply with status 200 stores the user's id, email, phone and login flag in PreferencesHelper.
 * It then shows a language picker that stores the choice and opens MainActivity.
 */
package com.renralia.renraliaApp.activty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.databinding.ActivitySignupBinding;
import com.renralia.renraliaApp.databinding.DialogSelectLanguageBinding;
import com.renralia.renraliaApp.model.SignUpVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.NetworkListiners;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;
import com.renralia.renraliaApp.utility.validator.EmailValidator;
import com.renralia.renraliaApp.utility.validator.MobilelValidator;
import com.renralia.renraliaApp.utility.validator.PasswordValidator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseActivity implements LocationListener ,View.OnClickListener, NetworkListiners {
    private ActivitySignupBinding binding;
    private PreferencesHelper mPreferencesHelper;
    private Handler handler;
    /**
     * These four are filled only by signUpClicked, from the trimmed input fields, just before
     * validation.
     */
    String emailText;
    String password;
    String fullName;
    String mobile;
    private SignUpVo mSignUpVo;
    private MyProgressDialog progressDialog;
    /**
     * Never assigned in this class, so every getStaticLanguageString call receives null together
     * with a local string resource as the fallback text.
     */
    private JSONObject languageVo = null;
    private Dialog selectLanguageDialog;
    private Context mContext;
    /**
     * Written by getCountryFromLocation from the first geocoder result and read by signUpClicked;
     * both stay null until a location fix has been resolved.
     */
    private String country;
    private String city;
    /**
     * Passed to requestLocationUpdates, which takes the minimum interval in milliseconds (400 ms)
     * and the minimum distance in metres (1000 m).
     */
    private long MIN_TIME = 400;
    private float MIN_DISTANCE = 1000;
    LocationManager locationManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        handler = new Handler();
        mPreferencesHelper = PreferencesHelper.getInstance(this);
        // Must be set before takePermission runs, because the permission checks and
        // getDeviceLocation read mContext.
        mContext = this;
        takePermission();
        binding.startedButton.setOnClickListener(this);
        binding.signInButton.setOnClickListener(this);
        binding.parentPasswordText.setTransformationMethod(new PasswordTransformationMethod());
        // Name check on blur: an empty field gets the required-name error and any text clears it.
        binding.nameLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if(binding.nameLayout.getEditText().getText().toString().length()>0){
                        binding.nameLayout.setError(null);
                    }
                    else {
                        binding.nameLayout.setError(getString(R.string.please_enter_name));
                    }
                }
            }
        });
        // Email is validated on blur only when something was typed, so an empty email never gets
        // an error here and is treated as optional.
        binding.emailLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if(binding.emailLayout.getEditText().getText().toString().length()>0){
                        if (!EmailValidator.isValidEmail(binding.emailLayout.getEditText().getText().toString())) {
                            binding.emailLayout.setError(getString(R.string.please_enter_valid_email));
                        } else {
                            binding.emailLayout.setError(null);
                        }
                    }
                }
            }
        });
        // Mobile is required: on blur an empty field gets the required error, and non-empty text
        // is checked with MobilelValidator.
        binding.mobileLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if(binding.mobileLayout.getEditText().getText().toString().length()>0){
                        if (!MobilelValidator.isValidMobile(binding.mobileLayout.getEditText().getText().toString())) {
                            binding.mobileLayout.setError(getString(R.string.error_invalid_mobile));
                        } else {
                            binding.mobileLayout.setError(null);
                        }
                    }
                    else {
                        binding.mobileLayout.setError(getString(R.string.mobile_error_field_required));

                    }
                }
            }
        });
        // Password on blur follows the same rule as mobile: an empty field gets the required error
        // and non-empty text is checked by PasswordValidator.
        binding.passwordLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if(binding.passwordLayout.getEditText().getText().toString().length()>0){
                        if (!PasswordValidator.isValidPass(binding.passwordLayout.getEditText().getText().toString())) {
                            binding.passwordLayout.setError(getString(R.string.error_invalid_password));
                        } else {
                            binding.passwordLayout.setError(null);
                        }
                    }
                    else {
                        binding.passwordLayout.setError(getString(R.string.pass_error_field_required));

                    }
                }
            }
        });
    }

    /**
     * Validates the fields in a fixed order and, if all pass, builds the JSON body and sends the
     * signup request with request id 1000.
     */
    private void signUpClicked() {
        fullName = binding.nameLayout.getEditText().getText().toString().trim();
        emailText = binding.emailLayout.getEditText().getText().toString().trim();
        password = binding.passwordLayout.getEditText().getText().toString().trim();
        mobile = binding.mobileLayout.getEditText().getText().toString().trim();
        // Only the first failing check reports an error, and earlier errors on other fields are
        // not cleared. Unlike the other field checks, the name error does not move focus.
        if (TextUtils.isEmpty(fullName)) {
            binding.nameLayout.setError(Utils.getInstance().getStaticLanguageString(languageVo, "PLEASE_ENTER_NAME", getString(R.string.please_enter_name)));
        }
        else if (!TextUtils.isEmpty(emailText) && !EmailValidator.isValidEmail(emailText)) {
            binding.emailLayout.requestFocus();
            binding.emailLayout.setError(Utils.getInstance().getStaticLanguageString(languageVo, "PLEASE_ENTER_VALID_EMAIL", getString(R.string.please_enter_valid_email)));
        }
        else if (TextUtils.isEmpty(password)) {
            binding.passwordLayout.requestFocus();
            binding.passwordLayout.setError(Utils.getInstance().getStaticLanguageString(languageVo, "PASS_ERROR_FIELD_REQUIRED", getString(R.string.pass_error_field_required)));
        }
        else if (!PasswordValidator.isValidPass(password)) {
            binding.passwordLayout.requestFocus();
            binding.passwordLayout.setError(Utils.getInstance().getStaticLanguageString(languageVo, "ERROR_INVALID_PASSWORD", getString(R.string.error_invalid_password)));
        }
        else if (TextUtils.isEmpty(mobile)) {
            binding.mobileLayout.requestFocus();
            binding.mobileLayout.setError(getString(R.string.mobile_error_field_required));
        }
        else if (!MobilelValidator.isValidMobile(mobile)) {
            binding.mobileLayout.requestFocus();
            binding.mobileLayout.setError(getString(R.string.error_invalid_mobile));
        }
        else if (binding.radioGroup.getCheckedRadioButtonId() == -1) {
            Utils.getInstance().setToastTypefaceforShort(this, getString(R.string.gender_check));
        }
        else if (!binding.checkBoxTerms.isChecked()) {
            Utils.getInstance().setToastTypefaceforShort(this, Utils.getInstance().getStaticLanguageString(languageVo, "AGREE_TERMS_CONDITIONS", getString(R.string.agree_terms_conditions)));
        }
        else {
            // All checks passed, so any errors left from focus changes or earlier attempts are
            // cleared before sending.
            binding.nameLayout.setError(null);
            binding.emailLayout.setError(null);
            binding.passwordLayout.setError(null);
            binding.mobileLayout.setError(null);
            // The progress dialog is created once and reused on later attempts. It is not
            // cancelable, so it stays up until onError or the response runnable dismisses it.
            if (progressDialog == null) {
                progressDialog = MyProgressDialog.instance(this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(Utils.getInstance().getStaticLanguageString(languageVo, "LOADING_TEXT", getString(R.string.loading_text)));
                progressDialog.show();
            } else if (!progressDialog.isShowing())
                progressDialog.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fullName",fullName);
                jsonObject.put("email",emailText);
                jsonObject.put("password",password);
                jsonObject.put("phone",mobile);
                // Any checked button other than radioMale is sent as Female.
                if (binding.radioGroup.getCheckedRadioButtonId()==R.id.radioMale){
                    jsonObject.put("gender","Male");
                }
                else {
                    jsonObject.put("gender","Female");
                }
                // When no location has been geocoded yet, or the geocoder gave no locality, fixed
                // defaults are written into the fields themselves, so later attempts reuse them.
                if (TextUtils.isEmpty(city)) {
                    city = "indore";
                }
                if (TextUtils.isEmpty(country)) {
                    country = "india";
                }
                jsonObject.put("city",city);
                jsonObject.put("country",country);
                jsonObject.put("device_type","ANDROID");
                // Falls back to a constant when no DEVICE_TOKEN has been stored in preferences.
                jsonObject.put("device_id",mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));

                // Request id 1000 is what onCompleteResponse matches to recognise this reply as a
                // SignUpVo.
                Communicator.getInstance().addJsonRequestPost(this, 1000, "https://api.backend.example/api/signup", jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompleteResponse(int requestId, AppBeanData appBeanData) {
        if (requestId == 1000) {
            mSignUpVo = (SignUpVo) appBeanData;
            // The Handler was created in onCreate on the main thread, so the runnable updates the
            // UI on that thread.
            handler.post(updateRunnablePostV2);
        }
    }

    @Override
    public void onError(VolleyError error) {
        if (progressDialog != null)
            progressDialog.dismiss();
        Utils.getInstance().setToastTypefaceforShort(mContext, mContext.getString(R.string.something_went_wrong));
    }

    /**
     * Handles the parsed signup reply. Only status 200 stores the session and moves on to the
     * language picker; other statuses just show the server message.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        public void run() {
            if (progressDialog != null)
                progressDialog.dismiss();
            if (mSignUpVo != null) {
                if (mSignUpVo.getStatus() == 200) {
                    // These keys are what later screens read. LOGIN_STATUS true makes
                    // SplashActivity skip the login screen on the next launch.
                    mPreferencesHelper.putString("USER_ID", mSignUpVo.getData().getId());
                    mPreferencesHelper.putString("EMAIL", mSignUpVo.getData().getEmail());
                    mPreferencesHelper.putString("PHONE", mSignUpVo.getData().getPhone());
                    mPreferencesHelper.putBoolean("LOGIN_STATUS", true);
                    // The caller message is stored separately so that a failure here does not undo
                    // the session values already written.
                    try {
                        mPreferencesHelper.putString("CALLER_MESSAGE", mSignUpVo.getData().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showLanguageDailog();
                }
                // The server message is shown for every parsed reply, including a successful one,
                // while the language dialog is open.
                Utils.getInstance().setToastTypefaceforShort(SignUpActivity.this, mSignUpVo.getMessage());
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Going to sign in finishes this activity, so Back from LoginActivity does not return to
        // the form.
        switch (v.getId()) {
            case R.id.startedButton:
                signUpClicked();
                break;
            case R.id.signInButton:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(event);
    }


    /**
     * Shows a non-cancelable language picker after a successful signup; its continue button is the
     * only way forward.
     */
    private void showLanguageDailog() {
        selectLanguageDialog = new Dialog(this);
        selectLanguageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This local binding shadows the activity's field, so inside the listener binding refers
        // to the dialog layout.
        final DialogSelectLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_language, null, false);
        selectLanguageDialog.setContentView(binding.getRoot());
        selectLanguageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        selectLanguageDialog.setCancelable(false);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            int selectedId = binding.radioLanguage.getCheckedRadioButtonId();
            RadioButton radioButton = (RadioButton) binding.radioLanguage.findViewById(selectedId);
            // Only a button labelled Hindi (ignoring case and surrounding spaces) stores hi; every
            // other choice stores en.
            if (radioButton.getText().toString().trim().equalsIgnoreCase("Hindi")) {
                mPreferencesHelper.putString("language_selected", "hi");
            } else {
                mPreferencesHelper.putString("language_selected", "en");
            }
            openMeetingScreen();
        }
        });
        selectLanguageDialog.show();
    }


    /**
     * Opens MainActivity with the stored user id. finishAffinity closes this task's activities, so
     * Back cannot return to signup.
     */
    private void openMeetingScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // USER_ID was just written by the response runnable, so the empty default only applies if
        // that write did not happen.
        intent.putExtra("is_from", "LOGIN_SCREEN");
        intent.putExtra("user_id", mPreferencesHelper.getString("USER_ID", ""));
        startActivity(intent);
        finishAffinity();
    }

    /**
     * On API levels below 23 nothing happens here, so no location is requested and signUpClicked
     * uses the default city and country.
     */
    public void takePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when both location permissions are missing. If either is
            // already held, getDeviceLocation is called, and it registers updates only when both
            // are granted.
            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            } else {
                getDeviceLocation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // grantResults[0] belongs to ACCESS_COARSE_LOCATION, the first entry in the
                // requested array, so only that result decides this branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getDeviceLocation();
                } else {
                    Toast.makeText(mContext, "Please enable location permission", Toast.LENGTH_SHORT).show();
                    // Refusing location permission leaves the signup screen.
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            getCountryFromLocation(location);
            locationManager.removeUpdates(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
    /**
     * Asks the geocoder for at most one address. An empty list leaves country and city unchanged,
     * and a null locality is later replaced by the default city.
     */
    private void getCountryFromLocation(Location location) {
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    List<Address> address = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (address.size() > 0) {
                        country = address.get(0).getCountryName();
                        city = address.get(0).getLocality();
                        Log.v("TAG_DATA"," country "+ country + " city "+ city);

                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers this activity for network-provider updates only when both location permissions are
     * granted; any exception is only logged.
     */
    private void getDeviceLocation() {
        try {
            if ( ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
                locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, MIN_TIME,
                        MIN_DISTANCE, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location updates registered by getDeviceLocation end with the screen, fix or not.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}

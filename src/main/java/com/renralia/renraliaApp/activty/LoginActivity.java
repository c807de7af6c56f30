/*
 * Runs a phone-number OTP login and a forgot-password reset, and saves the city and country found
 * from the device location so the login request can send them. Each user step calls a method that
 * fills a JSONObject, shows the shared progressDialog and posts through Communicator with a
 * numeric request code. onCompleteResponse stores the result in a shared field chosen by that code
 * and posts a matching Runnable to the main-thread handler. That Runnable dismisses the progress
 * dialog and opens the next dialog or screen. Login runs 1017, the OTP dialog, 1000, language
 * selection, 1013, then MainActivity. Reset runs 1002, the OTP dialog, 1015, the change-password
 * dialog, then 1016, which rejoins the login success path.
 */
package com.renralia.renraliaApp.activty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.databinding.ActivityLoginBinding;
import com.renralia.renraliaApp.databinding.ChangePasswordLayoutBinding;
import com.renralia.renraliaApp.databinding.DialogForgotpasswordBinding;
import com.renralia.renraliaApp.databinding.DialogSelectLanguageBinding;
import com.renralia.renraliaApp.databinding.DialogVerifyOtpBinding;
import com.renralia.renraliaApp.model.ForgotPasswordVo;
import com.renralia.renraliaApp.model.SetLanguageVo;
import com.renralia.renraliaApp.model.SignUpVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.AppPermissionManager;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.LocationManager;
import com.renralia.renraliaApp.utility.MyProgressDialog;
import com.renralia.renraliaApp.utility.NetworkListiners;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;
import com.renralia.renraliaApp.utility.validator.MobilelValidator;
import com.renralia.renraliaApp.utility.validator.PasswordValidator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dialog is built fresh each time it is shown, and its field is pointed at the new instance,
 * so a field always refers to the most recent dialog of that kind.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, NetworkListiners, LocationManager.LocationListener {
    public static final int PASSWORD_MAX_LENGTH = 5;
    /**
     * Holds the number last entered in the forgot-password dialog, so Resend in FORGOT mode can
     * request a new code for the same number after that dialog is gone.
     */
    String mobileNumber;
    String password;
    /**
     * Trimmed text of the email_layout field, a mobile number; set only by callLoginWithOTP and sent as
     * phone_number.
     */
    String phoneNumber;
    private ActivityLoginBinding binding;
    private PreferencesHelper mPreferencesHelper;
    private Handler handler;
    /**
     * One progress dialog shared by every request. The call methods create it only when it is null
     * and otherwise re-show it. Every success Runnable and onError dismiss it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Set by both response 1000 and response 1016, and read only by updateRunnablePostV2.
     */
    private SignUpVo mSignUpVo;
    private Context mContext;
    private Dialog forgotDialog;
    private LocationManager locationManager;
    private SetLanguageVo setLanguageVo;
    private Dialog selectLanguageDialog;
    private Dialog verifyOtpDialog;
    private Dialog changePasswordDialog;
    /**
     * Shared by responses 1002, 1015 and 1017, so it always holds whichever of them arrived last.
     * After 1015 its data becomes the user_id of the change-password request.
     */
    private ForgotPasswordVo forgotPasswordVo;
    /**
     * Assigned only here, so every getStaticLanguageString call in this class receives null
     * together with a string-resource fallback.
     */
    private JSONObject languageVo = null;
    private AppPermissionManager manager;
    /**
     * Handles the results of both login (1000) and change password (1016). On status 200 with data
     * it saves the session values to preferences, then opens language selection. Status 200
     * without data shows the server message, or a generic message when that is empty. Any other
     * status toasts the server message and stays on this screen.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (mSignUpVo != null) {
                if (mSignUpVo.getStatus() == 200) {
                    try {
                        if ((mSignUpVo != null) && (mSignUpVo.getData() != null)) {
                            mPreferencesHelper.putString("USER_ID", mSignUpVo.getData().getId());
                            mPreferencesHelper.putString("EMAIL", mSignUpVo.getData().getEmail());
                            mPreferencesHelper.putString("PHONE", mSignUpVo.getData().getPhone());
                            mPreferencesHelper.putBoolean("LOGIN_STATUS", true);
                            // The default adjustment of -1 is stored together with the rbMinus1
                            // radio id, so the number and the preselected button agree until the
                            // user changes them.
                            mPreferencesHelper.putInt("calender_adjust_by_number", -1);
                            mPreferencesHelper.putInt("radio_button_adjust_id", R.id.rbMinus1);
                            mPreferencesHelper.putBoolean("IS_TOKEN_UPDATED", true);
                            // The inner try keeps a failure while reading the message from
                            // skipping showLanguageDailog below.
                            try {
                                mPreferencesHelper.putString("CALLER_MESSAGE", mSignUpVo.getData().getMessage());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            showLanguageDailog();
                        } else if ((mSignUpVo != null) && (!TextUtils.isEmpty(mSignUpVo.getMessage()))) {
                            Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, mSignUpVo.getMessage());
                        } else {
                            Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, mContext.getString(R.string.something_went_wrong));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, mSignUpVo.getMessage());
                }
            }
        }
    };
    /**
     * The caller message is saved only on status 200, and otherwise the server message is toasted.
     * openMeetingScreen runs in both cases, so a failed language call still finishes the login.
     */
    final Runnable updateRunnablePostSetLanguage = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (setLanguageVo != null) {
                if (setLanguageVo.getStatus() == 200) {
                    try {
                        mPreferencesHelper.putString("CALLER_MESSAGE", setLanguageVo.getData().getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, setLanguageVo.getMessage());
                }
                openMeetingScreen();
            }
        }
    };
    /**
     * On success the phone-number dialog is closed and the OTP dialog opens in FORGOT mode. On
     * failure the phone-number dialog stays open so the user can correct the number and retry.
     */
    final Runnable updateRunnablePostForgotPassword = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (forgotPasswordVo != null) {
                if (forgotPasswordVo.getStatus() == 200) {
                    if (forgotDialog != null && forgotDialog.isShowing())
                        forgotDialog.dismiss();
                    try {
                        openEnterOtpDialog("FORGOT");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, forgotPasswordVo.getMessage());
                }
            }
        }
    };
    /**
     * forgotPasswordVo now holds the verification response, and callChangePasswordAPi reads its
     * data as the user id. The OTP dialog is dismissed before the password dialog opens, so only
     * one of them is ever visible.
     */
    final Runnable updateRunnablePostVerifyOTP = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (forgotPasswordVo != null) {
                if (forgotPasswordVo.getStatus() == 200) {

                    if (verifyOtpDialog != null && verifyOtpDialog.isShowing())
                        verifyOtpDialog.dismiss();

                    try {
                        openChangePasswordDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, forgotPasswordVo.getMessage());
                }
            }
        }
    };
    /**
     * Opens the OTP dialog in LOGIN mode. The phone number is not kept from this response;
     * callVerifyLoginOTPAPi reads the field on the main screen again.
     */
    final Runnable updateRunnablePostLoginOtp = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (forgotPasswordVo != null) {
                if (forgotPasswordVo.getStatus() == 200) {
                    try {
                        openEnterOtpDialog("LOGIN");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, forgotPasswordVo.getMessage());
                }
            }
        }
    };

    /**
     * Wires the click listeners, masks the password field, adds validation when the email field
     * loses focus, and starts the location lookup or asks for permission first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // A no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread. Runnables posted from network callbacks therefore touch views on the UI thread.
        handler = new Handler();
        mPreferencesHelper = PreferencesHelper.getInstance(this);
        manager = new AppPermissionManager(this,this);
        mContext = this;
        binding.startedButton.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.parentPasswordText.setTransformationMethod(new PasswordTransformationMethod());
        binding.signUpButton.setOnClickListener(this);
        // When the field loses focus with text, the hint is dimmed, the background marked selected
        // and the error cleared. When it loses focus while empty, the hint turns black, the
        // background returns to normal and a required-field error is shown. Gaining focus only
        // switches the background.
        binding.emailLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean haveFocus) {
                if (!haveFocus) {
                    if (binding.emailLayout.getEditText().getText().toString().length() > 0) {
                        Utils.getInstance().setUpperHintColor(getResources().getColor(R.color.signup_text_color_opacity50), binding.emailLayout);
                        binding.parentEmailText.setBackgroundResource(R.drawable.edt_bg_selected);
                        binding.emailLayout.setError(null);
                    } else {
                        Utils.getInstance().setUpperHintColor(getResources().getColor(R.color.black), binding.emailLayout);
                        binding.parentEmailText.setBackgroundResource(R.drawable.edt_bg_normal);
                        binding.emailLayout.setError(getString(R.string.email_mobile_error_field_required));
                    }
                } else {
                    binding.parentEmailText.setBackgroundResource(R.drawable.edt_bg_selected);
                }
            }
        });
        // Without permission only a request is made here. The grant arrives later in
        // onRequestPermissionsResult, which starts the location lookup then.
        if(manager.hasLocationAccessPermission()){
            requestLocation();
        }else{
            manager.requestForLocationPermission();
        }
    }

    /**
     * Any running LocationManager is stopped and dropped before a new one starts, so calling this
     * again, for example after a late permission grant, leaves only one source of updates.
     */
    private void requestLocation() {
        if (locationManager != null) {
            locationManager.stop();
            locationManager = null;
        }
        locationManager = new LocationManager(this, this);
        locationManager.start();
    }

    /**
     * Checks only that the field is not empty, unlike the forgot flow, which also checks the
     * number format. Request code 1017 brings the response back to updateRunnablePostLoginOtp.
     * Resend in LOGIN mode calls this method again.
     */
    private void callLoginWithOTP() {
        phoneNumber = binding.emailLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.emailLayout.requestFocus();
            binding.emailLayout.setError(getString(R.string.email_mobile_error_field_required));
        } else {
            binding.emailLayout.setError(null);
            // Created on first use and reused afterwards. A dialog that is already showing is not
            // shown a second time.
            if (progressDialog == null) {
                progressDialog = MyProgressDialog.instance(this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.loading_text));
                progressDialog.show();
            } else {
                if (!this.progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
            JSONObject params = new JSONObject();
            try {
                params.put("phone_number", phoneNumber);
                params.put("device_type", "ANDROID");
                // When no DEVICE_TOKEN has been stored yet, the fixed default is sent in its
                // place.
                params.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));
                Communicator.getInstance().addJsonRequestPost(this, 1017, "https://api.app.example/api/loginsignupotp", params, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes each response by its request code. Each cast must match the bean type that
     * Communicator builds for that code, or a ClassCastException follows. Codes not listed here
     * are ignored and the progress dialog stays up. For example, 1016 goes to the same Runnable as
     * 1000, so a successful password change signs the user in and moves on to language selection.
     */
    @Override
    public void onCompleteResponse(int requestCode, AppBeanData appBeanData) {
        if (requestCode == 1000) {
            mSignUpVo = (SignUpVo) appBeanData;
            // Posting, rather than running the Runnable here, moves the UI work onto the handler's
            // main thread whatever thread delivered the response.
            handler.post(updateRunnablePostV2);

        } else if (requestCode == 1002) {
            forgotPasswordVo = (ForgotPasswordVo) appBeanData;
            handler.post(updateRunnablePostForgotPassword);
        } else if (requestCode == 1013) {
            setLanguageVo = (SetLanguageVo) appBeanData;
            handler.post(updateRunnablePostSetLanguage);
        } else if (requestCode == 1015) {
            forgotPasswordVo = (ForgotPasswordVo) appBeanData;
            handler.post(updateRunnablePostVerifyOTP);
        } else if (requestCode == 1016) {
            mSignUpVo = (SignUpVo) appBeanData;
            handler.post(updateRunnablePostV2);
        } else if (requestCode == 1017) {
            forgotPasswordVo = (ForgotPasswordVo) appBeanData;
            handler.post(updateRunnablePostLoginOtp);
        }
    }


    /**
     * Only hides the progress dialog. No request code is given, so every failure is handled the
     * same way and any open dialog stays open for a retry.
     */
    @Override
    public void onError(VolleyError error) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Utils.getInstance().setToastTypefaceforShort(LoginActivity.this, mContext.getString(R.string.something_went_wrong));
    }

    /**
     * Dispatches on the view id among the three buttons registered in onCreate.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.startedButton:
                callLoginWithOTP();
                break;

            case R.id.forgot_password:
                showForgotPasswordDailog();
                break;

            case R.id.signUpButton:
                Intent intent = new Intent(this, SignUpActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new, non-cancelable phone-number dialog. The progress dialog is replaced here with
     * a new, unshown instance, so callForgotAPi takes its re-show branch.
     */
    private void showForgotPasswordDailog() {
        forgotDialog = new Dialog(this);
        forgotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogForgotpasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_forgotpassword, null, false);
        forgotDialog.setContentView(binding.getRoot());
        forgotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        forgotDialog.setCancelable(false);
        progressDialog = MyProgressDialog.instance(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(Utils.getInstance().getStaticLanguageString(languageVo, "LOADING_TEXT", getString(R.string.loading_text)));
        binding.resetPwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileNumber = binding.mobileLayout.getEditText().getText().toString().trim();
                binding.mobileLayout.setError(null);
                // Checks run in order: empty first, then format through MobilelValidator. The
                // error is cleared first so an old message does not stay after a valid entry.
                if (TextUtils.isEmpty(mobileNumber)) {
                    binding.mobileLayout.requestFocus();
                    binding.mobileLayout.setError(getString(R.string.mobile_error_field_required));
                } else if (!MobilelValidator.isValidMobile(mobileNumber)) {
                    binding.mobileLayout.requestFocus();
                    binding.mobileLayout.setError(getString(R.string.error_invalid_mobile));
                } else {
                    // Switches the activity window to pan mode before sending the request.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    callForgotAPi(mobileNumber);
                }
            }
        });
        forgotDialog.show();
    }

    /**
     * Sends request code 1002. This method is reached both from the forgot dialog and from Resend
     * in FORGOT mode; the latter passes the stored mobileNumber field.
     */
    private void callForgotAPi(String mobileNumber) {

        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(Utils.getInstance().getStaticLanguageString(languageVo, "LOADING_TEXT", getString(R.string.loading_text)));
            progressDialog.show();
        } else {
            if (!this.progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        JSONObject params = new JSONObject();
        try {
            params.put("phone_number", mobileNumber);
            Communicator.getInstance().addJsonRequestPost(this, 1002, "https://api.app.example/api/forgotpassword", params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When a touch starts outside the visible rectangle of the focused EditText, the keyboard is
     * hidden. The event is always passed to super, so the touch still reaches the view it hit.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw screen coordinates are cast to int before the containment test against the
                // rectangle from getGlobalVisibleRect.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Opens a non-cancelable language chooser. The choice is saved locally as a language code, and
     * the label of the chosen button is sent to the server.
     */
    private void showLanguageDailog() {
        selectLanguageDialog = new Dialog(this);
        selectLanguageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogSelectLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_language, null, false);
        selectLanguageDialog.setContentView(binding.getRoot());
        selectLanguageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        selectLanguageDialog.setCancelable(false);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = binding.radioLanguage.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) binding.radioLanguage.findViewById(selectedId);
                // Compares the shown label ignoring case. Any label other than Hindi stores "en".
                if (radioButton.getText().toString().trim().equalsIgnoreCase("Hindi")) {
                    PreferencesHelper.getInstance(LoginActivity.this).putString("language_selected", "hi");
                } else {
                    PreferencesHelper.getInstance(LoginActivity.this).putString("language_selected", "en");
                }
                callSetLanguage(radioButton.getText().toString().trim());
            }
        });
        selectLanguageDialog.show();
    }

    /**
     * Passes the origin marker and the stored user id, closes the OTP and language dialogs, then
     * finishes, so Back from MainActivity does not return to login.
     */
    private void openMeetingScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_from", "LOGIN_SCREEN");
        intent.putExtra("user_id", mPreferencesHelper.getString("USER_ID", ""));
        startActivity(intent);
        if (verifyOtpDialog != null && verifyOtpDialog.isShowing()) {
            verifyOtpDialog.dismiss();
        }
        if (selectLanguageDialog != null && selectLanguageDialog.isShowing()) {
            selectLanguageDialog.dismiss();
        }
        finish();
    }

    /**
     * Sends request code 1013 with the user id saved by updateRunnablePostV2. That id must already
     * be stored before this call, or the empty default is sent.
     */
    private void callSetLanguage(String language) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading_text));
            progressDialog.show();
        } else {
            if (!this.progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", mPreferencesHelper.getString("USER_ID", ""));
            params.put("language", language);
            Communicator.getInstance().addJsonRequestPost(this, 1013, "https://api.app.example/api/setlanguage", params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A screenName of "LOGIN" routes Submit and Resend to the login endpoints. Any other value,
     * here "FORGOT", routes them to the password-reset endpoints. The dialog cannot be cancelled
     * with Back and closes through btClose, a successful verification, or Resend.
     */
    private void openEnterOtpDialog(final String screenName) {
        verifyOtpDialog = new Dialog(this);
        verifyOtpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogVerifyOtpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_verify_otp, null, false);
        verifyOtpDialog.setContentView(binding.getRoot());
        verifyOtpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        verifyOtpDialog.setCancelable(false);
        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtpDialog.dismiss();
            }
        });
        binding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTP is checked only for being non-empty; the server decides whether it is
                // valid.
                String mOtpText = binding.otpLayout.getEditText().getText().toString().trim();
                binding.otpLayout.setError(null);
                if (TextUtils.isEmpty(mOtpText)) {
                    binding.otpLayout.requestFocus();
                    binding.otpLayout.setError(getString(R.string.please_enter_otp));
                } else {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    if (screenName.equalsIgnoreCase("LOGIN")) {
                        callVerifyLoginOTPAPi(mOtpText);
                    } else {
                        callVerifyOTPAPi(mOtpText);
                    }
                }
            }
        });
        binding.btResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend closes this dialog before asking for a new code. The success Runnable of
                // the new request opens a fresh OTP dialog.
                if (verifyOtpDialog != null && verifyOtpDialog.isShowing())
                    verifyOtpDialog.dismiss();
                if (screenName.equalsIgnoreCase("LOGIN")) {
                    callLoginWithOTP();
                } else {
                    callForgotAPi(mobileNumber);
                }
            }
        });
        verifyOtpDialog.show();
    }

    /**
     * Sends only the OTP, with request code 1015. The server is left to match it to the number
     * from the earlier forgot request.
     */
    private void callVerifyOTPAPi(String otpText) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(Utils.getInstance().getStaticLanguageString(languageVo, "LOADING_TEXT", getString(R.string.loading_text)));
            progressDialog.show();
        } else {
            if (!this.progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        JSONObject params = new JSONObject();
        try {
            params.put("otp", otpText);
            Communicator.getInstance().addJsonRequestPost(this, 1015, "https://api.app.example/api/verifyOtp", params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built on mContext, which onCreate sets to this activity. The labels are set in code, and a
     * failure there is caught so the dialog is still shown.
     */
    private void openChangePasswordDialog() {
        changePasswordDialog = new Dialog(mContext);
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final ChangePasswordLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.change_password_layout, null, false);
        changePasswordDialog.setContentView(binding.getRoot());
        changePasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        changePasswordDialog.setCancelable(false);
        try {
            binding.newPasswordLayout.setHint(getString(R.string.enter_new_password));
            binding.confirmPasswordLayout.setHint(getString(R.string.enter_confirm_password));
            binding.changePasswordButton.setText(getString(R.string.change_password));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: new password present, new password accepted by
                // PasswordValidator, confirmation present, then an exact match. For example,
                // "Abc12" and "aBC12" do not match.
                if (TextUtils.isEmpty(binding.newPasswordEt.getText().toString())) {
                    binding.newPasswordEt.setError(getString(R.string.enter_new_password));
                } else if (!PasswordValidator.isValidPass(binding.newPasswordEt.getText().toString())) {
                    binding.newPasswordEt.setError(getString(R.string.error_invalid_password));
                } else if (TextUtils.isEmpty(binding.confirmPasswordEt.getText().toString())) {
                    binding.confirmPasswordEt.setError(getString(R.string.enter_confirm_password));
                } else if (!binding.confirmPasswordEt.getText().toString().equals(binding.newPasswordEt.getText().toString())) {
                    binding.confirmPasswordEt.setError(getString(R.string.confirm_password_mathces));
                } else {
                    callChangePasswordAPi(binding.newPasswordEt.getText().toString());
                }
            }
        });

        // Shown only when not already visible. The try keeps a failure to show the dialog from
        // reaching the caller.
        if (mContext != null) {
            try {
                if (changePasswordDialog != null && !changePasswordDialog.isShowing())
                    changePasswordDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The user_id comes from forgotPasswordVo, which at this point holds the OTP verification
     * response. Request code 1016 sends the result to updateRunnablePostV2.
     */
    private void callChangePasswordAPi(String password) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(Utils.getInstance().getStaticLanguageString(languageVo, "LOADING_TEXT", getString(R.string.loading_text)));
            progressDialog.show();
        } else {
            if (!this.progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

        JSONObject params = new JSONObject();
        try {
            params.put("user_id", forgotPasswordVo.getData());
            params.put("password", password);
            Communicator.getInstance().addJsonRequestPost(this, 1016, "https://api.app.example/api/changePassword", params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The phone number is read again from the main-screen field, so an edit made after the code
     * was sent changes the number that is verified. City and country come from the preferences
     * written by getCountryFromLocation, with fixed defaults until a location has been resolved.
     * time_zone is the device's default zone ID, such as "Europe/Paris". Request code 1000 leads
     * to updateRunnablePostV2.
     */
    private void callVerifyLoginOTPAPi(String otpText) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.instance(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(Utils.getInstance().getStaticLanguageString(languageVo, "LOADING_TEXT", getString(R.string.loading_text)));
            progressDialog.show();
        } else {
            if (!this.progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        JSONObject params = new JSONObject();
        try {
            params.put("otp", otpText);
            params.put("phone_number", binding.emailLayout.getEditText().getText().toString().trim());
            params.put("device_type", "ANDROID");
            params.put("device_id", mPreferencesHelper.getString("DEVICE_TOKEN", "123456"));
            params.put("city", mPreferencesHelper.getString("city","Indore"));
            params.put("country", mPreferencesHelper.getString("country","India"));
            params.put("time_zone", TimeZone.getDefault().getID());
            params.put("app_version", "1.2");
            Communicator.getInstance().addJsonRequestPost(this, 1000, "https://api.app.example/api/loginsignup", params, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Geocodes the first fix it receives, then stops updates, so each start yields at most one
     * lookup. Any exception is swallowed, and if geocoding throws, updates run until onDestroy.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            getCountryFromLocation(location);
            locationManager.stop();
        }catch (Exception e){

        }
    }

    /**
     * Reacts only to RC_LOCATION_PERMISSION and looks only at the first result. A denial leaves the
     * default city and country in place.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppPermissionManager.RC_LOCATION_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
    }

    /**
     * Required by LocationManager.LocationListener and has no effect here.
     */
    @Override
    public void onGpsEnabled() {

    }

    /**
     * Required by LocationManager.LocationListener and has no effect here.
     */
    @Override
    public void onGoogleApiClientConnected() {

    }

    /**
     * Geocoder.getFromLocation blocks the calling thread and asks for at most one address. An
     * empty list leaves the stored values unchanged. An empty country or locality is replaced by
     * the fixed default.
     */
    private void getCountryFromLocation(Location location) {
        if(location!=null) {
            try {
                try {
                    Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                    if (addresses.size() > 0) {
                        if (!TextUtils.isEmpty(addresses.get(0).getCountryName())) {
                            mPreferencesHelper.putString("country", addresses.get(0).getCountryName());
                        } else {
                            mPreferencesHelper.putString("country", "India");
                        }
                        if (!TextUtils.isEmpty(addresses.get(0).getLocality())) {
                            mPreferencesHelper.putString("city", addresses.get(0).getLocality());
                        } else {
                            mPreferencesHelper.putString("city", "Indore");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates still running when the screen closes, e.g. before any fix, stop with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.stop();
        }
    }
}

/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root tag string back into its layout resource id. getDataBinder first maps the resource
 * id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number
 * and checks the view's tag against the one tag string allowed for that layout before building the
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. The four tables (constants, the layout lookup, the switch cases and the tag
 * map) describe the same 42 layouts and must be kept in step.
 */
package com.renralia.renraliaApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.databinding.ActivityHistoryListBindingImpl;
import com.renralia.renraliaApp.databinding.ActivityHomeBindingImpl;
import com.renralia.renraliaApp.databinding.ActivityLoginBindingImpl;
import com.renralia.renraliaApp.databinding.ActivityMainBindingImpl;
import com.renralia.renraliaApp.databinding.ActivityMeetingListBindingImpl;
import com.renralia.renraliaApp.databinding.ActivityRingBindingImpl;
import com.renralia.renraliaApp.databinding.ActivitySignupBindingImpl;
import com.renralia.renraliaApp.databinding.AddMeetingBindingImpl;
import com.renralia.renraliaApp.databinding.AddTextDialogBindingImpl;
import com.renralia.renraliaApp.databinding.AlarmRowItemBindingImpl;
import com.renralia.renraliaApp.databinding.AlramFragmentBindingImpl;
import com.renralia.renraliaApp.databinding.CallHistoryRowBindingImpl;
import com.renralia.renraliaApp.databinding.ChangePasswordLayoutBindingImpl;
import com.renralia.renraliaApp.databinding.ChangeTimingLayoutBindingImpl;
import com.renralia.renraliaApp.databinding.CustomNotificationRowBindingImpl;
import com.renralia.renraliaApp.databinding.DialogAdjustCalenderSettingBindingImpl;
import com.renralia.renraliaApp.databinding.DialogAppInfoBindingImpl;
import com.renralia.renraliaApp.databinding.DialogEditGreetingBindingImpl;
import com.renralia.renraliaApp.databinding.DialogForgotpasswordBindingImpl;
import com.renralia.renraliaApp.databinding.DialogSelectLanguageBindingImpl;
import com.renralia.renraliaApp.databinding.DialogVerifyOtpBindingImpl;
import com.renralia.renraliaApp.databinding.FragmentCallHistoryBindingImpl;
import com.renralia.renraliaApp.databinding.FragmentDownSlideOneBindingImpl;
import com.renralia.renraliaApp.databinding.FragmentDownSlideTwoBindingImpl;
import com.renralia.renraliaApp.databinding.FragmentEditImageBindingImpl;
import com.renralia.renraliaApp.databinding.FragmentLocationSearchBindingImpl;
import com.renralia.renraliaApp.databinding.GreetingFragmentBindingImpl;
import com.renralia.renraliaApp.databinding.GreetingRowItemBindingImpl;
import com.renralia.renraliaApp.databinding.GreetingScreenBindingImpl;
import com.renralia.renraliaApp.databinding.HistoryRowBindingImpl;
import com.renralia.renraliaApp.databinding.HomeRowItemBindingImpl;
import com.renralia.renraliaApp.databinding.ListviewRowEventsListBindingImpl;
import com.renralia.renraliaApp.databinding.ListviewRowLocationSearchBindingImpl;
import com.renralia.renraliaApp.databinding.MeetingRowBindingImpl;
import com.renralia.renraliaApp.databinding.MessageRowItemBindingImpl;
import com.renralia.renraliaApp.databinding.NamazTimingFragmentBindingImpl;
import com.renralia.renraliaApp.databinding.NamazTimingRowItemBindingImpl;
import com.renralia.renraliaApp.databinding.PaymentFragmentBindingImpl;
import com.renralia.renraliaApp.databinding.PlanRowItemBindingImpl;
import com.renralia.renraliaApp.databinding.QiblaFragmentBindingImpl;
import com.renralia.renraliaApp.databinding.SplashBindingImpl;
import com.renralia.renraliaApp.databinding.TasbihFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both tables are filled in static initializers, so the lookups are ready once the class is loaded
 * and no instance state is needed. collectDependencies chains one further mapper, so the caller
 * can try that mapper for layouts this one does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 42, one per layout. They must stay positive and
   * distinct: getDataBinder treats 0 as "layout not handled", because a SparseIntArray lookup
   * yields 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYHISTORYLIST = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEETINGLIST = 5;

  private static final int LAYOUT_ACTIVITYRING = 6;

  private static final int LAYOUT_ACTIVITYSIGNUP = 7;

  private static final int LAYOUT_ADDMEETING = 8;

  private static final int LAYOUT_ADDTEXTDIALOG = 9;

  private static final int LAYOUT_ALARMROWITEM = 10;

  private static final int LAYOUT_ALRAMFRAGMENT = 11;

  private static final int LAYOUT_CALLHISTORYROW = 12;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 13;

  private static final int LAYOUT_CHANGETIMINGLAYOUT = 14;

  private static final int LAYOUT_CUSTOMNOTIFICATIONROW = 15;

  private static final int LAYOUT_DIALOGADJUSTCALENDERSETTING = 16;

  private static final int LAYOUT_DIALOGAPPINFO = 17;

  private static final int LAYOUT_DIALOGEDITGREETING = 18;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 19;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 20;

  private static final int LAYOUT_DIALOGVERIFYOTP = 21;

  private static final int LAYOUT_FRAGMENTCALLHISTORY = 22;

  private static final int LAYOUT_FRAGMENTDOWNSLIDEONE = 23;

  private static final int LAYOUT_FRAGMENTDOWNSLIDETWO = 24;

  private static final int LAYOUT_FRAGMENTEDITIMAGE = 25;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 26;

  private static final int LAYOUT_GREETINGFRAGMENT = 27;

  private static final int LAYOUT_GREETINGROWITEM = 28;

  private static final int LAYOUT_GREETINGSCREEN = 29;

  private static final int LAYOUT_HISTORYROW = 30;

  private static final int LAYOUT_HOMEROWITEM = 31;

  private static final int LAYOUT_LISTVIEWROWEVENTSLIST = 32;

  private static final int LAYOUT_LISTVIEWROWLOCATIONSEARCH = 33;

  private static final int LAYOUT_MEETINGROW = 34;

  private static final int LAYOUT_MESSAGEROWITEM = 35;

  private static final int LAYOUT_NAMAZTIMINGFRAGMENT = 36;

  private static final int LAYOUT_NAMAZTIMINGROWITEM = 37;

  private static final int LAYOUT_PAYMENTFRAGMENT = 38;

  private static final int LAYOUT_PLANROWITEM = 39;

  private static final int LAYOUT_QIBLAFRAGMENT = 40;

  private static final int LAYOUT_SPLASH = 41;

  private static final int LAYOUT_TASBIHFRAGMENT = 42;

  /**
   * Maps each R.layout resource id to its internal number; the capacity of 42 matches the number
   * of entries put below, so adding a layout means adding a constant, an entry here, a switch case
   * and a tag entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each line pairs one resource id with one constant; a resource id left out here makes
    // getDataBinder return null for that layout even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_list, LAYOUT_ACTIVITYMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring, LAYOUT_ACTIVITYRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_meeting, LAYOUT_ADDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_text_dialog, LAYOUT_ADDTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_row_item, LAYOUT_ALARMROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alram_fragment, LAYOUT_ALRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_history_row, LAYOUT_CALLHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_timing_layout, LAYOUT_CHANGETIMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_notification_row, LAYOUT_CUSTOMNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adjust_calender_setting, LAYOUT_DIALOGADJUSTCALENDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_info, LAYOUT_DIALOGAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_greeting, LAYOUT_DIALOGEDITGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgotpassword, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_otp, LAYOUT_DIALOGVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_slide_one, LAYOUT_FRAGMENTDOWNSLIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_slide_two, LAYOUT_FRAGMENTDOWNSLIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_image, LAYOUT_FRAGMENTEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greeting_fragment, LAYOUT_GREETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greeting_row_item, LAYOUT_GREETINGROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greeting_screen, LAYOUT_GREETINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_row, LAYOUT_HISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_item, LAYOUT_HOMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_row_events_list, LAYOUT_LISTVIEWROWEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_row_location_search, LAYOUT_LISTVIEWROWLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_row, LAYOUT_MEETINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_row_item, LAYOUT_MESSAGEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namaz_timing_fragment, LAYOUT_NAMAZTIMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namaz_timing_row_item, LAYOUT_NAMAZTIMINGROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_fragment, LAYOUT_PAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_row_item, LAYOUT_PLANROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qibla_fragment, LAYOUT_QIBLAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasbih_fragment, LAYOUT_TASBIHFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. A known layout whose root tag is right gives a new
   * binding; a known layout with no tag or a wrong tag throws; an unknown layout id gives null, so
   * the caller can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so any layout outside the
    // 42 listed ones ends up at the return null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal ids, which is why the constants start at 1 rather
    // than 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // checked and never cause an exception here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error rather than a miss,
      // so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, formed as "layout/" plus the layout name plus
      // "_0"; with the tag checked first, the switch turns a matching resource id into its binding
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // another name, simply fails the test and reaches the throw rather than raising a
          // ClassCastException.
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws here; for example a view tagged
          // "layout/activity_home_0" passed with R.layout.activity_history_list lands in this case
          // and fails, because the resource id, not the tag, picks the case.
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        // Every case below follows the same pattern: match the one accepted tag and construct the
        // binding with the given component and view, or throw with the received tag in the
        // message.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGLIST: {
          if ("layout/activity_meeting_list_0".equals(tag)) {
            return new ActivityMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRING: {
          if ("layout/activity_ring_0".equals(tag)) {
            return new ActivityRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMEETING: {
          if ("layout/add_meeting_0".equals(tag)) {
            return new AddMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTEXTDIALOG: {
          if ("layout/add_text_dialog_0".equals(tag)) {
            return new AddTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMROWITEM: {
          if ("layout/alarm_row_item_0".equals(tag)) {
            return new AlarmRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_row_item is invalid. Received: " + tag);
        }
        // The layout and class names here are spelled "alram" in the resource, the constant and
        // the tag alike; all four must use the same spelling for the lookup and the tag test to
        // meet.
        case  LAYOUT_ALRAMFRAGMENT: {
          if ("layout/alram_fragment_0".equals(tag)) {
            return new AlramFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alram_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLHISTORYROW: {
          if ("layout/call_history_row_0".equals(tag)) {
            return new CallHistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGETIMINGLAYOUT: {
          if ("layout/change_timing_layout_0".equals(tag)) {
            return new ChangeTimingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_timing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIFICATIONROW: {
          if ("layout/custom_notification_row_0".equals(tag)) {
            return new CustomNotificationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_notification_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADJUSTCALENDERSETTING: {
          if ("layout/dialog_adjust_calender_setting_0".equals(tag)) {
            return new DialogAdjustCalenderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adjust_calender_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPINFO: {
          if ("layout/dialog_app_info_0".equals(tag)) {
            return new DialogAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITGREETING: {
          if ("layout/dialog_edit_greeting_0".equals(tag)) {
            return new DialogEditGreetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if ("layout/dialog_forgotpassword_0".equals(tag)) {
            return new DialogForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYOTP: {
          if ("layout/dialog_verify_otp_0".equals(tag)) {
            return new DialogVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLHISTORY: {
          if ("layout/fragment_call_history_0".equals(tag)) {
            return new FragmentCallHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNSLIDEONE: {
          if ("layout/fragment_down_slide_one_0".equals(tag)) {
            return new FragmentDownSlideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_slide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNSLIDETWO: {
          if ("layout/fragment_down_slide_two_0".equals(tag)) {
            return new FragmentDownSlideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_slide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITIMAGE: {
          if ("layout/fragment_edit_image_0".equals(tag)) {
            return new FragmentEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GREETINGFRAGMENT: {
          if ("layout/greeting_fragment_0".equals(tag)) {
            return new GreetingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for greeting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GREETINGROWITEM: {
          if ("layout/greeting_row_item_0".equals(tag)) {
            return new GreetingRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for greeting_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GREETINGSCREEN: {
          if ("layout/greeting_screen_0".equals(tag)) {
            return new GreetingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for greeting_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYROW: {
          if ("layout/history_row_0".equals(tag)) {
            return new HistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWITEM: {
          if ("layout/home_row_item_0".equals(tag)) {
            return new HomeRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWROWEVENTSLIST: {
          if ("layout/listview_row_events_list_0".equals(tag)) {
            return new ListviewRowEventsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_row_events_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWROWLOCATIONSEARCH: {
          if ("layout/listview_row_location_search_0".equals(tag)) {
            return new ListviewRowLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_row_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGROW: {
          if ("layout/meeting_row_0".equals(tag)) {
            return new MeetingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEROWITEM: {
          if ("layout/message_row_item_0".equals(tag)) {
            return new MessageRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMAZTIMINGFRAGMENT: {
          if ("layout/namaz_timing_fragment_0".equals(tag)) {
            return new NamazTimingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for namaz_timing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMAZTIMINGROWITEM: {
          if ("layout/namaz_timing_row_item_0".equals(tag)) {
            return new NamazTimingRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for namaz_timing_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTFRAGMENT: {
          if ("layout/payment_fragment_0".equals(tag)) {
            return new PaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANROWITEM: {
          if ("layout/plan_row_item_0".equals(tag)) {
            return new PlanRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QIBLAFRAGMENT: {
          if ("layout/qibla_fragment_0".equals(tag)) {
            return new QiblaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qibla_fragment is invalid. Received: " + tag);
        }
        // Worked example: a view tagged "layout/splash_0" with layoutId R.layout.splash maps to 41
        // in the lookup, selects this case, passes the equals test and yields a new
        // SplashBindingImpl.
        case  LAYOUT_SPLASH: {
          if ("layout/splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
        // Last case; a positive internal number with no case here would fall out of the switch and
        // reach the return null, with no exception.
        case  LAYOUT_TASBIHFRAGMENT: {
          if ("layout/tasbih_fragment_0".equals(tag)) {
            return new TasbihFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasbih_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. It never builds a binding:
   * it returns null in every case, and its only other outcome is the exception when the first view
   * of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means the layout is not one of the 42 handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view variant, so callers see one kind of
        // failure for a missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view binding case, so even a known layout with a tag ends here
    // with null.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, using 0 to mean "unknown". For
   * example "layout/home_row_item_0" gives R.layout.home_row_item, while "layout/home_row_item_1"
   * or "home_row_item" gives 0 because only exact keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the HashMap lookup, so a view without a tag reads as
    // "no layout" here instead of throwing as getDataBinder does.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and runs its static
    // block, so the tag map is built on the first call rather than with the outer class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; the null is turned into 0 so the int return type
    // is never unboxed from null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0 is stored, giving "_all"; SparseArray.get
   * returns null for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this first access loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; a new list with one entry is built on each call, so
   * callers may change it without touching this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is named by its full package path because it shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString, as a nested class so the table is built
   * only when that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity is 2 while only one entry is put; SparseArray grows on demand, so the number only
     * sizes the first allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only key, so convertBrIdToString returns a non-null name for 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId, built on first use; its keys are the same 42
   * tag strings the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keys are compared by String.equals, so a lookup succeeds only on an exact match of
     * case and suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is a layout name framed as "layout/" and "_0" and maps to that layout's resource
      // id; a tag renamed in one place but not the other would give getLayoutId 0 while
      // getDataBinder still matched, or the reverse.
      sKeys.put("layout/activity_history_list_0", com.renralia.renraliaApp.R.layout.activity_history_list);
      sKeys.put("layout/activity_home_0", com.renralia.renraliaApp.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.renralia.renraliaApp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renralia.renraliaApp.R.layout.activity_main);
      sKeys.put("layout/activity_meeting_list_0", com.renralia.renraliaApp.R.layout.activity_meeting_list);
      sKeys.put("layout/activity_ring_0", com.renralia.renraliaApp.R.layout.activity_ring);
      sKeys.put("layout/activity_signup_0", com.renralia.renraliaApp.R.layout.activity_signup);
      sKeys.put("layout/add_meeting_0", com.renralia.renraliaApp.R.layout.add_meeting);
      sKeys.put("layout/add_text_dialog_0", com.renralia.renraliaApp.R.layout.add_text_dialog);
      sKeys.put("layout/alarm_row_item_0", com.renralia.renraliaApp.R.layout.alarm_row_item);
      sKeys.put("layout/alram_fragment_0", com.renralia.renraliaApp.R.layout.alram_fragment);
      sKeys.put("layout/call_history_row_0", com.renralia.renraliaApp.R.layout.call_history_row);
      sKeys.put("layout/change_password_layout_0", com.renralia.renraliaApp.R.layout.change_password_layout);
      sKeys.put("layout/change_timing_layout_0", com.renralia.renraliaApp.R.layout.change_timing_layout);
      sKeys.put("layout/custom_notification_row_0", com.renralia.renraliaApp.R.layout.custom_notification_row);
      sKeys.put("layout/dialog_adjust_calender_setting_0", com.renralia.renraliaApp.R.layout.dialog_adjust_calender_setting);
      sKeys.put("layout/dialog_app_info_0", com.renralia.renraliaApp.R.layout.dialog_app_info);
      sKeys.put("layout/dialog_edit_greeting_0", com.renralia.renraliaApp.R.layout.dialog_edit_greeting);
      sKeys.put("layout/dialog_forgotpassword_0", com.renralia.renraliaApp.R.layout.dialog_forgotpassword);
      sKeys.put("layout/dialog_select_language_0", com.renralia.renraliaApp.R.layout.dialog_select_language);
      sKeys.put("layout/dialog_verify_otp_0", com.renralia.renraliaApp.R.layout.dialog_verify_otp);
      sKeys.put("layout/fragment_call_history_0", com.renralia.renraliaApp.R.layout.fragment_call_history);
      sKeys.put("layout/fragment_down_slide_one_0", com.renralia.renraliaApp.R.layout.fragment_down_slide_one);
      sKeys.put("layout/fragment_down_slide_two_0", com.renralia.renraliaApp.R.layout.fragment_down_slide_two);
      sKeys.put("layout/fragment_edit_image_0", com.renralia.renraliaApp.R.layout.fragment_edit_image);
      sKeys.put("layout/fragment_location_search_0", com.renralia.renraliaApp.R.layout.fragment_location_search);
      sKeys.put("layout/greeting_fragment_0", com.renralia.renraliaApp.R.layout.greeting_fragment);
      sKeys.put("layout/greeting_row_item_0", com.renralia.renraliaApp.R.layout.greeting_row_item);
      sKeys.put("layout/greeting_screen_0", com.renralia.renraliaApp.R.layout.greeting_screen);
      sKeys.put("layout/history_row_0", com.renralia.renraliaApp.R.layout.history_row);
      sKeys.put("layout/home_row_item_0", com.renralia.renraliaApp.R.layout.home_row_item);
      sKeys.put("layout/listview_row_events_list_0", com.renralia.renraliaApp.R.layout.listview_row_events_list);
      sKeys.put("layout/listview_row_location_search_0", com.renralia.renraliaApp.R.layout.listview_row_location_search);
      sKeys.put("layout/meeting_row_0", com.renralia.renraliaApp.R.layout.meeting_row);
      sKeys.put("layout/message_row_item_0", com.renralia.renraliaApp.R.layout.message_row_item);
      sKeys.put("layout/namaz_timing_fragment_0", com.renralia.renraliaApp.R.layout.namaz_timing_fragment);
      sKeys.put("layout/namaz_timing_row_item_0", com.renralia.renraliaApp.R.layout.namaz_timing_row_item);
      sKeys.put("layout/payment_fragment_0", com.renralia.renraliaApp.R.layout.payment_fragment);
      sKeys.put("layout/plan_row_item_0", com.renralia.renraliaApp.R.layout.plan_row_item);
      sKeys.put("layout/qibla_fragment_0", com.renralia.renraliaApp.R.layout.qibla_fragment);
      sKeys.put("layout/splash_0", com.renralia.renraliaApp.R.layout.splash);
      // Last of the 42 entries; the count equals the number of internal constants, so every tag
      // here also has a case in the switch and an entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tasbih_fragment_0", com.renralia.renraliaApp.R.layout.tasbih_fragment);
    }
  }
}

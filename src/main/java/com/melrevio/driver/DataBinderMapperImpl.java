/*
 * Turns Android layout resource ids and root-view tags into binding objects for this app's
 * layouts, as a mapper for the AndroidX data binding library. A request first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which changes the scattered resource id into a small local code. A
 * switch on that code then checks the root view's tag string and builds the matching binding
 * class. getLayoutId does the reverse trip from a tag string to a resource id, and
 * convertBrIdToString turns a numeric variable id into its name. All lookup tables are static and
 * are filled in static initializers; no method here writes to them afterwards.
 */
package com.melrevio.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.databinding.ActivityCompanyLoginBindingImpl;
import com.melrevio.driver.databinding.ActivityFaceIdBindingImpl;
import com.melrevio.driver.databinding.ActivityFingurePrintBindingImpl;
import com.melrevio.driver.databinding.ActivityHomeBindingImpl;
import com.melrevio.driver.databinding.ActivityLoginBindingImpl;
import com.melrevio.driver.databinding.ActivityProfileBindingImpl;
import com.melrevio.driver.databinding.ActivitySplashBindingImpl;
import com.melrevio.driver.databinding.AppBarHomeBindingImpl;
import com.melrevio.driver.databinding.DialogAddAvailabilityBindingImpl;
import com.melrevio.driver.databinding.DialogAvailabilityBindingImpl;
import com.melrevio.driver.databinding.DialogCombinedlistBindingImpl;
import com.melrevio.driver.databinding.DialogDriverListBindingImpl;
import com.melrevio.driver.databinding.DialogDriverMessageListBindingImpl;
import com.melrevio.driver.databinding.DialogLogoutBindingImpl;
import com.melrevio.driver.databinding.DialogSendlogBindingImpl;
import com.melrevio.driver.databinding.DialogUncombinedBindingImpl;
import com.melrevio.driver.databinding.DialogVehicleListBindingImpl;
import com.melrevio.driver.databinding.FragmentAvailabilityBindingImpl;
import com.melrevio.driver.databinding.FragmentCompletedBindingImpl;
import com.melrevio.driver.databinding.FragmentCrewChatBindingImpl;
import com.melrevio.driver.databinding.FragmentDataBindingImpl;
import com.melrevio.driver.databinding.FragmentDispatchChatBindingImpl;
import com.melrevio.driver.databinding.FragmentDispatchNotificationBindingImpl;
import com.melrevio.driver.databinding.FragmentHomeBindingImpl;
import com.melrevio.driver.databinding.FragmentLateTripsBindingImpl;
import com.melrevio.driver.databinding.FragmentListOfJobsBindingImpl;
import com.melrevio.driver.databinding.FragmentMyJobsBindingImpl;
import com.melrevio.driver.databinding.FragmentOtherJobsBindingImpl;
import com.melrevio.driver.databinding.FragmentPerformanceBindingImpl;
import com.melrevio.driver.databinding.FragmentPrivacyBindingImpl;
import com.melrevio.driver.databinding.FragmentProfileBindingImpl;
import com.melrevio.driver.databinding.FragmentScheduleMessageBindingImpl;
import com.melrevio.driver.databinding.InflateDriverRatingsBindingImpl;
import com.melrevio.driver.databinding.ItemAvailabilityBindingImpl;
import com.melrevio.driver.databinding.ItemChatFromDispatchBindingImpl;
import com.melrevio.driver.databinding.ItemChatFromDriverBindingImpl;
import com.melrevio.driver.databinding.ItemCityDriverListBindingImpl;
import com.melrevio.driver.databinding.ItemCombinedlistBindingImpl;
import com.melrevio.driver.databinding.ItemCombinedlistWindowBindingImpl;
import com.melrevio.driver.databinding.ItemCompletedJobsListBindingImpl;
import com.melrevio.driver.databinding.ItemCrewChatFromCrewBindingImpl;
import com.melrevio.driver.databinding.ItemCrewChatFromDispatchBindingImpl;
import com.melrevio.driver.databinding.ItemCrewChatFromDriverBindingImpl;
import com.melrevio.driver.databinding.ItemDispatchNotificationBindingImpl;
import com.melrevio.driver.databinding.ItemDriverListBindingImpl;
import com.melrevio.driver.databinding.ItemDriverMessageListBindingImpl;
import com.melrevio.driver.databinding.ItemJobsChListBindingImpl;
import com.melrevio.driver.databinding.ItemJobsExListBindingImpl;
import com.melrevio.driver.databinding.ItemJobsListBindingImpl;
import com.melrevio.driver.databinding.ItemLateTripBindingImpl;
import com.melrevio.driver.databinding.ItemOtherJobsListBindingImpl;
import com.melrevio.driver.databinding.ItemPerformanceBindingImpl;
import com.melrevio.driver.databinding.ItemPerformanceDayBindingImpl;
import com.melrevio.driver.databinding.ItemScheduleChildMessageBindingImpl;
import com.melrevio.driver.databinding.ItemScheduleMessageBindingImpl;
import com.melrevio.driver.databinding.ItemUncombinedBindingImpl;
import com.melrevio.driver.databinding.ItemVehicleListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and method answers for the same 57 layouts, and the three places that name them have
 * to agree: the codes in INTERNAL_LAYOUT_ID_LOOKUP, the tag strings checked in getDataBinder, and
 * the keys in InnerLayoutIdLookup. For example, adding a layout to only one of the two tables
 * means getLayoutId can find its tag while getDataBinder still returns null for its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 57 in alphabetical order of the layout names. Zero is left unused
     * on purpose, because SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0
     * as "not a layout of this mapper". Any new code must therefore be positive and distinct from
     * the others, or two layouts would share a switch case.
     */
    private static final int LAYOUT_ACTIVITYCOMPANYLOGIN = 1;

    private static final int LAYOUT_ACTIVITYFACEID = 2;

    private static final int LAYOUT_ACTIVITYFINGUREPRINT = 3;

    private static final int LAYOUT_ACTIVITYHOME = 4;

    private static final int LAYOUT_ACTIVITYLOGIN = 5;

    private static final int LAYOUT_ACTIVITYPROFILE = 6;

    private static final int LAYOUT_ACTIVITYSPLASH = 7;

    private static final int LAYOUT_APPBARHOME = 8;

    private static final int LAYOUT_DIALOGADDAVAILABILITY = 9;

    private static final int LAYOUT_DIALOGAVAILABILITY = 10;

    private static final int LAYOUT_DIALOGCOMBINEDLIST = 11;

    private static final int LAYOUT_DIALOGDRIVERLIST = 12;

    private static final int LAYOUT_DIALOGDRIVERMESSAGELIST = 13;

    private static final int LAYOUT_DIALOGLOGOUT = 14;

    private static final int LAYOUT_DIALOGSENDLOG = 15;

    private static final int LAYOUT_DIALOGUNCOMBINED = 16;

    private static final int LAYOUT_DIALOGVEHICLELIST = 17;

    private static final int LAYOUT_FRAGMENTAVAILABILITY = 18;

    private static final int LAYOUT_FRAGMENTCOMPLETED = 19;

    private static final int LAYOUT_FRAGMENTCREWCHAT = 20;

    private static final int LAYOUT_FRAGMENTDATA = 21;

    private static final int LAYOUT_FRAGMENTDISPATCHCHAT = 22;

    private static final int LAYOUT_FRAGMENTDISPATCHNOTIFICATION = 23;

    private static final int LAYOUT_FRAGMENTHOME = 24;

    private static final int LAYOUT_FRAGMENTLATETRIPS = 25;

    private static final int LAYOUT_FRAGMENTLISTOFJOBS = 26;

    private static final int LAYOUT_FRAGMENTMYJOBS = 27;

    private static final int LAYOUT_FRAGMENTOTHERJOBS = 28;

    private static final int LAYOUT_FRAGMENTPERFORMANCE = 29;

    private static final int LAYOUT_FRAGMENTPRIVACY = 30;

    private static final int LAYOUT_FRAGMENTPROFILE = 31;

    private static final int LAYOUT_FRAGMENTSCHEDULEMESSAGE = 32;

    /**
     * Code 33 sits between the fragment_ codes and the item_ codes only because of the
     * alphabetical order of the names. Nothing depends on that order except readability, since the
     * switch matches on exact values.
     */
    private static final int LAYOUT_INFLATEDRIVERRATINGS = 33;

    private static final int LAYOUT_ITEMAVAILABILITY = 34;

    private static final int LAYOUT_ITEMCHATFROMDISPATCH = 35;

    private static final int LAYOUT_ITEMCHATFROMDRIVER = 36;

    private static final int LAYOUT_ITEMCITYDRIVERLIST = 37;

    private static final int LAYOUT_ITEMCOMBINEDLIST = 38;

    private static final int LAYOUT_ITEMCOMBINEDLISTWINDOW = 39;

    private static final int LAYOUT_ITEMCOMPLETEDJOBSLIST = 40;

    private static final int LAYOUT_ITEMCREWCHATFROMCREW = 41;

    private static final int LAYOUT_ITEMCREWCHATFROMDISPATCH = 42;

    private static final int LAYOUT_ITEMCREWCHATFROMDRIVER = 43;

    private static final int LAYOUT_ITEMDISPATCHNOTIFICATION = 44;

    private static final int LAYOUT_ITEMDRIVERLIST = 45;

    private static final int LAYOUT_ITEMDRIVERMESSAGELIST = 46;

    private static final int LAYOUT_ITEMJOBSCHLIST = 47;

    private static final int LAYOUT_ITEMJOBSEXLIST = 48;

    private static final int LAYOUT_ITEMJOBSLIST = 49;

    private static final int LAYOUT_ITEMLATETRIP = 50;

    private static final int LAYOUT_ITEMOTHERJOBSLIST = 51;

    private static final int LAYOUT_ITEMPERFORMANCE = 52;

    private static final int LAYOUT_ITEMPERFORMANCEDAY = 53;

    private static final int LAYOUT_ITEMSCHEDULECHILDMESSAGE = 54;

    private static final int LAYOUT_ITEMSCHEDULEMESSAGE = 55;

    private static final int LAYOUT_ITEMUNCOMBINED = 56;

    /**
     * The highest code, 57, equals the number of layouts and the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP below.
     */
    private static final int LAYOUT_ITEMVEHICLELIST = 57;

    /**
     * Keys are R.layout resource ids and values are the local codes above. A SparseIntArray fits
     * this because resource ids are large, scattered ints that would waste space as array indexes.
     * The 57 is only an initial capacity: the array grows if more entries are put. A lookup is a
     * binary search over the sorted keys.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

    static {
        // These puts run once, when the class is initialised, before any getDataBinder call can
        // read the table. Their order does not matter, because SparseIntArray keeps its keys
        // sorted on insert. If two puts used the same resource id, the later one would silently
        // replace the earlier value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_login, LAYOUT_ACTIVITYCOMPANYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_id, LAYOUT_ACTIVITYFACEID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingure_print, LAYOUT_ACTIVITYFINGUREPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // The resource name here ends in an underscore. Its tag string therefore has two
        // underscores before the 0, as "layout/activity_profile__0" in the switch and in
        // InnerLayoutIdLookup. All three spellings must stay identical or the tag check throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_availability, LAYOUT_DIALOGADDAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_availability, LAYOUT_DIALOGAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_combinedlist, LAYOUT_DIALOGCOMBINEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_driver_list, LAYOUT_DIALOGDRIVERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_driver_message_list, LAYOUT_DIALOGDRIVERMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sendlog, LAYOUT_DIALOGSENDLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uncombined, LAYOUT_DIALOGUNCOMBINED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_list, LAYOUT_DIALOGVEHICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_availability, LAYOUT_FRAGMENTAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crew_chat, LAYOUT_FRAGMENTCREWCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_chat, LAYOUT_FRAGMENTDISPATCHCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_notification, LAYOUT_FRAGMENTDISPATCHNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_trips, LAYOUT_FRAGMENTLATETRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_of_jobs, LAYOUT_FRAGMENTLISTOFJOBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_jobs, LAYOUT_FRAGMENTMYJOBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_jobs, LAYOUT_FRAGMENTOTHERJOBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_message, LAYOUT_FRAGMENTSCHEDULEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_driver_ratings, LAYOUT_INFLATEDRIVERRATINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_availability, LAYOUT_ITEMAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_dispatch, LAYOUT_ITEMCHATFROMDISPATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_driver, LAYOUT_ITEMCHATFROMDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_driver_list, LAYOUT_ITEMCITYDRIVERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combinedlist, LAYOUT_ITEMCOMBINEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combinedlist_window, LAYOUT_ITEMCOMBINEDLISTWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_completed_jobs_list, LAYOUT_ITEMCOMPLETEDJOBSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crew_chat_from_crew, LAYOUT_ITEMCREWCHATFROMCREW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crew_chat_from_dispatch, LAYOUT_ITEMCREWCHATFROMDISPATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crew_chat_from_driver, LAYOUT_ITEMCREWCHATFROMDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dispatch_notification, LAYOUT_ITEMDISPATCHNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_list, LAYOUT_ITEMDRIVERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_message_list, LAYOUT_ITEMDRIVERMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jobs_ch_list, LAYOUT_ITEMJOBSCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jobs_ex_list, LAYOUT_ITEMJOBSEXLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jobs_list, LAYOUT_ITEMJOBSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_late_trip, LAYOUT_ITEMLATETRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_jobs_list, LAYOUT_ITEMOTHERJOBSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance, LAYOUT_ITEMPERFORMANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_day, LAYOUT_ITEMPERFORMANCEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_child_message, LAYOUT_ITEMSCHEDULECHILDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_message, LAYOUT_ITEMSCHEDULEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uncombined, LAYOUT_ITEMUNCOMBINED);
        // This is the 57th put, which matches both the capacity above and the count of local
        // codes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_list, LAYOUT_ITEMVEHICLELIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id missing from the table, for example a plain layout or one belonging to another
        // module, get returns 0. The guard below is then skipped and the method returns null
        // without touching the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of unrelated
            // layouts are never required to carry a tag. The tag is an Object, not necessarily a
            // String.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag is treated as an error, not as "not found".
                // Returning null here would hide a view that was inflated without the binding
                // layout's tag.
                throw new RuntimeException("view must have a tag");
            }
            // No case has a break. Each case either returns a new binding or throws, so control
            // can never fall into the next case. A new case must keep that shape, or a tag
            // mismatch would drop into the following layout's check.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMPANYLOGIN:
                // Calling equals on the string constant, not on the tag, means a tag of any other
                // type, such as an Integer, just fails to match instead of raising a
                // ClassCastException. The expected string is always "layout/" plus the resource
                // name plus "_0". For example, activity_company_login gives
                // "layout/activity_company_login_0".
                if ("layout/activity_company_login_0".equals(tag)) {
                    return new ActivityCompanyLoginBindingImpl(component, view);
                }
                // The message names the layout and the tag that was actually received. For
                // instance, a view tagged "layout/activity_login_0" passed with the company-login
                // id fails here and reports that string.
                throw new IllegalArgumentException("The tag for activity_company_login is invalid. Received: " + tag);
                // Each case from here on repeats the same three steps: match the local code,
                // compare the tag with one fixed string, then construct or throw. Only the names
                // differ.
                case  LAYOUT_ACTIVITYFACEID:
                if ("layout/activity_face_id_0".equals(tag)) {
                    return new ActivityFaceIdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_face_id is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYFINGUREPRINT:
                if ("layout/activity_fingure_print_0".equals(tag)) {
                    return new ActivityFingurePrintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fingure_print is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYHOME:
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYLOGIN:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPROFILE:
                // This is the double-underscore tag that goes with the trailing-underscore
                // resource name. It has to equal the key at the InnerLayoutIdLookup entry for
                // activity_profile_, character for character.
                if ("layout/activity_profile__0".equals(tag)) {
                    return new ActivityProfileBindingImpl(component, view);
                }
                // The message uses the resource name with its single trailing underscore, while
                // the tag it compared against has two.
                throw new IllegalArgumentException("The tag for activity_profile_ is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case  LAYOUT_APPBARHOME:
                // app_bar_home follows the same tag pattern even though its name has no activity_,
                // dialog_ or fragment_ prefix. The pattern depends only on the resource name.
                if ("layout/app_bar_home_0".equals(tag)) {
                    return new AppBarHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
                case  LAYOUT_DIALOGADDAVAILABILITY:
                if ("layout/dialog_add_availability_0".equals(tag)) {
                    return new DialogAddAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_availability is invalid. Received: " + tag);
                case  LAYOUT_DIALOGAVAILABILITY:
                if ("layout/dialog_availability_0".equals(tag)) {
                    return new DialogAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_availability is invalid. Received: " + tag);
                case  LAYOUT_DIALOGCOMBINEDLIST:
                if ("layout/dialog_combinedlist_0".equals(tag)) {
                    return new DialogCombinedlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_combinedlist is invalid. Received: " + tag);
                case  LAYOUT_DIALOGDRIVERLIST:
                if ("layout/dialog_driver_list_0".equals(tag)) {
                    return new DialogDriverListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_driver_list is invalid. Received: " + tag);
                case  LAYOUT_DIALOGDRIVERMESSAGELIST:
                if ("layout/dialog_driver_message_list_0".equals(tag)) {
                    return new DialogDriverMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_driver_message_list is invalid. Received: " + tag);
                case  LAYOUT_DIALOGLOGOUT:
                if ("layout/dialog_logout_0".equals(tag)) {
                    return new DialogLogoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
                case  LAYOUT_DIALOGSENDLOG:
                if ("layout/dialog_sendlog_0".equals(tag)) {
                    return new DialogSendlogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sendlog is invalid. Received: " + tag);
                case  LAYOUT_DIALOGUNCOMBINED:
                if ("layout/dialog_uncombined_0".equals(tag)) {
                    return new DialogUncombinedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_uncombined is invalid. Received: " + tag);
                case  LAYOUT_DIALOGVEHICLELIST:
                if ("layout/dialog_vehicle_list_0".equals(tag)) {
                    return new DialogVehicleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vehicle_list is invalid. Received: " + tag);
                // Code 18 is the first fragment layout. A fragment's root view is checked exactly
                // like an activity's or a dialog's, because the mapper only sees a View and an id.
                case  LAYOUT_FRAGMENTAVAILABILITY:
                if ("layout/fragment_availability_0".equals(tag)) {
                    return new FragmentAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_availability is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTCOMPLETED:
                if ("layout/fragment_completed_0".equals(tag)) {
                    return new FragmentCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTCREWCHAT:
                if ("layout/fragment_crew_chat_0".equals(tag)) {
                    return new FragmentCrewChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crew_chat is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTDATA:
                if ("layout/fragment_data_0".equals(tag)) {
                    return new FragmentDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTDISPATCHCHAT:
                if ("layout/fragment_dispatch_chat_0".equals(tag)) {
                    return new FragmentDispatchChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dispatch_chat is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTDISPATCHNOTIFICATION:
                if ("layout/fragment_dispatch_notification_0".equals(tag)) {
                    return new FragmentDispatchNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dispatch_notification is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTLATETRIPS:
                if ("layout/fragment_late_trips_0".equals(tag)) {
                    return new FragmentLateTripsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_late_trips is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTLISTOFJOBS:
                if ("layout/fragment_list_of_jobs_0".equals(tag)) {
                    return new FragmentListOfJobsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_of_jobs is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTMYJOBS:
                if ("layout/fragment_my_jobs_0".equals(tag)) {
                    return new FragmentMyJobsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_jobs is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTOTHERJOBS:
                if ("layout/fragment_other_jobs_0".equals(tag)) {
                    return new FragmentOtherJobsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other_jobs is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTPERFORMANCE:
                if ("layout/fragment_performance_0".equals(tag)) {
                    return new FragmentPerformanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTPRIVACY:
                if ("layout/fragment_privacy_0".equals(tag)) {
                    return new FragmentPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTPROFILE:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTSCHEDULEMESSAGE:
                if ("layout/fragment_schedule_message_0".equals(tag)) {
                    return new FragmentScheduleMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_message is invalid. Received: " + tag);
                // inflate_driver_ratings is the one layout with this prefix, and it takes the same
                // tag rule: "layout/inflate_driver_ratings_0".
                case  LAYOUT_INFLATEDRIVERRATINGS:
                if ("layout/inflate_driver_ratings_0".equals(tag)) {
                    return new InflateDriverRatingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inflate_driver_ratings is invalid. Received: " + tag);
                // The item_ layouts, codes 34 to 57, are handled the same way as the full-screen
                // ones, so a list row binding is built through this same switch.
                case  LAYOUT_ITEMAVAILABILITY:
                if ("layout/item_availability_0".equals(tag)) {
                    return new ItemAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_availability is invalid. Received: " + tag);
                case  LAYOUT_ITEMCHATFROMDISPATCH:
                if ("layout/item_chat_from_dispatch_0".equals(tag)) {
                    return new ItemChatFromDispatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_from_dispatch is invalid. Received: " + tag);
                case  LAYOUT_ITEMCHATFROMDRIVER:
                if ("layout/item_chat_from_driver_0".equals(tag)) {
                    return new ItemChatFromDriverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_from_driver is invalid. Received: " + tag);
                case  LAYOUT_ITEMCITYDRIVERLIST:
                if ("layout/item_city_driver_list_0".equals(tag)) {
                    return new ItemCityDriverListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_city_driver_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMCOMBINEDLIST:
                if ("layout/item_combinedlist_0".equals(tag)) {
                    return new ItemCombinedlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_combinedlist is invalid. Received: " + tag);
                case  LAYOUT_ITEMCOMBINEDLISTWINDOW:
                if ("layout/item_combinedlist_window_0".equals(tag)) {
                    return new ItemCombinedlistWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_combinedlist_window is invalid. Received: " + tag);
                case  LAYOUT_ITEMCOMPLETEDJOBSLIST:
                if ("layout/item_completed_jobs_list_0".equals(tag)) {
                    return new ItemCompletedJobsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_completed_jobs_list is invalid. Received: " + tag);
                // The three crew chat item layouts (codes 41 to 43) differ only in their last
                // word. Each has its own tag and binding class, so passing the id of one with a
                // view of another ends in the IllegalArgumentException.
                case  LAYOUT_ITEMCREWCHATFROMCREW:
                if ("layout/item_crew_chat_from_crew_0".equals(tag)) {
                    return new ItemCrewChatFromCrewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_crew_chat_from_crew is invalid. Received: " + tag);
                case  LAYOUT_ITEMCREWCHATFROMDISPATCH:
                if ("layout/item_crew_chat_from_dispatch_0".equals(tag)) {
                    return new ItemCrewChatFromDispatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_crew_chat_from_dispatch is invalid. Received: " + tag);
                case  LAYOUT_ITEMCREWCHATFROMDRIVER:
                if ("layout/item_crew_chat_from_driver_0".equals(tag)) {
                    return new ItemCrewChatFromDriverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_crew_chat_from_driver is invalid. Received: " + tag);
                case  LAYOUT_ITEMDISPATCHNOTIFICATION:
                if ("layout/item_dispatch_notification_0".equals(tag)) {
                    return new ItemDispatchNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dispatch_notification is invalid. Received: " + tag);
                case  LAYOUT_ITEMDRIVERLIST:
                if ("layout/item_driver_list_0".equals(tag)) {
                    return new ItemDriverListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_driver_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMDRIVERMESSAGELIST:
                if ("layout/item_driver_message_list_0".equals(tag)) {
                    return new ItemDriverMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_driver_message_list is invalid. Received: " + tag);
                // item_jobs_ch_list and item_jobs_ex_list are separate layouts with separate codes
                // (47 and 48) and separate binding classes, even though their names differ by only
                // two letters.
                case  LAYOUT_ITEMJOBSCHLIST:
                if ("layout/item_jobs_ch_list_0".equals(tag)) {
                    return new ItemJobsChListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jobs_ch_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMJOBSEXLIST:
                if ("layout/item_jobs_ex_list_0".equals(tag)) {
                    return new ItemJobsExListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jobs_ex_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMJOBSLIST:
                if ("layout/item_jobs_list_0".equals(tag)) {
                    return new ItemJobsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jobs_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMLATETRIP:
                if ("layout/item_late_trip_0".equals(tag)) {
                    return new ItemLateTripBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_late_trip is invalid. Received: " + tag);
                case  LAYOUT_ITEMOTHERJOBSLIST:
                if ("layout/item_other_jobs_list_0".equals(tag)) {
                    return new ItemOtherJobsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_other_jobs_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMPERFORMANCE:
                if ("layout/item_performance_0".equals(tag)) {
                    return new ItemPerformanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_performance is invalid. Received: " + tag);
                case  LAYOUT_ITEMPERFORMANCEDAY:
                if ("layout/item_performance_day_0".equals(tag)) {
                    return new ItemPerformanceDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_performance_day is invalid. Received: " + tag);
                case  LAYOUT_ITEMSCHEDULECHILDMESSAGE:
                if ("layout/item_schedule_child_message_0".equals(tag)) {
                    return new ItemScheduleChildMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_child_message is invalid. Received: " + tag);
                case  LAYOUT_ITEMSCHEDULEMESSAGE:
                if ("layout/item_schedule_message_0".equals(tag)) {
                    return new ItemScheduleMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_message is invalid. Received: " + tag);
                case  LAYOUT_ITEMUNCOMBINED:
                if ("layout/item_uncombined_0".equals(tag)) {
                    return new ItemUncombinedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_uncombined is invalid. Received: " + tag);
                // Code 57 is the last case. A local code outside 1 to 57 cannot come out of the
                // table, so the switch needs no default branch to stay complete for what the table
                // holds.
                case  LAYOUT_ITEMVEHICLELIST:
                if ("layout/item_vehicle_list_0".equals(tag)) {
                    return new ItemVehicleListBindingImpl(component, view);
                }
                // After this throw the switch ends. Every known code has already returned or
                // thrown before the final return null is reached.
                throw new IllegalArgumentException("The tag for item_vehicle_list is invalid. Received: " + tag);
            }
        }
        // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP, that is, when get
        // returned 0.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. The other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag is answered with 0 at once, the same result an unknown tag gets.
            return 0;
        }
        // Reading sKeys here is what first initialises InnerLayoutIdLookup and runs its static
        // block. tmpVal is an Integer because HashMap returns null for a missing key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary keeps a missing key from being unboxed. Returning tmpVal directly as an int
        // would throw a NullPointerException for any unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that class has the same simple name as this
        // one, DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table in its own class. Its static block therefore runs only when sKeys
     * is first read, which in this file means on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 34 matches the keys 0 to 33 put below. Ids run without gaps, so each number
         * from 0 to 33 has exactly one name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(34);

        static {
            // Key 0 is "_all". The names after it are in ASCII order, which is why
            // "fDispatchChatVM" (capital D) comes before "faceId" and why "viewModel" is last at
            // 33. A lookup depends only on the number, not on this order.
            sKeys.put(0, "_all");
            sKeys.put(1, "availabilityVM");
            sKeys.put(2, "combinedVM");
            sKeys.put(3, "companyLoginVM");
            sKeys.put(4, "completedVM");
            sKeys.put(5, "crewChatVM");
            sKeys.put(6, "crewChildVM");
            sKeys.put(7, "crewParentVM");
            sKeys.put(8, "dataVM");
            sKeys.put(9, "dayVM");
            sKeys.put(10, "dispatchChatVM");
            sKeys.put(11, "dispatchCrewChatVM");
            sKeys.put(12, "dispatchNotificationVM");
            sKeys.put(13, "dispatchNotifyVM");
            sKeys.put(14, "driverChatVM");
            sKeys.put(15, "driverCrewChatVM");
            sKeys.put(16, "driverVM");
            sKeys.put(17, "fDispatchChatVM");
            sKeys.put(18, "faceId");
            sKeys.put(19, "fingerPrint");
            sKeys.put(20, "homeFragmentVM");
            sKeys.put(21, "jobChildVM");
            sKeys.put(22, "jobExpandVM");
            sKeys.put(23, "jobVM");
            sKeys.put(24, "lateTripVM");
            sKeys.put(25, "listOfJobsVM");
            sKeys.put(26, "loginVM");
            sKeys.put(27, "myJobsVM");
            sKeys.put(28, "otherJobsVM");
            sKeys.put(29, "performanceVM");
            sKeys.put(30, "pilotCrewChatVM");
            sKeys.put(31, "profileFragmentVM");
            sKeys.put(32, "scheduleMessageVM");
            // "viewModel" has the highest id, 33. It is the last of the 34 entries and the only
            // name here that neither ends in VM nor is one of the two plain names at 18 and 19.
            sKeys.put(33, "viewModel");
        }
    }

    /**
     * Maps each tag string to its R.layout id for getLayoutId. It covers the same 57 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, in the same order, going from tag to resource id instead of from
     * resource id to local code. Like InnerBrLookup, its table is built on first access.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 57 is a sizing hint, not a limit. A HashMap created with 57 rounds its table up to 64
         * buckets, with a resize threshold of 48 at the default 0.75 load factor. Putting the 49th
         * entry doubles the table to 128 buckets, and all 57 entries end up in that larger table.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

        static {
            // Every key follows "layout/" + resource name + "_0" and must equal, character for
            // character, the string the matching getDataBinder case compares against. A HashMap
            // lookup is exact and case-sensitive, so a single differing character makes
            // getLayoutId return 0 for a layout that getDataBinder accepts.
            sKeys.put("layout/activity_company_login_0", R.layout.activity_company_login);
            sKeys.put("layout/activity_face_id_0", R.layout.activity_face_id);
            sKeys.put("layout/activity_fingure_print_0", R.layout.activity_fingure_print);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            // This key carries the double underscore that comes from the resource name ending in
            // an underscore, the same string checked in the activity_profile_ case of
            // getDataBinder.
            sKeys.put("layout/activity_profile__0", R.layout.activity_profile_);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
            sKeys.put("layout/dialog_add_availability_0", R.layout.dialog_add_availability);
            sKeys.put("layout/dialog_availability_0", R.layout.dialog_availability);
            sKeys.put("layout/dialog_combinedlist_0", R.layout.dialog_combinedlist);
            sKeys.put("layout/dialog_driver_list_0", R.layout.dialog_driver_list);
            sKeys.put("layout/dialog_driver_message_list_0", R.layout.dialog_driver_message_list);
            sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
            sKeys.put("layout/dialog_sendlog_0", R.layout.dialog_sendlog);
            sKeys.put("layout/dialog_uncombined_0", R.layout.dialog_uncombined);
            sKeys.put("layout/dialog_vehicle_list_0", R.layout.dialog_vehicle_list);
            sKeys.put("layout/fragment_availability_0", R.layout.fragment_availability);
            sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
            sKeys.put("layout/fragment_crew_chat_0", R.layout.fragment_crew_chat);
            sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
            sKeys.put("layout/fragment_dispatch_chat_0", R.layout.fragment_dispatch_chat);
            sKeys.put("layout/fragment_dispatch_notification_0", R.layout.fragment_dispatch_notification);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_late_trips_0", R.layout.fragment_late_trips);
            sKeys.put("layout/fragment_list_of_jobs_0", R.layout.fragment_list_of_jobs);
            sKeys.put("layout/fragment_my_jobs_0", R.layout.fragment_my_jobs);
            sKeys.put("layout/fragment_other_jobs_0", R.layout.fragment_other_jobs);
            sKeys.put("layout/fragment_performance_0", R.layout.fragment_performance);
            sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_schedule_message_0", R.layout.fragment_schedule_message);
            sKeys.put("layout/inflate_driver_ratings_0", R.layout.inflate_driver_ratings);
            sKeys.put("layout/item_availability_0", R.layout.item_availability);
            sKeys.put("layout/item_chat_from_dispatch_0", R.layout.item_chat_from_dispatch);
            sKeys.put("layout/item_chat_from_driver_0", R.layout.item_chat_from_driver);
            sKeys.put("layout/item_city_driver_list_0", R.layout.item_city_driver_list);
            sKeys.put("layout/item_combinedlist_0", R.layout.item_combinedlist);
            sKeys.put("layout/item_combinedlist_window_0", R.layout.item_combinedlist_window);
            sKeys.put("layout/item_completed_jobs_list_0", R.layout.item_completed_jobs_list);
            sKeys.put("layout/item_crew_chat_from_crew_0", R.layout.item_crew_chat_from_crew);
            sKeys.put("layout/item_crew_chat_from_dispatch_0", R.layout.item_crew_chat_from_dispatch);
            sKeys.put("layout/item_crew_chat_from_driver_0", R.layout.item_crew_chat_from_driver);
            sKeys.put("layout/item_dispatch_notification_0", R.layout.item_dispatch_notification);
            sKeys.put("layout/item_driver_list_0", R.layout.item_driver_list);
            sKeys.put("layout/item_driver_message_list_0", R.layout.item_driver_message_list);
            sKeys.put("layout/item_jobs_ch_list_0", R.layout.item_jobs_ch_list);
            sKeys.put("layout/item_jobs_ex_list_0", R.layout.item_jobs_ex_list);
            sKeys.put("layout/item_jobs_list_0", R.layout.item_jobs_list);
            sKeys.put("layout/item_late_trip_0", R.layout.item_late_trip);
            sKeys.put("layout/item_other_jobs_list_0", R.layout.item_other_jobs_list);
            sKeys.put("layout/item_performance_0", R.layout.item_performance);
            sKeys.put("layout/item_performance_day_0", R.layout.item_performance_day);
            sKeys.put("layout/item_schedule_child_message_0", R.layout.item_schedule_child_message);
            sKeys.put("layout/item_schedule_message_0", R.layout.item_schedule_message);
            sKeys.put("layout/item_uncombined_0", R.layout.item_uncombined);
            // This is the 57th and last key, matching the last case of the switch and the last put
            // into INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/item_vehicle_list_0", R.layout.item_vehicle_list);
        }
    }
}

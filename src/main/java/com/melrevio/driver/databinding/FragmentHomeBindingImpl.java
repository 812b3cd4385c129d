/*
 * Binds the fragment_home views to a HomeFViewModel. It locates the views once, listens to nine
 * observable fields of the model, and copies their values into text, backgrounds and visibilities.
 * Each change sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits in one step. It re-reads only the observables
 * whose own bit is set, or all of them when bit 0x200 or 0x400 is set, and writes only to the
 * views fed by those observables. Clicks on three views come back through _internalCallbackOnClick
 * and are forwarded to whatever model is current at click time.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Acts as the click target as well as the binding. The three OnClickListener objects built in the
 * constructor get this instance plus an id of 1, 2 or 3, and _internalCallbackOnClick switches on
 * that id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included bindings, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots, 11 to 15, in the
        // 16-slot bindings array. Views with expressions fill slots 0 to 10 and are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 11);
        sViewsWithIds.put(R.id.txt_current_schedule_flight_number, 12);
        sViewsWithIds.put(R.id.txt_current_schedule_arrival_time, 13);
        sViewsWithIds.put(R.id.bottom_block, 14);
        sViewsWithIds.put(R.id.top_block, 15);
    }
    /**
     * Root view in slot 0. It is used only in the constructor, where its binding tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container in slot 10 that setEntriesInTopRightBlock fills from the schedule list. The base
     * class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The number in each field name differs from its callback id: mCallback18 uses id 1,
     * mCallback19 uses id 2 and mCallback20 uses id 3.
     */
    private com.melrevio.driver.generated.callback.OnClickListener mCallback19;
    private com.melrevio.driver.generated.callback.OnClickListener mCallback20;
    private com.melrevio.driver.generated.callback.OnClickListener mCallback18;
    // bits 0x1-0x100: observable fields of the view model, 0x200: view model, 0x400: click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and puts each bound or id-mapped view into a 16-slot array by index.
     * The private constructor then casts those slots into the typed fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the observable count, which matches listener ids 0 to 8 in
        // updateRegistration and onFieldChange. The slot indices here must agree with
        // sViewsWithIds and the layout tags, or a cast fails at runtime.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each tag that mapBindings used to find a bound view, now that the view is held in
        // a field.
        this.btnListOfJobs.setTag(null);
        this.currentScheduleWindow.setTag(null);
        this.imgBottomBlockNav.setTag(null);
        this.imgTopBlockNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.slideDummy.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.topSlideDummy.setTag(null);
        // Tags root with this binding, so a later lookup of the binding for the same view returns
        // this instance.
        setRootTag(root);
        // The listeners only exist at this point. They are attached to views in the first
        // executeBindings pass, which runs under bit 0x400.
        mCallback19 = new com.melrevio.driver.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.melrevio.driver.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Only 0x400 is set, but every section mask in executeBindings includes
     * 0x400, so all nine observables are re-read, all views are rewritten and the listeners are
     * attached again. Overwriting bits that were already pending loses nothing, because 0x400
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock. The base class schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains. There are no child bindings to query.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 20 is handled, and it goes to
     * setHomeFragmentVM. Any other id changes nothing and returns false. An object of the wrong
     * type for id 20 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setHomeFragmentVM((com.melrevio.driver.ui.map.HomeFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFragmentVM(@Nullable com.melrevio.driver.ui.map.HomeFViewModel HomeFragmentVM) {
        // The field is written before the bit is set, so the pass scheduled below reads the new
        // model.
        this.mHomeFragmentVM = HomeFragmentVM;
        synchronized(this) {
            // Bit 0x200 is in every section mask. Replacing the model, even with null, therefore
            // re-reads all nine observables and moves the listener registrations onto the new
            // model's fields. The click listeners are not reattached, because 0x400 stays clear.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's property 20 before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The ids match the
     * updateRegistration calls in executeBindings, and each cast relies on that order. Returning
     * true asks for a rebind. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeFragmentVMChildCont((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeFragmentVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeFragmentVMIsNextScheduleAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeFragmentVMBottomBarTextView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHomeFragmentVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeFragmentVMScheduleList((androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist>>) object, fieldId);
            case 6 :
                return onChangeHomeFragmentVMIsShowingCurrentStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeHomeFragmentVMIsCombinedScheduleAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeHomeFragmentVMIsCurrentScheduleAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers reacts only to fieldId 0 and sets one bit: childCont 0x1,
     * pickupPlaceName 0x2, isNextScheduleAvailable 0x4, bottomBarTextView 0x8, pickupTime 0x10,
     * scheduleList 0x20, isShowingCurrentStatus 0x40, isCombinedScheduleAvailable 0x80 and
     * isCurrentScheduleAvailable 0x100. Any other fieldId returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeHomeFragmentVMChildCont(androidx.databinding.ObservableInt HomeFragmentVMChildCont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> HomeFragmentVMPickupPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMIsNextScheduleAvailable(androidx.databinding.ObservableBoolean HomeFragmentVMIsNextScheduleAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMBottomBarTextView(androidx.databinding.ObservableBoolean HomeFragmentVMBottomBarTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMPickupTime(androidx.databinding.ObservableField<java.lang.String> HomeFragmentVMPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMScheduleList(androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist>> HomeFragmentVMScheduleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMIsShowingCurrentStatus(androidx.databinding.ObservableBoolean HomeFragmentVMIsShowingCurrentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMIsCombinedScheduleAvailable(androidx.databinding.ObservableBoolean HomeFragmentVMIsCombinedScheduleAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFragmentVMIsCurrentScheduleAvailable(androidx.databinding.ObservableBoolean HomeFragmentVMIsCurrentScheduleAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the needed values first, then writes the views, and each write is guarded by the same
     * mask as the value it uses. Example: only pickupPlaceName changes, so the flags are 0x2. The
     * mask 0x602 matches, so the name is re-read and set on textView26. For 0x621, 0x2 & 0x621 is
     * 0, so the schedule block is skipped entirely.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on a single instance.
        com.melrevio.driver.ui.map.HomeFViewModel mHomeFragmentVM = this.mHomeFragmentVM;
        // These defaults apply when the model or an observable is null, and they are still written
        // to the views. With a null model, currentScheduleWindow, slideDummy and topSlideDummy
        // become GONE. btnListOfJobs shows list_of_jobs on round_blue, textView24 shows nextjob,
        // and textView24 and textView26 are VISIBLE.
        int ChildContGetValue = 0;
        java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist> HomeFragmentVMScheduleList = null;
        com.melrevio.driver.ui.map.CombinedSideMenuListner valueHomeFragmentVMListner = null;
        java.lang.String HomeFragmentVMPickupPlaceNameGet = null;
        boolean PickupTimeVisibility = false;
        java.lang.String HomeFragmentVMPickupTimeGet = null;
        boolean HomeFragmentVMIsNextScheduleAvailableGet = false;
        androidx.databinding.ObservableBoolean HomeFragmentVMIsCurrentScheduleAvailable = null;
        boolean HomeFragmentVMIsCurrentScheduleAvailableGet = false;
        androidx.databinding.ObservableField<java.lang.String> HomeFragmentVMPickupTime = null;
        boolean IsCombinedScheduleAvailableSlideUpDummy = false;
        androidx.databinding.ObservableInt HomeFragmentVMChildCont = null;
        androidx.databinding.ObservableBoolean HomeFragmentVMIsNextScheduleAvailable = null;
        androidx.databinding.ObservableBoolean HomeFragmentVMIsShowingCurrentStatus = null;
        int CurrentScheduleWindowVisibility = 0;
        java.lang.String HomeFragmentVMIsShowingCurrentStatusBtnListOfJobsAndroidStringGoCompanyBtnListOfJobsAndroidStringListOfJobs = null;
        int HomeFragmentVMIsNextScheduleAvailableVisibility = 0;
        java.lang.String HomeFragmentVMTextview24PlainTextViewAndroidStringCurrentjobTextViewAndroidStringNextjob = null;
        androidx.databinding.ObservableField<java.lang.String> HomeFragmentVMPickupPlaceName = null;
        android.graphics.drawable.Drawable HomeFragmentVMIsShowingCurrentStatusBtnListOfJobsAndroidBackgroundRoundBlueBtnListOfJobsAndroidBackgroundRoundGreen = null;
        androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist>> HomeFragmentVMScheduleList1 = null;
        androidx.databinding.ObservableBoolean HomeFragmentVMIsCombinedScheduleAvailable = null;
        boolean HomeFragmentVMIsCombinedScheduleAvailableGet = false;
        int TopSlideDummyVisibility = 0;
        androidx.databinding.ObservableBoolean HomeFragmentVMBottomBarTextView = null;
        int SlideUpDummyVisibility = 0;

        // Skips every read when none of the bits 0x1 to 0x400 is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // childCont, scheduleList and the Listner share one section because all three feed a
            // single setEntriesInTopRightBlock call. A change to either observable re-reads all
            // three. The Listner itself is not observed, so a new value from getListner is picked
            // up only when one of those observables changes, the model is replaced, or on a full
            // pass.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.childCont
                        HomeFragmentVMChildCont = mHomeFragmentVM.getChildCont();
                        // read HomeFragmentVM.scheduleList
                        HomeFragmentVMScheduleList1 = mHomeFragmentVM.getScheduleList();
                        // read HomeFragmentVM.Listner
                        valueHomeFragmentVMListner = mHomeFragmentVM.getListner();
                    }
                    // Registering under an id replaces the listener held for that id, and a null
                    // observable removes it. This is how a replaced model's fields stop causing
                    // rebinds here.
                    updateRegistration(0, HomeFragmentVMChildCont);
                    updateRegistration(5, HomeFragmentVMScheduleList1);


                    // If an observable is null, the count stays 0 and the list stays null, and
                    // both are still passed on below.
                    if (HomeFragmentVMChildCont != null) {
                        // read HomeFragmentVM.childCont.get()
                        ChildContGetValue = HomeFragmentVMChildCont.get();
                    }
                    if (HomeFragmentVMScheduleList1 != null) {
                        // read HomeFragmentVM.scheduleList.get()
                        HomeFragmentVMScheduleList = HomeFragmentVMScheduleList1.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.pickupPlaceName
                        HomeFragmentVMPickupPlaceName = mHomeFragmentVM.getPickupPlaceName();
                    }
                    updateRegistration(1, HomeFragmentVMPickupPlaceName);


                    if (HomeFragmentVMPickupPlaceName != null) {
                        // read HomeFragmentVM.pickupPlaceName.get()
                        HomeFragmentVMPickupPlaceNameGet = HomeFragmentVMPickupPlaceName.get();
                    }
            }
            // isNextScheduleAvailable drives only slideDummy. True gives VISIBLE and false gives
            // GONE, so the view takes no layout space when false.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.isNextScheduleAvailable
                        HomeFragmentVMIsNextScheduleAvailable = mHomeFragmentVM.isNextScheduleAvailable();
                    }
                    updateRegistration(2, HomeFragmentVMIsNextScheduleAvailable);


                    if (HomeFragmentVMIsNextScheduleAvailable != null) {
                        // read HomeFragmentVM.isNextScheduleAvailable.get()
                        HomeFragmentVMIsNextScheduleAvailableGet = HomeFragmentVMIsNextScheduleAvailable.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(HomeFragmentVMIsNextScheduleAvailableGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read HomeFragmentVM.isNextScheduleAvailable.get() ? View.VISIBLE : View.GONE
                        HomeFragmentVMIsNextScheduleAvailableVisibility = ((HomeFragmentVMIsNextScheduleAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mapping is inverted here. When bottomBarTextView is true, textView24 and
            // textView26 become INVISIBLE and keep their space. When it is false, they are
            // VISIBLE.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.bottomBarTextView
                        HomeFragmentVMBottomBarTextView = mHomeFragmentVM.getBottomBarTextView();
                    }
                    updateRegistration(3, HomeFragmentVMBottomBarTextView);


                    if (HomeFragmentVMBottomBarTextView != null) {
                        // read HomeFragmentVM.bottomBarTextView.get()
                        IsCombinedScheduleAvailableSlideUpDummy = HomeFragmentVMBottomBarTextView.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(IsCombinedScheduleAvailableSlideUpDummy) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                        // read HomeFragmentVM.bottomBarTextView.get() ? View.INVISIBLE : View.VISIBLE
                        SlideUpDummyVisibility = ((IsCombinedScheduleAvailableSlideUpDummy) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // pickupTime is copied as text into textView25. A null observable or a null value
            // writes null.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.pickupTime
                        HomeFragmentVMPickupTime = mHomeFragmentVM.getPickupTime();
                    }
                    updateRegistration(4, HomeFragmentVMPickupTime);


                    if (HomeFragmentVMPickupTime != null) {
                        // read HomeFragmentVM.pickupTime.get()
                        HomeFragmentVMPickupTimeGet = HomeFragmentVMPickupTime.get();
                    }
            }
            // The value of isShowingCurrentStatus, held in PickupTimeVisibility, sets three
            // outputs at once. True gives go_company on a round_green background for btnListOfJobs
            // and currentjob in textView24. False gives list_of_jobs, round_blue and nextjob.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.isShowingCurrentStatus
                        HomeFragmentVMIsShowingCurrentStatus = mHomeFragmentVM.isShowingCurrentStatus();
                    }
                    updateRegistration(6, HomeFragmentVMIsShowingCurrentStatus);


                    // The strings are looked up through the views' own resources, and the
                    // drawables through AppCompatResources with the button's context.
                    if (HomeFragmentVMIsShowingCurrentStatus != null) {
                        // read HomeFragmentVM.isShowingCurrentStatus.get()
                        PickupTimeVisibility = HomeFragmentVMIsShowingCurrentStatus.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(PickupTimeVisibility) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                    if(PickupTimeVisibility) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                        // read HomeFragmentVM.isShowingCurrentStatus.get() ? @string/go_company : @string/list_of_jobs
                        HomeFragmentVMIsShowingCurrentStatusBtnListOfJobsAndroidStringGoCompanyBtnListOfJobsAndroidStringListOfJobs = ((PickupTimeVisibility) ? (btnListOfJobs.getResources().getString(R.string.go_company)) : (btnListOfJobs.getResources().getString(R.string.list_of_jobs)));


                        // read HomeFragmentVM.isShowingCurrentStatus.get() ? @string/currentjob : @string/nextjob
                        HomeFragmentVMTextview24PlainTextViewAndroidStringCurrentjobTextViewAndroidStringNextjob = ((PickupTimeVisibility) ? (textView24.getResources().getString(R.string.currentjob)) : (textView24.getResources().getString(R.string.nextjob)));


                        // read HomeFragmentVM.isShowingCurrentStatus.get() ? @drawable/round_green : @drawable/round_blue
                        HomeFragmentVMIsShowingCurrentStatusBtnListOfJobsAndroidBackgroundRoundBlueBtnListOfJobsAndroidBackgroundRoundGreen = ((PickupTimeVisibility) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnListOfJobs.getContext(), R.drawable.round_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnListOfJobs.getContext(), R.drawable.round_blue)));
            }
            // isCombinedScheduleAvailable switches topSlideDummy between VISIBLE and GONE.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.isCombinedScheduleAvailable
                        HomeFragmentVMIsCombinedScheduleAvailable = mHomeFragmentVM.isCombinedScheduleAvailable();
                    }
                    updateRegistration(7, HomeFragmentVMIsCombinedScheduleAvailable);


                    if (HomeFragmentVMIsCombinedScheduleAvailable != null) {
                        // read HomeFragmentVM.isCombinedScheduleAvailable.get()
                        HomeFragmentVMIsCombinedScheduleAvailableGet = HomeFragmentVMIsCombinedScheduleAvailable.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(HomeFragmentVMIsCombinedScheduleAvailableGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read HomeFragmentVM.isCombinedScheduleAvailable.get() ? View.VISIBLE : View.GONE
                        TopSlideDummyVisibility = ((HomeFragmentVMIsCombinedScheduleAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isCurrentScheduleAvailable switches currentScheduleWindow between VISIBLE and GONE.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mHomeFragmentVM != null) {
                        // read HomeFragmentVM.isCurrentScheduleAvailable
                        HomeFragmentVMIsCurrentScheduleAvailable = mHomeFragmentVM.isCurrentScheduleAvailable();
                    }
                    updateRegistration(8, HomeFragmentVMIsCurrentScheduleAvailable);


                    if (HomeFragmentVMIsCurrentScheduleAvailable != null) {
                        // read HomeFragmentVM.isCurrentScheduleAvailable.get()
                        HomeFragmentVMIsCurrentScheduleAvailableGet = HomeFragmentVMIsCurrentScheduleAvailable.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(HomeFragmentVMIsCurrentScheduleAvailableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read HomeFragmentVM.isCurrentScheduleAvailable.get() ? View.VISIBLE : View.GONE
                        CurrentScheduleWindowVisibility = ((HomeFragmentVMIsCurrentScheduleAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnListOfJobs, HomeFragmentVMIsShowingCurrentStatusBtnListOfJobsAndroidBackgroundRoundBlueBtnListOfJobsAndroidBackgroundRoundGreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnListOfJobs, HomeFragmentVMIsShowingCurrentStatusBtnListOfJobsAndroidStringGoCompanyBtnListOfJobsAndroidStringListOfJobs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, HomeFragmentVMTextview24PlainTextViewAndroidStringCurrentjobTextViewAndroidStringNextjob);
        }
        // Runs only on the first pass or after invalidateAll. The listeners look up the model when
        // a click happens, so swapping the model does not require reattaching them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnListOfJobs.setOnClickListener(mCallback19);
            this.imgBottomBlockNav.setOnClickListener(mCallback18);
            this.imgTopBlockNav.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.currentScheduleWindow.setVisibility(CurrentScheduleWindowVisibility);
        }
        // The container is refilled whenever childCont, scheduleList or the model changes, even if
        // only one of them did.
        if ((dirtyFlags & 0x621L) != 0) {

            // Receives the list, the childCont value and the Listner together. With a null model,
            // the call gets null, 0 and null.
            com.melrevio.driver.util.BindingUtilsKt.setEntriesInTopRightBlock(this.mboundView10, HomeFragmentVMScheduleList, ChildContGetValue, valueHomeFragmentVMListner);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.slideDummy.setVisibility(HomeFragmentVMIsNextScheduleAvailableVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // textView24 takes its text from the 0x640 section and its visibility from the 0x608
            // section, so each can change without the other.
            this.textView24.setVisibility(SlideUpDummyVisibility);
            this.textView26.setVisibility(SlideUpDummyVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, HomeFragmentVMPickupTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, HomeFragmentVMPickupPlaceNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.topSlideDummy.setVisibility(TopSlideDummyVisibility);
        }
    }
    /**
     * Dispatches each click by the id its listener was built with. Id 1, from imgBottomBlockNav,
     * calls onExpandClick. Id 2, from btnListOfJobs, calls onNextScheduleStatusClick. Id 3, from
     * imgTopBlockNav, calls onExpandSideClick. With no model set, the click is dropped, and an
     * unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // HomeFragmentVM != null
                boolean HomeFragmentVMJavaLangObjectNull = false;
                // HomeFragmentVM
                com.melrevio.driver.ui.map.HomeFViewModel HomeFragmentVM = mHomeFragmentVM;



                HomeFragmentVMJavaLangObjectNull = (HomeFragmentVM) != (null);
                if (HomeFragmentVMJavaLangObjectNull) {



                    HomeFragmentVM.onNextScheduleStatusClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // HomeFragmentVM != null
                boolean HomeFragmentVMJavaLangObjectNull = false;
                // HomeFragmentVM
                com.melrevio.driver.ui.map.HomeFViewModel HomeFragmentVM = mHomeFragmentVM;



                HomeFragmentVMJavaLangObjectNull = (HomeFragmentVM) != (null);
                if (HomeFragmentVMJavaLangObjectNull) {



                    HomeFragmentVM.onExpandSideClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // HomeFragmentVM != null
                boolean HomeFragmentVMJavaLangObjectNull = false;
                // HomeFragmentVM
                com.melrevio.driver.ui.map.HomeFViewModel HomeFragmentVM = mHomeFragmentVM;



                HomeFragmentVMJavaLangObjectNull = (HomeFragmentVM) != (null);
                if (HomeFragmentVMJavaLangObjectNull) {



                    HomeFragmentVM.onExpandClick();
                }
                break;
            }
        }
    }
}

/*
 * Binds one row of an expandable job list to a MyJobExpandViewModel, so that the row's text views,
 * two block backgrounds, a child container and three click targets take their values from thirteen
 * observables on that view model. Setting the view model, or a change in any of those observables,
 * sets a bit in the shared mDirtyFlags mask and requests a rebind. executeBindings later takes and
 * clears that mask under the object's lock, then re-reads and re-applies only the blocks whose
 * bits are set. Bit 13 (the view model itself) and bit 14 (full invalidation) are in every block's
 * mask, so either one forces every value to be read again. Clicks come back through numbered
 * callbacks into _internalCallbackOnClick, which forwards them to whatever view model is current
 * at click time.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Implementing the callback Listener lets each click wrapper created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ItemJobsExListBindingImpl extends ItemJobsExListBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by resource ID, each paired with its slot in the 28-entry bindings array;
     * these fill slots 16 to 27, while the other 16 slots hold the views the bindings write to,
     * whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.guideline19, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.shed_block, 19);
        sViewsWithIds.put(R.id.textView10, 20);
        sViewsWithIds.put(R.id.relativeLayout, 21);
        sViewsWithIds.put(R.id.textView22, 22);
        sViewsWithIds.put(R.id.imgPickupTime, 23);
        sViewsWithIds.put(R.id.linearLayout5, 24);
        sViewsWithIds.put(R.id.relativeLayout2, 25);
        sViewsWithIds.put(R.id.ll, 26);
        sViewsWithIds.put(R.id.expandable_layout, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root row and the two ConstraintLayout blocks are kept here rather than in the base
     * class: mboundView0 takes the whole-row click, mboundView1 gets the left block background and
     * mboundView4 the right block background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    private final com.melrevio.driver.generated.callback.OnClickListener mCallback30;
    /**
     * Click wrappers whose source ids (2, 3 and 1) select the case in _internalCallbackOnClick;
     * the id, not the field name, decides which view-model method a click runs.
     */
    private final com.melrevio.driver.generated.callback.OnClickListener mCallback31;
    private final com.melrevio.driver.generated.callback.OnClickListener mCallback29;

    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns an array of 28 views, indexed by the
     * slots the layout assigns plus the ID table above; the private constructor then casts each
     * slot by position.
     */
    public ItemJobsExListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemJobsExListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can watch, matching localFieldId 0 to
        // 12 used by updateRegistration and onFieldChange; the casts rely on each bindings index
        // holding exactly the view type named here, so a layout change that moves a view must move
        // its index too.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[15]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags on the sixteen bound views removes the markers mapBindings used to
        // find them, so the views carry no stale tag into the app's own code.
        this.childContainer.setTag(null);
        this.exscheduleStatusFlagTv.setTag(null);
        this.imgExpand.setTag(null);
        this.looppluspickuptextView.setTag(null);
        this.loopplustextView.setTag(null);
        // The three container views are taken from their slots here because the base class has no
        // fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView11.setTag(null);
        this.textView16.setTag(null);
        this.textView9.setTag(null);
        this.txtDop.setTag(null);
        this.txtDopTitle.setTag(null);
        this.txtPickupTime.setTag(null);
        this.txtPu.setTag(null);
        this.txtPuTitle.setTag(null);
        // setRootTag ties this binding object to the root view so that the view can later be
        // mapped back to it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.melrevio.driver.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 are the only ones _internalCallbackOnClick handles; any other id would
        // make a click do nothing.
        mCallback31 = new com.melrevio.driver.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty guarantees that the first executeBindings reads every
        // observable and is the pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x4000, which is enough because every block mask in
     * executeBindings contains 0x4000; it is also the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so the mask is never half-updated while a binding
        // pass snapshots it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Because mDirtyFlags starts at -1 (all bits set), this reports pending work even before the
     * constructor's invalidateAll, and it goes false only after an executeBindings pass has
     * cleared the mask with no new change since.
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
     * Only variable id 22 (the job-expand view model) is known; any other id leaves the binding
     * untouched and returns false so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setJobExpandVM((com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass then unregisters every observable and binds
     * default values (null text, colour 0, isPickedUpBold false).
     */
    @Override
    public void setJobExpandVM(@Nullable com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel JobExpandVM) {
        // The field is written outside the lock and then flagged; bit 0x2000 is in every block
        // mask, so the next pass re-reads all thirteen observables and moves each registration
        // from the old view model to the new one.
        this.mJobExpandVM = JobExpandVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Variable id 22 is announced to anything observing this binding as an Observable before
        // the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so slot 0
     * is always the rightBlockBg ObservableInt and so on; returning true tells the base class a
     * rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobExpandVMRightBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeJobExpandVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeJobExpandVMScheduleList((androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist>>) object, fieldId);
            case 3 :
                return onChangeJobExpandVMActualPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeJobExpandVMList((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeJobExpandVMLooplistpluspickup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeJobExpandVMLeftBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeJobExpandVMIsPickedUpBold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeJobExpandVMFlagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeJobExpandVMDropPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeJobExpandVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeJobExpandVMChildCont((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeJobExpandVMLooplistplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler only acts on fieldId 0, the id ObservableInt, ObservableField and
     * ObservableBoolean report when their value is set, and sets bit 1 << localFieldId; here slot
     * 0 gives 0x1, which only the right-background block tests.
     */
    private boolean onChangeJobExpandVMRightBlockBg(androidx.databinding.ObservableInt JobExpandVMRightBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which re-reads the pickup place name and resets only the txtPu text, not
     * its styling.
     */
    private boolean onChangeJobExpandVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> JobExpandVMPickupPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which shares the block masked 0x6804 with childCont (0x800), so a schedule
     * list change also re-reads the child count and listener before setEntries runs.
     */
    private boolean onChangeJobExpandVMScheduleList(androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist>> JobExpandVMScheduleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8; only txtPickupTime's text depends on it.
     */
    private boolean onChangeJobExpandVMActualPickUpTime(androidx.databinding.ObservableField<java.lang.String> JobExpandVMActualPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobExpandVMList(androidx.databinding.ObservableField<java.lang.String> JobExpandVMList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, driving looppluspickuptextView alone.
     */
    private boolean onChangeJobExpandVMLooplistpluspickup(androidx.databinding.ObservableField<java.lang.String> JobExpandVMLooplistpluspickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobExpandVMLeftBlockBg(androidx.databinding.ObservableInt JobExpandVMLeftBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which recomputes colour, size and font for all four pickup and drop text
     * views, not only one of them.
     */
    private boolean onChangeJobExpandVMIsPickedUpBold(androidx.databinding.ObservableBoolean JobExpandVMIsPickedUpBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobExpandVMFlagName(androidx.databinding.ObservableField<java.lang.String> JobExpandVMFlagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobExpandVMDropPlaceName(androidx.databinding.ObservableField<java.lang.String> JobExpandVMDropPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobExpandVMPickupTime(androidx.databinding.ObservableField<java.lang.String> JobExpandVMPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which re-runs the same setEntries call as a schedule list change, since
     * both values feed the child container together.
     */
    private boolean onChangeJobExpandVMChildCont(androidx.databinding.ObservableInt JobExpandVMChildCont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000; its block mask 0x7000 is 0x4000 | 0x2000 | 0x1000.
     */
    private boolean onChangeJobExpandVMLooplistplus(androidx.databinding.ObservableField<java.lang.String> JobExpandVMLooplistplus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding pass after a rebind request; reads only what the dirty bits call for,
     * then writes the views in a second phase using the same masks, so a view is only touched when
     * one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means an observable changing during this
        // pass sets a fresh bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every block in this pass working on the same view model
        // even if setJobExpandVM runs meanwhile.
        com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel jobExpandVM = mJobExpandVM;
        // These defaults are what get bound when the view model or an observable is null; a block
        // that is skipped leaves its default unused, because its view writes below are guarded by
        // the same mask.
        java.lang.String txtPuTypeface = null;
        java.lang.String jobExpandVMFlagName = null;
        com.melrevio.driver.ui.listofjobs.myjobs.adapter.MyJobsAdapter.MyJobsAdapterListner listnerJobExpandVM = null;
        int txtPuColor = 0;
        boolean isPickedUpBoldJobExpandVM = false;
        int txtPuTitleColor = 0;
        java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist> jobExpandVMScheduleList = null;
        int txtDopTitleColor = 0;
        java.lang.String txtDopTitleTypeface = null;
        java.lang.String jobExpandVMDropPlaceName = null;
        java.lang.String jobExpandVMActualPickUpTime = null;
        java.lang.String txtPuTitleTypeface = null;
        java.lang.String jobExpandVMPickupTime = null;
        int jobExpandVMRightBlockBgGet = 0;
        java.lang.String jobExpandVMList = null;
        float txtDopTitleTextSize = 0;
        int jobExpandVMLeftBlockBgGet = 0;
        java.lang.String jobExpandVMLooplistpluspickup = null;
        java.lang.String jobExpandVMLooplistplus = null;
        float txtPuTextSize = 0;
        java.lang.String jobExpandVMPickupPlaceName = null;
        float txtPuTitleTextSize = 0;
        java.lang.String txtDopTypeface = null;
        int jobExpandVMChildCont = 0;
        int txtDopColor = 0;
        float txtDopTextSize = 0;

        // 0x7fff covers bits 0 to 14, every bit the handlers and setters can set, so a pass with
        // no bits set reads nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is one observable's bit plus 0x2000 and 0x4000; for example 0x6001 runs
            // when rightBlockBg changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.databinding.ObservableInt jobExpandVMRightBlockBgObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.rightBlockBg
                        jobExpandVMRightBlockBgObservable = jobExpandVM.getRightBlockBg();
                    }
                    // updateRegistration is called even when the observable is null, so that a
                    // replaced or removed view model stops notifying this binding on slot 0; it
                    // has to run before get so that later changes are watched.
                    updateRegistration(0, jobExpandVMRightBlockBgObservable);
                    if (jobExpandVMRightBlockBgObservable != null) {
                        jobExpandVMRightBlockBgGet = jobExpandVMRightBlockBgObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMPickupPlaceNameObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.pickupPlaceName
                        jobExpandVMPickupPlaceNameObservable = jobExpandVM.getPickupPlaceName();
                    }
                    updateRegistration(1, jobExpandVMPickupPlaceNameObservable);
                    if (jobExpandVMPickupPlaceNameObservable != null) {
                        jobExpandVMPickupPlaceName = jobExpandVMPickupPlaceNameObservable.get();
                    }
            }
            // The listener is read here without registration, so a listener that changes on its
            // own is only picked up when scheduleList, childCont or the view model triggers this
            // block.
            if ((dirtyFlags & 0x6804L) != 0) {
                    androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.repository.model.driverschedule.Schedulelist>> jobExpandVMScheduleListObservable = null;
                    androidx.databinding.ObservableInt jobExpandVMChildContObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.listner
                        listnerJobExpandVM = jobExpandVM.getListner();
                        // read jobExpandVM.scheduleList
                        jobExpandVMScheduleListObservable = jobExpandVM.getScheduleList();
                        // read jobExpandVM.childCont
                        jobExpandVMChildContObservable = jobExpandVM.getChildCont();
                    }
                    // scheduleList and childCont are watched in slots 2 and 11, matching the
                    // handlers that set 0x4 and 0x800.
                    updateRegistration(2, jobExpandVMScheduleListObservable);
                    updateRegistration(11, jobExpandVMChildContObservable);
                    if (jobExpandVMScheduleListObservable != null) {
                        jobExpandVMScheduleList = jobExpandVMScheduleListObservable.get();
                    }
                    if (jobExpandVMChildContObservable != null) {
                        jobExpandVMChildCont = jobExpandVMChildContObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMActualPickUpTimeObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.actualPickUpTime
                        jobExpandVMActualPickUpTimeObservable = jobExpandVM.getActualPickUpTime();
                    }
                    updateRegistration(3, jobExpandVMActualPickUpTimeObservable);
                    if (jobExpandVMActualPickUpTimeObservable != null) {
                        jobExpandVMActualPickUpTime = jobExpandVMActualPickUpTimeObservable.get();
                    }
            }
            // The String behind list ends up in textView16.
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMListObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.list
                        jobExpandVMListObservable = jobExpandVM.getList();
                    }
                    updateRegistration(4, jobExpandVMListObservable);
                    if (jobExpandVMListObservable != null) {
                        jobExpandVMList = jobExpandVMListObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMLooplistpluspickupObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.looplistpluspickup
                        jobExpandVMLooplistpluspickupObservable = jobExpandVM.getLooplistpluspickup();
                    }
                    updateRegistration(5, jobExpandVMLooplistpluspickupObservable);
                    if (jobExpandVMLooplistpluspickupObservable != null) {
                        jobExpandVMLooplistpluspickup = jobExpandVMLooplistpluspickupObservable.get();
                    }
            }
            // leftBlockBg goes to mboundView1, while rightBlockBg went to mboundView4; keeping the
            // slots apart lets each background update alone.
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.databinding.ObservableInt jobExpandVMLeftBlockBgObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.leftBlockBg
                        jobExpandVMLeftBlockBgObservable = jobExpandVM.getLeftBlockBg();
                    }
                    updateRegistration(6, jobExpandVMLeftBlockBgObservable);
                    if (jobExpandVMLeftBlockBgObservable != null) {
                        jobExpandVMLeftBlockBgGet = jobExpandVMLeftBlockBgObservable.get();
                    }
            }
            // isPickedUpBold picks which half of the row is emphasised: when true, txtPu and
            // txtPuTitle get the bold font, textSubHeader size and current_schedule_txt colour
            // while txtDop and txtDopTitle get medium, textMedium and update_box_grey; when false,
            // the two halves swap. A null view model reads false, so drop-off is then emphasised.
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.databinding.ObservableBoolean jobExpandVMIsPickedUpBoldObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.isPickedUpBold
                        jobExpandVMIsPickedUpBoldObservable = jobExpandVM.isPickedUpBold();
                    }
                    updateRegistration(7, jobExpandVMIsPickedUpBoldObservable);
                    if (jobExpandVMIsPickedUpBoldObservable != null) {
                        isPickedUpBoldJobExpandVM = jobExpandVMIsPickedUpBoldObservable.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(isPickedUpBoldJobExpandVM) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read isPickedUpBold ? @string/typeface_bold : @string/typeface_medium
                    txtPuTypeface = isPickedUpBoldJobExpandVM ? txtPu.getResources().getString(R.string.typeface_bold) : txtPu.getResources().getString(R.string.typeface_medium);
                    // read isPickedUpBold ? @string/typeface_medium : @string/typeface_bold
                    txtDopTitleTypeface = isPickedUpBoldJobExpandVM ? txtDopTitle.getResources().getString(R.string.typeface_medium) : txtDopTitle.getResources().getString(R.string.typeface_bold);
                    // read isPickedUpBold ? @color/update_box_grey : @color/current_schedule_txt
                    txtDopTitleColor = isPickedUpBoldJobExpandVM ? getColorFromResource(txtDopTitle, R.color.update_box_grey) : getColorFromResource(txtDopTitle, R.color.current_schedule_txt);
                    // read isPickedUpBold ? @string/typeface_medium : @string/typeface_bold
                    txtDopTypeface = isPickedUpBoldJobExpandVM ? txtDop.getResources().getString(R.string.typeface_medium) : txtDop.getResources().getString(R.string.typeface_bold);
                    // read isPickedUpBold ? @dimen/textMedium : @dimen/textSubHeader
                    txtDopTextSize = isPickedUpBoldJobExpandVM ? txtDop.getResources().getDimension(R.dimen.textMedium) : txtDop.getResources().getDimension(R.dimen.textSubHeader);
                    // read isPickedUpBold ? @dimen/textSubHeader : @dimen/textMedium
                    txtPuTitleTextSize = isPickedUpBoldJobExpandVM ? txtPuTitle.getResources().getDimension(R.dimen.textSubHeader) : txtPuTitle.getResources().getDimension(R.dimen.textMedium);
                    // read isPickedUpBold ? @color/update_box_grey : @color/current_schedule_txt
                    txtDopColor = isPickedUpBoldJobExpandVM ? getColorFromResource(txtDop, R.color.update_box_grey) : getColorFromResource(txtDop, R.color.current_schedule_txt);
                    // read isPickedUpBold ? @dimen/textSubHeader : @dimen/textMedium
                    txtPuTextSize = isPickedUpBoldJobExpandVM ? txtPu.getResources().getDimension(R.dimen.textSubHeader) : txtPu.getResources().getDimension(R.dimen.textMedium);
                    // read isPickedUpBold ? @color/current_schedule_txt : @color/update_box_grey
                    txtPuColor = isPickedUpBoldJobExpandVM ? getColorFromResource(txtPu, R.color.current_schedule_txt) : getColorFromResource(txtPu, R.color.update_box_grey);
                    // read isPickedUpBold ? @dimen/textMedium : @dimen/textSubHeader
                    txtDopTitleTextSize = isPickedUpBoldJobExpandVM ? txtDopTitle.getResources().getDimension(R.dimen.textMedium) : txtDopTitle.getResources().getDimension(R.dimen.textSubHeader);
                    // read isPickedUpBold ? @color/current_schedule_txt : @color/update_box_grey
                    txtPuTitleColor = isPickedUpBoldJobExpandVM ? getColorFromResource(txtPuTitle, R.color.current_schedule_txt) : getColorFromResource(txtPuTitle, R.color.update_box_grey);
                    // read isPickedUpBold ? @string/typeface_bold : @string/typeface_medium
                    txtPuTitleTypeface = isPickedUpBoldJobExpandVM ? txtPuTitle.getResources().getString(R.string.typeface_bold) : txtPuTitle.getResources().getString(R.string.typeface_medium);
            }
            // flag_name is bound as-is to exscheduleStatusFlagTv; a null observable leaves the
            // text null.
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMFlagNameObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.flag_name
                        jobExpandVMFlagNameObservable = jobExpandVM.getFlag_name();
                    }
                    updateRegistration(8, jobExpandVMFlagNameObservable);
                    if (jobExpandVMFlagNameObservable != null) {
                        jobExpandVMFlagName = jobExpandVMFlagNameObservable.get();
                    }
            }
            // dropPlaceName writes txtDop's text in its own block, separate from txtDop's styling
            // under 0x6080.
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMDropPlaceNameObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.dropPlaceName
                        jobExpandVMDropPlaceNameObservable = jobExpandVM.getDropPlaceName();
                    }
                    updateRegistration(9, jobExpandVMDropPlaceNameObservable);
                    if (jobExpandVMDropPlaceNameObservable != null) {
                        jobExpandVMDropPlaceName = jobExpandVMDropPlaceNameObservable.get();
                    }
            }
            // pickupTime feeds textView11, while actualPickUpTime above feeds txtPickupTime.
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMPickupTimeObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.pickupTime
                        jobExpandVMPickupTimeObservable = jobExpandVM.getPickupTime();
                    }
                    updateRegistration(10, jobExpandVMPickupTimeObservable);
                    if (jobExpandVMPickupTimeObservable != null) {
                        jobExpandVMPickupTime = jobExpandVMPickupTimeObservable.get();
                    }
            }
            // Uses mask 0x7000, the same form as the others since bit 12 is 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> jobExpandVMLooplistplusObservable = null;
                    if (jobExpandVM != null) {
                        // read jobExpandVM.looplistplus
                        jobExpandVMLooplistplusObservable = jobExpandVM.getLooplistplus();
                    }
                    updateRegistration(12, jobExpandVMLooplistplusObservable);
                    if (jobExpandVMLooplistplusObservable != null) {
                        jobExpandVMLooplistplus = jobExpandVMLooplistplusObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6804L) != 0) {

            // setEntries receives the list, the count and the listener together, so every input it
            // needs comes from one read of the view model; a null view model passes null, 0 and
            // null.
            com.melrevio.driver.util.BindingUtilsKt.setEntries(this.childContainer, jobExpandVMScheduleList, jobExpandVMChildCont, listnerJobExpandVM);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exscheduleStatusFlagTv, jobExpandVMFlagName);
        }
        // Listeners are attached only on full invalidation, because the callbacks read
        // mJobExpandVM at click time and need no rebinding when the view model is replaced.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.imgExpand.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback29);
            this.textView9.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.looppluspickuptextView, jobExpandVMLooplistpluspickup);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loopplustextView, jobExpandVMLooplistplus);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // convertColorToDrawable wraps the int colour in a ColorDrawable, so a null view model
            // or observable gives colour 0, a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(jobExpandVMLeftBlockBgGet));
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(jobExpandVMRightBlockBgGet));
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, jobExpandVMPickupTime);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, jobExpandVMList);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDop, jobExpandVMDropPlaceName);
        }
        // All four views are restyled together because one boolean drives every value; the sizes
        // come from getDimension in pixels, and setTextSize applies them as pixel units, so no
        // second density scaling happens.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.txtDop.setTextColor(txtDopColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtDop, txtDopTextSize);
            // setFont receives the typeface string resource chosen above; what it does with that
            // string is decided in the app's binding utilities.
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtDop, txtDopTypeface);
            this.txtDopTitle.setTextColor(txtDopTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtDopTitle, txtDopTitleTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtDopTitle, txtDopTitleTypeface);
            this.txtPu.setTextColor(txtPuColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtPu, txtPuTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtPu, txtPuTypeface);
            this.txtPuTitle.setTextColor(txtPuTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtPuTitle, txtPuTitleTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtPuTitle, txtPuTitleTypeface);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickupTime, jobExpandVMActualPickUpTime);
        }
        // txtPu's text is set in its own block after its styling, so a place-name change never
        // touches colour, size or font.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPu, jobExpandVMPickupPlaceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 3 (row and imgExpand) both toggle expansion, and id 2 (textView9) calls
        // unCombinedSchedule; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // jobExpandVM != null
                boolean jobExpandVMJavaLangObjectNull = false;
                // jobExpandVM
                com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel jobExpandVM = mJobExpandVM;

                // The view model is copied into a local once so that it cannot become null between
                // this check and the call; a click arriving while no view model is set is dropped.
                jobExpandVMJavaLangObjectNull = (jobExpandVM) != (null);
                if (jobExpandVMJavaLangObjectNull) {

                    jobExpandVM.onExpandClick();
                }
                break;
            }
            // Id 2 comes from mCallback30 on textView9.
            case 2: {
                // localize variables for thread safety
                // jobExpandVM != null
                boolean jobExpandVMJavaLangObjectNull = false;
                // jobExpandVM
                com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel jobExpandVM = mJobExpandVM;

                jobExpandVMJavaLangObjectNull = (jobExpandVM) != (null);
                if (jobExpandVMJavaLangObjectNull) {

                    jobExpandVM.unCombinedSchedule();
                }
                break;
            }
            // Id 3 comes from mCallback31 on imgExpand and does the same as the whole-row click,
            // so tapping the arrow or the row gives the same toggle.
            case 3: {
                // localize variables for thread safety
                // jobExpandVM != null
                boolean jobExpandVMJavaLangObjectNull = false;
                // jobExpandVM
                com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel jobExpandVM = mJobExpandVM;

                jobExpandVMJavaLangObjectNull = (jobExpandVM) != (null);
                if (jobExpandVMJavaLangObjectNull) {

                    jobExpandVM.onExpandClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): jobExpandVM.rightBlockBg
        flag 1 (0x2L): jobExpandVM.pickupPlaceName
        flag 2 (0x4L): jobExpandVM.scheduleList
        flag 3 (0x8L): jobExpandVM.actualPickUpTime
        flag 4 (0x10L): jobExpandVM.list
        flag 5 (0x20L): jobExpandVM.looplistpluspickup
        flag 6 (0x40L): jobExpandVM.leftBlockBg
        flag 7 (0x80L): jobExpandVM.isPickedUpBold
        flag 8 (0x100L): jobExpandVM.flag_name
        flag 9 (0x200L): jobExpandVM.dropPlaceName
        flag 10 (0x400L): jobExpandVM.pickupTime
        flag 11 (0x800L): jobExpandVM.childCont
        flag 12 (0x1000L): jobExpandVM.looplistplus
        flag 13 (0x2000L): jobExpandVM
        flag 14 (0x4000L): null
    flag mapping end*/
}

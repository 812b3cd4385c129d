/*
 * Binds one crew-sent chat row by copying a ChatFromCrewViewModel's observable message, time,
 * reciverIconColorIndicator and two visibility flags onto the row's views, and sends taps on
 * imgCrew to the view model's onImgClick. Setting the view model, or a change in any of its five
 * observables, only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock. It then re-reads only the observables whose bits
 * are set, moves its listeners onto them and writes only the views they affect. The constructor
 * calls invalidateAll, which forces a full first pass.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.BR;
import com.melrevio.driver.R;

public class ItemCrewChatFromCrewBindingImpl extends ItemCrewChatFromCrewBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no binding expression, but it is still placed in slot 6 of the
        // bindings array so the base constructor can receive it; slots 0 to 5 hold the layout's
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageProgress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemCrewChatFromCrewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array, and the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCrewChatFromCrewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding listens to, one for each local field id 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find the views leaves those tags free, and
        // setRootTag then links the root view back to this binding.
        this.imgCrew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // This must run after every view field is assigned, because it schedules executeBindings,
        // which writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the whole-layout bit and is part of every mask tested in
                // executeBindings, so the next pass re-reads all five observables and reattaches
                // the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable id is accepted; any other id returns false, so a caller
        // that sets variables generically can tell this layout has no such variable.
        if (30 == variableId) {
            setPilotCrewChatVM((com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromCrewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPilotCrewChatVM(@Nullable com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromCrewViewModel PilotCrewChatVM) {
        // Bit 0x20 is part of every observable's mask, so replacing the model, or setting it to
        // null, re-reads all five observables in the next pass.
        this.mPilotCrewChatVM = PilotCrewChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that property 30, the view model, changed, then
        // schedules the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 msgVisible,
        // 1 message, 2 reciverIconColorIndicator, 3 time, 4 imgVisible. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangePilotCrewChatVMMsgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangePilotCrewChatVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangePilotCrewChatVMReciverIconColorIndicator((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangePilotCrewChatVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangePilotCrewChatVMImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePilotCrewChatVMMsgVisible(androidx.databinding.ObservableBoolean PilotCrewChatVMMsgVisible, int fieldId) {
        // Only a whole-value change (BR._all, which set() on these observables reports) marks the
        // bit; any other property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePilotCrewChatVMMessage(androidx.databinding.ObservableField<java.lang.String> PilotCrewChatVMMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text colour of mboundView1.
     */
    private boolean onChangePilotCrewChatVMReciverIconColorIndicator(androidx.databinding.ObservableInt PilotCrewChatVMReciverIconColorIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of textView36.
     */
    private boolean onChangePilotCrewChatVMTime(androidx.databinding.ObservableField<java.lang.String> PilotCrewChatVMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of mboundView3, the image frame.
     */
    private boolean onChangePilotCrewChatVMImgVisible(androidx.databinding.ObservableBoolean PilotCrewChatVMImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pilotCrewChatVMMsgVisibleVISIBLEView2131099868INVISIBLEView8 = 0;
        androidx.databinding.ObservableBoolean pilotCrewChatVMMsgVisible = null;
        java.lang.String pilotCrewChatVMMessageGet = null;
        int pilotCrewChatVMReciverIconColorIndicatorGet = 0;
        boolean pilotCrewChatVMMsgVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> pilotCrewChatVMTime = null;
        java.lang.String pilotCrewChatVMTimeGet = null;
        androidx.databinding.ObservableBoolean pilotCrewChatVMImgVisible = null;
        int pilotCrewChatVMImgVisibleVISIBLEView0INVISIBLEView8 = 0;
        boolean pilotCrewChatVMImgVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> pilotCrewChatVMMessage = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if setPilotCrewChatVM runs meanwhile.
        com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromCrewViewModel pilotCrewChatVM = mPilotCrewChatVM;
        androidx.databinding.ObservableInt pilotCrewChatVMReciverIconColorIndicator = null;

        // 0x7f covers bits 0 to 6. Each inner block tests a mask made of its own bit plus 0x20 and
        // 0x40. Example: a message change alone gives 0x2; 0x2 & 0x62 is nonzero, while 0x2 &
        // 0x61, 0x64, 0x68 and 0x70 are all zero, so only the message is re-read and only
        // mboundView2's text is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (pilotCrewChatVM != null) {
                        // read pilotCrewChatVM.msgVisible
                        pilotCrewChatVMMsgVisible = pilotCrewChatVM.getMsgVisible();
                    }
                    // This registration also runs when the observable is null, so a listener left
                    // on a previous view model's observable is dropped when the model is replaced
                    // or cleared.
                    updateRegistration(0, pilotCrewChatVMMsgVisible);


                    // With no view model or no observable, the flag stays false and mboundView2 is
                    // set to GONE.
                    if (pilotCrewChatVMMsgVisible != null) {
                        // read pilotCrewChatVM.msgVisible.get()
                        pilotCrewChatVMMsgVisibleGet = pilotCrewChatVMMsgVisible.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(pilotCrewChatVMMsgVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read pilotCrewChatVM.msgVisible.get() ? VISIBLE : GONE
                    pilotCrewChatVMMsgVisibleVISIBLEView2131099868INVISIBLEView8 = ((pilotCrewChatVMMsgVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (pilotCrewChatVM != null) {
                        // read pilotCrewChatVM.message
                        pilotCrewChatVMMessage = pilotCrewChatVM.getMessage();
                    }
                    updateRegistration(1, pilotCrewChatVMMessage);


                    // A null view model leaves the text null, which clears mboundView2.
                    if (pilotCrewChatVMMessage != null) {
                        // read pilotCrewChatVM.message.get()
                        pilotCrewChatVMMessageGet = pilotCrewChatVMMessage.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (pilotCrewChatVM != null) {
                        // read pilotCrewChatVM.reciverIconColorIndicator
                        pilotCrewChatVMReciverIconColorIndicator = pilotCrewChatVM.getReciverIconColorIndicator();
                    }
                    updateRegistration(2, pilotCrewChatVMReciverIconColorIndicator);


                    // When absent, the value stays 0, which setTextColor applies as a fully
                    // transparent colour.
                    if (pilotCrewChatVMReciverIconColorIndicator != null) {
                        // read pilotCrewChatVM.reciverIconColorIndicator.get()
                        pilotCrewChatVMReciverIconColorIndicatorGet = pilotCrewChatVMReciverIconColorIndicator.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (pilotCrewChatVM != null) {
                        // read pilotCrewChatVM.time
                        pilotCrewChatVMTime = pilotCrewChatVM.getTime();
                    }
                    updateRegistration(3, pilotCrewChatVMTime);


                    if (pilotCrewChatVMTime != null) {
                        // read pilotCrewChatVM.time.get()
                        pilotCrewChatVMTimeGet = pilotCrewChatVMTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (pilotCrewChatVM != null) {
                        // read pilotCrewChatVM.imgVisible
                        pilotCrewChatVMImgVisible = pilotCrewChatVM.getImgVisible();
                    }
                    updateRegistration(4, pilotCrewChatVMImgVisible);


                    // When absent, the value stays false, so the image frame is set to GONE.
                    if (pilotCrewChatVMImgVisible != null) {
                        // read pilotCrewChatVM.imgVisible.get()
                        pilotCrewChatVMImgVisibleGet = pilotCrewChatVMImgVisible.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(pilotCrewChatVMImgVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read pilotCrewChatVM.imgVisible.get() ? VISIBLE : GONE
                    pilotCrewChatVMImgVisibleVISIBLEView0INVISIBLEView8 = ((pilotCrewChatVMImgVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only attached in the whole-layout pass, since mCallback26 never changes after
            // construction.
            this.imgCrew.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // No text is bound to mboundView1 here; only its colour follows the observable int.
            this.mboundView1.setTextColor(pilotCrewChatVMReciverIconColorIndicatorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pilotCrewChatVMMessageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text and visibility of mboundView2 are written under separate masks, so toggling
            // visibility does not reset the text.
            this.mboundView2.setVisibility(pilotCrewChatVMMsgVisibleVISIBLEView2131099868INVISIBLEView8);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setVisibility(pilotCrewChatVMImgVisibleVISIBLEView0INVISIBLEView8);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // textView36 shows the time string, or is cleared when the time is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, pilotCrewChatVMTimeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pilotCrewChatVM
        com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromCrewViewModel pilotCrewChatVM = mPilotCrewChatVM;
        // pilotCrewChatVM != null
        boolean pilotCrewChatVMJavaLangObjectNull = false;



        // The field is copied into a local first so the null check and the call see the same
        // reference, and with no model the tap is ignored. sourceId is not checked because only
        // one callback exists here.
        pilotCrewChatVMJavaLangObjectNull = (pilotCrewChatVM) != (null);
        if (pilotCrewChatVMJavaLangObjectNull) {




            pilotCrewChatVM.onImgClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pilotCrewChatVM.msgVisible
        flag 1 (0x2L): pilotCrewChatVM.message
        flag 2 (0x4L): pilotCrewChatVM.reciverIconColorIndicator
        flag 3 (0x8L): pilotCrewChatVM.time
        flag 4 (0x10L): pilotCrewChatVM.imgVisible
        flag 5 (0x20L): pilotCrewChatVM
        flag 6 (0x40L): null
        flag 7 (0x80L): pilotCrewChatVM.imgVisible.get() ? VISIBLE : GONE
        flag 8 (0x100L): pilotCrewChatVM.imgVisible.get() ? VISIBLE : GONE
        flag 9 (0x200L): pilotCrewChatVM.msgVisible.get() ? VISIBLE : GONE
        flag 10 (0x400L): pilotCrewChatVM.msgVisible.get() ? VISIBLE : GONE
    flag mapping end*/
}

/*
 * Shows seven device detail strings from a SetNewDeviceDetailViewModel in WSTextViews and keeps
 * each text in step with an ObservableField of that model. A nine-bit dirty mask drives the
 * updates: bits 0 to 6 are set by the onXxxChanged handlers when one field changes, bit 7 by
 * setViewModel and bit 8 by invalidateAll. executeBindings takes and clears the mask under the
 * lock, rereads and re-registers only the fields whose mask matched, then writes only those texts.
 * The constructor maps ten view slots, stores the seven text views and ends with invalidateAll, so
 * the first pass writes every text.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class SetNewDeviceDetailBinding extends DialogSetNewDeviceDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_other_params and tv_back are placed by id, at slots 8 and 9; slots 1 to 7 are
        // read into the seven text fields in the constructor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_other_params, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
    }
    // views
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvPhone;
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvBrand;
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvModel;
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvImei;
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvAndroidId;
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvWifiMac;
    @NonNull
    public final com.smart.oem.basemodule.views.WSTextView tvSerialNo;

    public SetNewDeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the seven text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SetNewDeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[8]
            );
        this.flParent.setTag(null);
        // Slots 1 to 7 go to tvPhone, tvBrand, tvModel, tvImei, tvAndroidId, tvWifiMac and
        // tvSerialNo in that order; executeBindings writes to these fields, so they must be set
        // before invalidateAll.
        this.tvPhone = (com.smart.oem.basemodule.views.WSTextView) bindings[1];
        this.tvPhone.setTag("2");
        this.tvBrand = (com.smart.oem.basemodule.views.WSTextView) bindings[2];
        this.tvBrand.setTag("2");
        this.tvModel = (com.smart.oem.basemodule.views.WSTextView) bindings[3];
        this.tvModel.setTag("2");
        this.tvImei = (com.smart.oem.basemodule.views.WSTextView) bindings[4];
        this.tvImei.setTag("2");
        this.tvAndroidId = (com.smart.oem.basemodule.views.WSTextView) bindings[5];
        this.tvAndroidId.setTag("2");
        this.tvWifiMac = (com.smart.oem.basemodule.views.WSTextView) bindings[6];
        this.tvWifiMac.setTag("2");
        this.tvSerialNo = (com.smart.oem.basemodule.views.WSTextView) bindings[7];
        this.tvSerialNo.setTag("2");
        setRootTag(root);
        // Runs last, once all seven text fields are assigned, since the pass it schedules writes
        // to each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It appears in every one of the seven masks, 0x181
                // through 0x1c0, so one call rereads and rewrites every field. It also replaces
                // any bits already set, which is harmless because this bit alone covers them all.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so a flag set on another thread is seen
            // whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 1 is the view model. The cast throws ClassCastException for any other
            // object type, while null is passed through as a cleared model.
            if (1 == variableId) {
                setViewModel((com.smart.oem.client.newdevice.SetNewDeviceDetailViewModel) variable);
            }
            else {
                // Any other id is reported as not taken, and nothing is stored.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.oem.client.newdevice.SetNewDeviceDetailViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass queued below reads the new one.
        // Bit 0x80 is in all seven field masks, so a model change rereads and re-registers every
        // field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 1 as setVariable to tell observers of this binding that the model
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 wifiMac, 1 phoneNum, 2 serialNo,
        // 3 model, 4 brand, 5 imei, 6 androidId. Any other slot returns false and leaves the flags
        // as they are.
        switch (localFieldId) {
            case 0 :
                return onWifiMacChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSerialNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onModelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBrandChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onImeiChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onAndroidIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onWifiMacChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiMac, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id leaves the flags untouched
        // and returns false. Bit 0x1 selects just the wifiMac read and the tvWifiMac write in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Bit 0x2 selects just the phoneNum read and the tvPhone write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSerialNoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSerialNo, int fieldId) {
        // Bit 0x4 selects just the serialNo read and the tvSerialNo write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelModel, int fieldId) {
        // Bit 0x8 selects just the model read and the tvModel write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBrandChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
        // Bit 0x10 selects just the brand read and the tvBrand write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImeiChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImei, int fieldId) {
        // Bit 0x20 selects just the imei read and the tvImei write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAndroidIdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAndroidId, int fieldId) {
        // Bit 0x40 selects just the androidId read and the tvAndroidId write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets its bit again for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null model or a null field leaves null as the value
        // handed to setText.
        java.lang.String viewModelWifiMacGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelModelGet = null;
        java.lang.String viewModelSerialNoGet = null;
        java.lang.String viewModelBrandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiMac = null;
        // Read once into a local, so all seven blocks in this pass use the same model even if
        // setViewModel runs meanwhile.
        com.smart.oem.client.newdevice.SetNewDeviceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelImeiGet = null;
        java.lang.String viewModelAndroidIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerialNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImei = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAndroidId = null;

        // 0x1ff covers all nine bits; with none set there is nothing to read, and the write checks
        // below also fail.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked mask: 0x181 is 0x100 (invalidateAll), 0x80 (new model) and 0x1 (wifiMac
            // changed), so any of the three rereads wifiMac. Each later block pairs 0x180 with its
            // own bit in the same way.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiMac
                        viewModelWifiMac = viewModel.wifiMac;
                    }
                    // Re-registers slot 0 on the field the current model holds, so later changes
                    // reach onWifiMacChanged from that field. It runs with null too, when there is
                    // no model.
                    updateRegistration(0, viewModelWifiMac);

                    if (viewModelWifiMac != null) {
                        // read viewModel.wifiMac.get()
                        viewModelWifiMacGet = viewModelWifiMac.get();
                    }
            }
            // Example: a phoneNum change sets only 0x2, so 0x2 & 0x182 is nonzero here while the
            // other six masks give 0, and only tvPhone is rewritten below.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Slot 1 matches case 1 in onFieldChange, which routes to onPhoneNumChanged.
                    updateRegistration(1, viewModelPhoneNum);

                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNo
                        viewModelSerialNo = viewModel.serialNo;
                    }
                    // Slot 2 matches case 2, onSerialNoChanged.
                    updateRegistration(2, viewModelSerialNo);

                    if (viewModelSerialNo != null) {
                        // read viewModel.serialNo.get()
                        viewModelSerialNoGet = viewModelSerialNo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.model;
                    }
                    // Slot 3 matches case 3, onModelChanged.
                    updateRegistration(3, viewModelModel);

                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brand
                        viewModelBrand = viewModel.brand;
                    }
                    // Slot 4 matches case 4, onBrandChanged.
                    updateRegistration(4, viewModelBrand);

                    if (viewModelBrand != null) {
                        // read viewModel.brand.get()
                        viewModelBrandGet = viewModelBrand.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imei
                        viewModelImei = viewModel.imei;
                    }
                    // Slot 5 matches case 5, onImeiChanged.
                    updateRegistration(5, viewModelImei);

                    if (viewModelImei != null) {
                        // read viewModel.imei.get()
                        viewModelImeiGet = viewModelImei.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.androidId
                        viewModelAndroidId = viewModel.androidId;
                    }
                    // Slot 6 matches case 6, onAndroidIdChanged.
                    updateRegistration(6, viewModelAndroidId);

                    if (viewModelAndroidId != null) {
                        // read viewModel.androidId.get()
                        viewModelAndroidIdGet = viewModelAndroidId.get();
                    }
            }
        }
        // Each write is gated by the same mask as its read, so a text is set only when its value
        // was read in this pass; views whose bits are clear keep their current text.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelBrandGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, viewModelModelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImei, viewModelImeiGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAndroidId, viewModelAndroidIdGet);
        }
        // 0x181 as in the wifiMac read above, so tvWifiMac gets the value read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiMac, viewModelWifiMacGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Last of the seven writes; the order of the writes does not matter, since each view
            // has its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNo, viewModelSerialNoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifiMac
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel.serialNo
        flag 3 (0x8L): viewModel.model
        flag 4 (0x10L): viewModel.brand
        flag 5 (0x20L): viewModel.imei
        flag 6 (0x40L): viewModel.androidId
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

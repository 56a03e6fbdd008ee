/*
 * Implements one profile option row. Each setter stores its value, ORs one dirty bit and requests
 * a rebind. executeBindings takes and clears the bits and updates only the views whose bits are
 * set, attaching the click listener only on a full rebind. A click on the row reaches
 * onActionClick through ActionClickListener. That method hands the clicked view and the current
 * display name to the info view model's onOptionChanged.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;
import com.drararo.streamline3admin.generated.callback.ActionClickListener;

/**
 * A profile option row. Value, email and active state are plain setters; clicks on the row go
 * through onActionClick to the ProfileInfoViewModel.
 */
public class ItemProfileOptionsTwoLinesTextBindingImpl extends ItemProfileOptionsTwoLinesTextBinding implements ActionClickListener.ActionClickHandler {

    /**
     * With no includes and no id-only views, the four slots hold just the views cast in the
     * private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 2 shows the email text. It is kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 info, 0x2 value, 0x4 email, 0x8 active state, 0x10 full rebind. All bits start
     * set, and the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemProfileOptionsTwoLinesTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileOptionsTwoLinesTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, 0, for info. The view slots are 0 root, 1 status text, 2
        // email text and 3 switch.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.toggle.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Created once with callback id 1 and attached only on a full rebind, so the same listener
        // serves every later click.
        mCallback1 = new ActionClickListener(this, 1);
        // Comes after the listener is created, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. Every view mask includes 0x10, so dropping pending bits
                // loses no update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Dispatches subTitle to setDisplayName, value to setEmail, switchChecked to setEnabled and
     * viewModel to setInfo. Each setter then notifies with that same id, and unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 361 value, 417 email, 363 active, 421 info. Id 363 needs a non-null Boolean, because
        // null fails when it is unboxed.
        if (BR.subTitle == variableId) {
            setDisplayName((String) variable);
        }
        else if (BR.value == variableId) {
            setEmail((String) variable);
        }
        else if (BR.switchChecked == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setInfo((ProfileInfoViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setDisplayName(@Nullable String value) {
        // Plain values are not observed; the views change only when this setter is called again.
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean isActive) {
        this.mIsActive = isActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.switchChecked);
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable String s3Email) {
        this.mS3Email = s3Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable ProfileInfoViewModel info) {
        // Observing info in slot 0 is what routes its whole-object changes into onChangeInfo.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized(this) {
            // No bound view reads info; it is only read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel Info, int fieldId) {
        // Only whole-object changes count. Bit 0x1 matches no view mask, so the pass runs but
        // updates no view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so each view gets one consistent value during this pass.
        String value = mValue;
        String s3Email = mS3Email;
        boolean isActive = mIsActive;

        // Masks combine one input bit with the full-rebind bit 0x10: 0x14 email, 0x18 active
        // state, 0x12 value.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, s3Email);
        }
        // Only a full rebind attaches the listener, so later passes never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, isActive);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, value);
        }
    }

    /**
     * The callback id is not read. callbackArg_1 is the clicked view, which is the root because
     * only the root gets mCallback1.
     */
    @Override
    public final void onActionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the current value at click time, so the latest setValue wins over the value shown
        // at bind time.
        String value = mValue;
        boolean infoJavaLangObjectNull = false;
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel info = mInfo;

        infoJavaLangObjectNull = (info) != (null);
        // Without an info object the click does nothing.
        if (infoJavaLangObjectNull) {
            // value is the display name. In ItemProfileOptionsBindingImpl that is the row's label
            // string from resources, so onOptionChanged receives that label.
            info.onOptionChanged(callbackArg_1, value);
        }
    }
}

/*
 * Binds one TupleRowViewModel to the account row: getId feeds the avatar image, getLabel the title
 * and getContent the third text view. setAccount and the observer registered in slot 0 only set
 * bits in mDirtyFlags. executeBindings later takes and clears those bits and rewrites only the
 * views whose masks they hit. Property changes reach onChangeAccount only after setAccount has
 * registered an account, because that registration is what routes them here.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.settings.s3account.TupleRowViewModel;

/**
 * A settings row that shows an icon, a title and a subtitle from a TupleRowViewModel.
 */
public class RowAccountSocialMediaBindingImpl extends RowAccountSocialMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The third text view has no field in the base class, so this binding keeps its own reference
     * to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits 0x1 to 0x8 track the account and its properties; 0x10 is the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowAccountSocialMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a four-slot array. With no includes and no id table, every slot is
        // filled from the views that carry bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAccountSocialMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0, the account, uses it. Index 0
        // is the root layout, 1 the avatar, 2 the title and 3 the view kept as mboundView3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is reset to null once the view has been found.
        this.avatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Queues a full first pass, so every view is written once even before any account is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 lies in every mask that executeBindings
                // tests, so keeping the other bits would change nothing.
                mDirtyFlags = 0x10L;
        }
        // Only schedules a pass; the views are written later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pass is still owed. executeBindings clears the field when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setAccount((TupleRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable TupleRowViewModel account) {
        // Slot 0 observes the account so single fields can update on their own.
        updateRegistration(0, account);
        this.mAccount = account;
        synchronized(this) {
            // Bit 0x1 is in masks 0x13, 0x15 and 0x19, so a new account refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.drararo.streamline3admin.features.settings.s3account.TupleRowViewModel) object, fieldId);
        }
        // Changes from an unknown slot are ignored and schedule nothing.
        return false;
    }
    private boolean onChangeAccount(com.drararo.streamline3admin.features.settings.s3account.TupleRowViewModel Account, int fieldId) {
        // Field 0 means the whole object changed. The other ids map to one view each: 179 icon,
        // 383 title, 417 subtitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids not listed above are ignored and return false, so no pass is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that lands during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null account, the icon gets resource id 0 and both texts get null.
        int iconRes = 0;
        // The account is read once into a local, so every getter in this pass uses the same
        // object.
        TupleRowViewModel account = mAccount;
        String subtitle = null;
        String titleText = null;

        // Example: a change to field 383 sets 0x4, which matches only 0x15, so only the title is
        // rebound.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Each getter runs only when its mask is hit and the account is non-null. Otherwise
            // the default chosen above stays.
            if ((dirtyFlags & 0x13L) != 0 && account != null) {
                iconRes = account.getId();
            }
            if ((dirtyFlags & 0x15L) != 0 && account != null) {
                titleText = account.getLabel();
            }
            if ((dirtyFlags & 0x19L) != 0 && account != null) {
                subtitle = account.getContent();
            }
        }
        // The writes use the same masks as the reads, so a view is only set from a value read in
        // this pass.
        if ((dirtyFlags & 0x13L) != 0) {
            this.avatar.setImageResource(iconRes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 matches a full rebind, a new account or bit 0x8.
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
}

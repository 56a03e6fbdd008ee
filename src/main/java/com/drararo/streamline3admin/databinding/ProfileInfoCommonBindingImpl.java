/*
 * Binds a ResourceStringModel's text to titleText inside a ConstraintLayout root; the four
 * guidelines are only looked up by id. setViewModel registers the model in observable slot 0 and
 * sets 0x1. onFieldChange routes that slot's notifications to onProfileInfoFieldChange, which sets
 * 0x1 for a whole-object change and 0x2 for emptyStateMessage. executeBindings takes and clears
 * the flags under the lock and, when any bit in 0x7 is set, writes the model's text, or null with
 * no model, into titleText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a ResourceStringModel to a single title text inside a layout with four guidelines. Bits:
 * 0x1 is the model, 0x2 the text (field 142) and 0x4 rebind all.
 */
public class ProfileInfoCommonBindingImpl extends ProfileInfoCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four guidelines fill slots 2 to 5 and are never bound.
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
    }

    public ProfileInfoCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 is titleText, and 2 to 5 are the guidelines placed by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileInfoCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the one setViewModel registers the model in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes titleText, even as null before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so this forces the title to refresh.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel ViewModel) {
        // Replaces the listener on any earlier model, so notifications from a model that is no
        // longer set stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        // Held in the profileInfo field, which executeBindings reads.
        this.profileInfo = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough, since executeBindings tests the whole 0x7 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; any other slot falls through to false, which
                // schedules nothing.
                return onProfileInfoFieldChange((com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel) object, fieldId);
        }
        return false;
    }
    private boolean onProfileInfoFieldChange(com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all arrives when the model reports that every property changed at once.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.emptyStateMessage: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Changes to any other field set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as null so the case without a model writes null rather than stale text.
        java.lang.String profileInfoText = null;
        com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel profileInfo = this.profileInfo;

        // The title is the only output, so any dirty bit rereads the text. For example, a change
        // to field 142 sets 0x2 and lands here.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the text null, which clears the title.
                if (profileInfo != null) {
                    profileInfoText = profileInfo.getText();
                }
        }
        // The write repeats the same mask test, so titleText is left untouched when no bit is set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, profileInfoText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

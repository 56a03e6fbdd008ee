/*
 * Concrete data binding for a row of a label inside a ConstraintLayout, driven by a
 * TimeZoneRowViewModel. Setting the row model registers it at observable slot 0, and its display
 * name and background changes arrive in onFieldChange as separate dirty bits. executeBindings then
 * applies only what each bit covers: text to the label, a color background to the row and a click
 * listener to the row. The click listener is one cached TimezoneClickListener that is re-pointed
 * at the current model, so clicks reach that model's onRowClick.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drararo.streamline3admin.BR;

public class TimezoneInfoBinding extends TimezoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily on the first pass that has a non-null model, then reused. setItem swaps in
     * the current row model instead of allocating a new listener.
     */
    private TimezoneClickListener mRowTimezoneContextMenuClickListener;

    public TimezoneInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the row layout root and index 1 is the label.
        // The null include and id tables mean nothing else is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimezoneInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.label.setTag(null);
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is part of every mask in executeBindings (0xd, 0xb and 0x9), so it forces
                // text, background and listener all to be applied.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 421: id of the timezone variable
        if (BR.viewModel == variableId) {
            setTimezone((com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTimezone(@Nullable com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel Timezone) {
        // Registering at slot 0 drops the listener on any previous model, so later changes from
        // that model no longer mark this binding dirty.
        updateRegistration(0, Timezone);
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The dirty bit set just before makes the queued pass apply listener, text and background
        // for the new model, because 0x1 is in all three masks.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimezone((com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets the same bit as replacing the model, so listener, text and background are all
     * reapplied.
     */
    private boolean onChangeTimezone(com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel Timezone, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 44: backgroundColor
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 129: displayName
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null. In that case every step that runs clears
        // the view state: null text, color 0 and a null click listener.
        java.lang.String timezoneDisplayName = null;
        int timezoneBackgroundColor = 0;
        com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel timezone = mTimezone;
        TimezoneClickListener timezoneRowTimezoneContextMenuClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers bits 0, 2 and 3. For example, a displayName-only change sets
                // 0x4: 0x4 & 0xd is 0x4, so the label is updated, while 0x4 & 0xb and 0x4 & 0x9
                // are both 0, so background and listener are skipped.
                if ((dirtyFlags & 0xdL) != 0 && timezone != null) {
                    // read timezone.displayName
                    timezoneDisplayName = timezone.getDisplayName();
                }
                // The listener depends only on which model is bound, not on its properties, so it
                // is refreshed only for bits 0 and 3 (0x9).
                if ((dirtyFlags & 0x9L) != 0 && timezone != null) {
                    // read timezone::onRowClick
                    timezoneRowTimezoneContextMenuClickListener = (((mRowTimezoneContextMenuClickListener == null) ? (mRowTimezoneContextMenuClickListener = new TimezoneClickListener()) : mRowTimezoneContextMenuClickListener).setItem(timezone));
                }
                if ((dirtyFlags & 0xbL) != 0 && timezone != null) {
                    // read timezone.backgroundColor
                    timezoneBackgroundColor = timezone.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.label, timezoneDisplayName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a Drawable. A
            // background-only change (0x2) reaches this step through mask 0xb and nothing else.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(timezoneBackgroundColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.rowLayout.setOnClickListener(timezoneRowTimezoneContextMenuClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timezone
        flag 1 (0x2L): timezone.backgroundColor
        flag 2 (0x4L): timezone.displayName
        flag 3 (0x8L): null
    flag mapping end*/
    public static class TimezoneClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel value;
        /**
         * Returns null when given null, so a cleared item yields no click listener rather than one
         * with nothing to call.
         */
        public TimezoneClickListener setItem(com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only installed by executeBindings when the model is non-null, so value has been set
            // by setItem before any click arrives.
            this.value.onRowClick(view); 
        }
    }
}

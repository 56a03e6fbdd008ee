/*
 * Connects a FrequencyViewModel to the day and hour toggles and pickers using dirty bits.
 * setFilter, or a property change reported by the observed model, sets bits in mDirtyFlags under
 * this object's lock and requests a rebind. executeBindings later takes and clears those bits,
 * calls only the model getters whose masks match, and pushes the results to the views. Four small
 * listener classes forward clicks and picker changes to the current model and are reused when the
 * model is swapped. The constructor ends with invalidateAll so that the first pass sets every
 * view.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a FrequencyViewModel to the day and hour toggles and pickers. Dirty bits: 0x1 means the
 * whole model changed, 0x2 is property 99, 0x4 is 428, 0x8 is 427, 0x10 is 98, and 0x20 means
 * rebind everything.
 */
public class NotificationsAdminReportsFrequencyBindingImpl extends NotificationsAdminReportsFrequencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 5 is reserved for the title view, which has an id but no bound expression. It must
        // stay below the slot count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private SecondClickListener secondClickListener;
    /**
     * All four listener fields start null. Each is created on the first pass that has a non-null
     * model, and later passes only repoint it, so a view keeps the same listener object across
     * model swaps.
     */
    private FirstClickListener firstClickListener;
    private SecondPickerListener secondPickerListener;
    private FirstPickerListener firstPickerListener;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public NotificationsAdminReportsFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array. Views tagged for binding go
        // into their indexed slots, and the title goes into slot 5 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationsAdminReportsFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the view model uses slot 0. The array indices
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            );
        // Once the views are located, their tags are cleared. setRootTag then links the root view
        // to this binding.
        this.daysPicker.setTag(null);
        this.daysToggle.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only by this class, because the
        // base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hoursPicker.setTag(null);
        this.hoursToggle.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings. Without it, no model values would reach the
        // views until setFilter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and so already forces every view to update.
                mDirtyFlags = 0x20L;
        }
        // The flag write completes before requestRebind, so the scheduled pass sees bit 0x20.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1. executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell that this binding does not take that
        // variable. A value of the wrong type fails the cast with ClassCastException, while null
        // passes and clears the model.
        boolean variableSet = true;
        // 421 is the binding variable id of the view model
        if (BR.viewModel == variableId) {
            setFilter((com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered in setFilter. Returning true asks for a rebind.
            case 0 :
                return onViewModelChange((com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel) object, fieldId);
        }
        // Slot 0 is the only slot this binding registers, so any other slot is ignored.
        return false;
    }
    // Each observed property id marks its own dirty bit; id 0 marks the whole view model
    private boolean onViewModelChange(com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel ViewModel, int fieldId) {
        // Each case ORs in one bit and returns true to ask for a rebind. For example, a
        // dailySelected change sets 0x2, and only mask 0x23 contains 0x2, so the next pass
        // re-reads isDaily and updates daysToggle alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.dailySelected: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.weeklySelected: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.weeklyNumberPikerVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.dailyNumberPikerVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unknown property ids return false, so changes the bindings never read cause no rebind.
        return false;
    }

    @Override
    public void setFilter(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel Filter) {
        // Moves the change observer from the previous model to this one. A null model just
        // unregisters.
        updateRegistration(0, Filter);
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the listeners, checked states and
            // visibilities together.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 421 changed, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives mid-pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the views receive when the model is null.
        boolean isWeeklyFilter = false;
        boolean isDailyFilter = false;
        // The model is read once into a local variable, so the whole pass uses one model even if
        // setFilter runs during it.
        com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel filter = mFilter;
        int dayPosition = 0;
        int weeklyVisibilityFilter = 0;
        NotificationsAdminReportsFrequencyBindingImpl.SecondClickListener filterSecondClickListener = null;
        NotificationsAdminReportsFrequencyBindingImpl.FirstClickListener filterFirstClickListener = null;
        NotificationsAdminReportsFrequencyBindingImpl.FirstPickerListener filterFirstPickerListener = null;
        NotificationsAdminReportsFrequencyBindingImpl.SecondPickerListener filterSecondPickerListener = null;

        // 0x3f is the union of all six bits. When none are set, every getter call is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x21 means listeners follow only whole-model changes. The four listener objects
            // are created once and then reused, each repointed at the current model.
            if ((dirtyFlags & 0x21L) != 0) {
                if (filter != null) {
                    filterFirstClickListener = (((firstClickListener == null) ? (firstClickListener = new NotificationsAdminReportsFrequencyBindingImpl.FirstClickListener()) : firstClickListener)).setValue(filter);
                    filterFirstPickerListener = (((firstPickerListener == null) ? (firstPickerListener = new NotificationsAdminReportsFrequencyBindingImpl.FirstPickerListener()) : firstPickerListener)).setValue(filter);
                    filterSecondPickerListener = (((secondPickerListener == null) ? (secondPickerListener = new NotificationsAdminReportsFrequencyBindingImpl.SecondPickerListener()) : secondPickerListener)).setValue(filter);
                    filterSecondClickListener = (((secondClickListener == null) ? (secondClickListener = new NotificationsAdminReportsFrequencyBindingImpl.SecondClickListener()) : secondClickListener)).setValue(filter);
                }
            }
            // Mask 0x25 is 0x20, 0x4 and 0x1. So isWeekly is re-read for property 428, a model
            // swap or a full invalidate.
            if ((dirtyFlags & 0x25L) != 0) {
                if (filter != null) {
                    isWeeklyFilter = filter.isWeekly();
                }
            }
            // Mask 0x23 covers property 99.
            if ((dirtyFlags & 0x23L) != 0) {
                if (filter != null) {
                    isDailyFilter = filter.isDaily();
                }
            }
            // Mask 0x31 covers property 98.
            if ((dirtyFlags & 0x31L) != 0) {
                if (filter != null) {
                    // Example: after a dailyNumberPikerVisibility change, only bit 0x10 is set.
                    // 0x10 & 0x31 is non-zero while 0x10 & 0x29 is zero, so getDayPosition is read
                    // but getWeeklyVisibility is not.
                    dayPosition = filter.getDayPosition();
                }
            }
            // Mask 0x29 covers property 427.
            if ((dirtyFlags & 0x29L) != 0) {
                if (filter != null) {
                    weeklyVisibilityFilter = filter.getWeeklyVisibility();
                }
            }
        }


        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener clears the one already set when the model is null. The inverse
            // listener is null, so the picker value is not written back to the model.
            NumberPickerBindingAdapter.setListeners(this.daysPicker, filterFirstPickerListener, (androidx.databinding.InverseBindingListener)null);
            this.daysToggle.setOnClickListener(filterFirstClickListener);
            NumberPickerBindingAdapter.setListeners(this.hoursPicker, filterSecondPickerListener, (androidx.databinding.InverseBindingListener)null);
            this.hoursToggle.setOnClickListener(filterSecondClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The value goes straight to setVisibility, so it is read as a View visibility
            // constant. With a null model it is 0, which equals View.VISIBLE.
            this.hoursPicker.setVisibility(dayPosition);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null model, isWeeklyFilter stays false and the toggle is unchecked.
            this.hoursToggle.setChecked(isWeeklyFilter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The same bit rules apply as for hoursPicker. With a null model the value is 0, which
            // shows the picker.
            this.daysPicker.setVisibility(weeklyVisibilityFilter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // isDaily is read only under mask 0x23, so a dailySelected change updates this toggle
            // without touching the pickers.
            this.daysToggle.setChecked(isDailyFilter);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. onClick therefore
         * never runs with a null model.
         */
        public FirstClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDailyClicked(arg0); 
        }
    }
    /**
     * Attached to daysPicker. It passes the picker and its old and new values unchanged to
     * onDayChanged.
     */
    public static class FirstPickerListener implements android.widget.NumberPicker.OnValueChangeListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value;
        public FirstPickerListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValueChange(android.widget.NumberPicker arg0, int arg1, int arg2) {
            this.value.onDayChanged(arg0, arg1, arg2); 
        }
    }
    /**
     * Attached to hoursToggle. It forwards clicks to onWeeklyClicked, and like the other stubs it
     * returns null from setValue for a null model.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value;
        public SecondClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeeklyClicked(arg0); 
        }
    }
    /**
     * Attached to hoursPicker. It forwards the old and new values to onHourChanged.
     */
    public static class SecondPickerListener implements android.widget.NumberPicker.OnValueChangeListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value;
        public SecondPickerListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValueChange(android.widget.NumberPicker arg0, int arg1, int arg2) {
            this.value.onHourChanged(arg0, arg1, arg2); 
        }
    }
}

/*
 * Keeps a single TextView in step with the text of a ResourceTextObservable. The model is swapped
 * through setVariable or setReportsViewModel. That registers it for property callbacks and sets
 * bit 0x1. Model property changes come back through onFieldChange and set 0x1 or 0x2. The pass the
 * framework runs later snapshots and clears the bits and writes the text. Every read or write of
 * mDirtyFlags happens under the binding's own monitor, so a setter or callback never races the
 * snapshot taken in executeBindings.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binds one report row: the text of a ResourceTextObservable, observed as local field 0, into
 * titleView.
 */
public class RowNotificationsAdminReportsEmtpyStateBindingImpl extends RowNotificationsAdminReportsEmtpyStateBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds both views through their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.widget.TextView titleView;
    // One bit per property that needs rebinding; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public RowNotificationsAdminReportsEmtpyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers bindings[0] (container) and bindings[1] (titleView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private RowNotificationsAdminReportsEmtpyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable, the model at slot 0, is ever
        // registered by this binding.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        // titleView is not passed to super; it is bound and kept by this class.
        this.titleView = (android.widget.TextView) bindings[1];
        // The binding tags were needed only so mapBindings could locate the views; they are
        // cleared once the views are held in fields.
        this.titleView.setTag(null);
        this.container.setTag(null);
        // Associates this binding with the root view, so it can later be looked up from that view.
        this.setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single full-rebind bit before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and lies inside the 0x7 mask used below.
            mDirtyFlags = 0x4L;
        }
        // The rebind is requested after the lock is released; the full-rebind bit is already in
        // place when the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x1 left by
            // setReportsViewModel(null), until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setReportsViewModel((com.drararo.streamline3admin.features.settings.notifications.admins.reports.ResourceTextObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportsViewModel(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.reports.ResourceTextObservable ReportsViewModel) {
        // Registers the model at local id 0 so its changes reach onChangeReportsViewModel.
        updateRegistration(0, ReportsViewModel);
        // The field, not the argument, is what executeBindings reads, so it is stored before the
        // rebind request below.
        this.mReportsViewModel = ReportsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not of the model, that its view-model variable was
        // replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, so any other localFieldId falls through and
        // returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeReportsViewModel((com.drararo.streamline3admin.features.settings.notifications.admins.reports.ResourceTextObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 (all properties) shares bit 0x1 with a model swap; field 219 sets 0x2. Any other id
     * returns false.
     */
    private boolean onChangeReportsViewModel(com.drararo.streamline3admin.features.settings.notifications.admins.reports.ResourceTextObservable ReportsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during binding are not dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportsViewModelText = null;
        // Read once into a local, so the null check and the getText call use the same reference.
        com.drararo.streamline3admin.features.settings.notifications.admins.reports.ResourceTextObservable ReportsViewModel = mReportsViewModel;


        // 0x7 covers every bit (model, field 219, full), so any change re-reads the text. A null
        // model sets the text to null.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setReportsViewModel(null) the flags are 0x1, which matches 0x7. The
            // getter is skipped and the title is written as null.
            if (ReportsViewModel != null) {
                // read reportsViewModel.text
                reportsViewModelText = ReportsViewModel.getText();
            }
        }
        // Example: a message change leaves flags 0x2. 0x2 & 0x7 is nonzero, so the text read above
        // is written here.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals what the view
            // already shows, so a pass with unchanged text does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reportsViewModelText);
        }
    }
}

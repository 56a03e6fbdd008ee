/*
 * Keeps a notifications admin-reports row, made of a label and a checkbox, in step with a
 * ReportsUserRowModel. setReports stores the model and observes it, onItemFieldChanged records
 * which property changed as a dirty bit, and executeBindings reads only the getters those bits
 * need before updating the checkbox and label. Two reusable click listeners route checkbox clicks
 * to onCheckedChange and label clicks to onUserClick on the current model. mDirtyFlags is shared
 * by these methods and is read and written only under the binding's lock.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binds one ReportsUserRowModel to a row with a checkbox and a label. Bits: 0x1 is the whole row, 0x2
 * the label, 0x4 the selected state, 0x8 the checkbox visibility, 0x10 the checkbox icon, and 0x20
 * means everything.
 */
public class RowNotificationsAdminReportsBindingImpl extends RowNotificationsAdminReportsBinding {

    /**
     * Nothing is included and all three views are tagged, so mapBindings needs neither table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private RowNotificationsAdminReportsBindingImpl.LabelClickListener mLabelClickListener;
    /**
     * Both listener fields are filled on first use in executeBindings and then re-pointed at each
     * new model instead of being reallocated.
     */
    private RowNotificationsAdminReportsBindingImpl.SelectCheckBoxClickListener mSelectCheckBoxClickListener;

    public RowNotificationsAdminReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the count of views collected: the container, the label and the checkbox at
        // indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationsAdminReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the row model is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to 0x20, which every
        // mask in executeBindings contains, and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; another id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setReports((com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReports(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel Reports) {
        // Observes the new model and drops the observer on the previous one, so only the bound
        // model can mark this row dirty.
        updateRegistration(0, Reports);
        this.mReports = Reports;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model, or null, re-reads every value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the row model, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a BR.reportEmailState change sets 0x4; of the masks in executeBindings only
     * 0x25 contains it, so isSubscribed is re-read and only the checkbox's checked state is
     * updated.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel Reports, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reportEmailState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emailCheckboxVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reportEmailCheckBoxButton) {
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int threadRightIcon = 0;
        java.lang.String threadLabel = null;
        android.graphics.drawable.Drawable threadAdminBgColor = null;
        com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel reports = mReports;
        com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBindingImpl.LabelClickListener androidViewViewOnClickReportsOnLabelClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = null;
        boolean threadSelected = false;
        com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBindingImpl.SelectCheckBoxClickListener androidViewViewOnClickReportsOnSelectCheckBoxClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = null;
        int threadBadge = 0;

        // 0x3f covers all six bits; with none set, every read and view update is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on which model is bound, so they are refreshed for bit 0x1 or
            // 0x20 and never for a single property change.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (reports != null) {
                        // read Reports::onLabelClick
                        androidViewViewOnClickReportsOnLabelClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = (mLabelClickListener == null) ? (mLabelClickListener = new com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBindingImpl.LabelClickListener()) : mLabelClickListener;
                        // withItem points the reused listener at this model and returns it.
                        androidViewViewOnClickReportsOnLabelClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = androidViewViewOnClickReportsOnLabelClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener.withItem(reports);

                        // read Reports::onSelectCheckBoxClick
                        androidViewViewOnClickReportsOnSelectCheckBoxClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = (mSelectCheckBoxClickListener == null) ? (mSelectCheckBoxClickListener = new com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBindingImpl.SelectCheckBoxClickListener()) : mSelectCheckBoxClickListener;
                        androidViewViewOnClickReportsOnSelectCheckBoxClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = androidViewViewOnClickReportsOnSelectCheckBoxClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener.withItem(reports);
                    }
            }

            // With no model, threadRightIcon stays 0 and getDrawable is skipped, since resource id
            // 0 would throw; a null drawable is passed on instead.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (reports != null) {
                            // read Reports.getCheckBoxIcon
                            threadRightIcon = reports.getCheckboxDrawable();
                        }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), threadRightIcon)
                    threadAdminBgColor = reports != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), threadRightIcon) : null;
            }

            if ((dirtyFlags & 0x23L) != 0) {

                        if (reports != null) {
                            // read Reports.getLabel
                            threadLabel = reports.getUserName();
                        }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                        if (reports != null) {
                            // read Reports.isSelected
                            threadSelected = reports.isSubscribed();
                        }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                        if (reports != null) {
                            // read Reports.getCheckBoxVisibility
                            threadBadge = reports.getCheckboxVisibility();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // Each update below reuses the mask of the value it applies, so a view is touched only
            // when that value was recomputed above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, threadSelected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Checkbox clicks go to onCheckedChange and label clicks to onUserClick; with no model
            // both listeners are null and the handlers are removed.
            this.checkBox.setOnClickListener(androidViewViewOnClickReportsOnSelectCheckBoxClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(androidViewViewOnClickReportsOnLabelClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The int from getCheckboxVisibility is applied directly as the checkbox's visibility.
            this.checkBox.setVisibility(threadBadge);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The resolved drawable is applied through the static
            // UserItemViewModel.setCheckboxDrawable helper rather than set here directly.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel.setCheckboxDrawable(this.checkBox, threadAdminBgColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, threadLabel);
        }
    }
    // Listener Stub Implementations
    public static class SelectCheckBoxClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel value;
        public RowNotificationsAdminReportsBindingImpl.SelectCheckBoxClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel value) {
            this.value = value;
            // Returns null for a null model, so the view ends up with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the model's onCheckedChange.
            this.value.onCheckedChange(view); 
        }
    }
    public static class LabelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel value;
        public RowNotificationsAdminReportsBindingImpl.LabelClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the model's onUserClick.
            this.value.onUserClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a ListFooterModel to a footer row: its footer label fills titleText, and clicks on
 * addAccountLayout go to its onFooterClick. setDashboardItem and the model's change callbacks,
 * routed from onFieldChange to onDashboardItemChange, only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views their masks select. The constructor's invalidateAll schedules the first full pass, and one
 * DashboardItemClickListener instance is kept and pointed at the current model on each pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binds ListFooterModel's footerLabel to titleText and its onFooterClick to addAccountLayout.
 */
public class RowAccountsListFooterBindingImpl extends RowAccountsListFooterBinding  {

    /**
     * No included layouts, so mapBindings fills slots only from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are looked up by id only. Slot 0 is the root, 1 is addAccountLayout and 2
        // is titleText, making 5 in all.
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.accountsDivider, 3);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.addNewAccountImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout addAccountLayout;
    // listeners
    private DashboardItemClickListener dashboardItemClickListener;

    public RowAccountsListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[5] with each tagged or id-listed view at
        // its slot; the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAccountsListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and slot 0 holds the model through
        // updateRegistration. Slots 3, 4 and 2 go to the base as divider, iconImage and titleText.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) clears the binding tag that let mapBindings find the view, now that
        // the view is held in a field.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addAccountLayout = (android.widget.RelativeLayout) bindings[1];
        this.addAccountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x7 and 0x5), so a full invalidate
                // sets both text and listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; only executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows it was
        // not taken. A value that is not a ListFooterModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setDashboardItem((com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel DashboardItem) {
        // Moves observed slot 0 from the old model to this one; passing null leaves nothing
        // observed.
        updateRegistration(0, DashboardItem);
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            // 0x1 falls in both 0x7 and 0x5, so a new model refreshes both the text and the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDashboardItemChange((com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel) object, fieldId);
        }
        return false;
    }
    /**
     * 383 sets 0x2 (footerLabel). That bit is in 0x7 but not 0x5, so a label change re-sets the
     * text and leaves the listener alone.
     */
    private boolean onDashboardItemChange(com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel DashboardItem, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a replaced model
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel dashboardItem = mDashboardItem;
        java.lang.String dashboardItemFooterLabel = null;
        com.drararo.streamline3admin.databinding.RowAccountsListFooterBindingImpl.DashboardItemClickListener ListFooterModelOnFooterClickAndroidDatabindingAdaptersViewBindingAdapterOnClickDashboardItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a BR.title change leaves dirtyFlags at 0x2. 0x2 & 0x7 is non-zero but 0x2 &
            // 0x5 is 0, so only the label is read and the listener is not rebuilt.
            if (((dirtyFlags & 0x5L) != 0) && (dashboardItem != null)) {
                    // read dashboardItem::onFooterClick
                ListFooterModelOnFooterClickAndroidDatabindingAdaptersViewBindingAdapterOnClickDashboardItem = (((dashboardItemClickListener == null) ? (dashboardItemClickListener = new com.drararo.streamline3admin.databinding.RowAccountsListFooterBindingImpl.DashboardItemClickListener()) : dashboardItemClickListener).setValue(dashboardItem));
            }
                // Runs whenever any flag is set. A null model leaves the label null, and setText
                // then clears titleText.
                if (dashboardItem != null) {
                    // read dashboardItem.footerLabel
                    dashboardItemFooterLabel = dashboardItem.getFooterLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dashboardItemFooterLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the listener stays null, so clicks on addAccountLayout are
            // dropped.
            this.addAccountLayout.setOnClickListener(ListFooterModelOnFooterClickAndroidDatabindingAdaptersViewBindingAdapterOnClickDashboardItem);
        }
    }
    // Listener Stub Implementations
    public static class DashboardItemClickListener implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; setValue replaces it on each pass that rebuilds the
         * listener.
         */
        private com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel value;
        /**
         * Null in gives null out, so a cleared model attaches no listener. The instance is reused
         * across rebinds.
         */
        public DashboardItemClickListener setValue(com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model stored by the last setValue.
            this.value.onFooterClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): dashboardItem.footerLabel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the alerts screen layout and shows no model data. The constructor locates the toolbar and
 * content frame through mapBindings and hands them to AlertsToolbarBinding. It then calls
 * invalidateAll to schedule a first pass. setVariable routes BR.viewModel to setViewModel, which
 * only stores the AlertsViewModel. invalidateAll and onFieldChange for local field 0 set dirty
 * bits, and executeBindings clears them without updating any view.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.dashboard.alerts.AlertsViewModel;

public class AlertsBinding extends AlertsToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public AlertsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two views listed in viewIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIds));
    }

    private AlertsBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        super(dataBindingComponent, root, 1, (FrameLayout) objectArray[2], (Toolbar) objectArray[1]);
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.contentFrame, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean var = false;
        // 421: view model variable id
        if (BR.viewModel == variableId) {
            this.setViewModel((AlertsViewModel) object);
            var = true;
        }
        return var;
    }

    @Override
    public void setViewModel(@Nullable AlertsViewModel viewModel) {
        // Only stores the model. It neither registers it for change observation nor requests a
        // rebind, so setting it leaves the views as they are.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so a pass only clears the flags, which turns
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onAlertChanged((AlertsViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onAlertChanged(AlertsViewModel viewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

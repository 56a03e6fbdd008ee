/*
 * Keeps one context-menu action in step with its MobileApprovedContextMenuItemViewModel.
 * setContextMenuViewModel or setVariable stores and observes the model and sets 0x1. Property
 * callbacks reach onChangeContextMenuViewModel and set 0x1, 0x2 or 0x4, and invalidateAll sets
 * 0x8. executeBindings takes and clears mDirtyFlags under the lock, computes only the values whose
 * masks match, and writes the start icon, click listener and title to actionText. mDirtyFlags and
 * the reused ActionClickListener are the state these calls share.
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
 * Binds one context menu action: icon, title and click on actionText, all from one
 * MobileApprovedContextMenuItemViewModel observed as local field 0.
 */
public class RowMobileApprovedContextMenuBindingImpl extends RowMobileApprovedContextMenuBinding {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings finds both views
     * through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // listeners
    @Nullable
    private com.drararo.streamline3admin.databinding.RowMobileApprovedContextMenuBindingImpl.ActionClickListener mJavaLangObjectNullViewModel;
    // One bit per property that needs rebinding; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;

    public RowMobileApprovedContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers bindings[0] and bindings[1], the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The 1 reserves observed slot 0, the only slot that onFieldChange handles.
     */
    private RowMobileApprovedContextMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.actionText.setTag(null);
        this.actionContainer.setTag(null);
        this.setRootTag(root);
        // Makes the first pass write all three bindings, even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask tested by executeBindings, so it rewrites icon, title and
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setContextMenuViewModel((com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContextMenuViewModel(@Nullable com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel ContextMenuViewModel) {
        // Registers the model at local id 0 so its changes reach onChangeContextMenuViewModel. Bit
        // 0x1 then refreshes every view.
        updateRegistration(0, ContextMenuViewModel);
        this.mContextMenuViewModel = ContextMenuViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks from any slot other than 0 are reported as unhandled and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeContextMenuViewModel((com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 (all properties) shares bit 0x1 with a model swap; 179 -> 0x2 icon, 383 -> 0x4
     * title. Other ids return false.
     */
    private boolean onChangeContextMenuViewModel(com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel ContextMenuViewModel, int fieldId) {
        // BR._all reuses bit 0x1, so a whole-object change re-reads the icon, title and listener
        // just as a model swap does.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change during binding schedules a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null or the value's bits are not set: null title,
        // icon id 0, no drawable and no listener.
        java.lang.String javaLangObjectNullViewModelTitle = null;
        int javaLangObjectNullViewModelIcon = 0;
        android.graphics.drawable.Drawable androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelIcon = null;
        com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel ContextMenuViewModel = mContextMenuViewModel;
        com.drararo.streamline3admin.databinding.RowMobileApprovedContextMenuBindingImpl.ActionClickListener javaLangObjectNullViewModel = null;

        // 0xb = 0x8 full | 0x2 field 179 | 0x1 model; the icon is resolved as a drawable resource
        // for these bits only.
        if ((dirtyFlags & 0xbL) != 0) {


            // A null model leaves the icon id at 0, which skips the drawable lookup below.
            if (ContextMenuViewModel != null) {
                // read contextMenuViewModel.icon
                javaLangObjectNullViewModelIcon = ContextMenuViewModel.getIcon();
            }


            // read ContextCompat.getDrawable(contextMenuViewModel.icon)
            if (javaLangObjectNullViewModelIcon != 0) {
                // Only a non-zero icon id is resolved; with id 0 or a null model the drawable
                // stays null, so setDrawableStart clears the start drawable.
                androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), javaLangObjectNullViewModelIcon);
            }
        }

        // 0x9: the listener changes only with the model or a full rebind. With a null model it
        // stays null and the click is removed.
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener is created on the first non-null model and kept; setValue retargets the
            // same instance each time.
            if (ContextMenuViewModel != null) {
                // read (contextMenuViewModel)::onClick
                javaLangObjectNullViewModel = (((mJavaLangObjectNullViewModel == null) ? (mJavaLangObjectNullViewModel = new com.drararo.streamline3admin.databinding.RowMobileApprovedContextMenuBindingImpl.ActionClickListener()) : mJavaLangObjectNullViewModel).setValue(ContextMenuViewModel));
            }
        }
        // 0xd = 0x8 | 0x4 field 383 | 0x1; a null model sets the title text to null.
        if ((dirtyFlags & 0xdL) != 0) {

            if (ContextMenuViewModel != null) {
                // read contextMenuViewModel.title
                javaLangObjectNullViewModelTitle = ContextMenuViewModel.getTitle();
            }
        }
        // Worked case: a BR.icon callback sets 0x2. 0xb matches, so the icon is re-read and
        // written, while 0x9 and 0xd miss and leave the listener and title untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.actionText, androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelIcon);
        }
        // Clicks are handled on actionText; actionContainer gets no listener.
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives the reused listener for a non-null model, or null otherwise.
            this.actionText.setOnClickListener(javaLangObjectNullViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the model's title, or null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, javaLangObjectNullViewModelTitle);
        }
    }

    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener {
        /**
         * The model from the last setValue call; it is replaced whenever a pass with 0x9 runs with
         * a non-null model.
         */
        private com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel value;

        /**
         * Returns null for a null model so setOnClickListener clears the handler. onClick assumes
         * value is non-null.
         */
        public ActionClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the model's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}

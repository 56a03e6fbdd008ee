/*
 * Binds a SelectDeviceRowViewModel to a row made of a RelativeLayout holding a CheckedTextView,
 * pushing the model's text color, background, check mark drawable, device name and click handler
 * into those two views. Setting the model, or a property change reported by it, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. One ItemClickListener is created lazily
 * and pointed at each new model, so rebinding a row reuses it instead of allocating another.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class SelectDeviceItemBinding extends RowSelectDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listener, created once and reused across bindings
    private com.drararo.streamline3admin.databinding.SelectDeviceItemBinding.ItemClickListener mItemClickListener;

    public SelectDeviceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views; the private constructor reads index 0 as the
        // RelativeLayout root and index 1 as the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectDeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.checkedText.setTag(null);
        this.deviceLayout.setTag(null);
        // invalidateAll must come last so the first pass runs with both views and the root tag in
        // place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but every mask tested in executeBindings (0x21, 0x23, 0x25,
                // 0x29, 0x31) includes 0x20, so each view is refreshed.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so flag 0 is set, which every view mask includes.
        // By contrast, BR.name sets only 0x8, matched only by 0x29, so just the text is reset.
        // Returning true lets the base schedule a rebind, and unrelated properties return false.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.checkedImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorRes = 0;
        int textColor = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        android.graphics.drawable.Drawable checkMarkDrawable = null;
        java.lang.String viewModelText = null;
        int viewModelBackgroundRes = 0;
        com.drararo.streamline3admin.databinding.SelectDeviceItemBinding.ItemClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel viewModel = mViewModel;
        int viewModelCheckMarkRes = 0;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is model replaced (0x1), textColorRes (0x10) or invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorRes
                        viewModelTextColorRes = viewModel.getTextColorRes();
                    }
                // read androidx.core.content.ContextCompat.getColor(viewModel.textColorRes)
                textColor = viewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelTextColorRes) : 0;
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.getBackgroundRes();
                    }
                // read androidx.core.content.ContextCompat.getDrawable(viewModel.backgroundRes)
                backgroundDrawable = viewModel != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelBackgroundRes) : null;
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // The check mark drawable comes from getIconRes.
                    if (viewModel != null) {
                        // read viewModel.checkMarkRes
                        viewModelCheckMarkRes = viewModel.getIconRes();
                    }
                // read androidx.core.content.ContextCompat.getDrawable(viewModel.checkMarkRes)
                checkMarkDrawable = viewModel != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelCheckMarkRes) : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getDeviceName();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // Created once, then only retargeted via setValue on later passes.
                        if (mItemClickListener == null) {
                            mItemClickListener = new ItemClickListener();
                        }
                        // viewModel is non-null here, so setValue returns the listener itself
                        // rather than null.
                        viewModelOnItemClickAndroidViewViewOnClickListener = mItemClickListener.setValue(viewModel);
                    }
            }
        }
        // Views are written in a second phase so each setter runs only when its own bits are set;
        // with a null model the values computed above are null or 0, which clears the views.
        if ((dirtyFlags & 0x25L) != 0) {

                this.checkedText.setCheckMarkDrawable(checkMarkDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, viewModelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.checkedText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null model leaves backgroundDrawable null, removing the row's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // When the model is null the listener variable stays null, which detaches click
            // handling from the row.
            this.deviceLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel value;
        /**
         * Returns null for a null value so the binding attaches no listener.
         */
        public ItemClickListener setValue(com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's own onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.backgroundRes
        flag 2 (0x4L): viewModel.checkMarkRes
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.textColorRes
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

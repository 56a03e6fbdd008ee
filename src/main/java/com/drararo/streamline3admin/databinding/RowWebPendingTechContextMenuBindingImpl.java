/*
 * Keeps a context menu row's icon, label and click handler in step with a ContextMenuRowViewModel.
 * setViewModel and property callbacks from the observed model only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * just the views they select. invalidateAll replaces the bits with the full-rebind bit, and the
 * constructor calls it so the first pass covers every view. One ItemClickListener is created
 * lazily and re-pointed at whichever model is current.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.ContextMenuRowViewModel;

/**
 * Binds one ContextMenuRowViewModel row to its icon, title and click listener. The dirty bits are
 * 0x1 for a replaced view model, 0x2 for an icon change, 0x4 for a title change and 0x8 for a full
 * rebind.
 */
public class RowWebPendingTechContextMenuBindingImpl extends RowWebPendingTechContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowWebPendingTechContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are resolved here, and the private constructor reads them as indexes
        // 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowWebPendingTechContextMenuBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // A local field count of 1 gives the single observable slot 0, which setViewModel and
        // onFieldChange both use for the view model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.menuLayout.setTag(null);
        setRootTag(root);
        // This starts with only the full-rebind bit set, so the first pass writes all three views
        // even while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bits that are already pending. 0x8 alone matches
            // every mask in executeBindings, so nothing is missed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because the
            // constructor leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 must stay equal to the id that setViewModel passes to notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            setViewModel((ContextMenuRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContextMenuRowViewModel ViewModel) {
        // Slot 0 is registered before the field is stored, so change listening moves from the old
        // view model to the new one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in all three view masks, so a new model, or null, rewrites the icon, the
            // label and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other slot reports no change and triggers no
                // rebind.
                return onItemChanged((ContextMenuRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ContextMenuRowViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and is treated like a replaced view model. 179
        // and 383 dirty only the icon bit or the title bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id sets no bits and returns false, so changes to it do not touch the
        // row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        ContextMenuRowViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        ItemClickListener viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8|0x2|0x1, so the icon is reread on a full rebind, a view model swap or an
            // icon change. The title uses 0xd and the listener only 0x9, so a title change leaves
            // the listener untouched.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
            }
            // The cached ItemClickListener is re-pointed at the current model, so a rebind creates
            // no new listener object.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                // read (viewModel::onClick)
                viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new ItemClickListener()) : mViewModelClickAndroidViewViewOnClickListener).withItem(viewModel));
            }
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        // With a null view model the defaults are applied: icon 0, a null title and no click
        // listener.
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: after setViewModel the flags are 0x1, which matches 0xb, 0xd and 0x9, so
            // all three views are written. After an icon change alone they are 0x2, which matches
            // only 0xb, so only the image resource is set.
            this.iconImage.setImageResource(viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When no model is bound this passes null and removes the row's click handler.
            this.menuLayout.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements View.OnClickListener{
        /**
         * One instance is reused across rebinds. withItem returns null for a null item, so no
         * listener is attached and onClick never sees a null item.
         */
        private ContextMenuRowViewModel item;
        public ItemClickListener withItem(ContextMenuRowViewModel item) {
            // The item is replaced on every rebind that matches 0x9, so clicks always go to the
            // model bound last.
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the bound model's onClick.
            this.item.onClick(view);
        }
    }
    /**
     * This is created the first time a model is bound during executeBindings and then kept for the
     * binding's lifetime.
     */
    private ItemClickListener mViewModelClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): null
    flag mapping end*/
}

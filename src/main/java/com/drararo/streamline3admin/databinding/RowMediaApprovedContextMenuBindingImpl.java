/*
 * Shows one context-menu entry by binding a MediaApprovedContextMenuRowViewModel to a single
 * TextView, the labelText view, that sits inside a RelativeLayout. The binding copies four things
 * from the model to that TextView: a background drawable, a start icon, the title text and a click
 * handler. When the observed model reports a property change, the matching bit is set in a dirty
 * mask and a rebind is requested. Later, executeBindings reads and clears that mask and updates
 * only the view properties whose masks overlap it. The bits mean: 0x1 the whole model, 0x2 the
 * background, 0x4 the icon, 0x8 the title and 0x10 a full invalidate.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowViewModel;

public class RowMediaApprovedContextMenuBindingImpl extends RowMediaApprovedContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private ContextMenuClickListener clickListenerCache;
    /**
     * Every read and write of this mask happens inside synchronized(this). The all-ones starting
     * value never reaches executeBindings, because the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long dirtyFlags = -1L;

    public RowMediaApprovedContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Two views are collected: the root at index 0 and the label at index 1.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includedLayouts, viewIdMap));
    }

    private RowMediaApprovedContextMenuBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which updateRegistration and
        // onFieldChange use for the view model.
        super(bindingComponent, rootView, 1, (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.labelText.setTag(null);
        this.container.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Turns a property id into its dirty bit and returns true so a rebind follows. Any other id
     * returns false and causes no update.
     */
    private boolean markDirty(MediaApprovedContextMenuRowViewModel targetObject, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;

            case BR.backgroundDrawable:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;

            case BR.icon:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;

            case BR.title:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;

        }
        return false;
    }

    @Override
    public void setContextMenu(@Nullable MediaApprovedContextMenuRowViewModel viewModel) {
        // Moves the change listener from the previous model to the new one, so later notifications
        // from the new model reach onFieldChange as slot 0.
        updateRegistration(0, viewModel);
        this.contextMenu = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding runs sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaApprovedContextMenuRowViewModel modelViewModel = contextMenu;
        Drawable iconDrawable;
        String title;
        Drawable backgroundDrawable;
        ContextMenuClickListener clickListener;
        // Each mask selects the bindings that depend on the changed properties
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Each mask is the model bit, the full-invalidate bit and one property bit. For
            // example, 0x15 is 0x1, 0x4 and 0x10 together. When only the icon changes, the bit 0x4
            // matches 0x15 alone, so only the icon drawable is reloaded.
            if ((dirtyFlags & 0x15L) != 0L) {
                int iconRes = modelViewModel != null ? modelViewModel.getIconRes() : 0;
                iconDrawable = modelViewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), iconRes) : null;
            } else {
                iconDrawable = null;
            }
            // The click listener depends only on the model itself. One cached instance is reused
            // and rebound to the current model. With a null model the listener stays null, which
            // removes the click handler.
            if ((dirtyFlags & 0x11L) != 0L && modelViewModel != null) {
                ContextMenuClickListener cached = this.clickListenerCache;
                if (cached == null) {
                    cached = new ContextMenuClickListener();
                    this.clickListenerCache = cached;
                }
                clickListener = cached.bind(modelViewModel);
            } else {
                clickListener = null;
            }
            if ((dirtyFlags & 0x19L) != 0L && modelViewModel != null) {
                title = modelViewModel.getTitle();
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                int backgroundRes = modelViewModel != null ? modelViewModel.getBackgroundResId() : 0;
                backgroundDrawable = modelViewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), backgroundRes) : null;
            } else {
                backgroundDrawable = null;
            }
        } else {
            clickListener = null;
            iconDrawable = null;
            title = null;
            backgroundDrawable = null;
        }
        // Views are written only when their mask matches. A title-only change therefore leaves the
        // background, icon and listener as they are.
        if ((dirtyFlags & 0x13L) != 0L) {
            ViewBindingAdapter.setBackground(this.labelText, backgroundDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.labelText, iconDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.labelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR. It replaces any pending bits with
            // 0x10, and 0x10 is contained in every mask.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty((MediaApprovedContextMenuRowViewModel) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setContextMenu((MediaApprovedContextMenuRowViewModel) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards each click on the label to the bound model's onClick. bind returns null for a null
     * model, so the view then gets no listener.
     */
    public static class ContextMenuClickListener implements View.OnClickListener {
        private MediaApprovedContextMenuRowViewModel viewModel;

        public ContextMenuClickListener bind(MediaApprovedContextMenuRowViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClick(view);
        }

    }
}

/*
 * Drives one context menu label from a MobilePendingAdminContextMenuRowViewModel, covering its
 * background drawable, start icon, title text and click handler. setContextMenu, or setVariable
 * with the viewModel id, registers the model as observed slot 0. Property callbacks return through
 * onFieldChange into markDirty, which sets one bit. executeBindings takes the bits under the lock,
 * resolves drawable resource ids through the root view's context, and writes only the views whose
 * mask is hit. One cached ContextMenuClickListener is re-pointed at each new model.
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
import com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuRowViewModel;

/**
 * Binds one MobilePendingAdminContextMenuRowViewModel to a label inside a RelativeLayout. Dirty
 * bits: 1 means the whole model changed, 2, 4 and 8 mean properties 46, 179 and 383 changed, and
 * 16 (0x10) forces a full rebind.
 */
public class RowMobilePendingAdminContextMenuBindingImpl extends RowMobilePendingAdminContextMenuBinding {

    /**
     * Both lookups are null: there are no included layouts and no id-only views, so mapBindings
     * finds the two views by tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Created on the first bind with a non-null model and reused after that.
     */
    private ContextMenuClickListener clickListenerCache;
    /**
     * Every bit is set at first, and the constructor's invalidateAll then narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public RowMobilePendingAdminContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Two slots: 0 is the root RelativeLayout and 1 is the label, both located by layout tags.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includedLayouts, viewIdMap));
    }

    /**
     * The 1 is the observed field count, matching the single registration slot 0 used by
     * setContextMenu.
     */
    private RowMobilePendingAdminContextMenuBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // The tags were needed only to find the views and are cleared afterwards.
        this.labelText.setTag(null);
        this.container.setTag(null);
        // Stores this binding as a tag on the root view, where the data binding library looks it
        // up.
        setRootTag(rootView);
        // Called last, after both view fields are assigned, so the first pass finds them.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed. A property missing from this switch returns false
     * and triggers no rebind.
     */
    private boolean markDirty(MobilePendingAdminContextMenuRowViewModel targetObject, int fieldId) {
        // BR ids are constants, which lets them serve as case labels. Each case sets exactly one
        // bit.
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
    public void setContextMenu(@Nullable MobilePendingAdminContextMenuRowViewModel viewModel) {
        // Slot 0 re-points the property observer at the new model, so changes on the old model
        // stop reaching this binding.
        updateRegistration(0, viewModel);
        // Stored before the dirty bit is set, so the scheduled pass reads the new model.
        this.contextMenu = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the view updates
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model even if setContextMenu runs meanwhile.
        MobilePendingAdminContextMenuRowViewModel modelViewModel = contextMenu;
        Drawable iconDrawable;
        String title;
        Drawable backgroundDrawable;
        ContextMenuClickListener clickListener;
        // Each mask selects the bindings that depend on the changed properties
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x15 = whole model (1) | property 179 (4) | full rebind (16): the icon drawable from
            // getIcon.
            if ((dirtyFlags & 0x15L) != 0L) {
                // Example: when getIcon returns 0, the drawable becomes null and the start icon is
                // removed instead of looking up resource 0. With no model, the id is also 0.
                int iconRes = modelViewModel != null ? modelViewModel.getIcon() : 0;
                iconDrawable = iconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), iconRes) : null;
            } else {
                iconDrawable = null;
            }
            // 0x11 has no property bit. The listener is replaced only when the model itself
            // changes or on a full rebind.
            if ((dirtyFlags & 0x11L) != 0L && modelViewModel != null) {
                // A single listener is kept and re-pointed at the current model instead of being
                // allocated on each bind.
                ContextMenuClickListener cached = this.clickListenerCache;
                if (cached == null) {
                    cached = new ContextMenuClickListener();
                    this.clickListenerCache = cached;
                }
                clickListener = cached.bind(modelViewModel);
            } else {
                clickListener = null;
            }
            // 0x19 = 1 | 8 | 16: the title follows property 383.
            if ((dirtyFlags & 0x19L) != 0L && modelViewModel != null) {
                title = modelViewModel.getTitle();
            } else {
                title = null;
            }
            // 0x13 = 1 | 2 | 16: the background follows property 46.
            if ((dirtyFlags & 0x13L) != 0L) {
                // Follows the same rule as the icon: resource id 0, or no model, means no
                // background.
                int backgroundRes = modelViewModel != null ? modelViewModel.getBackgroundRes() : 0;
                backgroundDrawable = backgroundRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), backgroundRes) : null;
            } else {
                backgroundDrawable = null;
            }
        } else {
            // No bit in 0x1f is set, so none of the writes below run. The nulls only satisfy
            // Java's definite-assignment rule.
            clickListener = null;
            iconDrawable = null;
            title = null;
            backgroundDrawable = null;
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // A null drawable clears the label's background.
            ViewBindingAdapter.setBackground(this.labelText, backgroundDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.labelText, iconDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // A null listener, when there is no model, removes the previous click handler from the
            // label.
            this.labelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // A null title, from a missing model, clears the label text.
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer. The initial -1 also reads as pending.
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
            dirtyFlags = 0x10L;
        }
        // Schedules a pass. 0x10 matches all four masks, so every view is rewritten.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other ids return false.
        switch (localFieldId) {
            case 0:
                return markDirty((MobilePendingAdminContextMenuRowViewModel) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here. null is passed through and
            // clears the row.
            setContextMenu((MobilePendingAdminContextMenuRowViewModel) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * bind stores the model and returns null when it is null, so the label ends up with no click
     * handler instead of one with no target.
     */
    public static class ContextMenuClickListener implements View.OnClickListener {
        /**
         * The model that receives clicks. It is replaced on every bind, so one instance serves
         * each model in turn.
         */
        private MobilePendingAdminContextMenuRowViewModel viewModel;

        public ContextMenuClickListener bind(MobilePendingAdminContextMenuRowViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings calls bind only with a non-null model, so viewModel is set whenever
            // the label carries this listener.
            viewModel.onClick(view);
        }

    }
}

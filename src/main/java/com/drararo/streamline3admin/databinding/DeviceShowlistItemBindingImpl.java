/*
 * Binds one device show-list row to a DeviceShowListRowViewModel: the RelativeLayout container
 * gets its background and click handler from the model, and the TextView label gets its text and
 * colour. Setting the model, or a property change reported by it, records bits in dirtyFlags.
 * executeBindings later reads and clears those bits and updates only the views whose masks match.
 * Bit 0x1 means the whole model changed, 0x2 background, 0x4 the model name text, 0x8 text colour
 * and 0x10 a full invalidation. dirtyFlags is read and written from different paths, so each
 * access happens under the instance lock.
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
import com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListRowViewModel;

public class DeviceShowlistItemBindingImpl extends DeviceShowlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private ContextMenuClickListener clickListenerCache;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    public DeviceShowlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The layout maps two views, with no included layouts and no extra id map: index 0 is the
        // container and index 1 is the label.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includedLayouts, viewIdMap));
    }

    private DeviceShowlistItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is watched, at local
        // field id 0.
        super(bindingComponent, rootView, 1, (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.labelText.setTag(null);
        this.container.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Maps a property id reported by the observed model to its dirty bit. Returning true tells the
     * base class the change matters, so it schedules a rebind; an unknown id returns false and is
     * ignored.
     */
    private boolean markDirty(DeviceShowListRowViewModel targetObject, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;

            case BR.background:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;

            case BR.deviceModel:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;

            case BR.textColor:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;

        }
        return false;
    }

    @Override
    public void setShowListItem(@Nullable DeviceShowListRowViewModel viewModel) {
        // Subscribes to property changes on the new model under local field 0, which is the case
        // handled in onFieldChange.
        updateRegistration(0, viewModel);
        this.mShowListItem = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a property change that arrives
        // while the views update sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceShowListRowViewModel modelViewModel = mShowListItem;
        ContextMenuClickListener clickListener = null;
        String modelName;
        Drawable backgroundDrawable;
        int textColor;
        // Each mask selects the bindings that depend on the changed properties
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Example: a deviceModel change sets 0x4, and 0x4 & 0x15 is nonzero, so the name is
            // read and the label text set. 0x4 fails the 0x19, 0x13 and 0x11 masks, so colour,
            // background and listener stay untouched.
            modelName = (dirtyFlags & 0x15L) != 0L && modelViewModel != null ? modelViewModel.getModelName() : null;
            if ((dirtyFlags & 0x19L) != 0L) {
                int textColorRes = modelViewModel != null ? modelViewModel.getTextColorRes() : 0;
                // Without a model the colour is 0 and no resource lookup happens; otherwise the
                // model's resource id is resolved against the root view's context.
                textColor = modelViewModel != null ? ContextCompat.getColor(getRoot().getContext(), textColorRes) : 0;
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                int backgroundRes = modelViewModel != null ? modelViewModel.getBackgroundRes() : 0;
                backgroundDrawable = modelViewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), backgroundRes) : null;
            } else {
                backgroundDrawable = null;
            }
            // The listener depends only on the model reference, so it is rebuilt just for bit 0x1
            // or 0x10. With a null model it stays null, which clears the container's click
            // handler.
            if ((dirtyFlags & 0x11L) != 0L && modelViewModel != null) {
                ContextMenuClickListener cached = this.clickListenerCache;
                if (cached == null) {
                    cached = new ContextMenuClickListener();
                    this.clickListenerCache = cached;
                }
                clickListener = cached.bind(modelViewModel);
            }
        } else {
            clickListener = null;
            modelName = null;
            backgroundDrawable = null;
            textColor = 0;
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, modelName);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.labelText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            ViewBindingAdapter.setBackground(this.container, backgroundDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.container.setOnClickListener(clickListener);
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
            // Assigned rather than OR-ed, since 0x10 is in every mask and earlier bits would add
            // nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered observable, so any other id returns false.
                return markDirty((DeviceShowListRowViewModel) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setShowListItem((DeviceShowListRowViewModel) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * One instance is cached per binding and re-pointed at the current model on each rebind, so
     * rebinding creates no new listener objects.
     */
    public static class ContextMenuClickListener implements View.OnClickListener {
        private DeviceShowListRowViewModel viewModel;

        /**
         * Returns null for a null model, which lets a caller install no listener at all.
         */
        public ContextMenuClickListener bind(DeviceShowListRowViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onRowClick(view);
        }

    }
}

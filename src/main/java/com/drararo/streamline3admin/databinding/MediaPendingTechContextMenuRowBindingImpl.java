/*
 * Keeps the icon, label and click handler of one context menu row in step with a
 * MediaPendingTechContextMenuRowViewModel. setContextMenu, or setVariable with the viewModel id,
 * registers the model in observer slot 0. Property notifications then arrive through onFieldChange
 * at markDirty, which ORs one bit into dirtyFlags and returns true to schedule a pass.
 * executeBindings later snapshots and clears those bits and writes only the views whose masks they
 * hit. dirtyFlags is only ever read or written inside synchronized(this) blocks.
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
import com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuRowViewModel;

/**
 * Binds one MediaPendingTechContextMenuRowViewModel to an icon and a label. Dirty bits: 1 means
 * the whole model changed, 2 means property 179, 4 means property 383, and 8 forces a full rebind.
 */
public class MediaPendingTechContextMenuRowBindingImpl extends MediaPendingTechContextMenuRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, only the three tagged views get slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Created on the first pass that has a non-null model and reused afterwards, so a model swap
     * retargets the same listener instead of allocating a new one.
     */
    private ContextMenuClickListener clickListenerCache;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass; the
     * constructor's invalidateAll then replaces the value with 0x8.
     */
    private long dirtyFlags = -1L;

    public MediaPendingTechContextMenuRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Three slots: 0 is the root LinearLayout, 1 is the icon and 2 is the label, all found
        // through layout tags.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includedLayouts, viewIdMap));
    }

    private MediaPendingTechContextMenuRowBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Local field count 1, because only the row model is observed. The casts follow the slot
        // order: slot 1 becomes iconView, slot 2 labelText and slot 0 container.
        super(bindingComponent, rootView, 1, (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // mapBindings needed these tags only to find the views, so they are cleared once the
        // references are held.
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.container.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(rootView);
        // Schedules the first pass. With no model yet, it sets image resource 0, an empty label
        // and no click handler.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed. Properties with no dependent view return false,
     * so no rebind follows.
     */
    private boolean markDirty(MediaPendingTechContextMenuRowViewModel targetObject, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;

            case BR.icon:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;

            case BR.title:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;

        }
        // Any other property id is ignored and schedules no pass, so changes to properties no view
        // uses cost nothing.
        return false;
    }

    @Override
    public void setContextMenu(@Nullable MediaPendingTechContextMenuRowViewModel viewModel) {
        // Moves the observer from the previous model to this one. A null model leaves nothing
        // observed.
        updateRegistration(0, viewModel);
        // Stored before the dirty bit and the rebind request, so the next pass reads this model.
        this.contextMenu = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that its viewModel variable changed. The row's own views
        // change only in the pass requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps changes made during the view updates for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        // These defaults are applied when the model is null. Resource id 0 leaves the ImageView
        // without an image, and a null title empties the label.
        int iconRes = 0;
        // Read once into a local so the whole pass works on one model reference.
        MediaPendingTechContextMenuRowViewModel modelViewModel = contextMenu;
        String title = null;
        ContextMenuClickListener clickListener;
        // Each mask selects the bindings that depend on the changed properties
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb = whole model (1) | property 179 (2) | full rebind (8): the icon.
            if ((dirtyFlags & 0xbL) != 0L && modelViewModel != null) {
                iconRes = modelViewModel.getIconRes();
            }
            // 0x9 has no property bit, so the listener changes only on a model swap or a full
            // rebind.
            if ((dirtyFlags & 0x9L) != 0L && modelViewModel != null) {
                ContextMenuClickListener cached = this.clickListenerCache;
                if (cached == null) {
                    cached = new ContextMenuClickListener();
                    this.clickListenerCache = cached;
                }
                // bind stores the model and returns the cached listener. It cannot return null
                // here, because the model was checked for null above.
                clickListener = cached.bind(modelViewModel);
            } else {
                clickListener = null;
            }
            // 0xd = 1 | 4 | 8: the title follows property 383.
            if ((dirtyFlags & 0xdL) != 0L && modelViewModel != null) {
                title = modelViewModel.getTitle();
            }
        } else {
            // No bit in 0xf is set, so none of the masks below match, no view is written, and this
            // null is never used.
            clickListener = null;
        }
        // Example: after setContextMenu(null), dirtyFlags holds 1, and 1 & 0xb is non-zero.
        // iconRes stays 0, so the previous image is removed.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.iconView.setImageResource(iconRes);
        }
        // Uses the same 0xd mask as the title read, so a title notification rewrites only
        // labelText.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // The click handler goes on the whole row container, not the label. A null listener
            // clears the previous one.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit here, since only three lower bits are in use.
            dirtyFlags = 0x8L;
        }
        // requestRebind schedules a later executeBindings pass instead of writing the views now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setContextMenu, so any other slot id is ignored.
        switch (localFieldId) {
            case 0:
                return markDirty((MediaPendingTechContextMenuRowViewModel) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet;
        // Only the viewModel variable is accepted. The cast throws ClassCastException if a value
        // of another type arrives under that id.
        if (BR.viewModel == variableId) {
            setContextMenu((MediaPendingTechContextMenuRowViewModel) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reused across binds and retargeted at the current model. bind returns null for a null model,
     * so the row gets no handler rather than one with no target.
     */
    public static class ContextMenuClickListener implements View.OnClickListener {
        /**
         * The model this listener forwards to; every bind overwrites it.
         */
        private MediaPendingTechContextMenuRowViewModel viewModel;

        public ContextMenuClickListener bind(MediaPendingTechContextMenuRowViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view, which is the row container, to the model's onRowClick.
            viewModel.onRowClick(view);
        }

    }
}

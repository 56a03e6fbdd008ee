/*
 * Shows the text of a MediaDescriptionViewModel in the empty-state text view. setMediaState, or a
 * message notification from the model, sets a dirty bit and requests a rebind. executeBindings
 * then copies and clears the bits and writes the text. Every bit falls under the single 0x7 mask,
 * so any change rereads getText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class MediaEmptyStateBindingImpl extends MediaEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // noRequestsBody is looked up by its view id, not a binding tag, and is placed in slot 2.
        // That is why three slots are mapped.
        sViewsWithIds.put(R.id.noRequestsBody, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mText;

    // 0x1: variable replaced, 0x2: text changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Asks for three slots: the container and the text view by binding tag, and noRequestsBody by
     * id.
     */
    public MediaEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (noRequestsBody) and slot 0 (container) go to the superclass in this order. Slot
        // 1, the text view, is kept here.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The text view is kept only here, because the superclass constructor takes just the two
        // LinearLayouts.
        this.mText = (android.widget.TextView) bindings[1];
        // Binding tags are cleared after mapping, and the root is tagged so the binding can be
        // found from it.
        this.mText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which lies inside the 0x7 mask, so the next pass
            // rewrites the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a pass clears the bits. The constructor leaves 0x4 set, so a new binding
        // always has pending work.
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
        // Any other variable id returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setMediaState((com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMediaState(@Nullable com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel mediaState) {
        // Slot 0 now observes this model, and its property changes arrive with localFieldId 0.
        updateRegistration(0, mediaState);
        this.mediaState = mediaState;
        synchronized(this) {
            // Marks the variable as replaced. A null model is allowed and clears the text on the
            // next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaState((com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaState(com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel MediaState, int fieldId) {
        // A whole-object change sets the same bit as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            // A message change sets 0x2. That bit is also inside 0x7, so it leads to the same
            // reread.
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        // Properties other than message do not affect this layout, so they are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock so a change during the pass is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String mediaStateText = null;
        // Read once so the pass uses a single model, even if setMediaState runs concurrently.
        com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel mediaState = this.mediaState;
        // 0x7 is variable, text or invalidate all. A null model clears the text to null.
        if ((dirtyFlags & 0x7L) != 0) {
            mediaStateText = ((mediaState) != null) ? mediaState.getText() : null;
        }
        // Same mask as the read above, so the text is written exactly when it was reread.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText, mediaStateText);
        }
    }
}

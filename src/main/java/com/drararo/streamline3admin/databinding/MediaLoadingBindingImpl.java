/*
 * Shows or hides a loading indicator according to a MediaProgressViewModel. setMediaRequest, or a
 * progressBarVisible notification, sets dirty bits and requests a rebind. executeBindings takes
 * and clears them and applies getLoadingVisibility. The content container is captured but never
 * changed, and all three bits sit under one 0x7 mask, so any change repeats the same read.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.media.common.MediaProgressViewModel;

/**
 * Drives only the loading indicator's visibility, from
 * MediaProgressViewModel.getLoadingVisibility.
 */
public class MediaLoadingBindingImpl extends MediaLoadingBinding  {

    /**
     * Both statics are null because there are no included layouts and no views found by id, so
     * both slots come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: whole request, bit 1: loading state, bit 2: full rebind
    private long dirtyFlags = -1L;

    /**
     * Two slots: slot 0 is the content container and slot 1 is the loading indicator.
     */
    public MediaLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediaLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, filled by setMediaRequest.
        super(bindingComponent, root, 1
                , (com.drararo.streamline3admin.common.views.LoadingIndicatorView) bindings[1]
                , (LinearLayout) bindings[0]
        );

        // Binding tags are cleared once the views are captured, and the root is tagged with this
        // binding.
        this.loadingIndicator.setTag(null);

        this.contentContainer.setTag(null);

        setRootTag(root);

        // The closing invalidate makes the first pass set the indicator's visibility before any
        // request arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, which includes the time right after construction.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which the 0x7 mask covers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the registered request, is observed. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onMediaChanged((MediaProgressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and 291 sets bit 1. Both lead to the same reread, since
     * executeBindings tests 0x7.
     */
    private boolean onMediaChanged(MediaProgressViewModel Media, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the request do not reach this layout.
        return false;
    }

    @Override
    public void setMediaRequest(@Nullable MediaProgressViewModel MediaRequest) {
        // Swaps the observed object in slot 0, so field changes on the previous request stop
        // arriving.
        updateRegistration(0, MediaRequest);
        // Null is allowed. The next pass then falls back to VISIBLE.
        this.mediaRequest = MediaRequest;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock, so a notification during the pass starts
        // another pass rather than being lost.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once so the pass sees a single request.
        com.drararo.streamline3admin.features.requests.media.common.MediaProgressViewModel mediaRequest = this.mediaRequest;
        // Default when mediaRequest is null. 0 is View.VISIBLE, so the indicator shows when there
        // is no request.
        int mediaRequestLoadingVisibility = View.VISIBLE;

        if ((dirtyFlagsLocal & 0x7L) != 0) {



                if (mediaRequest != null) {
                    // read the loading indicator's visibility
                    mediaRequestLoadingVisibility = mediaRequest.getLoadingVisibility();
                }
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            // The value goes to setVisibility unchecked, so getLoadingVisibility must return a
            // View visibility constant.
            this.loadingIndicator.setVisibility(mediaRequestLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setMediaRequest((MediaProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

/*
 * Binds a WebPendingListModel to a pending-requests screen. The model's admin and tech colors set
 * the background and text color of two TextViews, and its onAdminTabClick and onTechTabClick
 * handlers become their click listeners. Setting the model through setVariable or
 * setPendingRequest registers it for property changes. Each change sets one bit in mDirtyFlags,
 * and executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The two nested listener classes are created once and then pointed at
 * the current model on each rebind, so the views keep the same listener instances.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class PendingRequestsWebBindingImpl extends PendingRequestsWebBinding  {

    /**
     * No included layouts, so mapBindings only uses the tag lookup and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are found by tag instead, which
     * is why the ids here start at slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainBodyViewPager, 3);
        sViewsWithIds.put(R.id.snackbarPanel, 4);
        sViewsWithIds.put(R.id.footerPanel, 5);
        sViewsWithIds.put(R.id.footerPanelDivider, 6);
        sViewsWithIds.put(R.id.progressOverlay, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private PrimaryClickListener primaryListener;
    /**
     * Both listeners start null. executeBindings creates each one the first time a non-null model
     * is bound and reuses it after that.
     */
    private SecondaryClickListener secondaryListener;

    /**
     * mapBindings walks root and fills an 8-slot array (slots 0-2 by tag, slots 3-7 through
     * sViewsWithIds). The private constructor then casts these slots into the typed view fields.
     */
    public PendingRequestsWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PendingRequestsWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only field 0, the pending request model, is
        // watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.drararo.streamline3admin.common.views.TabViewPagerNoSlide) bindings[3]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to find views during mapping, so they are cleared once each
        // view is held in a field.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag links this binding to root. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20, rather than OR-ing it, replaces the all-ones initial value. Bit 5 is in
        // every mask in executeBindings, so the next pass recomputes and writes every bound
        // attribute, even with no model set.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags. Any set bit means
        // executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only accepted variable. Any other id returns false, so the caller
        // learns this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPendingRequest((com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingRequest(@Nullable com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel PendingRequest) {
        // updateRegistration moves the property-change listener at local slot 0 from the old model
        // to the new one, or removes it when the new model is null. Later property notifications
        // therefore reach onFieldChange with localFieldId 0.
        updateRegistration(0, PendingRequest);
        this.mPendingRequest = PendingRequest;
        synchronized(this) {
            // Bit 0 marks the whole model as replaced. Every compute mask contains it, so all five
            // view updates rerun.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPendingRequestChange((com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit. Returning true makes the base binding schedule
     * a rebind, while an unknown id returns false and causes no work. Example: a techTextColor
     * notification sets 0x10, which only mask 0x31 contains, so only emptyText's text color is
     * recomputed and written.
     */
    private boolean onPendingRequestChange(com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel PendingRequest, int fieldId) {
        // BR._all means every property changed, so it is handled like a new model by setting bit
        // 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adminPanelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.adminPanelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.techPanelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.techPanelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pendingRequestTechBackgroundColorGetRootContextTechBackgroundColor = 0;
        android.graphics.drawable.Drawable pendingRequestTechBackgroundColorGetRootContextTechBackgroundColorConvertColorToDrawable = null;
        int pendingRequestAdminTextColorGetColor = 0;
        android.graphics.drawable.Drawable pendingRequestAdminBackgroundColorGetRootContextAdminBackgroundColorConvertColorToDrawable = null;
        int pendingRequestTechTextColorGetColor = 0;
        // The model field is read once, so the whole pass works from the same reference.
        com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel pendingRequest = mPendingRequest;
        int pendingRequestTechBackgroundColor = 0;
        int pendingRequestAdminTextColor = 0;
        com.drararo.streamline3admin.databinding.PendingRequestsWebBindingImpl.PrimaryClickListener pendingRequestAndroidDatabindingAdaptersViewBindingAdapterOnClickPendingRequestOnAdminTabClick = null;
        int pendingRequestTechTextColor = 0;
        int pendingRequestAdminBackgroundColor = 0;
        int pendingRequestAdminBackgroundColorGetRootContextAdminBackgroundColorConvertColorToDrawableGetColor = 0;
        com.drararo.streamline3admin.databinding.PendingRequestsWebBindingImpl.SecondaryClickListener pendingRequestAndroidDatabindingAdaptersViewBindingAdapterOnClickPendingRequestOnTechTabClick = null;

        // 0x3f covers all six flags. Each inner block tests bit 0 (model), bit 5 (invalidate) and
        // the single property bit it depends on.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners need only the model reference, so they use mask 0x21 (model plus
            // invalidate). With a null model both stay null, and the click listeners are removed
            // further down.
            if (((dirtyFlags & 0x21L) != 0) && (pendingRequest != null)) {
                    // read pendingRequest::onAdminTabClick
                pendingRequestAndroidDatabindingAdaptersViewBindingAdapterOnClickPendingRequestOnAdminTabClick = (((primaryListener == null) ? (primaryListener = new com.drararo.streamline3admin.databinding.PendingRequestsWebBindingImpl.PrimaryClickListener()) : primaryListener).setValue(pendingRequest));
                    // read pendingRequest::onTechTabClick
                pendingRequestAndroidDatabindingAdaptersViewBindingAdapterOnClickPendingRequestOnTechTabClick = (((secondaryListener == null) ? (secondaryListener = new com.drararo.streamline3admin.databinding.PendingRequestsWebBindingImpl.SecondaryClickListener()) : secondaryListener).setValue(pendingRequest));
            }
            // Mask 0x25 is model, adminTextColor and invalidate. The model returns a color
            // resource id, which is resolved against the root view's context. With no model the
            // result is 0, a fully transparent color.
            if ((dirtyFlags & 0x25L) != 0) {
                if (pendingRequest != null) {
                    // read pendingRequest.adminTextColor
                    pendingRequestAdminTextColor = pendingRequest.getAdminTextColor();
                }
                    // read getColor(pendingRequest.adminTextColor)
                pendingRequestAdminTextColorGetColor = pendingRequest != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), pendingRequestAdminTextColor) : 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (pendingRequest != null) {
                    // read pendingRequest.techTextColor
                    pendingRequestTechTextColor = pendingRequest.getTechTextColor();
                }
                    // read getColor(pendingRequest.techTextColor)
                pendingRequestTechTextColorGetColor = pendingRequest != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), pendingRequestTechTextColor) : 0;
            }
            // Mask 0x23 adds the adminBackgroundColor bit (0x2). The resolved ARGB int is wrapped
            // in a drawable because setBackground takes a Drawable.
            if ((dirtyFlags & 0x23L) != 0) {
                if (pendingRequest != null) {
                    // read pendingRequest.adminBackgroundColor
                    pendingRequestAdminBackgroundColor = pendingRequest.getAdminBackgroundColor();
                }
                    // read getColor(pendingRequest.adminBackgroundColor)
                pendingRequestAdminBackgroundColorGetRootContextAdminBackgroundColorConvertColorToDrawableGetColor = pendingRequest != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), pendingRequestAdminBackgroundColor) : 0;
                    // read Converters.convertColorToDrawable(getColor(pendingRequest.adminBackgroundColor))
                pendingRequestAdminBackgroundColorGetRootContextAdminBackgroundColorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(pendingRequestAdminBackgroundColorGetRootContextAdminBackgroundColorConvertColorToDrawableGetColor);
            }
            // Mask 0x29 uses the techBackgroundColor bit (0x8) and feeds emptyText's background.
            if ((dirtyFlags & 0x29L) != 0) {
                if (pendingRequest != null) {
                    // read pendingRequest.techBackgroundColor
                    pendingRequestTechBackgroundColor = pendingRequest.getTechBackgroundColor();
                }
                    // read getColor(pendingRequest.techBackgroundColor)
                pendingRequestTechBackgroundColorGetRootContextTechBackgroundColor = pendingRequest != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), pendingRequestTechBackgroundColor) : 0;
                    // read Converters.convertColorToDrawable(getColor(pendingRequest.techBackgroundColor))
                pendingRequestTechBackgroundColorGetRootContextTechBackgroundColorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(pendingRequestTechBackgroundColorGetRootContextTechBackgroundColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // The write steps reuse the compute masks, so each value is written only in a pass
            // where it was just computed. Attributes whose bits are clear keep what the view
            // already shows.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, pendingRequestAdminBackgroundColorGetRootContextAdminBackgroundColorConvertColorToDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // titleText triggers the admin handler and emptyText the tech handler.
            this.titleText.setOnClickListener(pendingRequestAndroidDatabindingAdaptersViewBindingAdapterOnClickPendingRequestOnAdminTabClick);
            this.emptyText.setOnClickListener(pendingRequestAndroidDatabindingAdaptersViewBindingAdapterOnClickPendingRequestOnTechTabClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.titleText.setTextColor(pendingRequestAdminTextColorGetColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyText, pendingRequestTechBackgroundColorGetRootContextTechBackgroundColorConvertColorToDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.emptyText.setTextColor(pendingRequestTechTextColorGetColor);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel value;
        /**
         * Points the shared listener at a model and returns it. For a null model it returns null,
         * so the view gets no listener at all.
         */
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings installs this listener only after
            // calling setValue with a non-null model.
            this.value.onAdminTabClick(arg0); 
        }
    }
    /**
     * Same pattern as PrimaryClickListener, but clicks go to onTechTabClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTechTabClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingRequest
        flag 1 (0x2L): pendingRequest.adminBackgroundColor
        flag 2 (0x4L): pendingRequest.adminTextColor
        flag 3 (0x8L): pendingRequest.techBackgroundColor
        flag 4 (0x10L): pendingRequest.techTextColor
        flag 5 (0x20L): null
    flag mapping end*/
}

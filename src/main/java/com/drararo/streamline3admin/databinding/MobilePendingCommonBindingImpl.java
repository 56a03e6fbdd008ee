/*
 * Binds a screen with two tab labels, a title label and a footer label, to one observable list
 * view model. Each label gets a background colour, a text colour and a click handler that forwards
 * to the model's admin or tech tab callback. The remaining views (view pager, snackbar panel,
 * footer panel, divider, progress overlay) are only located by id and handed to the superclass; no
 * binding expression touches them. Model changes reach onViewModelChanged, which turns property
 * ids into bits in mDirtyFlags. executeBindings consumes those bits to update just the affected
 * label properties, resolving colour resources through the root view's context.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class MobilePendingCommonBindingImpl extends MobilePendingCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by resource id. Each id maps to its slot in
        // the bindings array, so indexes 3 to 7 here must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainBodyViewPager, 3);
        sViewsWithIds.put(R.id.snackbarPanel, 4);
        sViewsWithIds.put(R.id.footerPanel, 5);
        sViewsWithIds.put(R.id.footerPanelDivider, 6);
        sViewsWithIds.put(R.id.progressOverlay, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // listeners
    private FirstClickListener mFirstClickListener;
    /**
     * Click listeners are created on first use and then reused; each pass only repoints them at
     * the current model.
     */
    private SecondClickListener mSecondClickListener;

    /**
     * Pending-work bits, guarded by this: 0x1 model, 0x2 admin background, 0x4 admin text, 0x8
     * tech background, 0x10 tech text, 0x20 rebind all.
     */
    private long mDirtyFlags = -1L;

    public MobilePendingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: slot 0 is the root, 1 and 2 are the two labels that carry
        // expressions, and 3 to 7 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MobilePendingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; the view model is watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.drararo.streamline3admin.common.views.TabViewPagerNoSlide) bindings[3]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleLabel.setTag(null);
        // The root layout is kept in a private field because the superclass constructor does not
        // receive it.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit 0x20 is set. Every mask in executeBindings includes it,
                // so the next pass recomputes all four colours and both listeners.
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
        // Only the viewModel variable is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setPendingCommon((com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingCommon(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel PendingCommon) {
        // Switches the slot-0 property-change registration to the new model before storing it, so
        // later changes on the old model no longer reach this binding.
        updateRegistration(0, PendingCommon);
        this.pendingCommon = PendingCommon;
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
                return onViewModelChanged((com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for property ids this layout reads, setting one bit each. For example, a
     * techPanelTextColor change sets 0x10, which only the 0x31 mask matches, so only the footer
     * text colour is recomputed.
     */
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.adminPanelBackgroundColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.adminPanelTextColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.techPanelBackgroundColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.techPanelTextColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock so updates arriving mid-pass set new bits and trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel viewModel = pendingCommon;
        int viewModelGetAdminBackgroundColor = 0;
        int viewModelGetAdminTextColor = 0;
        int viewModelGetTechBackgroundColor = 0;
        int viewModelGetTechTextColor = 0;
        int getColorViewModelGetAdminBackgroundColorGetRootGetContext = 0;
        int getColorViewModelGetAdminTextColorGetRootGetContext = 0;
        android.view.View.OnClickListener pendingCommonSecondOnTabClickViewModelTqRequestsDeniedOnTabSelectClicked1 = null;
        int getColorViewModelGetTechBackgroundColorGetRootGetContext = 0;
        android.view.View.OnClickListener pendingCommonFirstOnTabClickViewModelTqRequestsDeniedOnTabSelectClicked = null;
        int getColorViewModelGetTechTextColorGetRootGetContext = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Listeners depend only on which model is bound, so they are refreshed on rebind-all
            // or a model swap (0x21), not on colour changes.
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null model both listener locals stay null, and both labels' click
                // handlers are cleared below.
                if (viewModel != null) {
                    // read pendingCommon::onTechTabClick
                    pendingCommonSecondOnTabClickViewModelTqRequestsDeniedOnTabSelectClicked1 = (((mSecondClickListener == null) ? (mSecondClickListener = new SecondClickListener()) : mSecondClickListener).setValue(viewModel));
                    // read pendingCommon::onAdminTabClick
                    pendingCommonFirstOnTabClickViewModelTqRequestsDeniedOnTabSelectClicked = (((mFirstClickListener == null) ? (mFirstClickListener = new FirstClickListener()) : mFirstClickListener).setValue(viewModel));
                }
            }
            // read getColor(pendingCommon::adminTextColor, getRoot().getContext())
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // The getter yields a colour resource id. It is resolved to an ARGB value
                    // against the root view's context, and a null model gives 0 instead of a
                    // lookup of id 0.
                    viewModelGetAdminTextColor = viewModel.getAdminTextColor();
                }
                    getColorViewModelGetAdminTextColorGetRootGetContext = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelGetAdminTextColor) : 0;
            }
            // read getColor(pendingCommon::techTextColor, getRoot().getContext())
            if ((dirtyFlags & 0x31L) != 0) {
                // 0x31 is rebind-all, model or tech text colour.
                if (viewModel != null) {
                    viewModelGetTechTextColor = viewModel.getTechTextColor();
                }
                    getColorViewModelGetTechTextColorGetRootGetContext = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelGetTechTextColor) : 0;
            }
            // read getColor(pendingCommon::adminBackgroundColor, getRoot().getContext())
            if ((dirtyFlags & 0x23L) != 0) {
                // 0x23 is rebind-all, model or admin background colour.
                if (viewModel != null) {
                    viewModelGetAdminBackgroundColor = viewModel.getAdminBackgroundColor();
                }
                    getColorViewModelGetAdminBackgroundColorGetRootGetContext = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelGetAdminBackgroundColor) : 0;
            }
            // read getColor(pendingCommon::techBackgroundColor, getRoot().getContext())
            if ((dirtyFlags & 0x29L) != 0) {
                // 0x29 is rebind-all, model or tech background colour.
                if (viewModel != null) {
                    viewModelGetTechBackgroundColor = viewModel.getTechBackgroundColor();
                }
                    getColorViewModelGetTechBackgroundColorGetRootGetContext = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelGetTechBackgroundColor) : 0;
            }
    }
        if ((dirtyFlags & 0x23L) != 0) {
            // setBackground takes a Drawable, so the resolved colour is wrapped by Converters.
            // With no model the colour is 0, which as ARGB is fully transparent.
            ViewBindingAdapter.setBackground(this.titleLabel, Converters.convertColorToDrawable(getColorViewModelGetAdminBackgroundColorGetRootGetContext));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The title label drives the admin tab callback and the footer label the tech tab
            // callback.
            this.titleLabel.setOnClickListener(pendingCommonFirstOnTabClickViewModelTqRequestsDeniedOnTabSelectClicked);
            this.footerLabel.setOnClickListener(pendingCommonSecondOnTabClickViewModelTqRequestsDeniedOnTabSelectClicked1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // 0x25 is rebind-all, model or admin text colour.
            this.titleLabel.setTextColor(getColorViewModelGetAdminTextColorGetRootGetContext);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.setBackground(this.footerLabel, Converters.convertColorToDrawable(getColorViewModelGetTechBackgroundColorGetRootGetContext));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.footerLabel.setTextColor(getColorViewModelGetTechTextColorGetRootGetContext);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model this listener forwards to; setValue returns null for a null model, so
         * the listener is never installed without one.
         */
        private com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel value;
        public FirstClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Title-label clicks go to the model's admin tab handler with the clicked view.
            this.value.onAdminTabClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel value;
        public SecondClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel viewModel) {
            this.value = viewModel;
            // Same null-returning pattern as the first listener, letting the caller clear the
            // footer's handler when no model is bound.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Footer-label clicks go to the model's tech tab handler.
            this.value.onTechTabClick(arg0);
        }
    }
}

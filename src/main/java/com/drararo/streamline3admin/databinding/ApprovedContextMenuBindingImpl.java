/*
 * Binds a MobileApprovedContextMenuPresenter to the views of a context-menu layout and keeps them
 * in step with the presenter's change notifications. The constructor collects the layout's views
 * into a 21-slot array, hands most of them to the superclass, keeps four unnamed ones here, and
 * calls invalidateAll to queue a first full bind. setItem or setVariable stores the presenter and
 * marks bit 0x1, while onFieldChange turns each property notification into its own bit in
 * mDirtyFlags, which is always read and written under synchronized(this). executeBindings takes
 * and clears those bits, reads only the presenter getters whose bits are set, and writes the
 * results to the views. Three small listener classes pass clicks on to the presenter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class ApprovedContextMenuBindingImpl extends ApprovedContextMenuBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions are placed at indices 15 to 20 of the
        // bindings array, so each lands in the matching constructor slot; for example, titleLayout
        // at 15 is cast to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 15);
        sViewsWithIds.put(R.id.warningLink, 16);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 17);
        sViewsWithIds.put(R.id.warningExpansionLayout, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.progressOverlay, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView13 takes the warning visibility, mboundView14 the unsuitable text and mboundView9
     * the view-row click listener; they are kept here because the base class has no field for
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl.FirstActionClickListener presenterOnCloseAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created once, on the first bind with a presenter, and reused
     * on every later bind; only their presenter reference is replaced.
     */
    private com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl.SecondActionClickListener presenterOnOpenStoreAndroidViewViewOnClickListener;
    private com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl.ThirdActionClickListener presenterOnViewRowAndroidViewViewOnClickListener;

    public ApprovedContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length needed for view indices 0 to 20, the highest being
        // progressOverlay at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ApprovedContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observed local field, slot 0, which setItem
        // fills with the presenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings located these views through their tags, so each tag is cleared once its view
        // has been taken.
        this.warningIcon.setTag(null);
        this.categoryText.setTag(null);
        this.closeButton.setTag(null);
        this.developerText.setTag(null);
        this.installedOnText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.iconImage.setTag(null);
        this.requesterText.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        this.approvedInfoText.setTag(null);
        this.requestedInfoText.setTag(null);
        // Links the binding to its root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Queues the first pass so that every view is written at least once, even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2000 appears in every mask in
                // executeBindings, so this single bit already forces every block to run.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for a later pass instead of running it now, so several changes
        // can be merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is sent on to setItem; a value of any other type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setItem((com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter Item) {
        // Registers the presenter as the observable in slot 0, so its property changes reach
        // onFieldChange with localFieldId 0; a different presenter takes over that slot.
        updateRegistration(0, Item);
        this.presenter = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new or null presenter makes
            // every getter be read again.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Queues the pass rather than binding at once, so a burst of setItem calls produces one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other localFieldId returns false and
                // triggers no rebind.
                return setItemDirty((com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter) object, fieldId);
        }
        return false;
    }
    private boolean setItemDirty(com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter Item, int fieldId) {
        // BR._all means the whole presenter changed, so it sets the presenter bit and every getter
        // is read again on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Returning true asks the library to schedule a rebind; an id not listed falls through
            // to return false and changes nothing.
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            // Bit 0x8 is tested only by the 0x2009 group, which rereads getStoreIcon and recolours
            // the title text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.whenApproved) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnDescription) {
            // Bit 0x1000 is tested only by the 0x3001 group, which rereads getUnsuitableText into
            // mboundView14.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the presenter once, so a setItem on another thread cannot swap it partway through
        // this pass.
        com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter presenter = this.presenter;
        // With a null presenter these defaults are what reach the views: null text and listeners,
        // visibility 0, which is View.VISIBLE, and text colour 0, which is fully transparent.
        java.lang.String installedOnText = null;
        java.lang.String requesterText = null;
        android.text.SpannableString unsuitableText = null;
        int presenterStore_icon = 0;
        java.lang.String categoryText = null;
        java.lang.String titleText = null;
        com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl.SecondActionClickListener mobileApprovedContextMenuPresenterOpenStoreAndroidViewViewOnClickListener = null;
        int androidColorGetColorContextPresenterStore_icon = 0;
        com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl.ThirdActionClickListener mobileApprovedContextMenuPresenterViewRowAndroidViewViewOnClickListener = null;
        java.lang.String approvedInfoText = null;
        java.lang.String versionText = null;
        com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl.FirstActionClickListener presenterOnPerformAction1OnCloseAndroidViewViewOnClickListener = null;
        java.lang.String requestedInfoText = null;
        java.lang.String iconUrl = null;
        int warningIconViewGONEViewVISIBLEWarningVisibility = 0;
        java.lang.String developerText = null;

        // 0x3fff covers bits 0 to 13, so every getter read is skipped when no bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Listeners depend only on which presenter is bound, so they are refreshed only for
            // the presenter bit or a full refresh.
            if ((dirtyFlags & 0x2001L) != 0) {

                    if (presenter != null) {
                        // read presenter::onClose
                        if (this.presenterOnCloseAndroidViewViewOnClickListener == null) {
                            // Created lazily and kept; setValue returns null when the presenter is
                            // null, so the views would be given no listener.
                            this.presenterOnCloseAndroidViewViewOnClickListener = new FirstActionClickListener();
                        }
                        presenterOnPerformAction1OnCloseAndroidViewViewOnClickListener = this.presenterOnCloseAndroidViewViewOnClickListener.setValue(presenter);
                        // read presenter::onOpenStore
                        if (this.presenterOnOpenStoreAndroidViewViewOnClickListener == null) {
                            this.presenterOnOpenStoreAndroidViewViewOnClickListener = new SecondActionClickListener();
                        }
                        mobileApprovedContextMenuPresenterOpenStoreAndroidViewViewOnClickListener = this.presenterOnOpenStoreAndroidViewViewOnClickListener.setValue(presenter);
                        // read presenter::onViewRow
                        if (this.presenterOnViewRowAndroidViewViewOnClickListener == null) {
                            this.presenterOnViewRowAndroidViewViewOnClickListener = new ThirdActionClickListener();
                        }
                        mobileApprovedContextMenuPresenterViewRowAndroidViewViewOnClickListener = this.presenterOnViewRowAndroidViewViewOnClickListener.setValue(presenter);
                    }
            }
            // Each mask combines one property bit with 0x1 and 0x2000. For example, 0x2041 is
            // 0x2000 | 0x40 | 0x1, so developer text is reread on a full refresh, a new presenter
            // or its own notification.
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (presenter != null) {
                        // read presenter.developerText
                        developerText = presenter.getDeveloperText();
                    }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (presenter != null) {
                        // read presenter.iconUrl
                        iconUrl = presenter.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (presenter != null) {
                        // read presenter.categoryText
                        categoryText = presenter.getCategoryText();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (presenter != null) {
                        // read presenter.versionText
                        versionText = presenter.getVersionText();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (presenter != null) {
                        // read presenter.approvedInfoText
                        approvedInfoText = presenter.getApprovedInfoText();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (presenter != null) {
                        // read presenter.requestedInfoText
                        requestedInfoText = presenter.getRequestedInfoText();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (presenter != null) {
                        // read presenter.warningVisibility
                        warningIconViewGONEViewVISIBLEWarningVisibility = presenter.getWarningVisibility();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (presenter != null) {
                        // read presenter.installedOnText
                        installedOnText = presenter.getInstalledOnText();
                    }
            }
            // getStoreIcon is passed straight to ContextCompat.getColor, so it must return a
            // colour resource id; the colour is resolved with the root view's context.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (presenter != null) {
                        // read presenter.storeIcon
                        presenterStore_icon = presenter.getStoreIcon();
                    }
                // read androidx.core.content.ContextCompat.getColor(android.content.Context, int)
                androidColorGetColorContextPresenterStore_icon = presenter != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), presenterStore_icon) : 0;
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (presenter != null) {
                        // read presenter.titleText
                        titleText = presenter.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (presenter != null) {
                        // read presenter.requesterText
                        requesterText = presenter.getRequesterText();
                    }
            }
            // 0x3001 combines the unsuitable-text bit 0x1000 with the presenter and full-refresh
            // bits.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (presenter != null) {
                        // read presenter.unsuitableText
                        unsuitableText = presenter.getUnsuitableText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {

            // Close button goes to onClose, mboundView9 to onViewRow, and the title text to
            // onOpenStore.
            this.closeButton.setOnClickListener(presenterOnPerformAction1OnCloseAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mobileApprovedContextMenuPresenterViewRowAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(mobileApprovedContextMenuPresenterOpenStoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerText, developerText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Icon loading goes through the static loadIcon of
            // MobilePendingTechContextMenuPresenter, with the app_placeholder drawable as the
            // fallback image.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.iconImage, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // One visibility value is applied to both the warning icon and the mboundView13
            // container, so the two always show or hide together.
            this.warningIcon.setVisibility(warningIconViewGONEViewVISIBLEWarningVisibility);
            this.mboundView13.setVisibility(warningIconViewGONEViewVISIBLEWarningVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installedOnText, installedOnText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvedInfoText, approvedInfoText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestedInfoText, requestedInfoText);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // titleText is touched by three groups: 0x2001 for its click listener, 0x2005 for its
            // text and this one for its colour.
            this.titleText.setTextColor(androidColorGetColorContextPresenterStore_icon);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requesterText, requesterText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // A SpannableString is passed as the text, so any spans it carries stay on
            // mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, unsuitableText);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter that clicks are forwarded to; setValue replaces it on each bind.
         */
        private com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter value;
        /**
         * Returning null for a null presenter means setOnClickListener receives null, so the close
         * button ends up with no click handler.
         */
        public FirstActionClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter's onClose.
            this.value.onClose(arg0);
        }
    }
    public static class SecondActionClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as FirstActionClickListener, but used for the title text.
         */
        private com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter value;
        public SecondActionClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter value) {
            this.value = value;
            // A null presenter yields null, so the title is left with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked title view to the presenter's onOpenStore.
            this.value.onOpenStore(arg0);
        }
    }
    public static class ThirdActionClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern again, used for mboundView9.
         */
        private com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter value;
        public ThirdActionClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter value) {
            this.value = value;
            // A null presenter yields null, which removes mboundView9's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter's onViewRow.
            this.value.onViewRow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.iconUrl
        flag 2 (0x4L): presenter.titleText
        flag 3 (0x8L): presenter.storeIcon
        flag 4 (0x10L): presenter.warningVisibility
        flag 5 (0x20L): presenter.versionText
        flag 6 (0x40L): presenter.developerText
        flag 7 (0x80L): presenter.categoryText
        flag 8 (0x100L): presenter.installedOnText
        flag 9 (0x200L): presenter.approvedInfoText
        flag 10 (0x400L): presenter.requestedInfoText
        flag 11 (0x800L): presenter.requesterText
        flag 12 (0x1000L): presenter.unsuitableText
        flag 13 (0x2000L): null
    flag mapping end*/
}

/*
 * Binds one observable RequestInfo model to a request detail screen made of text views, an app
 * icon, a status icon, a content container and a request button. The constructor locates 21 views
 * through mapBindings and marks every binding stale, and setInformation registers the new model in
 * observer slot 0 before asking for a rebind. Property changes from that model arrive through
 * onFieldChange, which sets one bit in mDirtyFlags per property id. executeBindings then copies
 * and clears those bits under the object lock, reads only the model values whose masks meet the
 * copied bits, and applies each value to its view. A single RequestClickListener is reused across
 * rebinds and sends button clicks to the current model's openStore.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

/**
 * Holds the three views the superclass does not expose, plus the lazily created click listener;
 * everything else lives in superclass fields filled by the private constructor.
 */
public class PendingRequestDetailBindingImpl extends PendingRequestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for included layouts.
        sIncludes = null;
        // Views that carry only an id and no binding expression are listed here with their slot in
        // the bindings array; slots 0 to 16 are filled from the binding tags in the layout
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 17);
        sViewsWithIds.put(R.id.titleLayout, 18);
        sViewsWithIds.put(R.id.webView, 19);
        // Slot 20 is the highest index used, which is why the public constructor asks mapBindings
        // for 21 slots.
        sViewsWithIds.put(R.id.progressOverlay, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // variables
    private RequestClickListener requestClickListener;

    public PendingRequestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 21 views indexed by the
        // slots above and by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PendingRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, matching slot 0 used by updateRegistration and
        // onFieldChange; the casts must follow the superclass constructor's parameter order, so
        // bindings[5] becomes the first view field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag releases the marker mapBindings used to find the view, so the view's
        // tag is free for other code.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        // Slots 0, 15 and 8 are not passed to the superclass, so they are cast and kept in private
        // fields of this class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[15];
        this.iconImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.appIcon.setTag(null);
        this.categoryText.setTag(null);
        this.developerText.setTag(null);
        this.versionText.setTag(null);
        this.infoText.setTag(null);
        this.detailText.setTag(null);
        this.requesterText.setTag(null);
        this.requestButton.setTag(null);
        this.statusText.setTag(null);
        this.lastUpdatedText.setTag(null);
        this.warningText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 18 (0x40000) is part of every mask in
                // executeBindings, so this single bit forces every value to be re-read and every
                // view to be rewritten.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setInformation or a model property change,
            // means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is recognised; returning false tells the caller this layout has no
            // variable with that id, and a value that is not a RequestInfo fails the cast with
            // ClassCastException.
            if (BR.viewModel == variableId) {
                setInformation((com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo Information) {
        // Registering before storing drops the listener on the previous model and listens to the
        // new one in slot 0, so later property changes reach onFieldChange; a null model only
        // unregisters.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            // Bit 0 is in every mask, so setting a new model, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo Information, int fieldId) {
        // BR._all is what a whole-object change notification carries; it maps to bit 0, which
        // refreshes every view.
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
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.preInstalledVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.preInstalled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.platform) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.source) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.pricing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.rating) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // An unrecognised property id leaves the flags untouched and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleInformation = null;
        RequestClickListener requestClickListenerPresenterOnClickAndroidViewViewInformation = null;
        java.lang.String statusInformation = null;
        java.lang.String versionNameInformation = null;
        java.lang.String titleInformation = null;
        java.lang.String categoryTextInformation = null;
        java.lang.String messageInformation = null;
        java.lang.String lastUpdatedInformation = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableCompatRootGetContextInformationIconImageIconSource = null;
        java.lang.String developerSourceInformation = null;
        java.lang.String warningInformation = null;
        SpannableString infoInformationInfo = null;
        java.lang.String appIconUrlInformation = null;
        java.lang.String detailTextInformation = null;
        java.lang.String requestButtonTextInformation = null;
        java.lang.String requesterTextInformation = null;
        // The model is read once into a local so every value in this pass comes from the same
        // object even if setInformation runs concurrently.
        com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo Information = mInformation;
        int requestTextColorRootLayoutImplAndroidxDatabindingLibDynamicConvertersIntToColorApplyInformationRequestTextColor = 0;
        int warningVisibilityInformation = 0;

        // 0x7ffff covers bits 0 to 18, every defined flag; when none is set the read phase is
        // skipped and all locals keep their null or 0 defaults.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask combines bit 18, bit 0 and one property bit; with a null model the local
            // stays null, so the matching view is cleared below.
            if (((dirtyFlags & 0x44001L) != 0) && (Information) != (null)) {
                    // read information::getDeveloperSource()
                developerSourceInformation = Information.getDeveloperText();
            }
            if (((dirtyFlags & 0x40021L) != 0) && (Information) != (null)) {
                    // read information::getSubtitle()
                subtitleInformation = Information.getTypeText();
            }
            if (((dirtyFlags & 0x40003L) != 0) && (Information) != (null)) {
                    // read information::getAppIconUrl()
                appIconUrlInformation = Information.getIconUrl();
            }
            // The listener is created once and retargeted on later passes; setValue returns the
            // listener itself because the model is non-null here.
            if (((dirtyFlags & 0x40001L) != 0) && (Information) != (null)) {
                    // read information::onRequestClick
                requestClickListenerPresenterOnClickAndroidViewViewInformation = (((requestClickListener == null) ? (requestClickListener = new RequestClickListener()) : requestClickListener).setValue(Information));
            }
            if (((dirtyFlags & 0x42001L) != 0) && (Information) != (null)) {
                    // read information::getRequesterText()
                requesterTextInformation = Information.getRequestedInfoText();
            }
            if ((dirtyFlags & 0x50001L) != 0) {
                // Stays 0 when the model is null, and in that case the drawable below is null.
                int iconSourceInformation = 0;
                if ((Information) != (null)) {
                    // read information::getIconSource()
                    iconSourceInformation = Information.getRatingVisibility();
                }
                // The int from the model is treated as a drawable resource id and resolved against
                // the root view's context.
                androidxAppcompatContentResResourcesGetDrawableCompatRootGetContextInformationIconImageIconSource = Information != null ? ContextCompat.getDrawable(getRoot().getContext(), iconSourceInformation) : null;
            }
            if (((dirtyFlags & 0x41001L) != 0) && (Information) != (null)) {
                    // read information::getVersionName()
                versionNameInformation = Information.getVersionText();
            }
            if (((dirtyFlags & 0x40101L) != 0) && (Information) != (null)) {
                    // read information::getWarning()
                warningInformation = Information.getPlatformText();
            }
            if (((dirtyFlags & 0x60001L) != 0) && (Information) != (null)) {
                    // read information::getDetail()
                detailTextInformation = Information.getPackageIdText();
            }
            if (((dirtyFlags & 0x40041L) != 0) && (Information) != (null)) {
                    // read information::getTitle()
                titleInformation = Information.getTitleText();
            }
            if (((dirtyFlags & 0x40011L) != 0) && (Information) != (null)) {
                    // read information::getLastUpdated()
                lastUpdatedInformation = Information.getInstalledOnText();
            }
            if (((dirtyFlags & 0x40081L) != 0) && (Information) != (null)) {
                    // read information::getMessage()
                messageInformation = Information.getPricingText();
            }
            if (((dirtyFlags & 0x40401L) != 0) && (Information) != (null)) {
                    // read information::getInfoInformation()
                infoInformationInfo = Information.getPreinstalledText();
            }
            if (((dirtyFlags & 0x40005L) != 0) && (Information) != (null)) {
                    // read information::getRequestButtonText()
                requestButtonTextInformation = Information.getSourceText();
            }
            // With a null model this stays 0, which is View.VISIBLE, so the content container is
            // shown.
            if (((dirtyFlags & 0x40201L) != 0) && (Information) != (null)) {
                    // read information::getWarningVisibility()
                warningVisibilityInformation = Information.getPreinstalledVisibility();
            }
            if (((dirtyFlags & 0x48001L) != 0) && (Information) != (null)) {
                    // read information::getStatus()
                statusInformation = Information.getRating();
            }
            if ((dirtyFlags & 0x40009L) != 0) {
                if ((Information) != (null)) {
                    // read information::getRequestTextColor()
                    requestTextColorRootLayoutImplAndroidxDatabindingLibDynamicConvertersIntToColorApplyInformationRequestTextColor = Information.getStoreLinkVisibility();
                }
                // The int from the model is treated as a color resource id and resolved to an ARGB
                // value; with a null model the color is 0, which is fully transparent.
                requestTextColorRootLayoutImplAndroidxDatabindingLibDynamicConvertersIntToColorApplyInformationRequestTextColor = Information != null ? ContextCompat.getColor(getRoot().getContext(), requestTextColorRootLayoutImplAndroidxDatabindingLibDynamicConvertersIntToColorApplyInformationRequestTextColor) : 0;
            }
            if (((dirtyFlags & 0x40801L) != 0) && (Information) != (null)) {
                    // read information::getCategoryText()
                categoryTextInformation = Information.getCategoryText();
            }
        }
        // Apply phase: each view is guarded by the same mask as its value above, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x40041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleInformation);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleInformation);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageInformation);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, androidxAppcompatContentResResourcesGetDrawableCompatRootGetContextInformationIconImageIconSource);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            // Visibility comes from the model's preinstalled visibility value read above.
            this.contentLayout.setVisibility(warningVisibilityInformation);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // The placeholder drawable is resolved on every pass and passed to loadIcon together
            // with the icon URL.
            MobilePendingTechContextMenuPresenter.loadIcon(this.appIcon, appIconUrlInformation, AppCompatResources.getDrawable(this.appIcon.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryTextInformation);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerText, developerSourceInformation);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionNameInformation);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoInformationInfo);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextInformation);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requesterText, requesterTextInformation);
        }
        if ((dirtyFlags & 0x40001L) != 0) {

            // When the model is null the local listener stays null, so any previously attached
            // click listener is removed.
            this.requestButton.setOnClickListener(requestClickListenerPresenterOnClickAndroidViewViewInformation);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestButton, requestButtonTextInformation);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            // Applies the resolved ARGB color, which is 0 when the model is null.
            this.requestButton.setTextColor(requestTextColorRootLayoutImplAndroidxDatabindingLibDynamicConvertersIntToColorApplyInformationRequestTextColor);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusInformation);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedText, lastUpdatedInformation);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, warningInformation);
        }
    }
    // Listener Stub Implementations
    public static class RequestClickListener implements View.OnClickListener {
        /**
         * The model the click is sent to; executeBindings replaces it on each pass that reads bit
         * 0 or 18.
         */
        private RequestInfo value;
        @Override
        public void onClick(View view) {
            // Dereferences value without a check; executeBindings attaches this listener only
            // after setValue with a non-null model.
            this.value.openStore(view);
        }
        public RequestClickListener setValue(RequestInfo value) {
            this.value = value;
            // Returns null for a null model so a caller passing the result to setOnClickListener
            // removes the listener instead of attaching one that has no model.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): information.appIconUrl
        flag 2 (0x4L): information.requestButtonText
        flag 3 (0x8L): information.requestTextColor
        flag 4 (0x10L): information.lastUpdated
        flag 5 (0x20L): information.subtitle
        flag 6 (0x40L): information.title
        flag 7 (0x80L): information.message
        flag 8 (0x100L): information.warning
        flag 9 (0x200L): information.warningVisibility
        flag 10 (0x400L): information.infoInformation
        flag 11 (0x800L): information.categoryText
        flag 12 (0x1000L): information.versionName
        flag 13 (0x2000L): information.requesterText
        flag 14 (0x4000L): information.developerSource
        flag 15 (0x8000L): information.status
        flag 16 (0x10000L): information.iconSource
        flag 17 (0x20000L): information.detail
        flag 18 (0x40000L): null
    flag mapping end*/
}

/*
 * Keeps the denied-request detail screen's views in step with a RequestInformation object.
 * setDetails or setVariable stores the object and registers it for change callbacks, and each
 * reported property change sets one bit in a 25-bit dirty mask. A later executeBindings pass
 * copies and clears that mask under the object lock, calls only the getters whose bits are set,
 * and pushes the values into text, visibility, image, colour and click-listener setters on the
 * views. Bit 0 (a new object or BR._all) and bit 24 (invalidateAll) are part of every mask, so
 * either one refreshes every view.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information.RequestInformation;

/**
 * Subclass of DeniedRequestDetailBindingBase, which receives most of the views through its
 * constructor and holds the bound object in the information field; this class adds four views of
 * its own, the dirty mask and one cached click listener.
 */
public class DeniedRequestDetailBinding extends DeniedRequestDetailBindingBase  {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        // Views found by id get the fixed slots 23 to 29 of the bindings array; slots 0 to 22 hold
        // the root and the tagged views whose tags the constructor clears.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.requestFormScrollView, 23);
        viewIndexes.put(R.id.titleLayout, 24);
        viewIndexes.put(R.id.notReviewableIcon, 25);
        viewIndexes.put(R.id.notReviewableText, 26);
        viewIndexes.put(R.id.webView, 27);
        viewIndexes.put(R.id.rowDivider, 28);
        viewIndexes.put(R.id.progressOverlay, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Its visibility comes from getPreInstalledVisibility and is rewritten when bit 0x2000
     * (BR.preInstalledVisibility) or bit 0 is set.
     */
    @NonNull
    private final android.widget.LinearLayout contentContainer;
    /**
     * Shares one visibility value, from getStatusVisibility, with warningIcon; both change
     * together under mask 0x1008001.
     */
    @NonNull
    private final android.view.View statusIndicator;
    /**
     * Shows the drawable whose resource id getPricingColor returns, resolved through
     * ContextCompat.getDrawable on the root's context.
     */
    @NonNull
    private final android.widget.ImageView iconView;
    // cached click listener
    private DetailsClickListener detailsClickListener;

    /**
     * mapBindings walks the inflated root and fills a 30-slot array, one slot per index 0 to 29,
     * which the private constructor then unpacks.
     */
    public DeniedRequestDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIndexes));
    }
    /**
     * The 1 passed to the base is the number of observable local fields, matching the single
     * registration slot 0 used for the details object; each cast must match the view type at its
     * slot or construction fails with ClassCastException.
     */
    private DeniedRequestDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each tagged view's layout tag is set to null once the view has been captured in a field,
        // so the tag no longer carries binding data.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.requesterText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[11];
        this.contentContainer.setTag(null);
        this.statusIndicator = (android.view.View) bindings[14];
        this.statusIndicator.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[19];
        this.iconView.setTag(null);
        this.iconImage.setTag(null);
        this.warningIcon.setTag(null);
        this.nameText.setTag(null);
        this.versionText.setTag(null);
        this.storeLinkText.setTag(null);
        this.installCountText.setTag(null);
        this.storeLinkContainer.setTag(null);
        this.categoryText.setTag(null);
        this.developerText.setTag(null);
        this.appIcon.setTag(null);
        this.unsuitableText.setTag(null);
        this.detailsLink.setTag(null);
        this.footerText.setTag(null);
        this.contentText.setTag(null);
        this.reviewerText.setTag(null);
        this.noteText.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: bit 24 alone is enough because every test in
                // executeBindings includes 0x1000000, so the next pass re-reads every getter and
                // rewrites every view.
                mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings instead of running it now, so several flag changes before that
        // pass merge into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and again after any setter or
            // field callback sets a bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and routes to setDetails, so binding through the generic
        // API behaves like calling setDetails; any other id returns false, and a value of the
        // wrong type for this id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setDetails((RequestInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable RequestInformation Details) {
        // Moves the change registration in local slot 0 to the new object, so later property
        // callbacks from it arrive in onFieldChange with localFieldId 0; passing null leaves
        // nothing registered in that slot.
        updateRegistration(0, Details);
        this.information = Details;
        synchronized(this) {
            // Bit 0 is in every mask, so a new object, or null, refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onDetailsFieldChanged((RequestInformation) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated ids of the observed details properties
    private boolean onDetailsFieldChanged(RequestInformation Details, int fieldId) {
        // BR._all means any property may have changed, so it sets bit 0, the same bit a new object
        // sets, and every view is refreshed.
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
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.whenDenied) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.preInstalledVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.preInstalled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.notReviewableVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.platform) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.source) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.pricing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.rating) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.reasonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // An unrecognised property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter in this pass is called on the same object even if setDetails
        // replaces the field meanwhile.
        RequestInformation details = information;
        java.lang.String detailsAppName = null;
        java.lang.String detailsAppIconUrl = null;
        SpannableString detailsStoreLink = null;
        java.lang.String detailsSubtitle = null;
        // Locals keep these defaults when details is null, so a null object clears texts and the
        // listener, sets visibilities to 0 (View.VISIBLE), gives appIcon resource 0 and iconView a
        // null drawable.
        int detailsAppIconVisibility = 0;
        int detailsContentVisibility = 0;
        java.lang.String detailsWebLink = null;
        int detailsSubtitleTextColor = 0;
        int androidxCoreContentContextCompatGetColorDetailsSubtitleTextColor = 0;
        java.lang.String detailsErrorMessage = null;
        java.lang.String detailsTitle = null;
        java.lang.String detailsVersionText = null;
        java.lang.String detailsRequester = null;
        java.lang.String detailsCategory = null;
        java.lang.String detailsDeveloperText = null;
        int detailsAppIconId = 0;
        java.lang.String detailsCategoryText = null;
        int detailsIcon = 0;
        Drawable androidxCoreContentContextCompatGetDrawableDetailsIcon = null;
        int detailsStoreLinkVisibility = 0;
        java.lang.String detailsInstallCountText = null;
        int detailsShowStatusIconInt = 0;
        DetailsClickListener detailsOnDetailsClickedAndroidViewViewOnClickListener = null;
        java.lang.String detailsReviewer = null;
        java.lang.String detailsFooter = null;
        java.lang.String detailsNote = null;

        // 0x1ffffff covers bits 0 to 24, so the getter block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each block runs when bit 0, bit 24 or its own property bit is set; here 0x1040001
            // adds 0x40000, which BR.packageName sets, so nameText is re-read from getSourceText.
            if (((dirtyFlags & 0x1040001L) != 0)) {

                    if (details != null) {
                        // read details.appName
                        detailsAppName = details.getSourceText();
                    }
            }
            if (((dirtyFlags & 0x1000003L) != 0)) {

                    if (details != null) {
                        // read details.appIconUrl
                        detailsAppIconUrl = details.getIconUrl();
                    }
            }
            // The cached DetailsClickListener is created once and rebound to the current details
            // each pass; with null details the local stays null and detailsLink gets a null
            // listener, removing its click handler.
            if (((dirtyFlags & 0x1000001L) != 0) && (details != null)) {

                // read details::onDetailsClicked
                detailsOnDetailsClickedAndroidViewViewOnClickListener = (((detailsClickListener == null) ? (detailsClickListener = new DetailsClickListener()) : detailsClickListener).setValue(details));
            }
            if (((dirtyFlags & 0x1020001L) != 0)) {

                    if (details != null) {
                        // read details.errorMessage
                        detailsErrorMessage = details.getReasonText();
                    }
            }
            if (((dirtyFlags & 0x1000011L) != 0)) {

                    if (details != null) {
                        // read details.appIconId
                        detailsAppIconId = details.getReviewIconRes();
                    }
            }
            if (((dirtyFlags & 0x1010001L) != 0)) {

                    if (details != null) {
                        // read details.versionText
                        detailsVersionText = details.getVersionText();
                    }
            }
            if (((dirtyFlags & 0x1000101L) != 0)) {

                    if (details != null) {
                        // read details.title
                        detailsTitle = details.getTitleText();
                    }
            }
            if (((dirtyFlags & 0x1000041L) != 0)) {

                    if (details != null) {
                        // read details.subtitle
                        detailsSubtitle = details.getRatingText();
                    }
            }
            if (((dirtyFlags & 0x1000801L) != 0)) {

                    if (details != null) {
                        // read details.note
                        detailsNote = details.getRequestedText();
                    }
            }
            if (((dirtyFlags & 0x1800001L) != 0)) {

                    if (details != null) {
                        // read details.categoryText
                        detailsCategoryText = details.getCategoryText();
                    }
            }
            if (((dirtyFlags & 0x1000201L) != 0)) {

                    if (details != null) {
                        // read details.requester
                        detailsRequester = details.getRequesterText();
                    }
            }
            if (((dirtyFlags & 0x1000005L) != 0)) {

                    if (details != null) {
                        // read details.webLink
                        detailsWebLink = details.getPackageIdText();
                    }
            }
            if (((dirtyFlags & 0x1002001L) != 0)) {

                    if (details != null) {
                        // read details.contentVisibility
                        detailsContentVisibility = details.getPreInstalledVisibility();
                    }
            }
            // The int from getPlayStoreVisibility is passed as a colour resource id to
            // ContextCompat.getColor with the root's context; null details yields colour 0.
            if (((dirtyFlags & 0x1000009L) != 0)) {

                    if (details != null) {
                        // read details.subtitleTextColor
                        detailsSubtitleTextColor = details.getPlayStoreVisibility();
                    }


                    // read androidx.core.content.ContextCompat.getColor(root.getContext(), details.subtitleTextColor)
                    androidxCoreContentContextCompatGetColorDetailsSubtitleTextColor = details != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), detailsSubtitleTextColor) : 0;
            }
            if (((dirtyFlags & 0x1008001L) != 0)) {

                    if (details != null) {
                        // read details.statusIconVisibility
                        detailsShowStatusIconInt = details.getStatusVisibility();
                    }
            }
            if (((dirtyFlags & 0x1000081L) != 0)) {

                    if (details != null) {
                        // read details.category
                        detailsCategory = details.getTypeText();
                    }
            }
            if (((dirtyFlags & 0x1000401L) != 0)) {

                    if (details != null) {
                        // read details.reviewer
                        detailsReviewer = details.getProcessedText();
                    }
            }
            if (((dirtyFlags & 0x1400001L) != 0)) {

                    if (details != null) {
                        // read details.storeLinkVisibility
                        detailsStoreLinkVisibility = details.getPendingVisibility();
                    }
            }
            // The int from getPricingColor is used as a drawable resource id; null details yields
            // a null drawable, which clears iconView.
            if (((dirtyFlags & 0x1100001L) != 0)) {

                    if (details != null) {
                        // read details.icon
                        detailsIcon = details.getPricingColor();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(root.getContext(), details.icon)
                    androidxCoreContentContextCompatGetDrawableDetailsIcon = details != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), detailsIcon) : null;
            }
            if (((dirtyFlags & 0x1200001L) != 0)) {

                    if (details != null) {
                        // read details.installCountText
                        detailsInstallCountText = details.getInstallCountText();
                    }
            }
            if (((dirtyFlags & 0x1000021L) != 0)) {

                    if (details != null) {
                        // read details.appIconVisibility
                        detailsAppIconVisibility = details.getReasonVisibility();
                    }
            }
            if (((dirtyFlags & 0x1004001L) != 0)) {

                    if (details != null) {
                        // read details.storeLink
                        detailsStoreLink = details.getPreinstalledText();
                    }
            }
            if (((dirtyFlags & 0x1001001L) != 0)) {

                    if (details != null) {
                        // read details.developerText
                        detailsDeveloperText = details.getDeveloperText();
                    }
            }
            if (((dirtyFlags & 0x1080001L) != 0)) {

                    if (details != null) {
                        // read details.footer
                        detailsFooter = details.getPlatformText();
                    }
            }
        }
        // Writes below reuse the same masks as the reads above, so each view is touched only when
        // its value was just re-read.
        if ((dirtyFlags & 0x1000101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsTitle);
        }
        if ((dirtyFlags & 0x1000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailsCategory);
        }
        if ((dirtyFlags & 0x1000201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requesterText, detailsRequester);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {

            this.contentContainer.setVisibility(detailsContentVisibility);
        }
        if ((dirtyFlags & 0x1008001L) != 0) {

            // statusIndicator and warningIcon receive one shared visibility value.
            this.statusIndicator.setVisibility(detailsShowStatusIconInt);
            this.warningIcon.setVisibility(detailsShowStatusIconInt);
        }
        if ((dirtyFlags & 0x1100001L) != 0) {

            android.widget.ImageView viewDatabindingAdaptersImageViewSetImageDrawableIconViewAndroidxCoreContentContextCompatGetDrawableDetailsIcon = iconView;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(viewDatabindingAdaptersImageViewSetImageDrawableIconViewAndroidxCoreContentContextCompatGetDrawableDetailsIcon, androidxCoreContentContextCompatGetDrawableDetailsIcon);
        }
        if ((dirtyFlags & 0x1000003L) != 0) {

            android.widget.ImageView viewCommonAdaptersImageViewLoadIconIconImageDetailsAppIconUrlAndroidxAppcompatContentResContextCompatGetDrawableIconImageContextRcrawablePlaceholder = iconImage;
            // loadIcon receives the image view, the icon URL (null when details is null) and the
            // app_placeholder drawable resolved through AppCompatResources on the view's context.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(viewCommonAdaptersImageViewLoadIconIconImageDetailsAppIconUrlAndroidxAppcompatContentResContextCompatGetDrawableIconImageContextRcrawablePlaceholder, detailsAppIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(viewCommonAdaptersImageViewLoadIconIconImageDetailsAppIconUrlAndroidxAppcompatContentResContextCompatGetDrawableIconImageContextRcrawablePlaceholder.getContext(), com.drararo.streamline3admin.R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x1040001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailsAppName);
        }
        if ((dirtyFlags & 0x1010001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, detailsVersionText);
        }
        if ((dirtyFlags & 0x1004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeLinkText, detailsStoreLink);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installCountText, detailsInstallCountText);
        }
        // Visibility from getPendingVisibility, refreshed under 0x400000, the bit
        // BR.reasonVisibility sets.
        if ((dirtyFlags & 0x1400001L) != 0) {

            this.storeLinkContainer.setVisibility(detailsStoreLinkVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, detailsCategoryText);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerText, detailsDeveloperText);
        }
        if ((dirtyFlags & 0x1000011L) != 0) {

            // appIcon takes its image resource from getReviewIconRes (bit 0x10, BR.reviewableIcon)
            // and, in the next block, its visibility from getReasonVisibility (bit 0x20,
            // BR.reviewableIconVisibility).
            this.appIcon.setImageResource(detailsAppIconId);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {

            this.appIcon.setVisibility(detailsAppIconVisibility);
        }
        if ((dirtyFlags & 0x1020001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unsuitableText, detailsErrorMessage);
        }
        if ((dirtyFlags & 0x1000001L) != 0) {

            // Set under bit 0 or 24 alone, since the listener depends only on which object is
            // bound, not on any property.
            this.detailsLink.setOnClickListener(detailsOnDetailsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1000005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsLink, detailsWebLink);
        }
        if ((dirtyFlags & 0x1000009L) != 0) {

            // Colour resolved earlier from the getPlayStoreVisibility resource id.
            this.detailsLink.setTextColor(androidxCoreContentContextCompatGetColorDetailsSubtitleTextColor);
        }
        if ((dirtyFlags & 0x1080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, detailsFooter);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, detailsSubtitle);
        }
        if ((dirtyFlags & 0x1000401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerText, detailsReviewer);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, detailsNote);
        }
    }
    // Listener Stub Implementations
    public static class DetailsClickListener implements android.view.View.OnClickListener{
        /**
         * The bound object that clicks are forwarded to; replaced on each pass through setValue.
         */
        private RequestInformation value;
        public DetailsClickListener setValue(RequestInformation value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener and so detach the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onPlayStoreClicked; value is non-null here because
            // executeBindings only fetches this listener when details is non-null.
            this.value.onPlayStoreClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): details.appIconUrl
        flag 2 (0x4L): details.webLink
        flag 3 (0x8L): details.subtitleTextColor
        flag 4 (0x10L): details.appIconId
        flag 5 (0x20L): details.appIconVisibility
        flag 6 (0x40L): details.subtitle
        flag 7 (0x80L): details.category
        flag 8 (0x100L): details.title
        flag 9 (0x200L): details.requester
        flag 10 (0x400L): details.reviewer
        flag 11 (0x800L): details.note
        flag 12 (0x1000L): details.developerText
        flag 13 (0x2000L): details.contentVisibility
        flag 14 (0x4000L): details.storeLink
        flag 15 (0x8000L): details.statusIconVisibility
        flag 16 (0x10000L): details.versionText
        flag 17 (0x20000L): details.errorMessage
        flag 18 (0x40000L): details.appName
        flag 19 (0x80000L): details.footer
        flag 20 (0x100000L): details.icon
        flag 21 (0x200000L): details.installCountText
        flag 22 (0x400000L): details.storeLinkVisibility
        flag 23 (0x800000L): details.categoryText
        flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}

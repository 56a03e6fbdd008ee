/*
 * Binds one ApprovedInfo model to a layout of text views, two images, two blocks whose visibility
 * it sets, and an action button. setInfo (or setVariable) stores the model, registers it as
 * observed slot 0 and marks bit 0x1 dirty. Later property changes arrive through onFieldChange and
 * onChangeInfo, which set one dirty bit per property. executeBindings then takes and clears the
 * dirty bits under the instance lock, calls only the getters whose masks match, and writes those
 * values to the matching views. A single reused ApprovedInfoClickListener forwards action-button
 * clicks to the model's onGooglePlayClick.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information.ApprovedInfo;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

/**
 * Holds the three views the base class does not expose, the shared click listener and the dirty
 * bits. Every read or write of mDirtyFlags happens inside synchronized(this), so binding and
 * property-change threads see a consistent set of bits.
 */
public class ApprovedInfoBinding extends ApprovedInfoBindingBase {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, placed at slots 20 to 24 of the bindings
     * array so mapBindings still returns references to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.requestFormScrollView, 20);
        sViewsWithIds.put(R.id.titleLayout, 21);
        sViewsWithIds.put(R.id.webView, 22);
        sViewsWithIds.put(R.id.rowDivider, 23);
        sViewsWithIds.put(R.id.progressOverlay, 24);
    }
    /**
     * The root and two bound views kept here rather than in the base class; they come from
     * bindings slots 0, 10 and 16.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView iconImage;
    /**
     * Created on the first bind with a non-null model and reused after that; each bind only
     * re-points it with setValue.
     */
    @Nullable
    private ApprovedInfoClickListener mClickListener;
    /**
     * One bit per observed property (0x1 for the whole model up to 0x100000 for reason), plus
     * 0x200000 for a full rebind. It starts as -1L, with every bit set, until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array (indexes 0 to 24) with the
     * tagged views and the views listed in sViewsWithIds; the private constructor then casts each
     * slot.
     */
    public ApprovedInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ApprovedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields and matches the single registration slot 0 used
        // by setInfo. The slot-to-parameter order must match the base constructor's parameter
        // list, or views would be cast to the wrong field.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ProgressOverlay) bindings[24]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (ScrollView) bindings[20]
            , (TextView) bindings[9]
            , (View) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (WebView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views once each view is held
        // in a field.
        this.categoryText.setTag(null);
        this.footerText.setTag(null);
        this.developerText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.iconImage = (ImageView) bindings[16];
        this.iconImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        this.requesterText.setTag(null);
        this.messageText.setTag(null);
        this.storeLinkText.setTag(null);
        this.warningLayout.setTag(null);
        this.dateText.setTag(null);
        this.sizeText.setTag(null);
        this.countText.setTag(null);
        this.actionButton.setTag(null);
        this.stateText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then flags a full rebind,
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the full-rebind bit, is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setInfo((ApprovedInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ApprovedInfo Info) {
        // Registering at slot 0 moves observation from the previous model to this one, so later
        // property changes reach onFieldChange with localFieldId 0. Bit 0x1 is in every mask in
        // executeBindings, so a new model refreshes all views. requestRebind schedules that pass
        // rather than running it here.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200000 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ApprovedInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit and returns true so the base class
     * schedules a rebind; unknown ids return false. BR._all sets 0x1, which every mask contains.
     * For example, a BR.title change sets 0x4, and the only mask containing 0x4 is 0x200005, so
     * only the action button's text is re-read, through getSourceText.
     */
    private boolean onChangeInfo(ApprovedInfo Info, int fieldId) {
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
        else if (fieldId == BR.whenApproved) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.preInstalledVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.preInstalled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.platform) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.source) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.pricing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.rating) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.reasonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags inside the lock means a property change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when info is null: null texts, 0 for colour and
        // visibility (0 is View.VISIBLE), no drawable and no click listener.
        int infoContentVisibility = 0;
        String infoFooterText = null;
        String infoStatusText = null;
        Drawable iconImageAndroidSrcDrawableInfoGetStatusImgAndroidContentContextGetContextIconImageGetContext = null;
        int iconImageAndroidSrcDrawableInfoGetStatusImgAndroidContentContextGetContextIconImageGetContextInfoGetStatusImg = 0;
        int ActionButtonAndroidTextColorInfoGetStatusColorAndroidContentContextGetContextActionButtonGetContextInfoGetStatusColor = 0;
        ApprovedInfo info = this.info;
        ApprovedInfoClickListener infoOnActionClicked = null;
        String infoActionText = null;
        String infoCountText = null;
        String infoDateText = null;
        String infoSize = null;
        SpannableString infoNotes = null;
        String infoRequester = null;
        String infoCategories = null;
        String infoDeveloper = null;
        int infoWarningVisibility = 0;
        String infoStoreLink = null;
        String infoStateText = null;
        String infoName = null;
        String infoHintText = null;
        String infoDescriptionText = null;
        String infoIconUrl = null;

        // 0x3fffff covers bits 0 through 21, every flag defined here, so this test skips the reads
        // only when nothing is dirty.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each read uses the same mask as the setter that consumes it below, so a getter is
            // called exactly when its view will be written. For example, a BR.packageName change
            // sets 0x8000, which matches 0x208001, so nameText is re-read from getTitleText and
            // set again.
            if (((dirtyFlags & 0x208001L) != 0)) {

                    if (info != null) {
                        // read info.name
                        infoName = info.getTitleText();
                    }
            }
            if (((dirtyFlags & 0x200003L) != 0)) {

                    if (info != null) {
                        // read info.iconUrl
                        infoIconUrl = info.getIconUrl();
                    }
            }
            // The listener is rebound only for a whole-model change (0x1) or a full rebind
            // (0x200000). With a null info it stays null, which later clears the button's click
            // handler.
            if (((dirtyFlags & 0x200001L) != 0)) {

                    if (info != null) {
                        // read (info::onActionClicked)::[android.view.View]::info
                        infoOnActionClicked = (((mClickListener == null) ? (mClickListener = new ApprovedInfoClickListener()) : mClickListener).setValue(info));
                    }
            }
            if (((dirtyFlags & 0x204001L) != 0)) {

                    if (info != null) {
                        // read info.countText
                        infoCountText = info.getVersionText();
                    }
            }
            if (((dirtyFlags & 0x202001L) != 0)) {

                    if (info != null) {
                        // read info.requester
                        infoRequester = info.getRequesterText();
                    }
            }
            if (((dirtyFlags & 0x200041L) != 0)) {

                    if (info != null) {
                        // read info.categories
                        infoCategories = info.getCategoryText();
                    }
            }
            if (((dirtyFlags & 0x200011L) != 0)) {

                    if (info != null) {
                        // read info.statusText
                        infoStatusText = info.getPackageIdText();
                    }
            }
            if (((dirtyFlags & 0x200201L) != 0)) {

                    if (info != null) {
                        // read info.hintText
                        infoHintText = info.getRequestInfoText();
                    }
            }
            if (((dirtyFlags & 0x300001L) != 0)) {

                    if (info != null) {
                        // read info.dateText
                        infoDateText = info.getApprovalInfoText();
                    }
            }
            if (((dirtyFlags & 0x200081L) != 0)) {

                    if (info != null) {
                        // read info.developer
                        infoDeveloper = info.getDeveloperText();
                    }
            }
            if (((dirtyFlags & 0x200005L) != 0)) {

                    if (info != null) {
                        // read info.actionText
                        infoActionText = info.getSourceText();
                    }
            }
            if (((dirtyFlags & 0x200801L) != 0)) {

                    if (info != null) {
                        // read info.contentVisibility
                        infoContentVisibility = info.getPreInstalledVisibility();
                    }
            }
            // The int from getStoreIconRes is resolved as a colour resource against the root
            // view's context. A null info skips the lookup and yields colour 0.
            if (((dirtyFlags & 0x200009L) != 0)) {


                    if (info != null) {
                        // read info.statusColor
                        ActionButtonAndroidTextColorInfoGetStatusColorAndroidContentContextGetContextActionButtonGetContextInfoGetStatusColor = info.getStoreIconRes();
                    }
                    // read androidx.core.content.ContextCompat.getColor(android.content.Context, int)
                    ActionButtonAndroidTextColorInfoGetStatusColorAndroidContentContextGetContextActionButtonGetContextInfoGetStatusColor = info != null ? ContextCompat.getColor(getRoot().getContext(), ActionButtonAndroidTextColorInfoGetStatusColorAndroidContentContextGetContextActionButtonGetContextInfoGetStatusColor) : 0;
            }
            if (((dirtyFlags & 0x200021L) != 0)) {

                    if (info != null) {
                        // read info.footerText
                        infoFooterText = info.getPlatformText();
                    }
            }
            if (((dirtyFlags & 0x280001L) != 0)) {

                    if (info != null) {
                        // read info.warningVisibility
                        infoWarningVisibility = info.getReasonVisibility();
                    }
            }
            // The int from getRatingColor is resolved as a drawable resource; a null info skips
            // the lookup and leaves the drawable null.
            if (((dirtyFlags & 0x220001L) != 0)) {

                if (info != null) {
                    // read info.statusImg
                    iconImageAndroidSrcDrawableInfoGetStatusImgAndroidContentContextGetContextIconImageGetContextInfoGetStatusImg = info.getRatingColor();
                }
                // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                iconImageAndroidSrcDrawableInfoGetStatusImgAndroidContentContextGetContextIconImageGetContext = info != null ? ContextCompat.getDrawable(getRoot().getContext(), iconImageAndroidSrcDrawableInfoGetStatusImgAndroidContentContextGetContextIconImageGetContextInfoGetStatusImg) : null;
            }
            if (((dirtyFlags & 0x240001L) != 0)) {

                    if (info != null) {
                        // read info.storeLink
                        infoStoreLink = info.getRating();
                    }
            }
            if (((dirtyFlags & 0x200101L) != 0)) {

                    if (info != null) {
                        // read info.descriptionText
                        infoDescriptionText = info.getReasonText();
                    }
            }
            if (((dirtyFlags & 0x201001L) != 0)) {

                    if (info != null) {
                        // read info.notes
                        infoNotes = info.getPreInstalledText();
                    }
            }
            if (((dirtyFlags & 0x200401L) != 0)) {

                    if (info != null) {
                        // read info.size
                        infoSize = info.getInstallCountText();
                    }
            }
            if (((dirtyFlags & 0x210001L) != 0)) {

                    if (info != null) {
                        // read info.stateText
                        infoStateText = info.getTypeText();
                    }
            }
        }
        // All writes run after all reads, and each write is guarded by the same mask as its read.
        if ((dirtyFlags & 0x200041L) != 0) {

            TextViewBindingAdapter.setText(this.categoryText, infoCategories);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, infoFooterText);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            TextViewBindingAdapter.setText(this.developerText, infoDeveloper);
        }
        // Shows or hides the content block using the model's getPreInstalledVisibility value; a
        // null model leaves 0, which is visible.
        if ((dirtyFlags & 0x200801L) != 0) {

            this.contentLayout.setVisibility(infoContentVisibility);
        }
        if ((dirtyFlags & 0x220001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageAndroidSrcDrawableInfoGetStatusImgAndroidContentContextGetContextIconImageGetContext);
        }
        // Resolves the placeholder drawable each time this mask matches and passes it to loadIcon
        // together with the URL, which is null when the model is null.
        if ((dirtyFlags & 0x200003L) != 0) {

            MobilePendingTechContextMenuPresenter.loadIcon(this.thumbnailImage, infoIconUrl, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x208001L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, infoName);
        }
        if ((dirtyFlags & 0x202001L) != 0) {

            TextViewBindingAdapter.setText(this.requesterText, infoRequester);
        }
        if ((dirtyFlags & 0x201001L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, infoNotes);
        }
        if ((dirtyFlags & 0x240001L) != 0) {

            TextViewBindingAdapter.setText(this.storeLinkText, infoStoreLink);
        }
        if ((dirtyFlags & 0x280001L) != 0) {

            this.warningLayout.setVisibility(infoWarningVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, infoDateText);
        }
        if ((dirtyFlags & 0x200401L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, infoSize);
        }
        if ((dirtyFlags & 0x204001L) != 0) {

            TextViewBindingAdapter.setText(this.countText, infoCountText);
        }
        if ((dirtyFlags & 0x200001L) != 0) {

            // A null listener here removes any earlier click handler from the button.
            this.actionButton.setOnClickListener(infoOnActionClicked);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, infoActionText);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

            // With a null model the colour is 0, which is fully transparent in ARGB.
            this.actionButton.setTextColor(ActionButtonAndroidTextColorInfoGetStatusColorAndroidContentContextGetContextActionButtonGetContextInfoGetStatusColor);
        }
        if ((dirtyFlags & 0x210001L) != 0) {

            TextViewBindingAdapter.setText(this.stateText, infoStateText);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, infoStatusText);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, infoDescriptionText);
        }
        if ((dirtyFlags & 0x200201L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, infoHintText);
        }
    }

    // Listener Stub Implementations
    public static class ApprovedInfoClickListener implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to; each bind replaces it.
         */
        private ApprovedInfo value;
        /**
         * Returns null for a null model, so the button gets no listener. As a result, onClick can
         * only run while the button holds this instance, and that happens only after a non-null
         * value was set.
         */
        public ApprovedInfoClickListener setValue(ApprovedInfo value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the current model's onGooglePlayClick.
            this.value.onGooglePlayClick(view); 
        }
    }
}

/*
 * Binds one MediaInformationDetailsViewModel to a scrolling layout of texts, three icons and a
 * thumbnail. setInfo stores the model as observed slot 0 and marks bit 0x1. Property changes reach
 * onChangeInfo, which sets one dirty bit per property from 0x1 to 0x1000, and 0x2000 means a full
 * rebind. executeBindings takes and clears the bits under the instance lock, calls only the
 * getters whose masks match, and writes the results to their views. One reused
 * MediaInfoClickListener sends clicks on the action and name texts to the model's
 * onOpenUrlClicked.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.common.more.info.MediaInformationDetailsViewModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;

public class MediaMoreInfoBinding extends MediaInfoBindingBase {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title layout and divider have ids but no bound expressions; they sit in slots 13 and 14
     * so mapBindings still returns references to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.rowDivider, 14);
    }
    /**
     * Views kept here rather than in the base class; they come from bindings slots 0 and 8 to 12.
     */
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView actionText;
    /**
     * Created lazily on the first bind with a non-null model, then re-pointed on later binds.
     */
    @Nullable
    private MediaInfoClickListener mClickListener;
    /**
     * Bits 0x1 to 0x1000 track model properties and 0x2000 requests a full rebind. The initial
     * -1L, with every bit set, is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MediaMoreInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indexes 0 to 14, with the tagged views and the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MediaMoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching the single slot 0 used by setInfo.
        // Casts must stay in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[5]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.warnIcon.setTag(null);
        this.headerText.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[12];
        this.detailText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        this.statusIcon.setTag(null);
        this.typeIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll makes the first pass write
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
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
            setInfo((MediaInformationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable MediaInformationDetailsViewModel Info) {
        // Registering at slot 0 replaces observation of any earlier model. Bit 0x1 appears in
        // every mask below, so a new model refreshes every view on the next scheduled pass.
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
                // 0x2000 alone triggers every write, because each mask in executeBindings contains
                // it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other localFieldIds return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((MediaInformationDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per property id and returns true so a rebind is scheduled; unrecognised ids
     * return false. For example, BR.deviceTypeIcon sets 0x40, matched only by 0x2041, so only
     * typeIcon is refreshed, from getStatusColor. BR.mediaTypeIcon sets 0x4, matched by 0x2005, so
     * only statusIcon is refreshed, from getStatusTextColor.
     */
    private boolean onChangeInfo(MediaInformationDetailsViewModel Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mediaTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.referer) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.userNotes) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive mid-pass set new
        // bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The warning icon defaults to VISIBLE, so a null model shows it. The other defaults are
        // null texts, resource 0, no drawable and no listener.
        int infoApproveWarnVisibility = View.VISIBLE;
        int infoStatusTextColor = 0;
        String infoRefererText = null;
        MediaInformationDetailsViewModel info = this.info;
        MediaInfoClickListener infoOnOpenUrlClickedAndroidViewViewInfoInJavaLangObjectJavaLangObject = null;
        String infoTitle5 = null;
        String infoProcessedInfoText = null;
        Drawable typeIconAndroidSrcDrawableInfoGetStatusColorAndroidContentContextGetContextTypeIconGetContext = null;
        int typeIconAndroidSrcDrawableInfoGetStatusColorAndroidContentContextGetContextTypeIconGetContextInfoGetStatusColor = 0;
        String infoUrl5 = null;
        String infoNotesText = null;
        String infoDescriptionText = null;
        String infoStatusText = null;
        String infoAssociationText = null;
        String infoIconUrl5 = null;

        // 0x3fff covers bits 0 through 13, every flag this class uses.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if (((dirtyFlags & 0x2005L) != 0)) {

                    if (info != null) {
                        // read info.statusTextColor
                        infoStatusTextColor = info.getStatusTextColor();
                    }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {

                    if (info != null) {
                        // read info.refererText
                        infoRefererText = info.getRefererText();
                    }
            }
            // Rebound only for a whole-model change or a full rebind. A null info leaves the
            // listener null, which later clears the click handlers on both views.
            if (((dirtyFlags & 0x2001L) != 0)) {

                    if (info != null) {
                        // read (info::onOpenUrlClicked)::[android.view.View]::info
                        infoOnOpenUrlClickedAndroidViewViewInfoInJavaLangObjectJavaLangObject = (((mClickListener == null) ? (mClickListener = new MediaInfoClickListener()) : mClickListener).setValue(info));
                    }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {

                    if (info != null) {
                        // read info.processedInfoText
                        infoProcessedInfoText = info.getProcessedInfoText();
                    }
            }
            // The int from getStatusColor is resolved as a drawable resource against the root's
            // context; a null info skips the lookup.
            if (((dirtyFlags & 0x2041L) != 0)) {


                    if (info != null) {
                        // read info.statusColor
                        typeIconAndroidSrcDrawableInfoGetStatusColorAndroidContentContextGetContextTypeIconGetContextInfoGetStatusColor = info.getStatusColor();
                    }
                    // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                    typeIconAndroidSrcDrawableInfoGetStatusColorAndroidContentContextGetContextTypeIconGetContext = info != null ? ContextCompat.getDrawable(getRoot().getContext(), typeIconAndroidSrcDrawableInfoGetStatusColorAndroidContentContextGetContextTypeIconGetContextInfoGetStatusColor) : null;
            }
            if (((dirtyFlags & 0x2201L) != 0)) {

                    if (info != null) {
                        // read info.url5
                        infoUrl5 = info.getUrl();
                    }
            }
            if (((dirtyFlags & 0x2801L) != 0)) {

                    if (info != null) {
                        // read info.notesText
                        infoNotesText = info.getNotesText();
                    }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {

                    if (info != null) {
                        // read info.approveWarnVisibility
                        infoApproveWarnVisibility = info.getApproveWarnVisibility();
                    }
            }
            if (((dirtyFlags & 0x2003L) != 0)) {

                    if (info != null) {
                        // read info.iconUrl5
                        infoIconUrl5 = info.getIconUrl();
                    }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {

                    if (info != null) {
                        // read info.title5
                        infoTitle5 = info.getTitle();
                    }
            }
            if (((dirtyFlags & 0x3001L) != 0)) {

                    if (info != null) {
                        // read info.descriptionText
                        infoDescriptionText = info.getDescriptionText();
                    }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {

                    if (info != null) {
                        // read info.associationText
                        infoAssociationText = info.getAssociationText();
                    }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {

                    if (info != null) {
                        // read info.statusText
                        infoStatusText = info.getMediaType();
                    }
            }
        }
        // Writes follow all reads, and each write is guarded by the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0x2011L) != 0) {

            this.warnIcon.setVisibility(infoApproveWarnVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, infoAssociationText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, infoRefererText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, infoNotesText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, infoDescriptionText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, infoStatusText);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // Both views share the one listener instance, so either click reaches the same model.
            this.actionText.setOnClickListener(infoOnOpenUrlClickedAndroidViewViewInfoInJavaLangObjectJavaLangObject);
            this.nameText.setOnClickListener(infoOnOpenUrlClickedAndroidViewViewInfoInJavaLangObjectJavaLangObject);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, infoUrl5);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The int from getStatusTextColor is applied as an image resource id.
            this.statusIcon.setImageResource(infoStatusTextColor);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, typeIconAndroidSrcDrawableInfoGetStatusColorAndroidContentContextGetContextTypeIconGetContext);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // The placeholder is resolved on every matching pass and passed to loadThumbnail with
            // the icon URL, which is null when the model is null.
            MediaPendingRowViewModel.loadThumbnail(this.thumbnailImage, infoIconUrl5, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, infoTitle5);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, infoProcessedInfoText);
        }
    }

    /**
     * Holds the current model so that one listener object can serve every bind.
     */
    public static class MediaInfoClickListener implements View.OnClickListener{
        private MediaInformationDetailsViewModel value;
        public MediaInfoClickListener setValue(MediaInformationDetailsViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed and onClick only runs
            // after a non-null value is set.
            return value == null ? null : this;        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view, either the action text or the name text, to the model's
            // onOpenUrlClicked.
            this.value.onOpenUrlClicked(view); 
        }
    }
}

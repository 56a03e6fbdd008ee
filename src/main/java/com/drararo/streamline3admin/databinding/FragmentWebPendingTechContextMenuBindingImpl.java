/*
 * Keeps the context-menu layout in step with one WebPendingTechContextMenuViewModel. setViewModel
 * registers the view model as observed field 0, and onItemFieldChanged turns each property
 * callback into one bit of mDirtyFlags. executeBindings takes a snapshot of the bits, rereads only
 * the getters whose masks match and writes the matching views. Two image views are filled through
 * static loaders with a shared placeholder, and two reused click listeners send taps on
 * secondImage and secondLabel to the view model. Without a view model, texts become null,
 * visibilities fall to 0 and the listeners are removed.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel;

/**
 * Binds a WebPendingTechContextMenuViewModel to the pending web request context menu layout. It
 * uses one dirty bit per observed property, plus 0x1 for the view model itself and 0x800 for a
 * full rebind.
 */
public class FragmentWebPendingTechContextMenuBindingImpl extends FragmentWebPendingTechContextMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Nine views with ids but no binding expressions. They take slots 13 to 21 of the bindings
        // array.
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.warningLink, 16);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 17);
        sViewsWithIds.put(R.id.warningExpansionLayout, 18);
        sViewsWithIds.put(R.id.requestNotesIcon, 19);
        sViewsWithIds.put(R.id.requestNotesTitle, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout14;
    /**
     * Slot 10, written from getNotes.
     */
    @NonNull
    private final android.widget.TextView infoText;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Created lazily in executeBindings and then reused; each pass only repoints them at the
     * current view model.
     */
    private FragmentWebPendingTechContextMenuBindingImpl.PrimaryClickListener primaryListener;
    private FragmentWebPendingTechContextMenuBindingImpl.SecondaryClickListener secondaryListener;

    public FragmentWebPendingTechContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: thirteen views touched by bindings (0-12) plus the nine id-only views (13-21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Of the nine id-only slots, only 21 ends up in a field, as recyclerView; slots 13 to 20 go to
     * the base constructor, which does not keep them. Slot 11 becomes rootLayout, while slot 0 is
     * kept here as rootLayout14.
     */
    private FragmentWebPendingTechContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model. The casts are positional and must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.titleText.setTag(null);
        this.thirdImage.setTag(null);
        // The root, infoText and contentLayout are bound views that the base class does not
        // expose, so this class keeps them in its own fields.
        this.rootLayout14 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.infoText = (android.widget.TextView) bindings[10];
        this.infoText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.fourthImage.setTag(null);
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.fifthImage.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind flag. Every mask in executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it, so the 0x800 pass happens on the next
        // rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setViewModel call
            // or accepted property callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false.
        if (BR.viewModel == variableId) {
            // An object of another type fails this cast with a ClassCastException.
            setViewModel((com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel ViewModel) {
        // Registers the view model as observed field 0 before storing it, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        // mViewModel is the base-class field; executeBindings copies it into a local at the start
        // of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model, or null, rewrites every view and listener
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property; the view refresh itself
        // comes from requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is registered, so only local field 0 can arrive here.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits as listed in this class's flag mapping. The same id can map to a
     * different bit in another binding: 123 sets 0x40 here but 0x200 in
     * WebDeniedReviewBindingImpl. Id 0 marks the whole view model dirty.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel object, int fieldId) {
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
        else if (fieldId == BR.faviconUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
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
        else if (fieldId == BR.approveWarningMessage) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotesVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotes) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown ids return false, so the base class schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change made during the update is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        WebPendingTechContextMenuViewModel viewModel = mViewModel;
        FragmentWebPendingTechContextMenuBindingImpl.PrimaryClickListener viewModelPrimaryListener = null;
        Drawable viewModelStatusIcon = null;
        java.lang.String viewModelApproveWarnMessage = null;
        java.lang.String viewModelRequestedInfo = null;
        int viewModelNotesVisibility = 0;
        java.lang.String viewModelNotes = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelFaviconUrl = null;
        java.lang.String viewModelAssociationText = null;
        FragmentWebPendingTechContextMenuBindingImpl.SecondaryClickListener viewModelSecondaryListener = null;
        int viewModelApproveWarnVisibility = 0;

        // When no bit in 0xfff is set, no getter runs. Every write mask below also lies inside
        // 0xfff, so the view writes are skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is 0x801 plus one property bit. The listeners are reused across passes and
            // stay null without a view model, which removes the click handlers below.
            if ((dirtyFlags & 0x801L) != 0 && viewModel != null) {
                // setValue repoints the cached listener and returns it, or returns null when given
                // null.
                viewModelSecondaryListener = ((secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener).setValue(viewModel);
                viewModelPrimaryListener = ((primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener).setValue(viewModel);
            }
            // Example: dirtyFlags 0x20 matches 0x821 here and no other mask, so only
            // getRequestedText runs and only thirdLabel is written.
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                viewModelRequestedInfo = viewModel.getRequestedText();
            }
            // Unlike the other reads, this branch has no view model check: a null view model gives
            // resource 0, and therefore no drawable.
            if ((dirtyFlags & 0x841L) != 0) {
                // The status icon arrives as a resource id and is turned into a Drawable here,
                // before fourthImage receives it.
                int statusIconRes = viewModel != null ? viewModel.getStatusIcon() : 0;
                // ContextCompat.getDrawable resolves the id against the root view's context and
                // its theme.
                viewModelStatusIcon = statusIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), statusIconRes) : null;
            }
            if ((dirtyFlags & 0xc01L) != 0 && viewModel != null) {
                viewModelApproveWarnMessage = viewModel.getApproveWarnMessage();
            }
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                viewModelUrl = viewModel.getUrl();
            }
            if ((dirtyFlags & 0xa01L) != 0 && viewModel != null) {
                viewModelApproveWarnVisibility = viewModel.getApproveWarnVisibility();
            }
            if ((dirtyFlags & 0x811L) != 0 && viewModel != null) {
                viewModelNotesVisibility = viewModel.getNotesVisibility();
            }
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                viewModelIconUrl = viewModel.getIconUrl();
            }
            if ((dirtyFlags & 0x805L) != 0 && viewModel != null) {
                viewModelFaviconUrl = viewModel.getFaviconUrl();
            }
            if ((dirtyFlags & 0x881L) != 0 && viewModel != null) {
                viewModelAssociationText = viewModel.getAssociationText();
            }
            if ((dirtyFlags & 0x901L) != 0 && viewModel != null) {
                viewModelNotes = viewModel.getNotes();
            }
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // One visibility value drives both the notes icon and the notes content, so they show
            // and hide together.
            this.firstImage.setVisibility(viewModelNotesVisibility);
            this.contentLayout.setVisibility(viewModelNotesVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // secondImage dismisses and secondLabel, which shows the URL, opens the request.
            this.secondImage.setOnClickListener(viewModelSecondaryListener);
            this.secondLabel.setOnClickListener(viewModelPrimaryListener);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // Without a view model the text is null, which empties titleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelAssociationText);
        }
        // Runs on 0x4 or a full refresh. Without a view model, loadIcon still receives a null URL
        // together with the placeholder.
        if ((dirtyFlags & 0x805L) != 0) {
            // The favicon and the request icon go through different loaders but use the same
            // placeholder drawable.
            MobilePendingTechContextMenuPresenter.loadIcon(this.thirdImage, viewModelFaviconUrl,
                    AppCompatResources.getDrawable(this.thirdImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // infoText gets getNotes, or null when there is no view model.
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, viewModelNotes);
        }
        // Passes the resolved drawable, or null, to fourthImage.
        if ((dirtyFlags & 0x841L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fourthImage, viewModelStatusIcon);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The warning's visibility applies to the rootLayout container, while its message goes
            // to firstLabel. They use separate bits, so either can change alone.
            this.rootLayout.setVisibility(viewModelApproveWarnVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelApproveWarnMessage);
        }
        // The mask contains 0x1, so fifthImage is reloaded whenever the view model is replaced,
        // even if its URL has not changed.
        if ((dirtyFlags & 0x803L) != 0) {
            MediaPendingRowViewModel.loadThumbnail(this.fifthImage, viewModelIconUrl,
                    AppCompatResources.getDrawable(this.fifthImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // secondLabel shows getUrl and also carries the open listener set above.
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelUrl);
        }
        // thirdLabel takes getRequestedText; it is refreshed on bit 0x20, which BR.when sets.
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelRequestedInfo);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The view model from the last setValue; onClick passes the tapped view to its
         * onOpenClicked.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel value;
        /**
         * Returns null for a null view model, so no listener without a target is attached to a
         * view.
         */
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOpenClicked(arg0);
        }
    }
    /**
     * Follows the same scheme as PrimaryClickListener: it is set on secondImage and forwards taps
     * to onDismissClicked.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDismissClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.iconUrl
        flag 2 (0x4L): viewModel.faviconUrl
        flag 3 (0x8L): viewModel.url
        flag 4 (0x10L): viewModel.notesVisibility
        flag 5 (0x20L): viewModel.requestedInfo
        flag 6 (0x40L): viewModel.statusIcon
        flag 7 (0x80L): viewModel.associationText
        flag 8 (0x100L): viewModel.notes
        flag 9 (0x200L): viewModel.approveWarnVisibility
        flag 10 (0x400L): viewModel.approveWarnMessage
        flag 11 (0x800L): null
    */
}

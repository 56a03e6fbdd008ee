/*
 * Keeps one batch request row in step with its WebPendingBatchRowViewModel, and the checkbox in
 * step both ways. The model is observed in slot 0. Each property change ORs one bit into a shared
 * dirty mask under the object's lock, setBatch adds the whole-model bit, and invalidateAll resets
 * the mask to the full-refresh bit; each then leads to a rebind. executeBindings snapshots and
 * clears the mask, calls only the getters whose bits are set, and writes only the views they feed.
 * User toggles reach the model through an inverse listener, and two reused click listeners forward
 * taps to the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchRowViewModel;

/**
 * Binds a WebPendingBatchRowViewModel to a request row. The row has icons, texts, two click
 * targets and a checkbox bound both ways to isSelected. Bit 11 forces every binding to refresh.
 */
public class RowWebPendingBatchBindingImpl extends RowWebPendingBatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have no binding tag and are found by id. They fill array slots 10 to
        // 12, which is why mapBindings sizes the array at 13.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings returns. This order fixes which slot
        // each of these views lands in.
        sViewsWithIds.put(R.id.rowDivider, 10);
        sViewsWithIds.put(R.id.urlLayout, 11);
        sViewsWithIds.put(R.id.associationLayout, 12);
    }
    // variables
    private com.drararo.streamline3admin.databinding.RowWebPendingBatchBindingImpl.ApproveClickListener mApproveClickListener;
    /**
     * Both listener fields start null, are created on the first bind with a model, and are then
     * reused. setValue only swaps the model they forward to.
     */
    private com.drararo.streamline3admin.databinding.RowWebPendingBatchBindingImpl.RejectClickListener mRejectClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the checkbox and writes the new checked state into the model.
        // With no model bound, the toggle is dropped.
        @Override
        public void onChange() {
            // Inverse of request.isSelected()
            boolean callbackArg_0 = checkBox.isChecked();
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            WebPendingBatchRowViewModel request = RowWebPendingBatchBindingImpl.this.request;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {
                // The checked state goes straight to the model. The view is brought back in line
                // on a later pass only if that write reports the selected property through
                // onFieldChange.
                request.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public RowWebPendingBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 9 hold tagged views and slots 10 to 12 hold the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowWebPendingBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view: slot 0 is the container and slot 9 the checkbox. The id-only slots 10, 11
        // and 12 go to viewSpace, checkErrorLayout and batchLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Only the ten tagged views are cleared; the three id-only views carry no binding tag.
        this.iconOne.setTag(null);
        this.titleText.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.iconFive.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set all 64 bits. invalidateAll replaces them
        // with just 0x800 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask in executeBindings, so this alone refreshes all views.
                mDirtyFlags = 0x800L;
        }
        // This only schedules executeBindings, so further changes before it runs are merged into
        // the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so bits set from another thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable id, 421, as the users row. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast here, before any state changes.
            setBatch((WebPendingBatchRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: swapping the model sets 0x1. Every read and write mask below contains it except the
     * 0x800 listener mask, so all views are refreshed but the inverse listener is not attached
     * again.
     */
    @Override
    public void setBatch(@Nullable WebPendingBatchRowViewModel Request) {
        // Observation in slot 0 moves to the new model. Flag 0 then marks every derived value
        // stale.
        updateRegistration(0, Request);
        this.request = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its view model variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model registered in setBatch, is handled. Other slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return updateRequestRegistration((WebPendingBatchRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit; for example, 379 sets 0x2 (getIconUrl), 339 sets
     * 0x200 (isSelected) and 64 sets 0x400 (getLimitVisibility). Field id 0 sets flag 0, and
     * unknown ids return false.
     */
    private boolean updateRequestRegistration(WebPendingBatchRowViewModel Request, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            // thumbnailUrl maps to bit 0x2, which executeBindings uses to re-read getIconUrl and
            // reload iconFive.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.faviconUrl) {
            // faviconUrl maps to 0x4, which re-reads getFaviconUrl and reloads iconTwo.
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
            // when maps to 0x20, which re-reads getRequestedText for labelTwo.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            // deviceTypeIcon maps to 0x40, which re-reads getStatusColor and resets iconThree's
            // image.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            // association maps to 0x80, which re-reads getAssociationText for titleText.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotesVisibility) {
            // requestNotesVisibility maps to 0x100, which re-reads getNotesVisibility for
            // iconFour.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.checkBoxVisibility) {
            // checkBoxVisibility maps to 0x400, which re-reads getLimitVisibility for the
            // checkbox's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a selected change alone leaves 0x200. Only the 0xa01 masks contain it, so
     * isSelected is read and setChecked runs while every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebPendingBatchRowViewModel request = this.request;
        // These defaults are what the views get with no model: visibility 0, resource id 0, and
        // null texts, URLs and listeners.
        int approveWarnVisibility = 0;
        com.drararo.streamline3admin.databinding.RowWebPendingBatchBindingImpl.RejectClickListener mRejectClickListenerGetValue = null;
        com.drararo.streamline3admin.databinding.RowWebPendingBatchBindingImpl.ApproveClickListener mApproveClickListenerGetValue = null;
        java.lang.String requestAssociationText = null;
        boolean requestIsSelected = false;
        int requestLimitVisibility = 0;
        java.lang.String requestRequestedText = null;
        int requestStatusColor = 0;
        java.lang.String requestUrl = null;
        int iconFourVisibility = 0;
        java.lang.String requestIconFiveUrl = null;
        java.lang.String requestIconTwoUrl = null;

        // only values whose dirty flags are set are read from the model
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0xa01 = 0x800 | 0x200 | 0x1, so checked state is re-read on a full refresh, an
            // isSelected change or a model swap.
            if ((dirtyFlags & 0xa01L) != 0 && request != null) {
                // Re-reading after a model swap means the new model's selection is shown even when
                // it differs from the box's current state.
                requestIsSelected = request.isSelected();
            }
            // The listeners depend only on the model object, not on any property. They are rebound
            // only on a model swap or a full refresh.
            if ((dirtyFlags & 0x801L) != 0 && request != null) {
                // Each listener is built once and reused. setValue returns it for a non-null
                // model, and this branch already requires one.
                mRejectClickListenerGetValue = ((mRejectClickListener == null) ? (mRejectClickListener = new RejectClickListener()) : mRejectClickListener).setValue(request);
                mApproveClickListenerGetValue = ((mApproveClickListener == null) ? (mApproveClickListener = new ApproveClickListener()) : mApproveClickListener).setValue(request);
            }
            if ((dirtyFlags & 0xc01L) != 0 && request != null) {
                requestLimitVisibility = request.getLimitVisibility();
            }
            if ((dirtyFlags & 0x821L) != 0 && request != null) {
                requestRequestedText = request.getRequestedText();
            }
            if ((dirtyFlags & 0x841L) != 0 && request != null) {
                requestStatusColor = request.getStatusColor();
            }
            if ((dirtyFlags & 0x809L) != 0 && request != null) {
                requestUrl = request.getUrl();
            }
            if ((dirtyFlags & 0x901L) != 0 && request != null) {
                iconFourVisibility = request.getNotesVisibility();
            }
            if ((dirtyFlags & 0x811L) != 0 && request != null) {
                approveWarnVisibility = request.getApproveWarnVisibility();
            }
            if ((dirtyFlags & 0x803L) != 0 && request != null) {
                requestIconFiveUrl = request.getIconUrl();
            }
            if ((dirtyFlags & 0x805L) != 0 && request != null) {
                requestIconTwoUrl = request.getFaviconUrl();
            }
            if ((dirtyFlags & 0x881L) != 0 && request != null) {
                requestAssociationText = request.getAssociationText();
            }
        }
        // iconOne follows getApproveWarnVisibility(). With no model it is 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x811L) != 0) {
            this.iconOne.setVisibility(approveWarnVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // titleText shows getAssociationText, or null text when no model is bound.
            TextViewBindingAdapter.setText(this.titleText, requestAssociationText);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // iconTwo shows the favicon URL through loadIcon, while iconFive below shows
            // getIconUrl through loadThumbnail.
            ImageView iconTwo = this.iconTwo;
            // The placeholder is resolved from the view's own context on each pass. iconTwo and
            // iconFive use the same drawable.
            MobilePendingTechContextMenuPresenter.loadIcon(iconTwo, requestIconTwoUrl, AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // getStatusColor() is used as a drawable resource id, not as a color value.
            this.iconThree.setImageResource(requestStatusColor);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // iconFour's visibility comes from getNotesVisibility, so it is 0 with no model.
            this.iconFour.setVisibility(iconFourVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The adapter only calls setChecked when the state differs, so writing back the value
            // the user just set does not toggle the box again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, requestIsSelected);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The checkbox's visibility comes from getLimitVisibility, which is separate from its
            // checked state above.
            this.checkBox.setVisibility(requestLimitVisibility);
        }
        // The inverse listener is attached only on a full refresh. It reads this.request at toggle
        // time, so a model swap needs no rebinding.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // Tapping the row container calls onCheckClick and tapping labelOne calls
            // onOpenClicked. labelOne also shows getUrl().
            this.container.setOnClickListener(mApproveClickListenerGetValue);
            // Both handlers become null after a swap to a null model, since the listener values
            // stay null in that case.
            this.labelOne.setOnClickListener(mRejectClickListenerGetValue);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            ImageView iconFive = this.iconFive;
            // iconFive is reloaded on the thumbnailUrl bit, a model swap or a full refresh.
            MediaPendingRowViewModel.loadThumbnail(iconFive, requestIconFiveUrl, AppCompatResources.getDrawable(iconFive.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, requestUrl);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // labelTwo shows getRequestedText, refreshed by the when property bit.
            TextViewBindingAdapter.setText(this.labelTwo, requestRequestedText);
        }
    }
    // Listener Stub Implementations
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards container taps to onCheckClick of the model last given to setValue, which
         * returns null instead of itself for a null model.
         */
        private WebPendingBatchRowViewModel value;
        public ApproveClickListener setValue(WebPendingBatchRowViewModel value) {
                    this.value = value;
                    return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this listener is attached.
            this.value.onCheckClick(arg0);
        }
    }
    /**
     * Forwards clicks to onOpenClicked. setValue returns null for a null model.
     */
    public static class RejectClickListener implements android.view.View.OnClickListener{
        private WebPendingBatchRowViewModel value;
        public RejectClickListener setValue(WebPendingBatchRowViewModel value) {
                    this.value = value;
                    return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The approve listener's rule holds here too: value is non-null whenever this listener
            // is attached to labelOne.
            this.value.onOpenClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): request.getIconUrl()
        flag 2 (0x4L): request.getFaviconUrl()
        flag 3 (0x8L): request.getUrl()
        flag 4 (0x10L): request.getApproveWarnVisibility()
        flag 5 (0x20L): request.getRequestedText()
        flag 6 (0x40L): request.getStatusColor()
        flag 7 (0x80L): request.getAssociationText()
        flag 8 (0x100L): request.getNotesVisibility()
        flag 9 (0x200L): request.isSelected()
        flag 10 (0x400L): request.getLimitVisibility()
        flag 11 (0x800L): all bindings
    flag mapping end*/
}

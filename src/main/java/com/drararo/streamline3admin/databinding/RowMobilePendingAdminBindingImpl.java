/*
 * Keeps a pending-admin row layout in step with a MobilePendingAdminRow. It records which row
 * properties changed as bits in mDirtyFlags, and executeBindings then applies only the matching
 * view updates. setAdminState, or setVariable with the viewModel id, installs a row and registers
 * it as observed slot 0. Property callbacks from that row arrive through onFieldChange and
 * onChangeAdminState, and each sets one bit. The constructor ends with invalidateAll, which forces
 * the first full pass. All reads and writes of mDirtyFlags happen under the instance lock, and two
 * cached click listeners forward clicks to whichever row is current.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one MobilePendingAdminRow to a pending row. Bit 0x1 stands for the row object, bits 0x2 to
 * 0x40 for single properties, and 0x80 for a full refresh.
 */
public class RowMobilePendingAdminBindingImpl extends RowMobilePendingAdminBinding  {

    /**
     * There are no included layouts, so mapBindings finds views only by their binding tags and by
     * the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Id-only views get slots 7 to 11. The size 12 passed to mapBindings must stay above 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a layout id to its slot in the bindings array. These five views carry ids
        // rather than binding tags, which is why their tags are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowDivider, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.associationLayout, 10);
        sViewsWithIds.put(R.id.osImage, 11);
    }
    /**
     * Both listeners are created lazily in executeBindings on the first bind with a non-null row,
     * then re-pointed at each later row. primaryListener holds the SecondaryClickListener that
     * goes on adminRole, and secondaryListener holds the PrimaryClickListener that goes on
     * adminBadge.
     */
    private SecondaryClickListener primaryListener;
    private PrimaryClickListener secondaryListener;

    /**
     * Resolves all 12 binding slots from the inflated root in one walk and hands the array to the
     * private constructor.
     */
    public RowMobilePendingAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The slot numbers must match those that mapBindings assigned, or the casts fail.
     */
    private RowMobilePendingAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0.
        // Slots 7 to 11 fill the id-only views, which are passed to the base constructor alongside
        // the tagged ones.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.adminAvatar.setTag(null);
        this.adminBadge.setTag(null);
        this.adminIcon.setTag(null);
        this.adminName.setTag(null);
        this.adminContainer.setTag(null);
        this.adminRole.setTag(null);
        this.adminStatus.setTag(null);
        // Stores this binding as a tag on the root view, where the data binding library looks it
        // up later.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this single bit refreshes every
                // view; for example, 0x80 & 0x89 != 0.
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass. The new bits wait in mDirtyFlags until executeBindings reads and
        // clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer. Any nonzero bit counts as pending, including the
        // all-ones initial value.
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
        // 421 is the only accepted variable id; any other id returns false.
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with ClassCastException. null is accepted
            // and leaves the row empty.
            setAdminState((com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminState(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow AdminState) {
        // Registers the row under local field id 0, matching the case in onFieldChange. A null row
        // skips every getter, so the views receive the defaults declared in executeBindings.
        updateRegistration(0, AdminState);
        this.mAdminState = AdminState;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new row rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the 0x1 bit set just above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminState((com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow) object, fieldId);
        }
        return false;
    }
    /**
     * Bits follow the order of the checks: iconUrl 0x2, title 0x4, hyperlinkColor 0x8,
     * approveWarnVisibility 0x10, when 0x20 and requester 0x40. The views are read from
     * mAdminState, not from the object passed in.
     */
    private boolean onChangeAdminState(com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow AdminState, int fieldId) {
        // fieldId 0 marks every property. Each other id sets one bit, and true schedules a rebind;
        // ids not listed return false and cause no rebind.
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
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or zero. A view is written only when its mask matches, and then it
        // gets either the row's value or this default.
        java.lang.String adminStateStatusText = null;
        int roleViewAndroidColorColorAdminStateColorRes = 0;
        int androidColorColorAdminStateColorRes = 0;
        // Read once into a local, so the whole pass uses the same row even if setAdminState runs
        // meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow adminState = mAdminState;
        com.drararo.streamline3admin.databinding.RowMobilePendingAdminBindingImpl.SecondaryClickListener adminStateSecondaryOnRoleClick = null;
        java.lang.String adminStateIconUrl = null;
        int adminStateVisibility = 0;
        java.lang.String adminStateRoleText = null;
        com.drararo.streamline3admin.databinding.RowMobilePendingAdminBindingImpl.PrimaryClickListener adminStateMobilePendingAdminRowOnBadgeClick = null;
        java.lang.String adminStateName = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is property bit | 0x1 | 0x80. For example, 0xa1 reads statusText when it
            // changed, when the row was replaced, or on a full refresh.
            if (((dirtyFlags & 0xa1L) != 0) && (adminState != null)) {
                // read adminState.statusText
                adminStateStatusText = adminState.getRequestedText();
            }
            // Listeners depend only on the row object, so they are refreshed only on 0x81. Each
            // cached instance is pointed at the current row and reused.
            if (((dirtyFlags & 0x81L) != 0) && (adminState != null)) {
                // read adminState::onRoleClick
                adminStateSecondaryOnRoleClick = (((primaryListener == null) ? (primaryListener = new com.drararo.streamline3admin.databinding.RowMobilePendingAdminBindingImpl.SecondaryClickListener()) : primaryListener).setValue(adminState));
                // read adminState::onBadgeClick
                adminStateMobilePendingAdminRowOnBadgeClick = (((secondaryListener == null) ? (secondaryListener = new com.drararo.streamline3admin.databinding.RowMobilePendingAdminBindingImpl.PrimaryClickListener()) : secondaryListener).setValue(adminState));
            }
            // colorRes is a resource id, not a color. It is resolved to a color int below before
            // it reaches setTextColor.
            if (((dirtyFlags & 0x89L) != 0) && (adminState != null)) {
                // read adminState.colorRes
                androidColorColorAdminStateColorRes = adminState.getStoreLinkVisibility();
            }
            // Example: an iconUrl notification leaves the flags at 0x2. Since 0x2 & 0x83 is
            // nonzero, only this read and the loadIcon call below run, and every other mask
            // misses.
            if (((dirtyFlags & 0x83L) != 0) && (adminState != null)) {
                // read adminState.iconUrl
                adminStateIconUrl = adminState.getIconUrl();
            }
            // A null row leaves adminStateVisibility at 0, which equals View.VISIBLE, so the
            // avatar stays shown.
            if (((dirtyFlags & 0x91L) != 0) && (adminState != null)) {
                // read adminState.visibility
                adminStateVisibility = adminState.getApproveVisibility();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (adminState != null)) {
                // read adminState.name
                adminStateName = adminState.getTitleText();
            }
            if (((dirtyFlags & 0x85L) != 0) && (adminState != null)) {
                // read adminState.roleText
                adminStateRoleText = adminState.getRequesterText();
            }

                // Resolves the color only when colorRes, the row or a full refresh is dirty and a
                // color resource id is set, using the root view's context.
                if (((dirtyFlags & 0x89L) != 0) && (androidColorColorAdminStateColorRes != 0)) {
                // getColor throws Resources.NotFoundException if the id names no color resource.
                roleViewAndroidColorColorAdminStateColorRes = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidColorColorAdminStateColorRes);
            }
        }
        // From here the same masks choose which views are written. A view whose mask has no dirty
        // bit keeps its current state, even though its local holds a default.
        if ((dirtyFlags & 0x91L) != 0) {
            // The int goes straight to setVisibility, so the row must supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.adminAvatar.setVisibility(adminStateVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // With a null row both locals stay null, and the handlers from an earlier row are
            // removed from the badge and the role view.
            this.adminBadge.setOnClickListener(adminStateMobilePendingAdminRowOnBadgeClick);
            this.adminRole.setOnClickListener(adminStateSecondaryOnRoleClick);
        }
        // When there is no row, loadIcon is handed a null URL together with the placeholder
        // drawable.
        if ((dirtyFlags & 0x83L) != 0) {
            // The placeholder drawable is looked up again on each icon change.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.adminIcon, adminStateIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.adminIcon.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminName, adminStateName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminRole, adminStateRoleText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // When the color resource id was 0, this sets color int 0, which is fully transparent.
            this.adminRole.setTextColor(roleViewAndroidColorColorAdminStateColorRes);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminStatus, adminStateStatusText);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The row that the next click is forwarded to. It is overwritten on each bind, so one
         * instance serves every row this binding shows.
         */
        private com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow value;
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow value) {
            this.value = value;
            // A null row yields a null listener, which leaves the view unclickable.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue
            // received a non-null row.
            value.onItemClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as PrimaryClickListener, but is attached to adminRole and forwards
     * clicks to onActionClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow value) {
            this.value = value;
            // Returns null for a null row, so adminRole ends up with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The role view gets this listener only after setValue received a non-null row, so
            // value is set when a click arrives.
            value.onActionClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminState
        flag 1 (0x2L): adminState.iconUrl
        flag 2 (0x4L): adminState.roleText
        flag 3 (0x8L): adminState.colorRes
        flag 4 (0x10L): adminState.visibility
        flag 5 (0x20L): adminState.statusText
        flag 6 (0x40L): adminState.name
        flag 7 (0x80L): null
    flag mapping end*/
}

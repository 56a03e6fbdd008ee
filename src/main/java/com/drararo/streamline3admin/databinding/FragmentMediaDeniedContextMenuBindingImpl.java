/*
 * Binds the views of a denied-request context menu to a MediaDeniedContextMenuPresenter.
 * mapBindings finds thirty-one views, the constructor casts them into fields, and setContextMenu
 * and onContextMenuFieldChanged record what changed. executeBindings later reads the matching
 * presenter getters and writes text, images, visibility and four click listeners. Clicks reach the
 * presenter through four small listener classes that each hold the current presenter. All access
 * to the flags field happens under the instance lock.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;

/**
 * Binds one denied-request row to a MediaDeniedContextMenuPresenter. Each observed presenter
 * property owns one bit in dirtyFlags, and executeBindings re-reads and re-applies only the views
 * whose bit is set. Bit 0x1 means the presenter itself was replaced and 0x80000 means a full
 * invalidation. Every mask below contains both bits, so either one refreshes every view.
 */
public class FragmentMediaDeniedContextMenuBindingImpl extends FragmentMediaDeniedContextMenuBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are looked up by resource id rather than by binding tag. Their indices
        // 21 to 30 sit above the tagged views 0 to 20 in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 21);
        sViewsWithIds.put(R.id.moreButtonBarrier, 22);
        sViewsWithIds.put(R.id.myProfileLink, 23);
        sViewsWithIds.put(R.id.myProfileHeaderIndicator, 24);
        sViewsWithIds.put(R.id.myProfileExpansionLayout, 25);
        sViewsWithIds.put(R.id.notReviewableIcon, 26);
        sViewsWithIds.put(R.id.notReviewableText, 27);
        sViewsWithIds.put(R.id.requestNotesIcon, 28);
        sViewsWithIds.put(R.id.requestNotesTitle, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These three views have no fields in the base class: the root is slot 0, actionsLayout slot
     * 13 and titleText slot 14.
     */
    @NonNull
    private final LinearLayout actionsLayout;
    @NonNull
    private final TextView titleText;
    // listeners
    private ViewClickListener viewClickListener;
    /**
     * Listener fields start null and are created on the first pass that sees a non-null presenter;
     * after that the same objects are reused and only rebound.
     */
    private ReviewClickListener reviewClickListener;
    private DeleteClickListener deleteClickListener;
    private DetailsClickListener detailsClickListener;
    // runtime flags
    private long dirtyFlags = -1L;

    public FragmentMediaDeniedContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 31 is the size of the mapped array and must stay above the highest index read in the
        // constructor, which is 30 for recyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private FragmentMediaDeniedContextMenuBindingImpl(DataBindingComponent bindingComponent,
                                     View view, Object[] objs) {
        // The 1 is the number of observed local fields, and slot 0 is the only one, used by
        // setContextMenu and onFieldChange. Each cast relies on that index holding that view type;
        // a mismatch fails here with ClassCastException.
        super(bindingComponent,
                view,
                1,
                (ImageView) objs[5],
                (ImageView) objs[6],
                (TextView) objs[11],
                (ImageView) objs[2],
                (TextView) objs[7],
                (Barrier) objs[22],
                (ExpansionLayout) objs[25],
                (ImageView) objs[24],
                (TextView) objs[23],
                (ImageView) objs[26],
                (LinearLayout) objs[18],
                (TextView) objs[27],
                (ImageView) objs[10],
                (ImageView) objs[16],
                (LinearLayout) objs[15],
                (TextView) objs[17],
                (RecyclerView) objs[30],
                (ImageView) objs[28],
                (ConstraintLayout) objs[19],
                (TextView) objs[20],
                (TextView) objs[29],
                (ImageView) objs[4],
                (TextView) objs[12],
                (ImageView) objs[1],
                (TextView) objs[3],
                (ConstraintLayout) objs[21],
                (TextView) objs[8],
                (TextView) objs[9]);
        // Views reached through binding tags have the tag reset to null once they are mapped. The
        // id-only views from sViewsWithIds are not touched.
        this.detailsLayout.setTag(null);
        this.viewButton.setTag(null);
        this.associationText.setTag(null);
        // The root at slot 0 is held here because the base class has no field for it.
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        // actionsLayout shares approveWarnVisibility with detailsLayout in executeBindings.
        this.actionsLayout = (LinearLayout) objs[13];
        this.actionsLayout.setTag(null);
        // titleText shows approveWarnMessage.
        this.titleText = (TextView) objs[14];
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.detailsButton.setTag(null);
        this.reviewRequestLayout.setTag(null);
        this.statusBadge.setTag(null);
        this.warningIcon.setTag(null);
        this.reasonLayout.setTag(null);
        this.reasonText.setTag(null);
        this.notesLayout.setTag(null);
        this.notesText.setTag(null);
        this.reviewStatusIcon.setTag(null);
        this.multipleDevicesLayout.setTag(null);
        this.rowIcon.setTag(null);
        this.rowTitle.setTag(null);
        this.processedInfo.setTag(null);
        this.requestedInfo.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(view);
        // This must come after every view field is assigned, because the rebind it schedules
        // writes to all of them.
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them. 0x80000 alone is enough because every
     * mask in executeBindings contains it. The starting value of -1 keeps bindings pending until
     * the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80000L;
        }
        // requestRebind runs after the lock is released, which schedules the pass instead of
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 421 is the only variable id this layout accepts, and its value must be a
        // MediaDeniedContextMenuPresenter or the cast throws. Any other id returns false, so the
        // caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setContextMenu((MediaDeniedContextMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContextMenu(@Nullable MediaDeniedContextMenuPresenter contextMenu) {
        // Order matters here. updateRegistration moves the slot 0 observer from the old presenter
        // to the new one before the field is assigned, so changes on a replaced presenter stop
        // marking this row dirty. A null presenter is allowed, and executeBindings then applies
        // default values.
        updateRegistration(0, contextMenu);
        this.contextMenu = contextMenu;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding itself hear that its viewModel variable changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false, meaning nothing was marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onContextMenuFieldChanged((MediaDeniedContextMenuPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each presenter property id to its own dirty bit. Unknown ids return false and leave the
     * flags unchanged.
     */
    private boolean onContextMenuFieldChanged(MediaDeniedContextMenuPresenter object, int fieldId) {
        // Using the BR ids as case labels works because they are compile-time constants in the
        // generated BR class.
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the presenter, so every getter is read
            // again.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // 379 sets 0x2, which only the rowIconUrl mask 0x80003 includes, so only the thumbnail
            // is reloaded.
            case BR.thumbnailUrl: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Bit 0x4 matches only mask 0x80005, which reads statusLabelColor and sets it as
            // statusIcon's image resource.
            case BR.mediaTypeIcon: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // Worked example: 383 sets 0x8, which matches only the rowTitle mask 0x80009, so only
            // rowTitle's text is reapplied.
            case BR.title: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // 321 and 320 both feed reviewStatusIcon. 321 drives its visibility through
            // techVisibility, and 320 drives its image.
            case BR.reviewableIconVisibility: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.reviewableIcon: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // 37 sets 0x40, the approveWarnVisibility bit, which drives two views at once.
            case BR.approveWarnVisibility: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x80 matches mask 0x80081, which puts processedInfo into its TextView.
            case BR.whenDenied: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x100 matches mask 0x80101, which puts requestedInfo into its TextView.
            case BR.whenRequested: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x200 matches mask 0x80201, so statusColor is read again and statusBadge's
            // drawable rebuilt.
            case BR.deviceTypeIcon: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // Bit 0x400 matches mask 0x80401, which refreshes associationText.
            case BR.association: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            // Bit 0x800 matches mask 0x80801, which sets multipleDevicesLayout's visibility from
            // multipleDevicesVisibility.
            case BR.showListVisibility: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            // 38 sets 0x1000, whose value approveWarnMessage is shown in titleText.
            case BR.approveWarningMessage: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Bit 0x2000 matches mask 0x82001, which shows or hides reasonLayout.
            case BR.reasonVisibility: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            // Bit 0x4000 matches mask 0x84001, which reads warningIcon and sets it as
            // warningIcon's image resource.
            case BR.reasonIcon: {
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Bit 0x8000 matches mask 0x88001, which refreshes reasonText.
            case BR.reason: {
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Bit 0x10000 matches mask 0x90001, which reads reviewRequestVisibility for
            // reviewRequestLayout.
            case BR.notReviewableVisibility: {
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
            // Bit 0x20000 matches mask 0xa0001, which shows or hides notesLayout.
            case BR.requestNotesVisibility: {
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
            // Bit 0x40000 matches mask 0xc0001, which reads notes and writes notesText.
            case BR.requestNotes: {
                synchronized(this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A property change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field, so the field must be reached through this
            // here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local is filled only when its mask matches. On a partial pass the unmatched locals
        // keep their defaults, but the view writes below use the same masks, so those defaults
        // never reach a view.
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuMultipleDevicesVisibility = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuTechVisibility = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuReviewRequestVisibility = View.VISIBLE;
        ReviewClickListener contextMenuOnCopyUrlClickAndroidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibilityIntAndroidxDatabindingInverseListenersContextMenuViewContextMenuPresenterGetView = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuRequestedInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuProcessedInfo = null;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibility = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusLabelColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuAssociationText = null;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusColor = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusBadge = null;
        DetailsClickListener contextMenuOnRowClickAndroidxDatabindingInverseListenersContextMenuFragmentContextMenuPresenterGetFragmentAndroidxDatabindingViewDataBindingSafeUnboxContextMenuViewButtonIntAndroidxDatabindingViewDataBindingSafeUnboxContextMenuMoreButtonInt = null;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuWarningIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuReasonVisibility = View.VISIBLE;
        DeleteClickListener contextMenuOnOpenClickAndroidxDatabindingInverseListenersContextMenuViewContextMenuPresenterGetView = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuNotes = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuRowIconUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuRowTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuNotesVisibility = View.VISIBLE;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContextMenuReason = null;
        ViewClickListener contextMenuOnDismissClickAndroidxDatabindingInverseListenersContextMenuFragmentContextMenuPresenterGetFragmentAndroidxDatabindingViewDataBindingSafeUnboxContextMenuViewButtonIntAndroidxDatabindingViewDataBindingSafeUnboxContextMenuDetailsButtonInt = null;
        int androidxDatabindingViewDataBindingSafeUnboxContextMenuReviewStatusIcon = 0;
        // With a null presenter every local keeps its default: null text and listeners, 0 for
        // resource ids, and 0 for visibility, which is View.VISIBLE.
        MediaDeniedContextMenuPresenter contextMenu = this.contextMenu;

        // 0xfffff is the union of all twenty bits in use, 0x1 through 0x80000.
        if (((dirtyFlags & 0xfffffL) != 0)) {


            // The four listeners depend only on which presenter is bound, so only 0x1 or 0x80000
            // rebuilds them, never a single property bit. Each listener object is created once per
            // binding and then reused.
            if (((dirtyFlags & 0x80001L) != 0)) {

                    // The four presenter checks are independent but test the same reference; with
                    // a null presenter all four listener locals stay null.
                    if (contextMenu != null) {
                        // read ContextMenu::onDismissClick(android.view.View)
                        contextMenuOnDismissClickAndroidxDatabindingInverseListenersContextMenuFragmentContextMenuPresenterGetFragmentAndroidxDatabindingViewDataBindingSafeUnboxContextMenuViewButtonIntAndroidxDatabindingViewDataBindingSafeUnboxContextMenuDetailsButtonInt = (((viewClickListener == null) ? (viewClickListener = new ViewClickListener()) : viewClickListener).setValue(contextMenu));
                    }
                    if (contextMenu != null) {
                        // read ContextMenu::onRowClick(android.view.View)
                        contextMenuOnRowClickAndroidxDatabindingInverseListenersContextMenuFragmentContextMenuPresenterGetFragmentAndroidxDatabindingViewDataBindingSafeUnboxContextMenuViewButtonIntAndroidxDatabindingViewDataBindingSafeUnboxContextMenuMoreButtonInt = (((detailsClickListener == null) ? (detailsClickListener = new DetailsClickListener()) : detailsClickListener).setValue(contextMenu));
                    }
                    if (contextMenu != null) {
                        // read ContextMenu::onCopyUrlClick(android.view.View)
                        contextMenuOnCopyUrlClickAndroidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibilityIntAndroidxDatabindingInverseListenersContextMenuViewContextMenuPresenterGetView = (((reviewClickListener == null) ? (reviewClickListener = new ReviewClickListener()) : reviewClickListener).setValue(contextMenu));
                    }
                    if (contextMenu != null) {
                        // read ContextMenu::onOpenClick(android.view.View)
                        contextMenuOnOpenClickAndroidxDatabindingInverseListenersContextMenuViewContextMenuPresenterGetView = (((deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener).setValue(contextMenu));
                    }
            }
            // Worked mask: 0x80801 is full refresh 0x80000, showListVisibility bit 0x800 and
            // presenter bit 0x1.
            if (((dirtyFlags & 0x80801L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::multipleDevicesVisibility
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuMultipleDevicesVisibility = contextMenu.getMultipleDevicesVisibility();
                    }
            }
            // Mask 0x80401 adds the association bit 0x400 to the two shared bits.
            if (((dirtyFlags & 0x80401L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::associationText
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuAssociationText = contextMenu.getAssociationText();
                    }
            }
            // Mask 0x81001 adds the approveWarningMessage bit 0x1000, so titleText's text is
            // recomputed here.
            if (((dirtyFlags & 0x81001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::approveWarnMessage
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnMessage = contextMenu.getApproveWarnMessage();
                    }
            }
            // statusLabelColor is read under the mediaTypeIcon bit 0x4 and is later used as an
            // image resource id, not a color.
            if (((dirtyFlags & 0x80005L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::statusLabelColor
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusLabelColor = contextMenu.getStatusLabelColor();
                    }
            }
            // Worked mask: 0x90001 is 0x80000 | 0x10000 | 0x1, where 0x10000 is set by a
            // notReviewableVisibility change.
            if (((dirtyFlags & 0x90001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::reviewRequestVisibility
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuReviewRequestVisibility = contextMenu.getReviewRequestVisibility();
                    }
            }
            // Worked mask: 0x80201 is full invalidation 0x80000, plus statusColor 0x200, plus
            // presenter 0x1. The badge drawable is derived from statusColor, so it is re-resolved
            // under the same bit.
            if (((dirtyFlags & 0x80201L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::statusColor
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusColor = contextMenu.getStatusColor();
                    }


                    // the drawable is resolved only for a nonzero resource id, otherwise it stays null
                    if (androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusColor != 0) {
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusBadge = ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusColor);
                    }
            }
            // warningIcon is read under the reasonIcon bit 0x4000.
            if (((dirtyFlags & 0x84001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::warningIcon
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuWarningIcon = contextMenu.getWarningIcon();
                    }
            }
            // requestedInfo is read under the whenRequested bit 0x100.
            if (((dirtyFlags & 0x80101L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::requestedInfo
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuRequestedInfo = contextMenu.getRequestedInfo();
                    }
            }
            // approveWarnVisibility is read once and applied to two views below, so both always
            // get the same value.
            if (((dirtyFlags & 0x80041L) != 0)) {
                if (contextMenu != null) {
                    // read ContextMenu::approveWarnVisibility
                    androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibility = contextMenu.getApproveWarnVisibility();
                }
            }
            // reason is read under bit 0x8000 and used as text as is; null shows empty text.
            if (((dirtyFlags & 0x88001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::reason
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuReason = contextMenu.getReason();
                    }
            }
            // rowIconUrl is read under the thumbnailUrl bit 0x2, so a new URL reloads only the
            // thumbnail.
            if (((dirtyFlags & 0x80003L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::rowIconUrl
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuRowIconUrl = contextMenu.getRowIconUrl();
                    }
            }
            // reasonVisibility under bit 0x2000 controls the whole reasonLayout, not reasonText
            // alone.
            if (((dirtyFlags & 0x82001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::reasonVisibility
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuReasonVisibility = contextMenu.getReasonVisibility();
                    }
            }
            // techVisibility is read under the reviewableIconVisibility bit 0x10.
            if (((dirtyFlags & 0x80011L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::techVisibility
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuTechVisibility = contextMenu.getTechVisibility();
                    }
            }
            // Worked mask: 0xc0001 is 0x80000 | 0x40000 | 0x1, where 0x40000 comes from a
            // requestNotes change.
            if (((dirtyFlags & 0xc0001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::notes
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuNotes = contextMenu.getNotes();
                    }
            }
            // Worked mask: 0xa0001 is 0x80000 | 0x20000 | 0x1, where 0x20000 comes from
            // requestNotesVisibility.
            if (((dirtyFlags & 0xa0001L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::notesVisibility
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuNotesVisibility = contextMenu.getNotesVisibility();
                    }
            }
            // rowTitle is read under the title bit 0x8.
            if (((dirtyFlags & 0x80009L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::rowTitle
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuRowTitle = contextMenu.getRowTitle();
                    }
            }
            // processedInfo is read under the whenDenied bit 0x80.
            if (((dirtyFlags & 0x80081L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::processedInfo
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuProcessedInfo = contextMenu.getProcessedInfo();
                    }
            }
            // reviewStatusIcon is read under the reviewableIcon bit 0x20, separate from the
            // visibility read under 0x10.
            if (((dirtyFlags & 0x80021L) != 0)) {

                    if (contextMenu != null) {
                        // read ContextMenu::reviewStatusIcon
                        androidxDatabindingViewDataBindingSafeUnboxContextMenuReviewStatusIcon = contextMenu.getReviewStatusIcon();
                    }
            }
        }
        // detailsLayout and actionsLayout take the same value, so they always share visibility.
        if ((dirtyFlags & 0x80041L) != 0) {

            // The int is passed unchanged to setVisibility, so the presenter must return a View
            // visibility constant.
            this.detailsLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibility);
            this.actionsLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibility);
        }
        // Passing a null listener here removes any listener left over from an earlier presenter.
        if ((dirtyFlags & 0x80001L) != 0) {

            // Pairing: viewButton calls onDismissClick, detailsButton onRowClick,
            // multipleDevicesLayout onOpenClick and rowTitle onCopyUrlClick.
            this.viewButton.setOnClickListener(contextMenuOnDismissClickAndroidxDatabindingInverseListenersContextMenuFragmentContextMenuPresenterGetFragmentAndroidxDatabindingViewDataBindingSafeUnboxContextMenuViewButtonIntAndroidxDatabindingViewDataBindingSafeUnboxContextMenuDetailsButtonInt);
            this.detailsButton.setOnClickListener(contextMenuOnRowClickAndroidxDatabindingInverseListenersContextMenuFragmentContextMenuPresenterGetFragmentAndroidxDatabindingViewDataBindingSafeUnboxContextMenuViewButtonIntAndroidxDatabindingViewDataBindingSafeUnboxContextMenuMoreButtonInt);
            this.multipleDevicesLayout.setOnClickListener(contextMenuOnOpenClickAndroidxDatabindingInverseListenersContextMenuViewContextMenuPresenterGetView);
            this.rowTitle.setOnClickListener(contextMenuOnCopyUrlClickAndroidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnVisibilityIntAndroidxDatabindingInverseListenersContextMenuViewContextMenuPresenterGetView);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            // A null association leaves associationText with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationText, androidxDatabindingViewDataBindingSafeUnboxContextMenuAssociationText);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxContextMenuApproveWarnMessage);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            // setImageResource takes the value as a drawable id; with a null presenter it is 0,
            // which leaves statusIcon with no image.
            this.statusIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusLabelColor);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            this.reviewRequestLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuReviewRequestVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            // A null drawable, from a null presenter or a 0 statusColor, clears statusBadge's
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusBadge, androidxDatabindingViewDataBindingSafeUnboxContextMenuStatusBadge);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            // Like statusIcon, warningIcon treats a 0 id as no image.
            this.warningIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxContextMenuWarningIcon);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            // Hiding reasonLayout hides reasonText inside it without touching reasonText's own
            // text.
            this.reasonLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuReasonVisibility);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, androidxDatabindingViewDataBindingSafeUnboxContextMenuReason);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            this.notesLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuNotesVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, androidxDatabindingViewDataBindingSafeUnboxContextMenuNotes);
        }
        // reviewStatusIcon takes its visibility from bit 0x10 and its image from bit 0x20. A
        // change to either one runs only its own setter.
        if ((dirtyFlags & 0x80011L) != 0) {

            this.reviewStatusIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuTechVisibility);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            this.reviewStatusIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxContextMenuReviewStatusIcon);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            this.multipleDevicesLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContextMenuMultipleDevicesVisibility);
        }
        // The placeholder drawable is passed on every call, including when rowIconUrl is null.
        if ((dirtyFlags & 0x80003L) != 0) {

            // loadThumbnail is a static helper of MediaPendingRowViewModel; the placeholder is
            // resolved against rowIcon's own context each time this mask matches.
            MediaPendingRowViewModel.loadThumbnail(this.rowIcon, androidxDatabindingViewDataBindingSafeUnboxContextMenuRowIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rowIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, androidxDatabindingViewDataBindingSafeUnboxContextMenuRowTitle);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processedInfo, androidxDatabindingViewDataBindingSafeUnboxContextMenuProcessedInfo);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestedInfo, androidxDatabindingViewDataBindingSafeUnboxContextMenuRequestedInfo);
        }
    }
    // Listener Stub Implementations
    public static class ViewClickListener implements android.view.View.OnClickListener{
        /**
         * Reassigned on every setValue, so one listener object always forwards to the current
         * presenter.
         */
        private MediaDeniedContextMenuPresenter value;
        /**
         * setValue returns null for a null presenter, so executeBindings installs no listener.
         * Through this binding, onClick therefore only runs with a non-null value.
         */
        public ViewClickListener setValue(MediaDeniedContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards the clicked view to onDismissClick; executeBindings attaches this listener
            // to viewButton.
            this.value.onDismissClick(callbackArg_0);
        }
    }
    /**
     * Forwards clicks to onRowClick and is attached to detailsButton; like the others it is
     * installed only after a non-null setValue.
     */
    public static class DetailsClickListener implements android.view.View.OnClickListener{
        private MediaDeniedContextMenuPresenter value;
        public DetailsClickListener setValue(MediaDeniedContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // The clicked view is passed through unchanged to the presenter.
            this.value.onRowClick(callbackArg_0);
        }
    }
    /**
     * Forwards clicks to onCopyUrlClick and is attached to rowTitle.
     */
    public static class ReviewClickListener implements android.view.View.OnClickListener{
        private MediaDeniedContextMenuPresenter value;
        public ReviewClickListener setValue(MediaDeniedContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            this.value.onCopyUrlClick(callbackArg_0);
        }
    }
    /**
     * Forwards clicks to onOpenClick and is attached to multipleDevicesLayout.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private MediaDeniedContextMenuPresenter value;
        public DeleteClickListener setValue(MediaDeniedContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            this.value.onOpenClick(callbackArg_0);
        }
    }
}

/*
 * Binds a context menu view model to the views of its layout and keeps those views current. The
 * constructor finds views under the inflated root, hands most of them to ContextMenuBindingBase,
 * keeps the four without ids itself, and then marks everything dirty. setContextMenu and
 * property-change callbacks from the observed view model set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits, calls only the getters whose bits are set, and writes the
 * results into the views. Three cached click listeners forward clicks to the view model and are
 * pointed at it again on each full rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

/**
 * Holds the bound views and the dirty state. Every view update runs on the thread that calls
 * executeBindings, while the flags are guarded by this object's lock.
 */
public class RequestDeniedContextMenuBinding extends ContextMenuBindingBase {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression. mapBindings stores each one at the index
     * given here, slots 21 to 26, and the constructor casts them from there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 21);
        sViewsWithIds.put(R.id.warningLink, 22);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 23);
        sViewsWithIds.put(R.id.warningExpansionLayout, 24);
        sViewsWithIds.put(R.id.notReviewableIcon, 25);
        sViewsWithIds.put(R.id.notReviewableText, 26);
    }

    /**
     * Views with binding expressions but no id of their own are kept here, not in the base class.
     * Their bindings indices are 10, 14, 15 and 0.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Each listener is created once, on the first full bind with a view model, and then reused. A
     * rebind only changes the view model it points to.
     */
    private ReviewClickListener mReviewClickListener;
    private DetailsClickListener mDetailsClickListener;
    private MoreClickListener mMoreClickListener;

    /**
     * One bit per change source: 0x1 for the whole view model, 0x2 to 0x80000 for single
     * properties, and 0x100000 for invalidateAll. It starts as all ones, so nothing reads as clean
     * before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 27 is the size of the bindings array, one slot for each indexed view from 0 to 26.
     */
    public RequestDeniedContextMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the views that mapBindings found, at the indices the layout assigns. Slots 21
     * to 26 come from sViewsWithIds.
     */
    private RequestDeniedContextMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed locals, here only the view model at local id 0. The
        // casts must follow the parameter order of ContextMenuBindingBase.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[26]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[18]
                , (RecyclerView) bindings[20]
                , (TextView) bindings[13]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[6]
                , (ExpansionLayout) bindings[24]
                , (ImageView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // Clearing the tags drops the layout markers that were used to locate these views, so no
        // view keeps a leftover tag.
        this.approveWarnIcon.setTag(null);
        this.categoryText.setTag(null);
        this.moreButton.setTag(null);
        this.developerText.setTag(null);
        this.installCountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.iconImage.setTag(null);
        this.reviewRequestLayout.setTag(null);
        this.warningIcon.setTag(null);
        this.reasonLayout.setTag(null);
        this.reasonText.setTag(null);
        this.recyclerView.setTag(null);
        this.requesterText.setTag(null);
        this.reviewStatusIcon.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        this.processedInfoText.setTag(null);
        this.requestedInfoText.setTag(null);
        // Tags the root so this binding can be found from it, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the invalidateAll bit. Every view update below tests 0x100000 as well as its
        // own bits, so this one bit refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting for executeBindings to consume it.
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
        // 421: id of the contextMenu variable
        if (BR.viewModel == variableId) {
            setContextMenu((com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel ContextMenu) {
        // Registers the new view model at local id 0 and drops any old one, so its property
        // changes reach case 0 of onFieldChange.
        updateRegistration(0, ContextMenu);
        this.contextMenu = ContextMenu;
        synchronized(this) {
            // Bit 0x1 marks every view, because each mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of binding at
        // once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContextMenu((com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel) object, fieldId);
        }
        return false;
    }

    // Maps the changed bindable property id of the view model to its dirty flag
    private boolean onChangeContextMenu(com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel ContextMenu, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1 just as a new view model
        // does. Each matched branch returns true so that a rebind is scheduled. An unknown id
        // returns false and nothing is redone.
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
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.whenDenied) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.reasonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.reasonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.notReviewableVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.recyclerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives during binding then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model is null: 0 for ints, and null for text and
        // listeners.
        int contextMenuApproveWarnVisibility = 0;
        int contextMenuWarningIconRes = 0;
        int contextMenuReviewRequestVisibility = 0;
        // Read once into a local, so the whole pass works against one view model even if
        // setContextMenu runs meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel contextMenu = this.contextMenu;
        int contextMenuReviewStatusIconRes = 0;
        java.lang.String contextMenuCategoryText = null;
        int contextMenuTechVisibility = 0;
        int contextMenuReviewButtonVisibility = 0;
        MoreClickListener contextMenuMoreClickListener = null;
        java.lang.String contextMenuIconUrl = null;
        java.lang.String contextMenuDeveloperText = null;
        java.lang.String contextMenuInstallCountText = null;
        int contextMenuReasonVisibility = 0;
        DetailsClickListener contextMenuDetailsClickListener = null;
        int contextMenuPlayStoreVisibilityAndroidColorIntContextMenuPlayStoreVisibility = 0;
        ReviewClickListener contextMenuReviewClickListener = null;
        java.lang.String contextMenuReasonText = null;
        java.lang.String contextMenuRequesterText = null;
        java.lang.String contextMenuTitleText = null;
        java.lang.String contextMenuVersionText = null;
        java.lang.String contextMenuProcessedInfoText = null;
        java.lang.String contextMenuRequestedInfoText = null;
        SpannableString contextMenuUnsuitableText = null;

        // 0x1fffff covers all 21 bits. When no bit is set, no getter is called and no view is
        // touched.
        if ((dirtyFlags & 0x1fffffL) != 0) {

                    // Listeners are refreshed only on a full change (0x1 or 0x100000) and only
                    // when a view model is present. Otherwise they stay null, and the views below
                    // lose their click handlers.
                    if((dirtyFlags & 0x100001L)!= 0 && contextMenu != null) {
                        // read (contextMenu::onCloseClicked)
                        contextMenuMoreClickListener = mMoreClickListener;
                        if (contextMenuMoreClickListener == null) {
                            contextMenuMoreClickListener = new MoreClickListener();
                            mMoreClickListener = contextMenuMoreClickListener;
                        }
                        // For a non-null model, setContextMenu returns this, so the cached
                        // instance is the one attached.
                        contextMenuMoreClickListener = contextMenuMoreClickListener.setContextMenu(contextMenu);
                        // read (contextMenu::onPlayStoreClicked)
                        contextMenuReviewClickListener = mReviewClickListener;
                        if (contextMenuReviewClickListener == null) {
                            contextMenuReviewClickListener = new ReviewClickListener();
                            mReviewClickListener = contextMenuReviewClickListener;
                        }
                        contextMenuReviewClickListener = contextMenuReviewClickListener.setContextMenu(contextMenu);
                        // read (contextMenu::onDetailsClicked)
                        contextMenuDetailsClickListener = mDetailsClickListener;
                        if (contextMenuDetailsClickListener == null) {
                            contextMenuDetailsClickListener = new DetailsClickListener();
                            mDetailsClickListener = contextMenuDetailsClickListener;
                        }
                        contextMenuDetailsClickListener = contextMenuDetailsClickListener.setContextMenu(contextMenu);
                    }
                    // Each mask is 0x100000 | 0x1 | one property bit. For example, an iconUrl
                    // change sets 0x2: 0x2 & 0x100003 is nonzero, so the URL is read again, but
                    // 0x2 & 0x100005 is zero, so the title is left alone.
                    if((dirtyFlags & 0x100003L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.iconUrl : null
                        contextMenuIconUrl = ((contextMenu) != (null)) ? contextMenu.getIconUrl() : null;
                    }
                    if((dirtyFlags & 0x100021L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.reviewStatusIconRes : 0
                        contextMenuReviewStatusIconRes = ((contextMenu) != (null)) ? contextMenu.getReviewStatusIconRes() : 0;
                    }
                    if((dirtyFlags & 0x100201L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.categoryText : null
                        contextMenuCategoryText = ((contextMenu) != (null)) ? contextMenu.getCategoryText() : null;
                    }
                    if((dirtyFlags & 0x100081L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.versionText : null
                        contextMenuVersionText = ((contextMenu) != (null)) ? contextMenu.getVersionText() : null;
                    }
                    if((dirtyFlags & 0x101001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.requestedInfoText : null
                        contextMenuRequestedInfoText = ((contextMenu) != (null)) ? contextMenu.getRequestedInfoText() : null;
                    }
                    if((dirtyFlags & 0x100041L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.approveWarnVisibility : 0
                        contextMenuApproveWarnVisibility = ((contextMenu) != (null)) ? contextMenu.getApproveWarnVisibility() : 0;
                    }
                    // The reasonText slot is filled from getReason under bit 0x20000.
                    if((dirtyFlags & 0x120001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.reasonText : null
                        contextMenuReasonText = ((contextMenu) != (null)) ? contextMenu.getReason() : null;
                    }
                    if((dirtyFlags & 0x110001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.warningIconRes : 0
                        contextMenuWarningIconRes = ((contextMenu) != (null)) ? contextMenu.getWarningIconRes() : 0;
                    }
                    if((dirtyFlags & 0x100401L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.installCountText : null
                        contextMenuInstallCountText = ((contextMenu) != (null)) ? contextMenu.getInstallCountText() : null;
                    }
                    if((dirtyFlags & 0x100005L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.titleText : null
                        contextMenuTitleText = ((contextMenu) != (null)) ? contextMenu.getTitleText() : null;
                    }
                    if((dirtyFlags & 0x100009L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.playStoreVisibility : 0
                        contextMenuPlayStoreVisibilityAndroidColorIntContextMenuPlayStoreVisibility = ((contextMenu) != (null)) ? contextMenu.getPlayStoreVisibility() : 0;
                        // Resolves that id against the root's context to a color int. With no view
                        // model it stays 0, which is a fully transparent color.
                        contextMenuPlayStoreVisibilityAndroidColorIntContextMenuPlayStoreVisibility = contextMenu != null ? ContextCompat.getColor(getRoot().getContext(), contextMenuPlayStoreVisibilityAndroidColorIntContextMenuPlayStoreVisibility) : 0;
                    }
                    if((dirtyFlags & 0x140001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.reviewRequestVisibility : 0
                        contextMenuReviewRequestVisibility = ((contextMenu) != (null)) ? contextMenu.getReviewRequestVisibility() : 0;
                    }
                    if((dirtyFlags & 0x100101L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.developerText : null
                        contextMenuDeveloperText = ((contextMenu) != (null)) ? contextMenu.getDeveloperText() : null;
                    }
                    if((dirtyFlags & 0x100801L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.processedInfoText : null
                        contextMenuProcessedInfoText = ((contextMenu) != (null)) ? contextMenu.getProcessedInfoText() : null;
                    }
                    if((dirtyFlags & 0x108001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.reasonVisibility : 0
                        contextMenuReasonVisibility = ((contextMenu) != (null)) ? contextMenu.getReasonVisibility() : 0;
                    }
                    if((dirtyFlags & 0x100011L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.techVisibility : 0
                        contextMenuTechVisibility = ((contextMenu) != (null)) ? contextMenu.getTechVisibility() : 0;
                    }
                    if((dirtyFlags & 0x180001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.reviewButtonVisibility : 0
                        contextMenuReviewButtonVisibility = ((contextMenu) != (null)) ? contextMenu.getReviewButtonVisibility() : 0;
                    }
                    // Held as a SpannableString rather than a String, so any spans it carries
                    // reach setText.
                    if((dirtyFlags & 0x104001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.unsuitableText : null
                        contextMenuUnsuitableText = ((contextMenu) != (null)) ? contextMenu.getUnsuitableText() : null;
                    }
                    if((dirtyFlags & 0x102001L)!= 0) {
                        // read (contextMenu != null) ? contextMenu.requesterText : null
                        contextMenuRequesterText = ((contextMenu) != (null)) ? contextMenu.getRequesterText() : null;
                    }
                // View writes use the same masks as the reads above, so a view changes only when
                // its value was just read.
                if ((dirtyFlags & 0x100041L) != 0) {
                    this.approveWarnIcon.setVisibility(contextMenuApproveWarnVisibility);
                    // A single visibility value drives both the warning icon and mboundView14.
                    this.mboundView14.setVisibility(contextMenuApproveWarnVisibility);
                }
                if ((dirtyFlags & 0x100201L) != 0) {
                    TextViewBindingAdapter.setText(this.categoryText, contextMenuCategoryText);
                }
                // Click targets: moreButton goes to onCloseClicked, mboundView10 to
                // onDetailsClicked, and titleText to onPlayStoreClicked.
                if ((dirtyFlags & 0x100001L) != 0) {
                    this.moreButton.setOnClickListener(contextMenuMoreClickListener);
                    this.mboundView10.setOnClickListener(contextMenuDetailsClickListener);
                    this.titleText.setOnClickListener(contextMenuReviewClickListener);
                }
                if ((dirtyFlags & 0x100101L) != 0) {
                    TextViewBindingAdapter.setText(this.developerText, contextMenuDeveloperText);
                }
                if ((dirtyFlags & 0x100401L) != 0) {
                    TextViewBindingAdapter.setText(this.installCountText, contextMenuInstallCountText);
                }
                if ((dirtyFlags & 0x104001L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView15, contextMenuUnsuitableText);
                }
                if ((dirtyFlags & 0x100003L) != 0) {
                    // The load goes through MobilePendingTechContextMenuPresenter.loadIcon, with
                    // R.drawable.app_placeholder passed as the fallback drawable. A null URL is
                    // passed through unchanged.
                    MobilePendingTechContextMenuPresenter.loadIcon(this.iconImage, contextMenuIconUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.app_placeholder));
                }
                if ((dirtyFlags & 0x140001L) != 0) {
                    this.reviewRequestLayout.setVisibility(contextMenuReviewRequestVisibility);
                }
                if ((dirtyFlags & 0x110001L) != 0) {
                    this.warningIcon.setImageResource(contextMenuWarningIconRes);
                }
                if ((dirtyFlags & 0x108001L) != 0) {
                    this.reasonLayout.setVisibility(contextMenuReasonVisibility);
                }
                if ((dirtyFlags & 0x120001L) != 0) {
                    TextViewBindingAdapter.setText(this.reasonText, contextMenuReasonText);
                }
                // recyclerView takes its visibility from getReviewButtonVisibility under bit
                // 0x80000.
                if ((dirtyFlags & 0x180001L) != 0) {
                    this.recyclerView.setVisibility(contextMenuReviewButtonVisibility);
                }
                if ((dirtyFlags & 0x102001L) != 0) {
                    TextViewBindingAdapter.setText(this.requesterText, contextMenuRequesterText);
                }
                // reviewStatusIcon gets its visibility from bit 0x10 and its image from bit 0x20,
                // so either one can change without the other.
                if ((dirtyFlags & 0x100011L) != 0) {
                    this.reviewStatusIcon.setVisibility(contextMenuTechVisibility);
                }
                if ((dirtyFlags & 0x100021L) != 0) {
                    this.reviewStatusIcon.setImageResource(contextMenuReviewStatusIconRes);
                }
                if ((dirtyFlags & 0x100005L) != 0) {
                    TextViewBindingAdapter.setText(this.titleText, contextMenuTitleText);
                }
                // The text color is the one resolved under bit 0x8 above.
                if ((dirtyFlags & 0x100009L) != 0) {
                    this.titleText.setTextColor(contextMenuPlayStoreVisibilityAndroidColorIntContextMenuPlayStoreVisibility);
                }
                if ((dirtyFlags & 0x100081L) != 0) {
                    TextViewBindingAdapter.setText(this.versionText, contextMenuVersionText);
                }
                if ((dirtyFlags & 0x100801L) != 0) {
                    TextViewBindingAdapter.setText(this.processedInfoText, contextMenuProcessedInfoText);
                }
                if ((dirtyFlags & 0x101001L) != 0) {
                    TextViewBindingAdapter.setText(this.requestedInfoText, contextMenuRequestedInfoText);
                }
            }
    }
    // Listener Stub Implementations
    public static class MoreClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. setContextMenu sets it on each full rebind.
         */
        private com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel value;
        public MoreClickListener setContextMenu(com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel value) {
            this.value = value;
            // Returning null for a null model means the binding attaches no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's close handler.
            this.value.onCloseClicked(arg0); 
        }
    }
    /**
     * Forwards titleText clicks to onPlayStoreClicked.
     */
    public static class ReviewClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel value;
        public ReviewClickListener setContextMenu(com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayStoreClicked(arg0); 
        }
    }
    /**
     * Forwards mboundView10 clicks to onDetailsClicked.
     */
    public static class DetailsClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel value;
        public DetailsClickListener setContextMenu(com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailsClicked(arg0); 
        }
    }
}

/*
 * Binds a UsersListViewModel to the users screen layout by looking up its views, observing the
 * model, and pushing texts, visibilities, the filter icon and click handlers onto those views.
 * Setting the model through setUserItem, or a property-change notification from it, sets bits in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and writes only to the views whose bits are set. The same model is handed to
 * the included search layout binding, whose pending state, invalidation and lifecycle owner are
 * forwarded from here. Five small listener classes each hold the model and forward one view's
 * click to it.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.features.users.UsersListViewModel;

/**
 * Holds the dirty-flag state and listener instances for one inflated users layout, while the view
 * fields themselves are declared in the superclass.
 */
public class UsersBindingImpl extends UsersBinding {

    /**
     * Describes the one included layout: search_view_layout sits inside the root view (binding
     * index 0), and its binding is stored at slot 11 of the 23-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0,
            new String[] {"search_view_layout"},
            new int[] {11},
            new int[] {R.layout.search_view_layout});
        // Maps ids of views that carry no binding expressions to slots 12 to 22, so mapBindings
        // can still place them in the array that feeds the superclass view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerPanel, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.guidelineTop, 15);
        sViewsWithIds.put(R.id.guidelineBottom, 16);
        sViewsWithIds.put(R.id.failedEmailDeliveryDivider, 17);
        sViewsWithIds.put(R.id.panel, 18);
        sViewsWithIds.put(R.id.userTypeLabel, 19);
        sViewsWithIds.put(R.id.snackbarPanel, 20);
        sViewsWithIds.put(R.id.usersRecyclerView, 21);
        sViewsWithIds.put(R.id.progressOverlay, 22);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Listener instances are created on the first bind with a non-null model and then kept; later
     * binds only change which model they point at.
     */
    private UsersClickListenerB mListenerB;
    private UsersClickListenerC mListenerC;
    private UsersClickListenerA mListenerA;
    private UsersClickListenerE mListenerE;
    private UsersClickListenerD mListenerD;
    /**
     * Bit layout: 0x1 included layout changed, 0x2 search state changed, 0x4 model replaced or
     * fully changed, 0x8 to 0x800 one bit per model property, 0x1000 full invalidation. The
     * initial all-ones value is replaced with 0x1000 by the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public UsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 23-entry array, putting tagged views and the
        // include at their indexes and untagged id views at the slots given by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching ids 0 to 2 handled in
        // onFieldChange, and the slots are cast in the order the superclass constructor takes its
        // view fields.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (com.drararo.streamline3admin.common.views.MovableFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Tags are cleared on each view that receives a binding expression, and setRootTag below
        // associates root with this binding object.
        this.frameOne.setTag(null);
        this.fabContainer.setTag(null);
        this.nameLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.timeLabel.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.openSearchCard.setTag(null);
        this.subtitleLabel.setTag(null);
        this.subTitle.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1000 alone is enough for a full pass because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated as well, so the search layout also does a full pass.
        this.includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it is in this binding's own flags or in the included
            // search binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted here, and it is routed to setUserItem; any other id
        // returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setUserItem((com.drararo.streamline3admin.features.users.UsersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserItem(@Nullable com.drararo.streamline3admin.features.users.UsersListViewModel UserItem) {
        // updateRegistration moves the local field 2 observer from the previous model to this one,
        // so later property changes arrive in onViewModelChange; a null model just drops the
        // observer.
        updateRegistration(2, UserItem);
        this.userItem = UserItem;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new model refreshes all
            // model-driven views, the listeners and the search include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a later executeBindings pass rather than updating views inline,
        // so several changes before that pass are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as this
        // one.
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks this binding
        // dirty and leads to a rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onSearchLayoutChange((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onSearchStateChange((BaseSearchViewModel) object, fieldId);
            case 2 :
                return onViewModelChange((com.drararo.streamline3admin.features.users.UsersListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSearchLayoutChange(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding SearchLayout, int fieldId) {
        // Only a whole-object change of the included binding counts, and its bit 0x1 reaches only
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchStateChange(BaseSearchViewModel SearchState, int fieldId) {
        // Field 1 observes the same model object as field 2, registered in executeBindings, so its
        // whole-object notification sets 0x2, which only affects the search include update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(UsersListViewModel ViewModel, int fieldId) {
        // Each property id maps to its own bit; for example BR.totalAdminCount sets 0x10, and only
        // the 0x1014 mask contains it, so the next pass rewrites just subTitle. Ids not listed
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.totalRegisteredUserCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalAdminCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.addUserButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.failedEmailDeliveryPanelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.failedEmailDeliveryCounter) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.openSearchCardVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.filterButtonVisibility) {
            // Bit 0x200 drives fabContainer visibility, read through
            // getKeyboardDependentVisibility under the 0x1204 mask.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.filterButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.filterButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so notifications arriving while views are
        // being written set fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersListViewModel userItem = this.userItem;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplE = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplA = null;
        com.drararo.streamline3admin.features.users.UsersListViewModel itemViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplB = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplD = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplC = null;
        // These defaults remain when the model is null: 0 equals View.VISIBLE, so views are shown
        // with null texts, no icon and no click listeners.
        int frameOneVisibility = 0;
        int movableFrameVisibility = 0x0;
        int contentLayoutVisibility = 0;
        int frameTwoVisibility = 0;
        java.lang.String nameLabelText = null;
        java.lang.String subtitleLabelText = null;
        SpannableString snackbarTitle = null;
        java.lang.String actionButtonTitle = null;
        Drawable actionButtonIcon = null;

        // 0x1ffe covers every bit except 0x1, so a change reported only by the included layout
        // skips all model reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1ffeL) != 0) {
            // Each mask combines 0x1000, 0x4 and one property bit; here 0x1084 adds 0x80 for
            // failedEmailDeliveryCounter, whose text is written to nameLabel.
            if ((dirtyFlags & 0x1084L) != 0) {
                if (userItem != null) {
                    // read userItem.getFailedEmailDeliveryCountText()
                    nameLabelText = userItem.getFailedEmailDeliveryCountText();
                }
            }
            if ((dirtyFlags & 0x1044L) != 0) {
                if (userItem != null) {
                    contentLayoutVisibility = userItem.getFailedEmailDeliveryVisibility();
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                if (userItem != null) {
                    frameOneVisibility = userItem.getCreateUserVisibility();
                }
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                if (userItem != null) {
                    subtitleLabelText = userItem.getRegisteredCountText();
                }
            }
            // 0x1004 carries no property bit, so listeners are rebuilt only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x1004L) != 0) {
                if (userItem != null) {
                    if (mListenerE == null) {
                        mListenerE = new UsersClickListenerE();
                    }
                    // With a non-null model, setValue returns the same instance, so each view
                    // keeps receiving the same listener object across binds.
                    mListenerE = mListenerE.setValue(userItem);
                    if (mListenerA == null) {
                        mListenerA = new UsersClickListenerA();
                    }
                    mListenerA = mListenerA.setValue(userItem);
                    if (mListenerB == null) {
                        mListenerB = new UsersClickListenerB();
                    }
                    mListenerB = mListenerB.setValue(userItem);
                    if (mListenerC == null) {
                        mListenerC = new UsersClickListenerC();
                    }
                    mListenerC = mListenerC.setValue(userItem);
                    if (mListenerD == null) {
                        mListenerD = new UsersClickListenerD();
                    }
                    mListenerD = mListenerD.setValue(userItem);
                    androidViewViewOnClickListenerImplE = mListenerE;
                    androidViewViewOnClickListenerImplA = mListenerA;
                    androidViewViewOnClickListenerImplB = mListenerB;
                    androidViewViewOnClickListenerImplC = mListenerC;
                    androidViewViewOnClickListenerImplD = mListenerD;
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                if (userItem != null) {
                    actionButtonTitle = userItem.getFilterButtonText();
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                if (userItem != null) {
                    movableFrameVisibility = userItem.getKeyboardDependentVisibility();
                }
            }
            // Bit 0x2 also triggers this step; registering the model as local field 1 observes it
            // a second time as a BaseSearchViewModel, which is what sets 0x2 and refreshes the
            // include.
            if ((dirtyFlags & 0x1006L) != 0) {
                // read userItem
                itemViewModel = userItem;
                // the view model also backs the included search layout
                updateRegistration(1, itemViewModel);
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                if (userItem != null) {
                    frameTwoVisibility = userItem.getSearchHintVisibility();
                }
            }
            if ((dirtyFlags & 0x1014L) != 0) {
                if (userItem != null) {
                    // read userItem.getAdministratorsSubTitle()
                    snackbarTitle = userItem.getAdministratorsSubTitle();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                int actionButtonIconRes = 0;
                if (userItem != null) {
                    actionButtonIconRes = userItem.getFilterIconResource();
                }
                // The drawable is resolved with the root view's context, and a null model gives no
                // icon rather than a lookup of resource id 0.
                actionButtonIcon = userItem != null ? ContextCompat.getDrawable(getRoot().getContext(), actionButtonIconRes) : null;
            }
        }
        // Values computed above are written only to views whose mask bits are set; for example,
        // dirty flags of 0x10 alone write only subTitle.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.frameOne.setOnClickListener(androidViewViewOnClickListenerImplA);
            this.statusLabel.setOnClickListener(androidViewViewOnClickListenerImplE);
            this.timeLabel.setOnClickListener(androidViewViewOnClickListenerImplD);
            this.openSearchCard.setOnClickListener(androidViewViewOnClickListenerImplB);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerImplC);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            this.frameOne.setVisibility(frameOneVisibility);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.fabContainer.setVisibility(movableFrameVisibility);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, nameLabelText);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            this.includeSearch.setSearch(itemViewModel);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            this.openSearchCard.setVisibility(frameTwoVisibility);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, subtitleLabelText);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            TextViewBindingAdapter.setText(this.subTitle, snackbarTitle);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonTitle);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.actionButton.setIcon(actionButtonIcon);
        }
        // Runs the included binding's own pending updates, including those caused by setSearch
        // above, within this same pass.
        executeBindingsOn(includeSearch);
    }
    // Listener Stub Implementations
    public static class UsersClickListenerA implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to, replaced on each bind through setValue.
         */
        private UsersListViewModel value;
        /**
         * Returns null for a null model, so passing the result to setOnClickListener removes the
         * handler instead of installing one that cannot forward.
         */
        public UsersClickListenerA setValue(UsersListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to frameOne, so a tap there reaches onCreateUserClick with the tapped view.
            this.value.onCreateUserClick(arg0);
        }
    }
    /**
     * Forwards clicks on openSearchCard to onFrameTwoClick.
     */
    public static class UsersClickListenerB implements android.view.View.OnClickListener{
        private UsersListViewModel value;
        public UsersClickListenerB setValue(UsersListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchOpenClick(arg0);
        }
    }
    /**
     * Attached to actionButton, so its taps reach onOpenFiltersClick.
     */
    public static class UsersClickListenerC implements android.view.View.OnClickListener{
        private UsersListViewModel value;
        public UsersClickListenerC setValue(UsersListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenFiltersClick(arg0);
        }
    }
    /**
     * Attached to timeLabel, so its taps reach onBulkActionClick.
     */
    public static class UsersClickListenerD implements android.view.View.OnClickListener{
        private UsersListViewModel value;
        public UsersClickListenerD setValue(UsersListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBulkActionClick(arg0);
        }
    }
    /**
     * Attached to statusLabel, so its taps reach onFailedEmailDeliveryClick.
     */
    public static class UsersClickListenerE implements android.view.View.OnClickListener{
        private UsersListViewModel value;
        public UsersClickListenerE setValue(UsersListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFailedEmailDeliveryClick(arg0);
        }
    }
}

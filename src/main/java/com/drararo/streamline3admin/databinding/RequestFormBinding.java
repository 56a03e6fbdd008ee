/*
 * Binds a MobileApprovalDetailsViewModel to an approval request screen. Text views, check boxes,
 * radio buttons, an icon, a submit button and several containers take their text, checked, enabled
 * and visibility state from the model, and their click and checked-change events are routed back
 * into it. Property notifications from the model reach onFieldChange and onChangeViewModel, which
 * only set bits in the shared mDirtyFlags mask under a lock. executeBindings later takes and
 * clears that mask, calls just the getters whose bits are set, and pushes the values into the
 * matching views. The constructor ends with invalidateAll, so a first pass writes defaults even
 * before setViewModel supplies a model, and the nested listener classes are cached adapters that
 * hold the current model and forward each event to one of its methods.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

/**
 * Extends the base binding that holds the named view fields; this class adds the three unnamed
 * container views, eight cached listener adapters and the dirty-bit logic that keeps all of them
 * in step with mViewModel.
 */
public class RequestFormBinding extends ApprovalRequestBinding  {

    /**
     * Null because the layout pulls in no other layouts, so mapBindings creates no child bindings
     * and hasPendingBindings only has this binding's own bits to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 21 to 35 of the bindings array for views that have an id but no
     * bound expression; slots 0 to 20 are found through the binding tags that the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block, before any instance exists, so every binding of this
        // layout shares the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 21);
        sViewsWithIds.put(R.id.titleLayout, 22);
        sViewsWithIds.put(R.id.approvalSettingsLayout, 23);
        sViewsWithIds.put(R.id.guidelineTop, 24);
        sViewsWithIds.put(R.id.guidelineLeft, 25);
        sViewsWithIds.put(R.id.guidelineRight, 26);
        sViewsWithIds.put(R.id.guidelineBottom, 27);
        sViewsWithIds.put(R.id.guidelineMiddle, 28);
        sViewsWithIds.put(R.id.textKeep, 29);
        sViewsWithIds.put(R.id.textKeepNote, 30);
        sViewsWithIds.put(R.id.textRevoke, 31);
        sViewsWithIds.put(R.id.textRevokeNote, 32);
        sViewsWithIds.put(R.id.webView, 33);
        sViewsWithIds.put(R.id.stickyButtons, 34);
        sViewsWithIds.put(R.id.progressOverlay, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose only bound property is visibility, driven by bit 0x100
     * (BR.pendingTabSpecificVisibility) through getPendingVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Container whose only bound property is visibility, driven by bit 0x400
     * (BR.deniedTabSpecificVisibility) through getDeniedVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private com.drararo.streamline3admin.databinding.RequestFormBinding.RevokeToggleListener mViewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * These adapter fields start null and are created the first time executeBindings runs with a
     * non-null model; later passes reuse them and only call setValue, so swapping models allocates
     * nothing. This one is labelOne's click listener and forwards to onCancelClicked.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.NoteClickListener mViewModelOnCancelClickedAndroidViewViewOnClickListener;
    /**
     * Click listener for mboundView2; forwards to openGooglePlayStore.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.RevokeClickListener mViewModelOpenGooglePlayStoreAndroidViewViewOnClickListener;
    /**
     * Click listener for titleText; forwards to openUnmanagedAppUrl.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.KeepClickListener mViewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener;
    /**
     * Checked-change listener for secondCheckBox; forwards to onMandatoryChanged.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.KeepToggleListener mViewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Checked-change listener for firstCheckBox; forwards to onAutoAssignChanged.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.FlagToggleListener mViewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Click listener for submitButton; forwards to onAcceptClicked.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.ActionClickListener mViewModelOnAcceptClickedAndroidViewViewOnClickListener;
    /**
     * Checked-change listener for the radio button mboundView13; its class forwards to
     * onApproveAllPermissionsChanged.
     */
    private com.drararo.streamline3admin.databinding.RequestFormBinding.OptionToggleListener mViewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    /**
     * mapBindings walks the view tree under root and fills an array of 36 slots, indices 0 to 35,
     * using binding tags for slots 0 to 20 and sViewsWithIds for slots 21 to 35.
     */
    public RequestFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands the typed views to the base class, then takes the three
     * unnamed containers for itself.
     */
    private RequestFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed locals: only the view model, which setViewModel
        // registers under local id 0 and onFieldChange recognises by that same id.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[35]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags were only needed so mapBindings could find these views; clearing them
        // leaves each view's tag free for other use.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.firstCheckBox.setTag(null);
        this.reasonText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.secondCheckBox.setTag(null);
        // Slot 0 is the layout's top RelativeLayout; it is kept as a field but nothing in
        // executeBindings writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView13.setTag(null);
        this.mboundView14.setTag(null);
        this.requesterLabel.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView12.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView8.setTag(null);
        // Attaches this binding to root so it can later be retrieved from the view itself.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call replaces it with bit 24 and schedules the
        // first pass, which therefore runs every step even while mViewModel is still null.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 24 alone: every gate in executeBindings includes
     * 0x1000000, so this one bit makes all reads and writes run. Overwriting, rather than OR-ing,
     * drops other pending bits, which is harmless since bit 24 covers them.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from property-change callbacks and read by executeBindings, so
        // each access is guarded by this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is waiting for executeBindings; nonzero bits mean a pass is still
     * due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, as the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used when the caller only has a BR id; it returns false for any id other
     * than BR.viewModel so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model, including with null, marks bit 0, which every gate also includes, so
     * the next pass re-reads every getter and rebinds every listener against the new model.
     */
    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel ViewModel) {
        // Moves the property-change registration for local id 0 to the new model, so notifications
        // from the old model stop reaching onFieldChange and those from the new one start.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending from earlier notifications.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding itself know that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; local id 0 is the only one registered, so
     * every other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into one dirty bit and returns true so a rebind is scheduled;
     * an id not listed falls through to false and nothing is marked. Example: BR.whenDenied sets
     * 0x800, the next pass passes only gates containing 0x800 or bit 0 or 24, calls
     * getDeniedInfoText and writes the result to mboundView11, leaving every other view untouched.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel ViewModel, int fieldId) {
        // BR._all means the model reported a change of every property, so bit 0 is set, which
        // reruns all steps just as a model swap would.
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
        else if (fieldId == BR.pendingTabSpecificVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.deniedTabSpecificVisibility) {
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
        else if (fieldId == BR.keepPermissions) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.revokePermissions) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.autoAssign) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.canAutoAssign) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.canAutoAssignDescriptionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.mandatory) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.mandatoryVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.unmanagedAppText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.unmanagedAppTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.acceptButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Unknown property ids mark nothing and schedule no rebind.
        return false;
    }

    /**
     * Works in two phases: first read every needed value from the model into locals, then write
     * them to views. Each write gate uses exactly the same mask as its read gate, so a view only
     * ever receives a value that was read in this pass; a local's default reaches a view only when
     * the model is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a notification that arrives during
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so every getter and listener in this pass works on the same
        // model even if setViewModel runs meanwhile.
        MobileApprovalDetailsViewModel viewModel = mViewModel;
        com.drararo.streamline3admin.databinding.RequestFormBinding.RevokeToggleListener viewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.NoteClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.RevokeClickListener viewModelOpenGooglePlayStoreAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.KeepClickListener viewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.KeepToggleListener viewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.FlagToggleListener viewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.ActionClickListener viewModelOnAcceptClickedAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.RequestFormBinding.OptionToggleListener viewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        // Defaults used when the model is null: null text, false for check and enabled flags and 0
        // for ints, where 0 as a visibility is View.VISIBLE.
        int viewModelReviewVisibility = 0;
        java.lang.String viewModelIconUrl8 = null;
        int viewModelDeniedVisibility = 0;
        boolean viewModelHasApprovalUrl = false;
        java.lang.String viewModelRequestedByText = null;
        java.lang.String viewModelCategoryText = null;
        java.lang.String viewModelVersionText = null;
        java.lang.String viewModelRequestedInfoText = null;
        boolean viewModelIsMandatory = false;
        java.lang.String viewModelInstallCountText = null;
        java.lang.String viewModelTitleText = null;
        boolean viewModelIsAutoAssignable = false;
        int viewModelTitleTextColor = 0;
        int viewModelAutoAssignVisibility = 0;
        boolean viewModelIsAutoAssign = false;
        SpannableString viewModelUnmanagedText = null;
        boolean viewModelIsApproveAllPermissionsDisabled = false;
        java.lang.String viewModelDeveloperText = null;
        java.lang.String viewModelDeniedInfoText = null;
        int viewModelUnmanagedVisibility = 0;
        int viewModelPlayStoreVisibility = 0;
        java.lang.String viewModelRequesterText = null;
        boolean viewModelIsApproveAllPermissions = false;

        // The outer mask covers bits 0 to 24, so the read phase is skipped entirely when nothing
        // is pending.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Listeners depend only on which model is bound, so they are refreshed only on a model
            // swap (bit 0) or full invalidation (bit 24), never on a single property change.
            if ((dirtyFlags & 0x1000001L) != 0) {

                    // With a null model the listener locals stay null and the write phase clears
                    // every click and checked-change listener; otherwise each cached adapter is
                    // created once if needed and retargeted with setValue.
                    if (viewModel != null) {
                        // viewModel::onPermissionsRequiredChanged
                        viewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.RevokeToggleListener()) : mViewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                        // viewModel::onCancelClicked
                        viewModelOnCancelClickedAndroidViewViewOnClickListener = (((mViewModelOnCancelClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickedAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.NoteClickListener()) : mViewModelOnCancelClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // viewModel::openGooglePlayStore
                        viewModelOpenGooglePlayStoreAndroidViewViewOnClickListener = (((mViewModelOpenGooglePlayStoreAndroidViewViewOnClickListener == null) ? (mViewModelOpenGooglePlayStoreAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.RevokeClickListener()) : mViewModelOpenGooglePlayStoreAndroidViewViewOnClickListener).setValue(viewModel));
                        // viewModel::openUnmanagedAppUrl
                        viewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener = (((mViewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener == null) ? (mViewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.KeepClickListener()) : mViewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener).setValue(viewModel));
                        // viewModel::onMandatoryChanged
                        viewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.KeepToggleListener()) : mViewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                        // viewModel::onAutoAssignChanged
                        viewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.FlagToggleListener()) : mViewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                        // viewModel::onAcceptClicked
                        viewModelOnAcceptClickedAndroidViewViewOnClickListener = (((mViewModelOnAcceptClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptClickedAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.ActionClickListener()) : mViewModelOnAcceptClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // viewModel::onOptionChanged
                        viewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.drararo.streamline3admin.databinding.RequestFormBinding.OptionToggleListener()) : mViewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    }
            }
            // Gate 0x1100001: BR.mandatoryVisibility, a model swap or full invalidation; the value
            // becomes secondCheckBox's visibility.
            if ((dirtyFlags & 0x1100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewVisibility
                        viewModelReviewVisibility = viewModel.getReviewVisibility();
                    }
            }
            // Gate 0x1000003: BR.iconUrl or a full refresh; the URL feeds the icon loader.
            if ((dirtyFlags & 0x1000003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl8
                        viewModelIconUrl8 = viewModel.getIconUrl();
                    }
            }
            // Gate 0x1000401: BR.deniedTabSpecificVisibility; the value becomes the mboundView9
            // container's visibility.
            if ((dirtyFlags & 0x1000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deniedVisibility
                        viewModelDeniedVisibility = viewModel.getDeniedVisibility();
                    }
            }
            // Gate 0x1800001: BR.acceptButtonEnabled; the boolean becomes submitButton's enabled
            // state.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasApprovalUrl
                        viewModelHasApprovalUrl = viewModel.hasApprovalUrl();
                    }
            }
            // Gate 0x1000201: BR.when; the string goes to mboundView10.
            if ((dirtyFlags & 0x1000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestedByText
                        viewModelRequestedByText = viewModel.getRequestedByText();
                    }
            }
            // Gate 0x1000041: BR.category; the string goes to labelTwo.
            if ((dirtyFlags & 0x1000041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryText
                        viewModelCategoryText = viewModel.getCategoryText();
                    }
            }
            // Gate 0x1000011: BR.version; the string goes to mboundView12.
            if ((dirtyFlags & 0x1000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionText
                        viewModelVersionText = viewModel.getVersionText();
                    }
            }
            // Gate 0x1001001: BR.whenRequested; the string goes to mboundView8.
            if ((dirtyFlags & 0x1001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestedInfoText
                        viewModelRequestedInfoText = viewModel.getRequestedInfoText();
                    }
            }
            // Gate 0x1080001: BR.mandatory; the boolean becomes secondCheckBox's checked state.
            if ((dirtyFlags & 0x1080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mandatory
                        viewModelIsMandatory = viewModel.isMandatory();
                    }
            }
            // Gate 0x1000081: BR.installedOn; the string goes to labelFour.
            if ((dirtyFlags & 0x1000081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installCountText
                        viewModelInstallCountText = viewModel.getInstallCountText();
                    }
            }
            // Gate 0x1000005: BR.title; the string goes to mboundView2.
            if ((dirtyFlags & 0x1000005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            // Gate 0x1020001: BR.canAutoAssign; the boolean becomes firstCheckBox's enabled state.
            if ((dirtyFlags & 0x1020001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAssignable
                        viewModelIsAutoAssignable = viewModel.isAutoAssignable();
                    }
            }
            // Gate 0x1000009: BR.hyperlinkColor; the int read here is a color resource id,
            // resolved below into an actual color.
            if ((dirtyFlags & 0x1000009L) != 0) {
                    // The id is passed to ContextCompat.getColor with the root view's context;
                    // with a null model the lookup is skipped and the color stays 0, an ARGB value
                    // that makes mboundView2's text fully transparent.
                    int viewModelTitleTextColorRes = 0;

                    if (viewModel != null) {
                        // read viewModel.titleTextColorRes
                        viewModelTitleTextColorRes = viewModel.getPlayStoreVisibility();
                    }


                    // resolve the color resource against the root view's context
                    viewModelTitleTextColor = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelTitleTextColorRes) : 0;
            }
            // Gate 0x1040001: BR.canAutoAssignDescriptionVisibility; the value becomes
            // reasonText's visibility.
            if ((dirtyFlags & 0x1040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAssignVisibility
                        viewModelAutoAssignVisibility = viewModel.getAutoAssignVisibility();
                    }
            }
            // Gate 0x1010001: BR.autoAssign; the boolean becomes firstCheckBox's checked state.
            if ((dirtyFlags & 0x1010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAssign
                        viewModelIsAutoAssign = viewModel.isAutoAssign();
                    }
            }
            // Gate 0x1200001: BR.unmanagedAppText; the SpannableString, spans included, becomes
            // titleText's text.
            if ((dirtyFlags & 0x1200001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unmanagedText
                        viewModelUnmanagedText = viewModel.getUnmanagedText();
                    }
            }
            // Gate 0x1008001: BR.revokePermissions; the boolean becomes radio button
            // mboundView14's checked state.
            if ((dirtyFlags & 0x1008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approveAllPermissionsDisabled
                        viewModelIsApproveAllPermissionsDisabled = viewModel.isApproveAllPermissionsDisabled();
                    }
            }
            // Gate 0x1000021: BR.developer; the string goes to labelThree.
            if ((dirtyFlags & 0x1000021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developerText
                        viewModelDeveloperText = viewModel.getDeveloperText();
                    }
            }
            // Gate 0x1000801: BR.whenDenied; the string goes to mboundView11.
            if ((dirtyFlags & 0x1000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deniedInfoText
                        viewModelDeniedInfoText = viewModel.getDeniedInfoText();
                    }
            }
            // Gate 0x1400001: BR.unmanagedAppTextVisibility; the value becomes titleText's
            // visibility.
            if ((dirtyFlags & 0x1400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unmanagedVisibility
                        viewModelUnmanagedVisibility = viewModel.getUnmanagedVisibility();
                    }
            }
            // Gate 0x1000101: BR.pendingTabSpecificVisibility; the value becomes the mboundView7
            // container's visibility.
            if ((dirtyFlags & 0x1000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playStoreVisibility
                        viewModelPlayStoreVisibility = viewModel.getPendingVisibility();
                    }
            }
            // Gate 0x1002001: BR.requester; the string goes to requesterLabel.
            if ((dirtyFlags & 0x1002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requesterText
                        viewModelRequesterText = viewModel.getRequesterText();
                    }
            }
            // Gate 0x1004001: BR.keepPermissions; the boolean becomes radio button mboundView13's
            // checked state.
            if ((dirtyFlags & 0x1004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approveAllPermissions
                        viewModelIsApproveAllPermissions = viewModel.isApproveAllPermissions();
                    }
            }
        }
        // Write phase starts here; steps are independent, each gated on the same mask its value
        // was read under.
        if ((dirtyFlags & 0x1800001L) != 0) {

            this.submitButton.setEnabled(viewModelHasApprovalUrl);
        }
        // Listeners are attached before any checked state is written in this same pass, so a
        // checked state the model changes here also fires the new listener and calls back into the
        // model.
        if ((dirtyFlags & 0x1000001L) != 0) {

            this.submitButton.setOnClickListener(viewModelOnAcceptClickedAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelOpenUnmanagedAppUrlAndroidViewViewOnClickListener);
            // The null InverseBindingListener means no two-way binding: the box only reports
            // changes to the model method, nothing writes the checked state back automatically.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, viewModelOnAutoAssignChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.labelOne.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, viewModelOnMandatoryChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // Both radio buttons get their own checked-change listener and their own checked
            // value; nothing here ties the two together.
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, viewModelOnOptionChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, viewModelOnPermissionsRequiredChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(viewModelOpenGooglePlayStoreAndroidViewViewOnClickListener);
        }
        // SpannableString goes through setText unchanged, so any clickable or styled spans the
        // model built are kept.
        if ((dirtyFlags & 0x1200001L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelUnmanagedText);
        }
        if ((dirtyFlags & 0x1400001L) != 0) {

            this.titleText.setVisibility(viewModelUnmanagedVisibility);
        }
        // Setting checked state programmatically fires the listener already attached in this pass
        // whenever the state actually flips.
        if ((dirtyFlags & 0x1010001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelIsAutoAssign);
        }
        if ((dirtyFlags & 0x1020001L) != 0) {

            this.firstCheckBox.setEnabled(viewModelIsAutoAssignable);
        }
        if ((dirtyFlags & 0x1040001L) != 0) {

            this.reasonText.setVisibility(viewModelAutoAssignVisibility);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {

            TextViewBindingAdapter.setText(this.labelTwo, viewModelCategoryText);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {

            TextViewBindingAdapter.setText(this.labelThree, viewModelDeveloperText);
        }
        if ((dirtyFlags & 0x1000081L) != 0) {

            TextViewBindingAdapter.setText(this.labelFour, viewModelInstallCountText);
        }
        if ((dirtyFlags & 0x1080001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelIsMandatory);
        }
        if ((dirtyFlags & 0x1100001L) != 0) {

            this.secondCheckBox.setVisibility(viewModelReviewVisibility);
        }
        if ((dirtyFlags & 0x1000101L) != 0) {

            this.mboundView7.setVisibility(viewModelPlayStoreVisibility);
        }
        if ((dirtyFlags & 0x1000401L) != 0) {

            this.mboundView9.setVisibility(viewModelDeniedVisibility);
        }
        if ((dirtyFlags & 0x1000003L) != 0) {

            // loadIcon receives the URL, which is null when the model is null, together with the
            // app_placeholder drawable resolved against the icon's own context.
            MobilePendingTechContextMenuPresenter.loadIcon(this.iconImage, viewModelIconUrl8, AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.app_placeholder));
        }
        // mboundView13 and mboundView14 are RadioButtons; each is set from its own model getter.
        if ((dirtyFlags & 0x1004001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelIsApproveAllPermissions);
        }
        if ((dirtyFlags & 0x1008001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelIsApproveAllPermissionsDisabled);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {

            TextViewBindingAdapter.setText(this.requesterLabel, viewModelRequesterText);
        }
        if ((dirtyFlags & 0x1000005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleText);
        }
        // Runs together with the color resolution under mask 0x1000009; a null model leaves the
        // color at 0.
        if ((dirtyFlags & 0x1000009L) != 0) {

            this.mboundView2.setTextColor(viewModelTitleTextColor);
        }
        // Strings from the model are written as given; a null model writes null text.
        if ((dirtyFlags & 0x1000011L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelVersionText);
        }
        if ((dirtyFlags & 0x1000201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelRequestedByText);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelDeniedInfoText);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelRequestedInfoText);
        }
    }
    // Listener Stub Implementations
    public static class RevokeToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The model the adapter forwards to, replaced on every pass that rebinds listeners.
         */
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null for a null model so a caller can pass the result straight to a view and
         * clear its listener; otherwise returns this same reused adapter.
         */
        public RevokeToggleListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the button and its new checked state to onPermissionsRequiredChanged on
            // whatever model setValue last stored.
            this.value.onPermissionsRequiredChanged(arg0, arg1); 
        }
    }
    public static class NoteClickListener implements android.view.View.OnClickListener{
        /**
         * Model for labelOne's clicks, swapped by setValue.
         */
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Same null-in, null-out rule as the other adapters' setValue.
         */
        public NoteClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCancelClicked.
            this.value.onCancelClicked(arg0); 
        }
    }
    public static class RevokeClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null on a null model so mboundView2's click listener can be cleared.
         */
        public RevokeClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openGooglePlayStore.
            this.value.openGooglePlayStore(arg0); 
        }
    }
    public static class KeepClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null on a null model so titleText's click listener can be cleared.
         */
        public KeepClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openUnmanagedAppUrl.
            this.value.openUnmanagedAppUrl(arg0); 
        }
    }
    public static class KeepToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null on a null model so secondCheckBox's checked-change listener can be cleared.
         */
        public KeepToggleListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the box and its new state to onMandatoryChanged, including changes made by
            // setChecked during a bind pass.
            this.value.onMandatoryChanged(arg0, arg1); 
        }
    }
    public static class FlagToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null on a null model so firstCheckBox's checked-change listener can be cleared.
         */
        public FlagToggleListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the box and its new state to onAutoAssignChanged, including changes made by
            // setChecked during a bind pass.
            this.value.onAutoAssignChanged(arg0, arg1); 
        }
    }
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null on a null model so submitButton's click listener can be cleared.
         */
        public ActionClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onAcceptClicked; the button only takes clicks while
            // enabled, which follows hasApprovalUrl.
            this.value.onAcceptClicked(arg0); 
        }
    }
    public static class OptionToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value;
        /**
         * Returns null on a null model so mboundView13's checked-change listener can be cleared.
         */
        public OptionToggleListener setValue(com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the radio button and its new state to onApproveAllPermissionsChanged on the
            // stored model.
            this.value.onApproveAllPermissionsChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.iconUrl8
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel.titleTextColorRes
        flag 4 (0x10L): viewModel.versionText
        flag 5 (0x20L): viewModel.developerText
        flag 6 (0x40L): viewModel.categoryText
        flag 7 (0x80L): viewModel.installCountText
        flag 8 (0x100L): viewModel.playStoreVisibility
        flag 9 (0x200L): viewModel.requestedByText
        flag 10 (0x400L): viewModel.deniedVisibility
        flag 11 (0x800L): viewModel.deniedInfoText
        flag 12 (0x1000L): viewModel.requestedInfoText
        flag 13 (0x2000L): viewModel.requesterText
        flag 14 (0x4000L): viewModel.approveAllPermissions
        flag 15 (0x8000L): viewModel.approveAllPermissionsDisabled
        flag 16 (0x10000L): viewModel.autoAssign
        flag 17 (0x20000L): viewModel.autoAssignable
        flag 18 (0x40000L): viewModel.autoAssignVisibility
        flag 19 (0x80000L): viewModel.mandatory
        flag 20 (0x100000L): viewModel.reviewVisibility
        flag 21 (0x200000L): viewModel.unmanagedText
        flag 22 (0x400000L): viewModel.unmanagedVisibility
        flag 23 (0x800000L): viewModel.hasApprovalUrl
        flag 24 (0x1000000L): null
    flag mapping end*/
    //end
}

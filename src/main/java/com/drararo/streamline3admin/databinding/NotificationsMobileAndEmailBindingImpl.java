/*
 * Connects a NotificationsMobileAndEmailViewModel to the admin notification views and keeps them
 * in step with it. setAdminNotifications registers the model in observable slot 0. Each property
 * change the model later reports arrives through onFieldChange and onModelChanged, which set one
 * bit in mDirtyFlags and return true so that a rebind is scheduled. executeBindings takes and
 * clears those bits under the lock, reads only the properties whose masks match, and then writes
 * texts, tri-states, visibilities and click listeners. The nested listener classes forward clicks
 * to the current model and are reused across rebinds, and every access to mDirtyFlags holds the
 * binding's lock.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsMobileAndEmailViewModel;

/**
 * Binds a NotificationsMobileAndEmailViewModel to this layout. Each of the eight bits in
 * mDirtyFlags marks one input as stale, and executeBindings refreshes only the views whose masks
 * match those bits.
 */
public class NotificationsMobileAndEmailBindingImpl extends NotificationsMobileAndEmailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The slot number decides which cast in the
     * private constructor receives that view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed in slots 9 to 23. Slots 0 to
        // 8 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.descriptionLayout, 11);
        sViewsWithIds.put(R.id.myProfileLink, 12);
        sViewsWithIds.put(R.id.myProfileHeaderIndicator, 13);
        sViewsWithIds.put(R.id.mobileAndEmailNotificationsExpansionLayout, 14);
        sViewsWithIds.put(R.id.descriptionWebView, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.adminsChangesLayout, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.mobileAdminsTitle, 19);
        sViewsWithIds.put(R.id.emailAdminsTitle, 20);
        sViewsWithIds.put(R.id.emailAdminsLabel, 21);
        // adminsUsersList lands in slot 22, and the private constructor casts that slot to
        // RecyclerView for adminList.
        sViewsWithIds.put(R.id.adminsUsersList, 22);
        sViewsWithIds.put(R.id.progressOverlay, 23);
    }
    /**
     * The root is slot 0 and the header is slot 2. They are not handed to the superclass, so they
     * are kept as fields here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView headerText;
    /**
     * These listener objects are created on first use and reused on every rebind. Only the model
     * they point to changes.
     */
    private OnDismissApplyChangesAndroidViewViewOnClickListener mOnDismissApplyChangesAndroidViewViewOnClickListener;
    private OnEmailTriStateClickedAndroidViewViewOnClickListener mOnEmailTriStateClickedAndroidViewViewOnClickListener;
    private OnMobileTriStateClickedAndroidViewViewOnClickListener mOnMobileTriStateClickedAndroidViewViewOnClickListener;
    private OnMobileIntervalClickedAndroidViewViewOnClickListener mOnMobileIntervalClickedAndroidViewViewOnClickListener;
    private OnSaveClickedAndroidViewViewOnClickListener mOnSaveClickedAndroidViewViewOnClickListener;

    public NotificationsMobileAndEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 24 slots, for indices 0 to 23, which covers every index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NotificationsMobileAndEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. It matches the single slot 0 used by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.drararo.streamline3admin.common.views.TriStateView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.drararo.streamline3admin.common.views.TriStateView) bindings[5]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tags were only needed to find these views, so they are cleared once the views are
        // mapped.
        this.saveButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mobileToggle.setTag(null);
        // rootLayout and headerText are assigned only after the super call, because Java allows no
        // use of this before it. They come from slots 0 and 2.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.mobileLabel.setTag(null);
        this.emailToggle.setTag(null);
        this.emailLabel.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with flag 7 only. Every mask in
                // executeBindings includes 0x80, so this alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Asks for a pass of executeBindings. Any bits set before that pass runs are all handled
        // by the same single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            // Any set bit, including one added during a bind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code hand in the model by its BR id instead of calling the typed setter.
        boolean variableSet = true;
        // Only variable id 421 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a non-null object of another type. A null
            // passes straight through and clears the model.
            setAdminNotifications((NotificationsMobileAndEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminNotifications(@Nullable NotificationsMobileAndEmailViewModel adminNotifications) {
        // Moves observation in slot 0 to the new model before it is stored, so property changes
        // from the old model stop marking flags.
        updateRegistration(0, adminNotifications);
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // this model and not the old one.
        this.mViewModel = adminNotifications;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so replacing the model re-reads every property and
            // rewires every listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed. The views
        // themselves are refreshed by the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Changes reported from any other slot are ignored.
        switch (localFieldId) {
            // Returning true makes the base class schedule a rebind, and returning false leaves
            // things as they are.
            case 0 :
                return onModelChanged((NotificationsMobileAndEmailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each case ORs one bit into mDirtyFlags under the lock and returns true. The bits pile up
     * until executeBindings clears them all at once.
     */
    private boolean onModelChanged(NotificationsMobileAndEmailViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole object. It is treated the same as swapping
            // the model.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property id sets one bit, and only the views tied to that bit refresh. For
            // example, 33 sets 0x2, which matches only the 0x83 mask and so only updates
            // contentLayout visibility.
            case BR.applyChangesVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Sets 0x4, which only the 0x85 mask contains. The next pass then re-reads
            // getMobileIntervalLabel and rewrites that text alone.
            case BR.mobileInterval: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Sets 0x8, which only the 0x89 mask contains. The next pass then re-reads
            // getMobileTriState and writes that state alone.
            case BR.allMobileChecked: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Sets 0x10, which only the 0x91 mask contains. The next pass then re-reads
            // getEmailTriState and writes that state alone.
            case BR.allEmailChecked: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Sets 0x20, which only the 0xa1 mask contains. The next pass then re-reads
            // getUnsubscribedMessage and rewrites emailLabel's text.
            case BR.unsubscribedMessage: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Sets 0x40, which only the 0xc1 mask contains. The next pass then re-reads
            // getUnsubscribedWarningVisibility for emailLabel and divider.
            case BR.unsubscribedMessageVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // An unknown property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and gets a pass of its own rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null these defaults are applied: texts and tri-states become null, and
        // visibilities become 0, which is View.VISIBLE.
        java.lang.String viewModelMobileIntervalLabel = null;
        int viewModelApplyChangesVisibility = 0;
        com.drararo.streamline3admin.common.views.TriState viewModelEmailTriState = null;
        // The model is read once into a local. A setAdminNotifications call during this pass
        // therefore changes nothing here, and its bit 0x1 causes another pass.
        com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsMobileAndEmailViewModel viewModel = mViewModel;
        com.drararo.streamline3admin.common.views.TriState viewModelMobileTriState = null;
        android.view.View.OnClickListener viewModelOnMobileTriStateClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUnsubscribedMessage = null;
        int viewModelUnsubscribedWarningVisibility = 0;
        android.view.View.OnClickListener viewModelOnDismissApplyChangesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMobileIntervalClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEmailTriStateClickedAndroidViewViewOnClickListener = null;

        // 0xff covers all eight flag bits, so any pending flag leads to at least one read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x80, 0x10 and 0x1 combined. The email tri-state is re-read on a full
            // invalidate, a change to that property, or a new model.
            if ((dirtyFlags & 0x91L) != 0) {
                    // Each read is skipped for a null model, so the local keeps its default, and
                    // the matching write below still applies that default.
                    if (viewModel != null) {
                        // read viewModel.emailTriState
                        viewModelEmailTriState = viewModel.getEmailTriState();
                    }
            }
            // 0xc1 is 0x80, 0x40 and 0x1 combined, so a new model, a full invalidate or a
            // visibility change each re-read this value.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unsubscribedWarningVisibility
                        viewModelUnsubscribedWarningVisibility = viewModel.getUnsubscribedWarningVisibility();
                    }
            }
            // 0x85 is 0x80, 0x4 and 0x1 combined.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobileIntervalLabel
                        viewModelMobileIntervalLabel = viewModel.getMobileIntervalLabel();
                    }
            }
            // Listeners are rewired only on a new model or a full invalidate (0x81). A change to a
            // single property never touches them.
            if ((dirtyFlags & 0x81L) != 0) {
                    // Each wrapper is created the first time it is needed, pointed at the current
                    // model by setValue, and then attached. The model is non-null in this branch,
                    // so setValue returns the wrapper itself here and never null.
                    if (viewModel != null) {
                        // read viewModel::onMobileTriStateClicked
                        viewModelOnMobileTriStateClickedAndroidViewViewOnClickListener = (((mOnMobileTriStateClickedAndroidViewViewOnClickListener == null) ? (mOnMobileTriStateClickedAndroidViewViewOnClickListener = new OnMobileTriStateClickedAndroidViewViewOnClickListener()) : mOnMobileTriStateClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onEmailTriStateClicked
                        viewModelOnEmailTriStateClickedAndroidViewViewOnClickListener = (((mOnEmailTriStateClickedAndroidViewViewOnClickListener == null) ? (mOnEmailTriStateClickedAndroidViewViewOnClickListener = new OnEmailTriStateClickedAndroidViewViewOnClickListener()) : mOnEmailTriStateClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMobileIntervalClicked
                        viewModelOnMobileIntervalClickedAndroidViewViewOnClickListener = (((mOnMobileIntervalClickedAndroidViewViewOnClickListener == null) ? (mOnMobileIntervalClickedAndroidViewViewOnClickListener = new OnMobileIntervalClickedAndroidViewViewOnClickListener()) : mOnMobileIntervalClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSaveClicked
                        viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mOnSaveClickedAndroidViewViewOnClickListener == null) ? (mOnSaveClickedAndroidViewViewOnClickListener = new OnSaveClickedAndroidViewViewOnClickListener()) : mOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onDismissApplyChanges
                        viewModelOnDismissApplyChangesAndroidViewViewOnClickListener = (((mOnDismissApplyChangesAndroidViewViewOnClickListener == null) ? (mOnDismissApplyChangesAndroidViewViewOnClickListener = new OnDismissApplyChangesAndroidViewViewOnClickListener()) : mOnDismissApplyChangesAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xa1 is 0x80, 0x20 and 0x1 combined.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unsubscribedMessage
                        viewModelUnsubscribedMessage = viewModel.getUnsubscribedMessage();
                    }
            }
            // 0x89 is 0x80, 0x8 and 0x1 combined.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobileTriState
                        viewModelMobileTriState = viewModel.getMobileTriState();
                    }
            }
            // 0x83 is 0x80, 0x2 and 0x1 combined. For example, a lone applyChangesVisibility
            // change (0x2) passes only this test and its matching write, and every other view is
            // left alone.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.applyChangesVisibility
                        viewModelApplyChangesVisibility = viewModel.getApplyChangesVisibility();
                    }
            }
        }
        // With a null model all five listeners are null, which removes any earlier click handling
        // from these views.
        if ((dirtyFlags & 0x81L) != 0) {

            this.saveButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
            this.mobileToggle.setOnClickListener(viewModelOnEmailTriStateClickedAndroidViewViewOnClickListener);
            this.headerText.setOnClickListener(viewModelOnDismissApplyChangesAndroidViewViewOnClickListener);
            this.mobileLabel.setOnClickListener(viewModelOnMobileIntervalClickedAndroidViewViewOnClickListener);
            this.emailToggle.setOnClickListener(viewModelOnMobileTriStateClickedAndroidViewViewOnClickListener);
        }
        // Each write is guarded by the same mask as its read. A view is therefore written only
        // when its value was just read, or was reset to its default for a null model.
        if ((dirtyFlags & 0x83L) != 0) {

            this.contentLayout.setVisibility(viewModelApplyChangesVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mobileToggle.setState(viewModelEmailTriState);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileLabel, viewModelMobileIntervalLabel);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.emailToggle.setState(viewModelMobileTriState);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelUnsubscribedMessage);
        }
        // emailLabel and divider always share the same visibility value.
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null model both receive 0, so emailLabel and divider are visible even when no
            // model is set.
            this.emailLabel.setVisibility(viewModelUnsubscribedWarningVisibility);
            this.divider.setVisibility(viewModelUnsubscribedWarningVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnMobileTriStateClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * This field is assigned only from executeBindings inside its non-null model check, so
         * while this listener is attached it always holds a model.
         */
        private NotificationsMobileAndEmailViewModel value;
        /**
         * Returns null when given a null model, so the view receives no listener rather than one
         * that would dereference null when clicked.
         */
        public OnMobileTriStateClickedAndroidViewViewOnClickListener setValue(NotificationsMobileAndEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener is attached, because setValue
            // withholds the listener for a null model.
            this.value.onMobileTriStateClicked(arg0); 
        }
    }
    /**
     * Follows the same null rule as the other listener classes.
     */
    public static class OnEmailTriStateClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * There is one instance for each binding, created on first use, and each listener rebind
         * only replaces the model it holds.
         */
        private NotificationsMobileAndEmailViewModel value;
        public OnEmailTriStateClickedAndroidViewViewOnClickListener setValue(NotificationsMobileAndEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onEmailTriStateClicked on the model set by the last
            // setValue.
            this.value.onEmailTriStateClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onMobileIntervalClicked on the current model. executeBindings attaches it
     * to mobileLabel.
     */
    public static class OnMobileIntervalClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private NotificationsMobileAndEmailViewModel value;
        public OnMobileIntervalClickedAndroidViewViewOnClickListener setValue(NotificationsMobileAndEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMobileIntervalClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onSaveClicked on the current model. executeBindings attaches it to
     * saveButton.
     */
    public static class OnSaveClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private NotificationsMobileAndEmailViewModel value;
        public OnSaveClickedAndroidViewViewOnClickListener setValue(NotificationsMobileAndEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onDismissApplyChanges on the current model. executeBindings attaches it
     * to headerText.
     */
    public static class OnDismissApplyChangesAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private NotificationsMobileAndEmailViewModel value;
        public OnDismissApplyChangesAndroidViewViewOnClickListener setValue(NotificationsMobileAndEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model was set by the last non-null setValue, so this call never runs against a
            // null model while the listener is attached.
            this.value.onDismissApplyChanges(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.applyChangesVisibility
        flag 2 (0x4L): viewModel.mobileIntervalLabel
        flag 3 (0x8L): viewModel.mobileTriState
        flag 4 (0x10L): viewModel.emailTriState
        flag 5 (0x20L): viewModel.unsubscribedMessage
        flag 6 (0x40L): viewModel.unsubscribedWarningVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}

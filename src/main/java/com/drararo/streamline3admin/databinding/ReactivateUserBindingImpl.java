/*
 * Keeps the reactivate-user form views and a ReactivateUserViewModel in step in both directions.
 * Property-change callbacks from the view model arrive in onFieldChange, which sets one bit per
 * property in mDirtyFlags. Later, executeBindings snapshots and clears those bits, calls only the
 * getters whose bits are set, and pushes the results into text fields, check boxes, switches,
 * layout visibilities and the two button click listeners. In the other direction, seven
 * InverseBindingListeners attached as text watchers copy edited text back into view-model setters.
 * The view model must be supplied through setReactivateUser or setVariable before any data shows;
 * while it is null, every bound view gets null text, unchecked state, visibility 0 or no click
 * listener.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserViewModel;

/**
 * Declares no view-model or view fields of its own: mReactivateUser and every bound view it writes
 * to come from ReactivateUserBinding, and only the root layout and the listener objects live here.
 */
public class ReactivateUserBindingImpl extends ReactivateUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to bindings-array slots 22 to 41. Slot
     * 0 is the root, and slots 1 to 21 hold the bound views that mapBindings places itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usernameFieldLayout, 22);
        sViewsWithIds.put(R.id.firstNameFieldLayout, 23);
        sViewsWithIds.put(R.id.lastNameFieldLayout, 24);
        sViewsWithIds.put(R.id.emailFieldLayout, 25);
        sViewsWithIds.put(R.id.timezoneFieldLayout, 26);
        sViewsWithIds.put(R.id.phoneNumberLabel, 27);
        sViewsWithIds.put(R.id.phoneNumberFieldLayout, 28);
        sViewsWithIds.put(R.id.mobileNumberLabel, 29);
        sViewsWithIds.put(R.id.mobileNumberFieldLayout, 30);
        sViewsWithIds.put(R.id.userTypeLayout, 31);
        sViewsWithIds.put(R.id.myOptionsLabel, 32);
        sViewsWithIds.put(R.id.userTypeHeading, 33);
        sViewsWithIds.put(R.id.userTypeBarrier, 34);
        sViewsWithIds.put(R.id.safeSearchText, 35);
        sViewsWithIds.put(R.id.safeSearchDescription, 36);
        sViewsWithIds.put(R.id.betaVersionsText, 37);
        sViewsWithIds.put(R.id.betaVersionsDescription, 38);
        sViewsWithIds.put(R.id.navigationKeysLayout, 39);
        sViewsWithIds.put(R.id.snackbarPanel, 40);
        sViewsWithIds.put(R.id.progressOverlay, 41);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Click-listener stubs are created on the first bind that has a view model and are then
     * reused; each later rebind only swaps the view model they forward to.
     */
    private ReactivatePrimaryClickListener primaryClickListener;
    private ReactivateSecondaryClickListener secondaryClickListener;
    /**
     * Two-way text path for nameInput: after the text changes, the current string goes to
     * setEmailAddress, and executeBindings writes getEmailAddress back into that same input.
     */
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.nameInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            // Edits made while no view model is set, or after it is set to null, are dropped
            // instead of stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies firstNameInput text into setFirstName; executeBindings fills the same input from
     * getFirstName.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.firstNameInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies lastNameInput text into setLastName; executeBindings fills the same input from
     * getLastName.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.lastNameInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads mobileNumberInput and passes the text to setMobileNumber; executeBindings fills that
     * input from getMobileNumberText.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.mobileNumberInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads telephoneAreaCodeInput and passes the text to setTelephoneAreaCode; executeBindings
     * fills that input from getTelephoneAreaCode.
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.telephoneAreaCodeInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTelephoneAreaCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads telephoneNumberInput and passes the text to setTelephoneNumber; executeBindings fills
     * that input from getTelephoneNumberText.
     */
    private InverseBindingListener mobileNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.telephoneNumberInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTelephoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads usernameInput and passes the text to setUsername; executeBindings fills that input
     * from getUsername.
     */
    private InverseBindingListener timezoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ReactivateUserBindingImpl.this.usernameInput);
            ReactivateUserViewModel viewModel = ReactivateUserBindingImpl.this.mReactivateUser;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x100000.
     * Bits 0x1 to 0x80000 each mark one view-model change, and 0x100000 means rebind everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReactivateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 42 slots, indices 0 to 41: the root, 21 bound views and the 20 id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ReactivateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches the single registration slot 0 used
        // for the view model. The casts pass array slots to the parent constructor in its
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckedTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.CheckedTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[41]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        // Clears the tag on each bound view once mapBindings has filled the array.
        this.betaVersionSwitch.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.consoleAdminCheck.setTag(null);
        this.nameInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        // The root is the one bound slot not passed to the parent, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileCountryCodeText.setTag(null);
        this.mobileCountryCodeLayout.setTag(null);
        this.mobileNumberInput.setTag(null);
        this.consoleUserCheck.setTag(null);
        this.telephoneAreaCodeInput.setTag(null);
        this.telephoneAreaCodeLayout.setTag(null);
        this.telephoneCountryCodeText.setTag(null);
        this.telephoneCountryCodeLayout.setTag(null);
        this.telephoneNumberInput.setTag(null);
        this.requestsAdminSwitch.setTag(null);
        this.safeSearchSwitch.setTag(null);
        this.timeZoneLabel.setTag(null);
        this.typeLabel.setTag(null);
        this.usernameInput.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x100000 alone is enough because every mask in executeBindings
     * includes that bit, so all views are rewritten and the text watchers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, and reads the flags
     * under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setReactivateUser((ReactivateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model first so its later property changes reach onFieldChange. It then
     * sets bit 0x1, which is part of every read mask, so every value derived from the view model
     * is read again.
     */
    @Override
    public void setReactivateUser(@Nullable ReactivateUserViewModel ReactivateUser) {
        // Slot 0 is the only observed slot. Registering a new object replaces the previous one in
        // that slot, and passing null clears it.
        updateRegistration(0, ReactivateUser);
        this.mReactivateUser = ReactivateUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sends callbacks for observed slot 0 to onChangeReactivateUser. A true result means a dirty
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReactivateUser((ReactivateUserViewModel) object, fieldId);
        }
        return false;
    }
    // Each changed property id of the view model marks its own dirty bit
    private boolean onChangeReactivateUser(ReactivateUserViewModel ReactivateUser, int fieldId) {
        // BR._all means the whole object changed, so this sets 0x1, the bit shared by every read
        // mask, instead of each single bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    // Example: a username change sets 0x2, and executeBindings matches it with
                    // mask 0x100003 to read getUsername again and rewrite usernameInput.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddress) {
            synchronized(this) {
                    // Bit 0x10 is matched by mask 0x100011, which feeds getEmailAddress into
                    // nameInput.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeZone) {
            synchronized(this) {
                    // Bit 0x20 is matched by mask 0x100021, which feeds getTimeZoneText into
                    // timeZoneLabel.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCodeVisibilty) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCodeVisibilty) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.telephonePhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCountryCodeVisibilty) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCountryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.mobilePhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.consoleAdminChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.requestsAdminChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.normalUserChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.safeSearchChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.betaVersionsChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids not listed above return false and cause no rebind, even if the view model
        // fires them.
        return false;
    }

    /**
     * Works in two passes. The first reads the needed getters into locals; the second writes those
     * locals to views, and each write is guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // writes sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model is null: null text, unchecked, visibility 0
        // (View.VISIBLE) and null click listeners.
        java.lang.String viewModelEmailAddress = null;
        boolean viewModelBetaVersionAccess = false;
        java.lang.String viewModelMobileCountryCode = null;
        ReactivatePrimaryClickListener viewModelOnCloseClickedListener = null;
        boolean viewModelSafeSearchAuthorized = false;
        java.lang.String viewModelTelephoneNumberText = null;
        java.lang.String viewModelMobileNumberText = null;
        boolean viewModelConsoleAdmin = false;
        int viewModelMobileCountryCodeVisibility = 0;
        java.lang.String viewModelTimeZone = null;
        int viewModelTelephoneAreaCodeVisibility = 0;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelTelephoneCountryCode = null;
        java.lang.String viewModelTypeDescription = null;
        boolean viewModelRequestsAdmin = false;
        boolean viewModelConsoleUser = false;
        java.lang.String viewModelUsername = null;
        int viewModelTelephoneCountryCodeVisibility = 0;
        // Read once, so the whole pass works against one view model even if setReactivateUser runs
        // meanwhile.
        ReactivateUserViewModel viewModel = mReactivateUser;
        java.lang.String viewModelTelephoneAreaCode = null;
        ReactivateSecondaryClickListener viewModelOpenProfileInfoListener = null;

        // 0x1fffff covers bits 0x1 through 0x100000, so the read pass is skipped only when no bit
        // is dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Each mask is 0x100000 | 0x1 | one property bit. For example, 0x100011 matches a full
            // invalidate, a new view model, or an emailAddress change (0x10).
            if ((dirtyFlags & 0x100011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
            }
            // The button listeners depend on no property bit, only on a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x100001L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCloseClicked
                    if (primaryClickListener == null) {
                        primaryClickListener = new ReactivatePrimaryClickListener();
                    }
                    // setValue returns the stub itself when the view model is non-null, so each
                    // button forwards to the current view model.
                    viewModelOnCloseClickedListener = primaryClickListener.setValue(viewModel);
                    // read viewModel::openProfileInfo
                    if (secondaryClickListener == null) {
                        secondaryClickListener = new ReactivateSecondaryClickListener();
                    }
                    viewModelOpenProfileInfoListener = secondaryClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephoneNumberText
                    viewModelTelephoneNumberText = viewModel.getTelephoneNumberText();
                }
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileCountryCode
                    viewModelMobileCountryCode = viewModel.getMobileCountryCode();
                }
            }
            if ((dirtyFlags & 0x104001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consoleAdmin
                    viewModelConsoleAdmin = viewModel.isConsoleAdmin();
                }
            }
            // Filled from getTimeZoneText, which is tied to bit 0x20 (BR.timeZone).
            if ((dirtyFlags & 0x100021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeZone
                    viewModelTimeZone = viewModel.getTimeZoneText();
                }
            }
            if ((dirtyFlags & 0x140001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.safeSearchAuthorized
                    viewModelSafeSearchAuthorized = viewModel.isSafeSearchAuthorized();
                }
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestsAdmin
                    viewModelRequestsAdmin = viewModel.isRequestsAdmin();
                }
            }
            if ((dirtyFlags & 0x180001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.betaVersionAccess
                    viewModelBetaVersionAccess = viewModel.isBetaVersionAccess();
                }
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileCountryCodeVisibility
                    viewModelMobileCountryCodeVisibility = viewModel.getMobileCountryCodeVisibility();
                }
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephoneAreaCodeVisibility
                    viewModelTelephoneAreaCodeVisibility = viewModel.getTelephoneAreaCodeVisibility();
                }
            }
            if ((dirtyFlags & 0x100009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            }
            if ((dirtyFlags & 0x100005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            if ((dirtyFlags & 0x100081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephoneCountryCode
                    viewModelTelephoneCountryCode = viewModel.getTelephoneCountryCode();
                }
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephoneCountryCodeVisibility
                    viewModelTelephoneCountryCodeVisibility = viewModel.getTelephoneCountryCodeVisibility();
                }
            }
            if ((dirtyFlags & 0x100003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
            }
            if ((dirtyFlags & 0x110001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consoleUser
                    viewModelConsoleUser = viewModel.isConsoleUser();
                }
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephoneAreaCode
                    viewModelTelephoneAreaCode = viewModel.getTelephoneAreaCode();
                }
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeDescription
                    viewModelTypeDescription = viewModel.getTypeDescription();
                }
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileNumberText
                    viewModelMobileNumberText = viewModel.getMobileNumberText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100001L) != 0) {

                    // With no view model both locals stay null, which removes the buttons' click
                    // listeners.
                    this.primaryButton.setOnClickListener(viewModelOnCloseClickedListener);
                    this.secondaryButton.setOnClickListener(viewModelOpenProfileInfoListener);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.betaVersionSwitch, viewModelBetaVersionAccess);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

                    this.consoleAdminCheck.setChecked(viewModelConsoleAdmin);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

                    // nameInput shows the email address; its watcher, usernameListener, sends
                    // edits back through setEmailAddress.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelEmailAddress);
        }
        // Text watchers are attached only on a full invalidate (0x100000), not when the view model
        // is swapped. This works because the listeners look up mReactivateUser on each change.
        if ((dirtyFlags & 0x100000L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
                    // mobileNumberInput is watched by emailListener, which calls setMobileNumber.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneAreaCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberListener);
                    // usernameInput is watched by timezoneListener, which calls setUsername.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timezoneListener);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstName);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastName);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileCountryCodeText, viewModelMobileCountryCode);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

                    // The visibility int from the view model goes straight to setVisibility, so it
                    // must be View.VISIBLE, INVISIBLE or GONE.
                    this.mobileCountryCodeLayout.setVisibility(viewModelMobileCountryCodeVisibility);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

                    // Filled from getMobileNumberText under bit 0x2000 (BR.mobilePhoneNumber),
                    // while edits go back through setMobileNumber.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberInput, viewModelMobileNumberText);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

                    this.consoleUserCheck.setChecked(viewModelConsoleUser);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneAreaCodeInput, viewModelTelephoneAreaCode);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

                    // Driven by bit 0x100 (BR.telephoneAreaCodeVisibilty).
                    this.telephoneAreaCodeLayout.setVisibility(viewModelTelephoneAreaCodeVisibility);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneCountryCodeText, viewModelTelephoneCountryCode);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

                    this.telephoneCountryCodeLayout.setVisibility(viewModelTelephoneCountryCodeVisibility);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

                    // Filled from getTelephoneNumberText under bit 0x400
                    // (BR.telephonePhoneNumber).
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneNumberInput, viewModelTelephoneNumberText);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

                    // The check boxes and requestsAdminSwitch call setChecked directly, while the
                    // beta and safe-search switches go through CompoundButtonBindingAdapter. On
                    // both paths checked state only flows from the view model to the view.
                    this.requestsAdminSwitch.setChecked(viewModelRequestsAdmin);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.safeSearchSwitch, viewModelSafeSearchAuthorized);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneLabel, viewModelTimeZone);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

                    // Driven by bit 0x20000 (BR.userTypeDescription).
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, viewModelTypeDescription);
        }
        if ((dirtyFlags & 0x100003L) != 0) {

                    // Driven by bit 0x2 (BR.username).
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsername);
        }
    }
    // Listener Stub Implementations
    public static class ReactivatePrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks forward to; it is replaced on each rebind that reads the
         * listeners.
         */
        private ReactivateUserViewModel value;
        /**
         * Returns null for a null view model, so the button ends up with no listener rather than
         * one that would call through null.
         */
        public ReactivatePrimaryClickListener setValue(ReactivateUserViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through an instance that setValue returned, which happens only when
            // value is non-null.
            this.value.onCloseClicked(arg0);
        }
    }
    public static class ReactivateSecondaryClickListener implements android.view.View.OnClickListener{
        private ReactivateUserViewModel value;
        /**
         * Same contract as the primary stub: a null view model yields a null listener.
         */
        public ReactivateSecondaryClickListener setValue(ReactivateUserViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openProfileInfo.
            this.value.openProfileInfo(arg0);
        }
    }
}

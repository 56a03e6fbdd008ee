/*
 * Binds a create-user form layout to a CreateUserViewModel: it pushes view-model values into text
 * fields, error labels, checkable views and switches, and sends clicks and text edits back into
 * the view model. The constructor places the layout's views into 42 slots and schedules a first
 * full bind. setUser registers the view model for change notifications. onChangeUser turns each
 * property notification into one bit of mDirtyFlags. executeBindings takes those bits, reads only
 * the properties whose bits are set and writes only the matching views, with reused listener stubs
 * and inverse listeners carrying user input the other way.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.create.user.CreateUserViewModel;

/**
 * Each observed view-model property owns one bit of mDirtyFlags, from 0x1 for the view model
 * itself up to 0x8000000 for createUserButtonEnabled. Bit 0x10000000 means a full rebind, and
 * every check in executeBindings includes it together with 0x1, so either bit refreshes every
 * view.
 */
public class FragmentCreateUserBindingImpl extends FragmentCreateUserBinding {

    /**
     * Passed to mapBindings as the table of included layouts; null because this layout declares
     * none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array built by mapBindings, for views
     * that are found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 41 come from this table; the constructor casts each slot to its view type,
        // so a slot number here must agree with the cast used there.
        sViewsWithIds = new SparseIntArray();
        // For example, timezoneFieldLayout lands in slot 28, and the constructor passes
        // bindings[28] to the superclass as a TextInputLayout.
        sViewsWithIds.put(R.id.timezoneFieldLayout, 28);
        sViewsWithIds.put(R.id.phoneNumberLabel, 29);
        sViewsWithIds.put(R.id.mobileNumberLabel, 30);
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
    private final ConstraintLayout rootView;
    // listeners
    private CloseClickListener closeClickListener;
    /**
     * Each of these listener stubs is created on the first bind that has a view model and then
     * only re-pointed through setValue, so the same object stays attached across rebinds.
     */
    private ConsoleAdminClickListener consoleAdminClickListener;
    private LastNameTextListener lastNameTextListener;
    private TelephoneNumberTextListener telephoneNumberTextListener;
    private TelephoneCountryClickListener telephoneCountryClickListener;
    private TimeZoneClickListener timeZoneClickListener;
    private BetaVersionClickListener betaVersionClickListener;
    private FirstNameTextListener firstNameTextListener;
    private RequestsAdminClickListener requestsAdminClickListener;
    private TelephoneAreaCodeTextListener telephoneAreaCodeTextListener;
    private SafeSearchClickListener safeSearchClickListener;
    private ConsoleUserClickListener consoleUserClickListener;
    private UsernameTextListener usernameTextListener;
    private EmailTextListener emailTextListener;
    private MobileCountryClickListener mobileCountryClickListener;
    private SubmitClickListener submitClickListener;
    private MobileNumberTextListener mobileNumberTextListener;
    /**
     * Installed on nameInput by executeBindings and run after each text change there; it stores
     * the field's text through setEmailAddress and does nothing while no view model is set.
     */
    private InverseBindingListener userNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of nameInput as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // Reads the field once into a local, so the null check and the call below use the same
            // view model even if setUser runs in between.
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setEmailAddress(callbackArg_0);
            }
        }
    };
    /**
     * Installed on emailInput; on each text change it copies that field's text into the view model
     * with setFirstName, skipping the write while no view model is set.
     */
    private InverseBindingListener firstNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads emailInput's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Installed on phoneInput; on each text change it copies that field's text into the view model
     * with setLastName, and is a no-op while the view model is null.
     */
    private InverseBindingListener lastNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads phoneInput's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setLastName(callbackArg_0);
            }
        }
    };
    /**
     * Installed on confirmInput; on each text change it stores that field's text through
     * setMobileNumber, unless no view model is set.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads confirmInput's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmInput);
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setMobileNumber(callbackArg_0);
            }
        }
    };
    /**
     * Installed on addressInput; on each text change it stores that field's text through
     * setTelephoneAreaCode, unless no view model is set.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads addressInput's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setTelephoneAreaCode(callbackArg_0);
            }
        }
    };
    /**
     * Installed on zipInput; on each text change it stores that field's text through
     * setTelephoneNumber, unless no view model is set.
     */
    private InverseBindingListener mobileInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads zipInput's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setTelephoneNumber(callbackArg_0);
            }
        }
    };
    /**
     * Installed on extraInput; on each text change it stores that field's text through
     * setUsername, unless no view model is set.
     */
    private InverseBindingListener timezoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads extraInput's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(extraInput);
            CreateUserViewModel viewModel = user;
            if (viewModel != null) {
                viewModel.setUsername(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns a 42-slot array, slot 0 for the root
     * and slots 1 to 41 for the other views. This call hands that array to the private
     * constructor.
     */
    public FragmentCreateUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCreateUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the view model, which
        // setUser registers at index 0. The casts must follow the superclass constructor's
        // parameter order, and each slot must hold a view of the cast type or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[38]
            , (Switch) bindings[25]
            , (TextView) bindings[37]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (CheckedTextView) bindings[20]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[16]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[39]
            , (CheckedTextView) bindings[22]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[29]
            , (ProgressOverlay) bindings[41]
            , (CheckedTextView) bindings[21]
            , (TextView) bindings[36]
            , (Switch) bindings[24]
            , (TextView) bindings[35]
            , (CoordinatorLayout) bindings[40]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[28]
            , (Barrier) bindings[34]
            , (TextView) bindings[23]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[31]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        // Clears the tags of the mapped views now that each view sits in its slot.
        this.enabledSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.agreeCheck.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; unlike the other views it is stored in a
        // field of this class.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.termsCheck.setTag(null);
        this.addressInput.setTag(null);
        this.addressLayout.setTag(null);
        this.cityInput.setTag(null);
        this.cityLayout.setTag(null);
        this.zipInput.setTag(null);
        this.zipLayout.setTag(null);
        this.optionCheck.setTag(null);
        this.adminSwitch.setTag(null);
        this.noteInput.setTag(null);
        this.errorText.setTag(null);
        this.extraInput.setTag(null);
        this.extraLayout.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first executeBindings with every view marked for refresh, even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops any pending bits and keeps only the full-rebind bit
     * 0x10000000. Every mask in executeBindings includes that bit, so all views are still
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Asks the base class to run executeBindings later instead of binding right away.
        requestRebind();
    }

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
     * Routes the generic variable id BR.viewModel to setUser and reports false for any other id,
     * so callers can tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setUser((CreateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // The value is true only when variableId matched BR.viewModel.
            return variableSet;
    }

    @Override
    public void setUser(@Nullable CreateUserViewModel User) {
        // Stops observing the previous view model at local field 0 and starts observing this one.
        // With null, observation simply stops.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            // Bit 0x1 appears in every mask of executeBindings, so all views, listeners included,
            // are refreshed from the new view model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a property change. Returning true requests a
     * rebind, false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setUser.
                return onChangeUser((CreateUserViewModel) object, fieldId);
        }
        // Notifications from any other local field do not mark anything dirty.
        return false;
    }
    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeUser(CreateUserViewModel User, int fieldId) {
        // BR._all means every property may have changed. It sets the view-model bit 0x1, which
        // every mask tests, so all views and listeners are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.usernameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.firstNameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lastNameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.timeZone) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCodeError) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCodeError) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneNumberError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.telephonePhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCountryCodeError) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCountryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNumberError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.mobilePhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.consoleAdminChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.requestsAdminChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.normalUserChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.safeSearchChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.betaVersionsChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.createUserBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.createUserButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Property ids not listed above set no bit and request no rebind.
        return false;
    }

    /**
     * Works in two phases: it first reads every view-model value whose dirty bit is set into
     * locals, then writes each local to its view under the same mask. A view is therefore written
     * only when its value was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while views are
        // being written sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses one snapshot of the view model for the whole pass, so a concurrent setUser cannot
        // mix two models into one bind.
        CreateUserViewModel viewModel = user;
        // These defaults are what the views receive when the view model is null: color 0,
        // unchecked states, null texts and errors, and null listeners.
        int userSubmitButtonColor = 0;
        boolean userIsConsoleAdminType = false;
        boolean userSafeSearchAuthorized = false;
        boolean userSubmitEnabled = false;
        boolean userIsRequestsAdminType = false;
        boolean userBetaVersionAccess = false;
        boolean userIsConsoleUserType = false;
        String userLastNameError = null;
        String userMobileCountryCodeError = null;
        String userLastName = null;
        String userFirstName = null;
        String userUsername = null;
        String userTelephoneAreaCodeError = null;
        String userUsernameError = null;
        String userEmailError = null;
        String userUserTypeDescription = null;
        String userEmailAddress = null;
        String userConfirmError = null;
        String userTelephoneNumber = null;
        String userMobileCountryName = null;
        String userTimeZoneName = null;
        String userTelephoneError = null;
        String userTelephoneCountryName = null;
        String userFirstNameError = null;
        String userTelephoneAreaCode = null;
        String userTelephoneCountryCodeError = null;
        String userMobileNumber = null;
        CloseClickListener userOnCloseClick = null;
        ConsoleAdminClickListener userOnConsoleAdminSelected = null;
        LastNameTextListener userOnLastNameChanged = null;
        TelephoneNumberTextListener userOnTelephoneNumberChanged = null;
        TelephoneCountryClickListener userOnTelephoneCountryCodeClick = null;
        TimeZoneClickListener userOnTimeZoneClick = null;
        BetaVersionClickListener userOnBetaVersionToggled = null;
        FirstNameTextListener userOnFirstNameChanged = null;
        RequestsAdminClickListener userOnRequestsAdminSelected = null;
        TelephoneAreaCodeTextListener userOnTelephoneAreaCodeChanged = null;
        SafeSearchClickListener userOnSafeSearchToggled = null;
        ConsoleUserClickListener userOnConsoleUserSelected = null;
        UsernameTextListener userOnUsernameChanged = null;
        EmailTextListener userOnEmailChanged = null;
        MobileCountryClickListener userOnMobileCountryCodeClick = null;
        SubmitClickListener userOnSubmitClick = null;
        MobileNumberTextListener userOnMobileNumberChanged = null;

        // 0x1fffffffL covers all 29 bits in use. When none are set, the read phase is skipped, and
        // each write check below also fails.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // 0x14000001L is full rebind, background color 0x4000000 and view model 0x1. For
            // example, a createUserBackgroundColor notification alone sets 0x4000000, and this
            // block runs.
            if ((dirtyFlags & 0x14000001L) != 0) {
                // getSubmitButtonColor returns a color resource id, which is turned into an ARGB
                // value on the next line.
                int userSubmitButtonColorRes = viewModel != null ? viewModel.getSubmitButtonColor() : 0;
                // ContextCompat.getColor resolves the resource against the root view's context.
                // With no view model the color stays 0, a fully transparent value.
                userSubmitButtonColor = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), userSubmitButtonColorRes) : 0;
            }
            // Listeners are re-pointed only on a full rebind or a view-model swap; property
            // notifications never touch them. With a null view model this block is skipped, so
            // every listener local stays null.
            if ((dirtyFlags & 0x10000001L) != 0 && viewModel != null) {
                // The stub is created lazily and kept in a field, so later binds reuse it.
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                }
                // setValue points the stub at viewModel and returns the stub itself, because
                // viewModel is non-null here.
                userOnCloseClick = closeClickListener.setValue(viewModel);
                if (consoleAdminClickListener == null) {
                    consoleAdminClickListener = new ConsoleAdminClickListener();
                }
                userOnConsoleAdminSelected = consoleAdminClickListener.setValue(viewModel);
                if (lastNameTextListener == null) {
                    lastNameTextListener = new LastNameTextListener();
                }
                userOnLastNameChanged = lastNameTextListener.setValue(viewModel);
                if (telephoneNumberTextListener == null) {
                    telephoneNumberTextListener = new TelephoneNumberTextListener();
                }
                userOnTelephoneNumberChanged = telephoneNumberTextListener.setValue(viewModel);
                if (telephoneCountryClickListener == null) {
                    telephoneCountryClickListener = new TelephoneCountryClickListener();
                }
                userOnTelephoneCountryCodeClick = telephoneCountryClickListener.setValue(viewModel);
                if (timeZoneClickListener == null) {
                    timeZoneClickListener = new TimeZoneClickListener();
                }
                userOnTimeZoneClick = timeZoneClickListener.setValue(viewModel);
                if (betaVersionClickListener == null) {
                    betaVersionClickListener = new BetaVersionClickListener();
                }
                userOnBetaVersionToggled = betaVersionClickListener.setValue(viewModel);
                if (firstNameTextListener == null) {
                    firstNameTextListener = new FirstNameTextListener();
                }
                userOnFirstNameChanged = firstNameTextListener.setValue(viewModel);
                if (requestsAdminClickListener == null) {
                    requestsAdminClickListener = new RequestsAdminClickListener();
                }
                userOnRequestsAdminSelected = requestsAdminClickListener.setValue(viewModel);
                if (telephoneAreaCodeTextListener == null) {
                    telephoneAreaCodeTextListener = new TelephoneAreaCodeTextListener();
                }
                userOnTelephoneAreaCodeChanged = telephoneAreaCodeTextListener.setValue(viewModel);
                if (safeSearchClickListener == null) {
                    safeSearchClickListener = new SafeSearchClickListener();
                }
                userOnSafeSearchToggled = safeSearchClickListener.setValue(viewModel);
                if (consoleUserClickListener == null) {
                    consoleUserClickListener = new ConsoleUserClickListener();
                }
                userOnConsoleUserSelected = consoleUserClickListener.setValue(viewModel);
                if (usernameTextListener == null) {
                    usernameTextListener = new UsernameTextListener();
                }
                userOnUsernameChanged = usernameTextListener.setValue(viewModel);
                if (emailTextListener == null) {
                    emailTextListener = new EmailTextListener();
                }
                userOnEmailChanged = emailTextListener.setValue(viewModel);
                if (mobileCountryClickListener == null) {
                    mobileCountryClickListener = new MobileCountryClickListener();
                }
                userOnMobileCountryCodeClick = mobileCountryClickListener.setValue(viewModel);
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                }
                userOnSubmitClick = submitClickListener.setValue(viewModel);
                if (mobileNumberTextListener == null) {
                    mobileNumberTextListener = new MobileNumberTextListener();
                }
                userOnMobileNumberChanged = mobileNumberTextListener.setValue(viewModel);
            }
            // 0x10100001L pairs consoleAdminChecked's bit 0x100000 with the full-rebind and
            // view-model bits; agreeCheck is rewritten under the same mask.
            if ((dirtyFlags & 0x10100001L) != 0) {
                    if (viewModel != null) {
                        userIsConsoleAdminType = viewModel.isConsoleAdminType();
                    }
            }
            // safeSearchChecked's bit 0x1000000 gates the read of getSafeSearchAuthorized for
            // adminSwitch.
            if ((dirtyFlags & 0x11000001L) != 0) {
                    if (viewModel != null) {
                        userSafeSearchAuthorized = viewModel.getSafeSearchAuthorized();
                    }
            }
            // lastNameError's bit 0x20 gates getLastNameError, which later becomes phoneLayout's
            // error.
            if ((dirtyFlags & 0x10000021L) != 0) {
                    if (viewModel != null) {
                        userLastNameError = viewModel.getLastNameError();
                    }
            }
            // mobileCountryCodeError's bit 0x10000 gates the error shown on passwordLayout.
            if ((dirtyFlags & 0x10010001L) != 0) {
                    if (viewModel != null) {
                        userMobileCountryCodeError = viewModel.getMobileCountryCodeError();
                    }
            }
            if ((dirtyFlags & 0x10000041L) != 0) {
                    if (viewModel != null) {
                        userLastName = viewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x10000011L) != 0) {
                    if (viewModel != null) {
                        userFirstName = viewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x10000005L) != 0) {
                    if (viewModel != null) {
                        userUsername = viewModel.getUsername();
                    }
            }
            if ((dirtyFlags & 0x10001001L) != 0) {
                    if (viewModel != null) {
                        userTelephoneAreaCodeError = viewModel.getTelephoneAreaCodeError();
                    }
            }
            // usernameError's bit 0x2 gates getUsernameError for extraLayout.
            if ((dirtyFlags & 0x10000003L) != 0) {
                    if (viewModel != null) {
                        userUsernameError = viewModel.getUsernameError();
                    }
            }
            // emailErrorMessage's bit 0x80 gates getEmailError for nameLayout.
            if ((dirtyFlags & 0x10000081L) != 0) {
                    if (viewModel != null) {
                        userEmailError = viewModel.getEmailError();
                    }
            }
            // 0x18000001L includes createUserButtonEnabled's bit 0x8000000, so a notification for
            // that property alone re-reads isSubmitEnabled.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    if (viewModel != null) {
                        userSubmitEnabled = viewModel.isSubmitEnabled();
                    }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {
                    if (viewModel != null) {
                        userUserTypeDescription = viewModel.getUserTypeDescription();
                    }
            }
            // emailAddress's bit 0x100 gates getEmailAddress, the text written into nameInput.
            if ((dirtyFlags & 0x10000101L) != 0) {
                    if (viewModel != null) {
                        userEmailAddress = viewModel.getEmailAddress();
                    }
            }
            // mobileNumberError's bit 0x40000 gates getMobileNumberError; its value goes to
            // confirmLayout as an error.
            if ((dirtyFlags & 0x10040001L) != 0) {
                    if (viewModel != null) {
                        userConfirmError = viewModel.getMobileNumberError();
                    }
            }
            if ((dirtyFlags & 0x10008001L) != 0) {
                    if (viewModel != null) {
                        userTelephoneNumber = viewModel.getTelephoneNumber();
                    }
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                    if (viewModel != null) {
                        userMobileCountryName = viewModel.getMobileCountryName();
                    }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {
                    if (viewModel != null) {
                        userTimeZoneName = viewModel.getTimeZoneName();
                    }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                    if (viewModel != null) {
                        userTelephoneError = viewModel.getTelephoneError();
                    }
            }
            // requestsAdminChecked's bit 0x200000 gates isRequestsAdminType for optionCheck.
            if ((dirtyFlags & 0x10200001L) != 0) {
                    if (viewModel != null) {
                        userIsRequestsAdminType = viewModel.isRequestsAdminType();
                    }
            }
            // betaVersionsChecked's bit 0x2000000 gates getBetaVersionAccess for enabledSwitch.
            if ((dirtyFlags & 0x12000001L) != 0) {
                    if (viewModel != null) {
                        userBetaVersionAccess = viewModel.getBetaVersionAccess();
                    }
            }
            if ((dirtyFlags & 0x10000801L) != 0) {
                    if (viewModel != null) {
                        userTelephoneCountryName = viewModel.getTelephoneCountryName();
                    }
            }
            if ((dirtyFlags & 0x10000009L) != 0) {
                    if (viewModel != null) {
                        userFirstNameError = viewModel.getFirstNameError();
                    }
            }
            // normalUserChecked's bit 0x400000 gates isConsoleUserType for termsCheck.
            if ((dirtyFlags & 0x10400001L) != 0) {
                    if (viewModel != null) {
                        userIsConsoleUserType = viewModel.isConsoleUserType();
                    }
            }
            if ((dirtyFlags & 0x10002001L) != 0) {
                    if (viewModel != null) {
                        userTelephoneAreaCode = viewModel.getTelephoneAreaCode();
                    }
            }
            // telephoneCountryCodeError's bit 0x400 gates the error shown on cityLayout.
            if ((dirtyFlags & 0x10000401L) != 0) {
                    if (viewModel != null) {
                        userTelephoneCountryCodeError = viewModel.getTelephoneCountryCodeError();
                    }
            }
            if ((dirtyFlags & 0x10080001L) != 0) {
                    if (viewModel != null) {
                        userMobileNumber = viewModel.getMobileNumber();
                    }
            }
        }
        // From here the values read above are written to views, each under the same mask as its
        // read.
        if ((dirtyFlags & 0x12000001L) != 0) {
            // This adapter sets enabledSwitch's checked state to the beta-versions flag read
            // above.
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, userBetaVersionAccess);
        }
        // Wires or clears every listener in one step. With a null view model, all locals are null,
        // so click listeners are removed and the text watchers keep only their inverse listeners.
        if ((dirtyFlags & 0x10000001L) != 0) {
            // enabledSwitch clicks go to onBetaVersionToggled.
            this.enabledSwitch.setOnClickListener(userOnBetaVersionToggled);
            // titleText clicks go to onCloseClick.
            this.titleText.setOnClickListener(userOnCloseClick);
            // subtitleText clicks go to onSubmitClick; the same view also gets the submit color
            // and enabled state below.
            this.subtitleText.setOnClickListener(userOnSubmitClick);
            this.agreeCheck.setOnClickListener(userOnConsoleAdminSelected);
            // The watcher calls the on-change callback, here the email stub, and then the inverse
            // listener. The inverse listener field is never null, so typed text still reaches the
            // view model through it when a model is set.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnEmailChanged, (TextViewBindingAdapter.AfterTextChanged)null, userNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnFirstNameChanged, (TextViewBindingAdapter.AfterTextChanged)null, firstNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnLastNameChanged, (TextViewBindingAdapter.AfterTextChanged)null, lastNameInverseListener);
            // passwordInput acts as a tap target for onMobileCountryCodeClick, and its text shows
            // the mobile country name.
            this.passwordInput.setOnClickListener(userOnMobileCountryCodeClick);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnMobileNumberChanged, (TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            this.termsCheck.setOnClickListener(userOnConsoleUserSelected);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnTelephoneAreaCodeChanged, (TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            // cityInput taps go to onTelephoneCountryCodeClick, and its text shows the telephone
            // country name.
            this.cityInput.setOnClickListener(userOnTelephoneCountryCodeClick);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnTelephoneNumberChanged, (TextViewBindingAdapter.AfterTextChanged)null, mobileInverseListener);
            this.optionCheck.setOnClickListener(userOnRequestsAdminSelected);
            this.adminSwitch.setOnClickListener(userOnSafeSearchToggled);
            // noteInput taps go to onTimeZoneClick, and its text shows the time zone name.
            this.noteInput.setOnClickListener(userOnTimeZoneClick);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, (TextViewBindingAdapter.BeforeTextChanged)null, userOnUsernameChanged, (TextViewBindingAdapter.AfterTextChanged)null, timezoneInverseListener);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            // convertColorToDrawable wraps the color in a ColorDrawable. With color 0 the
            // background is transparent.
            ViewBindingAdapter.setBackground(this.subtitleText, Converters.convertColorToDrawable(userSubmitButtonColor));
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            // subtitleText can only be clicked while isSubmitEnabled was true at the last bind.
            this.subtitleText.setEnabled(userSubmitEnabled);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            // agreeCheck's checked state follows isConsoleAdminType, and its clicks go to
            // onConsoleAdminSelected.
            this.agreeCheck.setChecked(userIsConsoleAdminType);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {
            // This adapter skips the write when the text is unchanged, so a value that came from
            // typing in nameInput and came back through the view model leaves the text and cursor
            // alone.
            TextViewBindingAdapter.setText(this.nameInput, userEmailAddress);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {
            // A null error clears the error on nameLayout, which is also what happens when no view
            // model is set.
            this.nameLayout.setError(userEmailError);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, userFirstName);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {
            this.emailLayout.setError(userFirstNameError);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, userLastName);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {
            this.phoneLayout.setError(userLastNameError);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            // passwordInput shows the mobile country name from getMobileCountryName.
            TextViewBindingAdapter.setText(this.passwordInput, userMobileCountryName);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {
            this.passwordLayout.setError(userMobileCountryCodeError);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, userMobileNumber);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {
            this.confirmLayout.setError(userConfirmError);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            // termsCheck is checked when isConsoleUserType is true.
            this.termsCheck.setChecked(userIsConsoleUserType);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, userTelephoneAreaCode);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            this.addressLayout.setError(userTelephoneAreaCodeError);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, userTelephoneCountryName);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            this.cityLayout.setError(userTelephoneCountryCodeError);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, userTelephoneNumber);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            this.zipLayout.setError(userTelephoneError);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            // optionCheck is checked when isRequestsAdminType is true.
            this.optionCheck.setChecked(userIsRequestsAdminType);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {
            // adminSwitch's checked state follows getSafeSearchAuthorized, and its clicks go to
            // onSafeSearchToggled.
            CompoundButtonBindingAdapter.setChecked(this.adminSwitch, userSafeSearchAuthorized);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, userTimeZoneName);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            // errorText shows the user-type description rather than an error message.
            TextViewBindingAdapter.setText(this.errorText, userUserTypeDescription);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            TextViewBindingAdapter.setText(this.extraInput, userUsername);
        }
        if ((dirtyFlags & 0x10000003L) != 0) {
            // Last write of the pass; dirty bits set during it remain in mDirtyFlags for the next
            // executeBindings.
            this.extraLayout.setError(userUsernameError);
        }
    }
    // Listener Stub Implementations
    public static class MobileNumberTextListener implements TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that text changes go to. executeBindings sets it only inside its non-null
         * check, so once set it stays non-null.
         */
        private CreateUserViewModel value;
        /**
         * Returns null for a null view model, so the view gets no callback, and returns this stub
         * otherwise.
         */
        public MobileNumberTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            // value is set whenever this stub is attached, because setValue only hands the stub
            // out for a non-null view model.
            this.value.onMobileNumberChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks on subtitleText to the view model's submit handler.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public SubmitClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            // A null result leaves subtitleText without a click listener.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Forwards taps on passwordInput to the mobile country selection handler.
     */
    public static class MobileCountryClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public MobileCountryClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only after setValue received a non-null view model.
            this.value.onMobileCountryCodeClick(arg0);
        }
    }
    /**
     * Forwards each text change on nameInput, with its CharSequence, start, before and count
     * arguments, to onEmailChanged.
     */
    public static class EmailTextListener implements TextViewBindingAdapter.OnTextChanged{
        private CreateUserViewModel value;
        public EmailTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            // Runs before the inverse listener stores the same text with setEmailAddress.
            this.value.onEmailChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards each text change on extraInput to onUsernameChanged; the inverse listener then
     * stores it with setUsername.
     */
    public static class UsernameTextListener implements TextViewBindingAdapter.OnTextChanged{
        private CreateUserViewModel value;
        public UsernameTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            // The arguments follow TextWatcher.onTextChanged: new text, start, replaced length and
            // inserted length.
            this.value.onUsernameChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks on termsCheck to onConsoleUserSelected.
     */
    public static class ConsoleUserClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public ConsoleUserClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The checked state is not toggled here; it is rewritten on the next bind from
            // isConsoleUserType.
            this.value.onConsoleUserSelected(arg0);
        }
    }
    /**
     * Forwards clicks on adminSwitch to onSafeSearchToggled.
     */
    public static class SafeSearchClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public SafeSearchClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The switch's displayed state is rewritten on the next bind from
            // getSafeSearchAuthorized.
            this.value.onSafeSearchToggled(arg0);
        }
    }
    /**
     * Forwards text changes on addressInput to onTelephoneAreaCodeChanged; the inverse listener
     * then calls setTelephoneAreaCode.
     */
    public static class TelephoneAreaCodeTextListener implements TextViewBindingAdapter.OnTextChanged{
        private CreateUserViewModel value;
        public TelephoneAreaCodeTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onTelephoneAreaCodeChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks on optionCheck to onRequestsAdminSelected.
     */
    public static class RequestsAdminClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public RequestsAdminClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // optionCheck's checked state comes back only through isRequestsAdminType on a later
            // bind.
            this.value.onRequestsAdminSelected(arg0);
        }
    }
    /**
     * Forwards text changes on emailInput to onFirstNameChanged; the inverse listener then calls
     * setFirstName.
     */
    public static class FirstNameTextListener implements TextViewBindingAdapter.OnTextChanged{
        private CreateUserViewModel value;
        public FirstNameTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onFirstNameChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks on enabledSwitch to onBetaVersionToggled.
     */
    public static class BetaVersionClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public BetaVersionClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The switch state shown afterwards comes from getBetaVersionAccess on the next bind.
            this.value.onBetaVersionToggled(arg0);
        }
    }
    /**
     * Forwards taps on noteInput to onTimeZoneClick.
     */
    public static class TimeZoneClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public TimeZoneClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTimeZoneClick(arg0);
        }
    }
    /**
     * Forwards taps on cityInput to onTelephoneCountryCodeClick.
     */
    public static class TelephoneCountryClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public TelephoneCountryClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTelephoneCountryCodeClick(arg0);
        }
    }
    /**
     * Forwards text changes on zipInput to onTelephoneNumberChanged; the inverse listener then
     * calls setTelephoneNumber.
     */
    public static class TelephoneNumberTextListener implements TextViewBindingAdapter.OnTextChanged{
        private CreateUserViewModel value;
        public TelephoneNumberTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onTelephoneNumberChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards text changes on phoneInput to onLastNameChanged; the inverse listener then calls
     * setLastName.
     */
    public static class LastNameTextListener implements TextViewBindingAdapter.OnTextChanged{
        private CreateUserViewModel value;
        public LastNameTextListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onLastNameChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks on agreeCheck to onConsoleAdminSelected.
     */
    public static class ConsoleAdminClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public ConsoleAdminClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConsoleAdminSelected(arg0);
        }
    }
    /**
     * Forwards clicks on titleText to onCloseClick.
     */
    public static class CloseClickListener implements View.OnClickListener{
        private CreateUserViewModel value;
        public CloseClickListener setValue(CreateUserViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only while a non-null view model is bound, because otherwise titleText has
            // no listener.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AccountDetailsEditViewModel to the account details edit screen in both directions.
 * setAccount and property-change callbacks from the model set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits and reads only the model values whose own bit, the
 * account bit or the full-refresh bit is set. It then writes texts, errors, background, enabled
 * state and listeners. Edits typed into nameInput and phoneInput flow back through the inverse
 * listeners into setAreaCode and setNumber. Clicks and text callbacks reach the model through
 * cached listener stubs whose setValue returns null when no model is bound.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class AccountDetailsEditBindingImpl extends AccountDetailsEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. mapBindings uses it for views reached by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound value. They take slots 10 to 22 of the bindings array,
        // after the expression-bound views in slots 0 to 9.
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.settingsLogoImage, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.guidelineTop, 13);
        sViewsWithIds.put(R.id.guidelineBottom, 14);
        sViewsWithIds.put(R.id.guidelineLeft, 15);
        sViewsWithIds.put(R.id.guidelineRight, 16);
        sViewsWithIds.put(R.id.accountDetailsTitle, 17);
        sViewsWithIds.put(R.id.addressLinesList, 18);
        sViewsWithIds.put(R.id.phoneNumberLabel, 19);
        sViewsWithIds.put(R.id.phoneNumberCountryCodeFieldLayout, 20);
        sViewsWithIds.put(R.id.navigationButtonsLayout, 21);
        // Of these id-mapped views, only slots 18 and 22 end up in base fields, as recyclerView
        // and progressOverlay. The rest are passed to the base constructor and dropped.
        sViewsWithIds.put(R.id.progressOverlay, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.CancelClickListener cancelClickListener;
    /**
     * These listener stub fields, like cancelClickListener, stay null until the first pass with a
     * non-null account creates them. Later passes reuse the same instance and only swap its target
     * model through setValue.
     */
    private com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.AreaCodeTextChangedListener areaCodeTextChangedListener;
    private com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.NumberTextChangedListener numberTextChangedListener;
    private com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.SaveClickListener saveClickListener;
    private com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.CountryClickListener countryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of nameInput into account.areaCode2. When no account is bound,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of account.areaCode2
            //         is account.setAreaCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account
            com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel account = mAccount;
            // mAccount is read once into a local, so a concurrent setAccount cannot swap it
            // between the null check and the call.
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                account.setAreaCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This is the same two-way path for phoneInput and account.number2. Without an account, the
     * text is dropped.
     */
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.number2
            //         is account.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account
            com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel account = mAccount;
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                account.setNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * mapBindings walks the view tree under root and fills the array. Each tagged view goes to its
     * tag's index, and each id-mapped view goes to the slot given in sViewsWithIds.
     */
    public AccountDetailsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 is one more than the highest slot index (22). A view given a higher
        // slot needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the base constructor's parameter order. For example, slot 18
     * becomes recyclerView, slot 8 primaryText, slot 9 labelText and slot 1 hintText. Swapping two
     * casts would hand the wrong view to a field or fail the cast.
     */
    private AccountDetailsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. account is the only one, and it is
        // registered at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping keeps these views from being matched as binding targets
        // again.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only in this class, since no base field
        // holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag links root to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces a complete first bind, so every view gets a value even before setAccount is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask in executeBindings, so this single bit
                // makes every read and every view write run. It replaces pending flags instead of
                // merging with them, including the all-ones start value.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings. Several invalidations made before that pass
        // runs collapse into the one flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag left set counts as pending, even a single property bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id this layout accepts. Any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setAccount((com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel Account) {
        // Moves the property-change registration at local field 0 to the new account, dropping the
        // one on the previous account. A null account only unregisters.
        updateRegistration(0, Account);
        // Assigned after the registration moves. It is read later by executeBindings and by both
        // inverse listeners.
        this.mAccount = Account;
        synchronized(this) {
            // Flag 0 (0x1) alone refreshes everything that depends on account, since every mask
            // contains it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel variable changed. requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed slot, the one setAccount registers. Any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel Account, int fieldId) {
        // Field id 0 means the whole object changed. It marks flag 0, so every account-derived
        // value is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class the binding is dirty, which leads to a rebind
            // request.
            return true;
        }
        else if (fieldId == BR.userFullName) {
            // userFullName sets flag 1, which matches mask 0x403, so the next pass reads header
            // again and writes it to hintText.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            // companyName sets flag 2, matching 0x405: title is read again and written to
            // secondaryText.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCode) {
            // telephoneCountryCode sets flag 3, matching 0x409: countryName is read again and
            // shown in emailInput.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCodeError) {
            // telephoneAreaCodeError sets flag 4, matching 0x411: areaCodeError is read again and
            // set as the error of nameLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCode) {
            // telephoneAreaCode sets flag 5, matching 0x421: getAreaCode is read again and written
            // into nameInput.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneNumberError) {
            // telephoneNumberError sets flag 6, matching 0x441: telephoneError is read again and
            // set on phoneLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.telephonePhoneNumber) {
            // telephonePhoneNumber sets flag 7, matching 0x481: getNumber is read again and
            // written into phoneInput.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.saveBackgroundColor) {
            // saveBackgroundColor sets flag 8, matching 0x501: buttonColor is read again and
            // applied as the background of labelText.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.saveEnabled) {
            // saveEnabled sets flag 9, matching 0x601: only the enabled state of labelText is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown property id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving while views are being
            // written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setAccount
        // assigns a new one while views are being written.
        com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel account = mAccount;
        // These defaults are what a view gets when account is null. A value is written only under
        // the same mask that guards its read, so a default never overwrites a view whose value was
        // not read in this pass.
        int accountButtonColor = 0;
        boolean accountSaveEnabled = false;
        java.lang.String accountCountryName = null;
        java.lang.String accountAreaCodeError = null;
        java.lang.String accountNumber2 = null;
        java.lang.String accountTitle = null;
        java.lang.String accountHeader = null;
        java.lang.String accountAreaCode2 = null;
        java.lang.String accountTelephoneError = null;
        com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.CancelClickListener accountOnCancelClicked = null;
        com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.AreaCodeTextChangedListener accountOnAreaCodeTextChanged = null;
        com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.NumberTextChangedListener accountOnNumberTextChanged = null;
        com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.SaveClickListener accountOnSaveClicked = null;
        com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.CountryClickListener accountOnCountryClicked = null;
        // Ensure all the conditions are met in order to run any expressions  at all.
        if ((dirtyFlags & (0x1L
            | 0x2L | 0x4L | 0x8L | 0x10L | 0x20L | 0x40L | 0x80L | 0x100L
            | 0x200L | 0x400L)) != 0) {
            // Every mask is 0x400 | 0x1 | one property bit. For example, 0x501 matches a full
            // refresh, a new account, or a buttonColor change.
            if (((dirtyFlags & 0x501L) != 0)) {
                    // With a null account the defaults declared above stay in place. Views are
                    // then written with 0, false or null: text and errors are cleared, save is
                    // disabled, and listeners are removed.
                    if (account != null) {
                        // read account.buttonColor
                        accountButtonColor = account.getButtonColor();
                    }
            }
            // Listeners depend only on the account reference, so mask 0x401 carries no property
            // bit. A property change never rebuilds or reinstalls them.
            if (((dirtyFlags & 0x401L) != 0)) {
                    if (account != null) {
                        // read account::onCancelClicked
                        accountOnCancelClicked = (((cancelClickListener == null) ? (cancelClickListener = new com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.CancelClickListener()) : cancelClickListener)).setValue(account);
                        // read account::onAreaCodeTextChanged
                        accountOnAreaCodeTextChanged = (((areaCodeTextChangedListener == null) ? (areaCodeTextChangedListener = new com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.AreaCodeTextChangedListener()) : areaCodeTextChangedListener)).setValue(account);
                        // read account::onNumberTextChanged
                        accountOnNumberTextChanged = (((numberTextChangedListener == null) ? (numberTextChangedListener = new com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.NumberTextChangedListener()) : numberTextChangedListener)).setValue(account);
                        // read account::onSaveClicked
                        accountOnSaveClicked = (((saveClickListener == null) ? (saveClickListener = new com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.SaveClickListener()) : saveClickListener)).setValue(account);
                        // read account::onCountryClicked
                        accountOnCountryClicked = (((countryClickListener == null) ? (countryClickListener = new com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl.CountryClickListener()) : countryClickListener)).setValue(account);
                    }
            }
            // Worked case: a saveEnabled change leaves only 0x200 set. 0x200 & 0x601 is non-zero,
            // so this read and the setEnabled write run. 0x200 & 0x501 is zero, so the background
            // is left as it was.
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (account != null) {
                        // read account.saveEnabled
                        accountSaveEnabled = account.isSaveEnabled();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (account != null) {
                        // read account.countryName
                        accountCountryName = account.getCountryName();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (account != null) {
                        // read account.areaCodeError
                        accountAreaCodeError = account.getAreaCodeError();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (account != null) {
                        // read account.number2
                        accountNumber2 = account.getNumber();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (account != null) {
                        // read account.title
                        accountTitle = account.getTitle();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (account != null) {
                        // read account.header
                        accountHeader = account.getHeader();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (account != null) {
                        // read account.areaCode2
                        accountAreaCode2 = account.getAreaCode();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (account != null) {
                        // read account.telephoneError
                        accountTelephoneError = account.getTelephoneError();
                    }
            }
        }
        // With a null account, the click listeners and text callbacks passed here are null, which
        // removes them. The inverse listeners are still installed and drop any edit themselves.
        if ((dirtyFlags & 0x401L) != 0) {
            // primaryText carries onCancelClicked and labelText onSaveClicked. Both are replaced
            // together whenever the account itself changes or everything is refreshed.
            this.primaryText.setOnClickListener(accountOnCancelClicked);
            // The watcher on nameInput forwards edits to onAreaCodeTextChanged and also feeds the
            // text back to account.areaCode2 through the inverse listener. It is installed before
            // the text writes below, so text pushed from account passes through it too.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)accountOnAreaCodeTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            this.emailInput.setOnClickListener(accountOnCountryClicked);
            // Same watcher setup for phoneInput, feeding onNumberTextChanged and the setNumber
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)accountOnNumberTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            this.labelText.setOnClickListener(accountOnSaveClicked);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, accountTitle);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when it already shows the
            // same text. A value that came from the user through the inverse listener is therefore
            // not written back over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, accountAreaCode2);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // A null error string clears the error shown on the layout.
            this.nameLayout.setError(accountAreaCodeError);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // emailInput shows countryName and also carries onCountryClicked from the listener
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, accountCountryName);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // phoneInput is the second two-way field. This write sends number2 out, and
            // phoneInputandroidTextAttrChanged brings edits back through setNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, accountNumber2);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.phoneLayout.setError(accountTelephoneError);
        }
        // With no account, the color stays 0 and is still wrapped and applied, so the background
        // is replaced rather than kept.
        if ((dirtyFlags & 0x501L) != 0) {
            // The color int is wrapped as a drawable and used as the background of labelText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, androidx.databinding.adapters.Converters.convertColorToDrawable(accountButtonColor));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // labelText carries onSaveClicked and is enabled only while account.saveEnabled is
            // true.
            this.labelText.setEnabled(accountSaveEnabled);
        }
        // hintText shows header. Outside a full refresh or a new account, only a userFullName
        // change updates it.
        if ((dirtyFlags & 0x403L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, accountHeader);
        }
    }
    // Listener Stub Implementations
    public static class AreaCodeTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that receives text changes. This stub is handed to a view only after
         * setValue returned it, which requires a non-null value.
         */
        private com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value;
        /**
         * Called on every pass that rebuilds listeners, so the one cached stub always targets the
         * latest non-null account.
         */
        public AreaCodeTextChangedListener setValue(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the view no listener at all, rather than
            // one that calls into null.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAreaCodeTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Same shape as AreaCodeTextChangedListener. It is installed as the text callback of
     * phoneInput and forwards to onNumberTextChanged.
     */
    public static class NumberTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value;
        public NumberTextChangedListener setValue(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNumberTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks to onCancelClicked on the bound view model; installed on primaryText.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value;
        public CancelClickListener setValue(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0);
        }
    }
    /**
     * Forwards clicks to onCountryClicked; installed on emailInput.
     */
    public static class CountryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value;
        /**
         * When a null account clears the views' listeners, setValue is not called. This cached
         * instance keeps its earlier target until a non-null account is bound again.
         */
        public CountryClickListener setValue(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCountryClicked(arg0);
        }
    }
    /**
     * Forwards clicks to onSaveClicked; installed on labelText.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value;
        public SaveClickListener setValue(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): account.header
        flag 2 (0x4L): account.title
        flag 3 (0x8L): account.countryName
        flag 4 (0x10L): account.areaCodeError
        flag 5 (0x20L): account.areaCode2
        flag 6 (0x40L): account.telephoneError
        flag 7 (0x80L): account.number2
        flag 8 (0x100L): account.buttonColor
        flag 9 (0x200L): account.saveEnabled
        flag 10 (0x400L): null
    flag mapping end*/
}

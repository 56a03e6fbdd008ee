/*
 * Binds a SocialMediaRowViewModel to the editable row: getLabelColor feeds the avatar, getWebsite
 * the subtitle, getTitle the title and getValue the email field. setAccount and the observer in
 * slot 0 only set bits in mDirtyFlags. executeBindings takes and clears them and rewrites the
 * views whose masks match. The full-rebind bit also attaches textChangeListener to emailInput,
 * which sends every edit back through setValue on whichever account is current at that moment.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binds a SocialMediaRowViewModel, id 421, both ways: value is shown in emailInput, and edits are
 * written back through setValue. Bits: 0x1 account replaced or all changed, 0x2 labelColor (179),
 * 0x4 website (383), 0x8 title (425), 0x10 value (417), 0x20 full rebind.
 */
public class RowAccountSocialMediaEditBindingImpl extends RowAccountSocialMediaEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in slots 0 to 4 has a binding, so no id table is needed and mapBindings gets 5
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowAccountSocialMediaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 avatar, 2 title, 3 subtitle, 4 email field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAccountSocialMediaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, which is why slot 4, the email
        // field, is passed second.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is reset once found. setRootTag then links this binding to the root
        // view.
        this.avatarImage.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are filled and the watcher attached before any
        // account arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask and is also the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some view still waits to be rewritten.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setAccount((com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel Account) {
        // Slot 0 now observes this account, and the earlier account, if any, stops being observed.
        updateRegistration(0, Account);
        this.account = Account;
        synchronized(this) {
                // Bit 0x1 is in all four view masks, so a new account refreshes every view. The
                // watcher is not reattached, because 0x1 is outside mask 0x20.
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. True makes the base class schedule a rebind.
                return onChangeAccount((com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel Account, int fieldId) {
        // BR._all sets 0x1, BR.icon 0x2, BR.title 0x4, BR.website 0x8 and BR.value 0x10.
        // executeBindings decides which view each bit refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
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
        else if (fieldId == BR.website) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no pass is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setValue made from the watcher during a pass marks bits
            // for the next pass.
            mDirtyFlags = 0;
        }
            int accountLabelColor = 0;
            // Read once into a local, so every getter in this pass works from the same account
            // object.
            com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel account = this.account;
            java.lang.String accountTitle = null;
            java.lang.String accountValue = null;
            java.lang.String accountWebsite = null;

        // 0x3f covers all six bits. With none set, nothing is read and every view write below is
        // skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x25 matches a full rebind, a new account or bit 0x4. With a null account
                // the subtitle text stays null.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (account != null) {
                            // read account.website
                            accountWebsite = account.getWebsite();
                        }
                }
                // Mask 0x23 matches a full rebind, a new account or bit 0x2. With a null account
                // the image id stays 0.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (account != null) {
                            // read account.labelColor
                            accountLabelColor = account.getLabelColor();
                        }
                }
                // Mask 0x29 matches a full rebind, a new account or bit 0x8.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (account != null) {
                            // read account.title
                            accountTitle = account.getTitle();
                        }
                }
                // Mask 0x31 matches a full rebind, a new account or bit 0x10.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (account != null) {
                            // read account.value
                            accountValue = account.getValue();
                        }
                }
        }
        // Each write below uses the same mask as its read above, so a view is only set from a
        // value read in this pass.
        if ((dirtyFlags & 0x23L) != 0) {

            // labelColor is used as a drawable resource id, not as a color value.
            this.avatarImage.setImageResource(accountLabelColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter's setText leaves the field alone when the text already matches. This
            // keeps a value that was just typed, and then echoed back by the model, from being
            // rewritten and firing the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, accountValue);
        }
        // The watcher is attached only on a full rebind, not when the account changes. It reads
        // this.account at each edit, so it always writes to the current account.
        if ((dirtyFlags & 0x20L) != 0) {

            // With the three callbacks null, textChangeListener is the only thing notified on each
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        // Written on mask 0x25, the same mask that read accountWebsite.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, accountWebsite);
        }
        // Written on mask 0x29, the same mask that read accountTitle.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, accountTitle);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in emailInput. It reads the field's text first and then the
        // current account.
        @Override
        public void onChange() {
            // Inverse of account.value
            //         is account.setValue(value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel account = RowAccountSocialMediaEditBindingImpl.this.account;
            // account != null
            boolean accountJavaLangObjectNull = false;



            accountJavaLangObjectNull = (account) != (null);
            // With no account, the typed text stays in the field but is not stored anywhere.
            if (accountJavaLangObjectNull) {




                // The text goes straight into setValue as typed; nothing here trims or checks it.
                account.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

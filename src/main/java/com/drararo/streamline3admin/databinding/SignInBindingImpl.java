/*
 * Binds a SigninViewModel to the sign-in form. Texts, visibilities and four click handlers flow
 * from the view model into views, and edits in the two text inputs flow back through inverse
 * listeners. setSignInState registers the view model at local field 0, so its property changes
 * come through onFieldChange to onChangeViewModel, which sets one bit per property in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, calls only the matching getters and
 * applies the results. invalidateAll sets bit 512, which every apply mask contains, and that bit
 * alone installs the text watchers.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.signin.SigninViewModel;

public class SignInBindingImpl extends SignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * Runs after each text change in emailInput and stores the text through setPassword.
     * executeBindings fills emailInput from getPassword, so the two form one two-way pair. With no
     * view model bound, the edit is not stored.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String signInStateUsername = TextViewBindingAdapter.getTextString(emailInput);
            SigninViewModel signInViewModel = signInState;
            boolean signInViewModelJavaLangObjectNull = (signInViewModel != null);
            if (signInViewModelJavaLangObjectNull) {
                signInViewModel.setPassword(signInStateUsername);
            }
        }
    };
    /**
     * Counterpart for passwordInput, paired with the view model's username: getUsername fills the
     * field and setUsername receives edits, again only while a view model is bound.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String signInStateSetUsername = TextViewBindingAdapter.getTextString(passwordInput);
            SigninViewModel signInViewModel = signInState;
            boolean signInViewModelJavaLangObjectNull = (signInViewModel != null);
            if (signInViewModelJavaLangObjectNull) {
                signInViewModel.setUsername(signInStateSetUsername);
            }
        }
    };
    /**
     * Click adapters are created on first use and then reused; each rebind only swaps the view
     * model they forward to.
     */
    private QuaternaryClickListener quaternaryClickListener;
    private TertiaryClickListener tertiaryClickListener;
    private SecondaryClickListener secondaryClickListener;
    private PrimaryClickListener primaryClickListener;
    /**
     * Bit 1 comes from a new view model or from property id 0. Bits 2 to 256 come one per
     * property, and 512 from invalidateAll. The initial -1 keeps everything pending until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        VIEWS_BY_ID.put(R.id.constraintLayout, 12);
        VIEWS_BY_ID.put(R.id.guidelineStart, 13);
        VIEWS_BY_ID.put(R.id.guidelineEnd, 14);
        VIEWS_BY_ID.put(R.id.guidelineTop, 15);
        VIEWS_BY_ID.put(R.id.guidelineBannerBottom, 16);
        VIEWS_BY_ID.put(R.id.guidelineBottom, 17);
        VIEWS_BY_ID.put(R.id.titleLayout, 18);
        VIEWS_BY_ID.put(R.id.subtitleText, 19);
        VIEWS_BY_ID.put(R.id.titleGap, 20);
        VIEWS_BY_ID.put(R.id.usernameFieldLayout, 21);
        VIEWS_BY_ID.put(R.id.passwordFieldLayout, 22);
        VIEWS_BY_ID.put(R.id.progressOverlay, 23);
    }

    public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 24 slots, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_BY_ID));
    }

    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, the view model at id 0.
        // Bound views then have their layout tags cleared.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[12], (Button) bindings[11], (TextView) bindings[9], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[14], (Guideline) bindings[13], (Guideline) bindings[15], (TextView) bindings[5], (Button) bindings[10], (TextInputEditText) bindings[7], (TextInputLayout) bindings[22], (ProgressOverlay) bindings[23], (Button) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[19], (LinearLayout) bindings[3], (TextView) bindings[4], (View) bindings[20], (ImageView) bindings[1], (RelativeLayout) bindings[18], (TextInputEditText) bindings[6], (TextInputLayout) bindings[21]);
        this.signInButton.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerText.setTag(null);
        this.cancelButton.setTag(null);
        this.emailInput.setTag(null);
        this.backButton.setTag(null);
        this.formLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.helpText.setTag(null);
        this.logoImage.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Sets bit 512, so the first pass installs the text watchers and applies every value, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags decide.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits. 512 (0x200) is in every mask of
            // executeBindings, so the next pass skips nothing.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SigninViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // i is the id of the changed bindable property
    private boolean onChangeViewModel(SigninViewModel ViewModel, int i) {
        // Each recognized id sets one bit. Id 0 sets bit 1, which every apply mask except the
        // watcher mask 0x200 contains, so it refreshes all values and the click adapters. Example:
        // id 150 sets 4, which only the 0x205 mask matches, so only footerLayout's visibility is
        // reapplied.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 387) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 150) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 149) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 148) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 413) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 270) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 269) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i != 160) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public void setSignInState(@Nullable SigninViewModel signInState2) {
        // Replaces the observed view model. Bit 1 then refreshes every value and rebinds the four
        // click adapters to the new instance, and notifyPropertyChanged uses the same id that
        // setVariable accepts.
        updateRegistration(0, signInState2);
        this.signInState = signInState2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 421 is accepted; any other returns false so the caller knows nothing
        // was set.
        if (421 != variableId) {
            return false;
        }
        setSignInState((SigninViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps bits that arrive during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SigninViewModel signInState2 = this.signInState;
        // Starts at 0 because its branch below has no else. With a clean bit or no view model it
        // stays 0, which is View.VISIBLE.
        int cancelVisibility = 0;
        String errorTitle;
        PrimaryClickListener primaryListener;
        SecondaryClickListener secondaryListener;
        TertiaryClickListener tertiaryListener;
        QuaternaryClickListener quaternaryListener;
        String password;
        int showErrorTitleVisibility;
        int rememberMeVisibility;
        String username;
        String errorMessage;
        int rootVisibility;
        // 0x3ff covers every view-model bit and 512. When none is set, every value takes its
        // default, and no apply block runs because each apply mask lies within 0x3ff.
        if ((dirtyFlags & 0x3ff) != 0) {
            if ((dirtyFlags & 0x209) != 0) {
                errorTitle = signInState2 != null ? signInState2.getErrorTitle() : null;
            } else {
                errorTitle = null;
            }
            // Here and below, a clean bit or a null view model leaves 0 or null, so a view whose
            // mask matches becomes VISIBLE or has its text cleared.
            if ((dirtyFlags & 0x205) != 0 && signInState2 != null) {
                showErrorTitleVisibility = signInState2.getErrorVisibility();
            } else {
                showErrorTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x301) != 0 && signInState2 != null) {
                rememberMeVisibility = signInState2.getRememberMeVisibility();
            } else {
                rememberMeVisibility = 0;
            }
            if ((dirtyFlags & 0x203) != 0 && signInState2 != null) {
                rootVisibility = signInState2.getInverseErrorVisibility();
            } else {
                rootVisibility = 0;
            }
            if ((dirtyFlags & 0x221) != 0 && signInState2 != null) {
                username = signInState2.getUsername();
            } else {
                username = null;
            }
            if ((dirtyFlags & 0x281) != 0 && signInState2 != null) {
                cancelVisibility = signInState2.getSecondaryVisibility();
            }
            // Adapters are rebound only on bit 1 or 512. Without a view model the else branch
            // passes null, which removes the four views' click listeners.
            if ((dirtyFlags & 0x201) != 0 && signInState2 != null) {
                if (this.primaryClickListener == null) {
                    primaryClickListener = new PrimaryClickListener();
                }
                primaryListener = primaryClickListener.bind(signInState2);
                if (this.secondaryClickListener == null) {
                    secondaryClickListener = new SecondaryClickListener();
                }
                secondaryListener = secondaryClickListener.bind(signInState2);
                if (this.tertiaryClickListener == null) {
                    tertiaryClickListener = new TertiaryClickListener();
                }
                tertiaryListener = tertiaryClickListener.bind(signInState2);
                if (this.quaternaryClickListener == null) {
                    quaternaryClickListener = new QuaternaryClickListener();
                }
                quaternaryListener = quaternaryClickListener.bind(signInState2);
            } else {
                primaryListener = null;
                secondaryListener = null;
                tertiaryListener = null;
                quaternaryListener = null;
            }
            if ((dirtyFlags & 0x211) != 0 && signInState2 != null) {
                errorMessage = signInState2.getErrorMessage();
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0x241) != 0 && signInState2 != null) {
                password = signInState2.getPassword();
            } else {
                password = null;
            }
        } else {
            cancelVisibility = 0;
            rememberMeVisibility = 0;
            rootVisibility = 0;
            showErrorTitleVisibility = 0;
            password = null;
            errorTitle = null;
            primaryListener = null;
            secondaryListener = null;
            tertiaryListener = null;
            quaternaryListener = null;
            errorMessage = null;
            username = null;
        }
        if ((dirtyFlags & 0x201) != 0) {
            // signInButton calls onSigninClick, forgotPasswordText calls onPrimaryClick,
            // cancelButton calls onHelpClick and backButton calls onAutoSignInClick.
            this.signInButton.setOnClickListener(tertiaryListener);
            this.forgotPasswordText.setOnClickListener(primaryListener);
            this.cancelButton.setOnClickListener(quaternaryListener);
            this.backButton.setOnClickListener(secondaryListener);
        }
        if ((dirtyFlags & 0x301) != 0) {
            this.signInButton.setVisibility(rememberMeVisibility);
        }
        if ((dirtyFlags & 0x211) != 0) {
            TextViewBindingAdapter.setText(this.registerText, errorMessage);
        }
        if ((dirtyFlags & 0x281) != 0) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x241) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, password);
        }
        if ((dirtyFlags & 0x200) != 0) {
            // Watchers are installed only on a full invalidation. A later setSignInState keeps the
            // same watchers, which read signInState at the moment of each edit.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextListener);
        }
        if ((dirtyFlags & 0x203) != 0) {
            // formLayout and logoImage share getInverseErrorVisibility, while footerLayout uses
            // getErrorVisibility.
            this.formLayout.setVisibility(rootVisibility);
            this.logoImage.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x205) != 0) {
            this.footerLayout.setVisibility(showErrorTitleVisibility);
        }
        if ((dirtyFlags & 0x209) != 0) {
            TextViewBindingAdapter.setText(this.helpText, errorTitle);
        }
        if ((dirtyFlags & 0x221) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, username);
        }
    }

    /**
     * Installed on cancelButton. bind stores the view model and returns this adapter, or null for
     * a null view model, and onClick passes the clicked view to onHelpClick.
     */
    public static class QuaternaryClickListener implements View.OnClickListener {
        private SigninViewModel viewModel;

        public QuaternaryClickListener bind(SigninViewModel viewModel2) {
            this.viewModel = viewModel2;
            return viewModel2 == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onHelpClick(arg0);
        }
    }

    /**
     * Installed on signInButton; clicks go to onSigninClick on the view model last passed to bind.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        private SigninViewModel viewModel;

        public TertiaryClickListener bind(SigninViewModel viewModel2) {
            this.viewModel = viewModel2;
            return viewModel2 == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onSigninClick(arg0);
        }
    }

    /**
     * Installed on backButton; clicks go to onAutoSignInClick on the view model last passed to
     * bind.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private SigninViewModel viewModel;

        public SecondaryClickListener bind(SigninViewModel viewModel2) {
            this.viewModel = viewModel2;
            return viewModel2 == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onAutoSignInClick(arg0);
        }
    }

    /**
     * Installed on forgotPasswordText; clicks go to onPrimaryClick on the view model last passed
     * to bind.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private SigninViewModel viewModel;

        public PrimaryClickListener bind(SigninViewModel viewModel2) {
            this.viewModel = viewModel2;
            return viewModel2 == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPrimaryClick(arg0);
        }
    }
}

/*
 * Shows the reset form, where the user enters a username and email and submits them. It creates a
 * fresh ResetPasswordModelState and a ResetPasswordViewModel bound to itself, then binds that view
 * model to the layout. It carries out the view model's UI requests: hiding the keyboard,
 * recolouring the error text and toggling the progress overlay. It hands confirmation and close
 * requests to the host activity through a weak reference set in onCreate. Text watchers added in
 * onStart enable the submit button only while both fields hold text.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.ResetPasswordBinding;

import java.lang.ref.WeakReference;

public class ResetPasswordFragment
        extends BaseViewModelFragment<ResetPasswordBinding, ResetPasswordViewModel, ResetPasswordModelState, ResetPasswordFragment>
        implements ResetPasswordView {

    /**
     * Weak so the fragment never keeps the activity alive; a cleared reference turns
     * showConfirmation and close into no-ops.
     */
    private WeakReference<ResetPasswordHost> host;

    public static ResetPasswordFragment newInstance() {
        Bundle arguments = new Bundle();

        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected ResetPasswordModelState createModelStateFromIntent(Intent intent) {
        return new ResetPasswordModelState();
    }

    @Override
    protected ResetPasswordViewModel createViewModel(ResetPasswordModelState state) {
        // Stored in the shared viewModel field as well as returned, so onCreateView binds this
        // same instance.
        this.viewModel = new ResetPasswordViewModel(this, state);
        return this.viewModel;
    }

    @Override
    public void showError() {
        this.binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmation() {
        ResetPasswordHost host = this.host.get();
        if (host != null) {
            host.showConfirmation();
        }
    }

    @Override
    public void hideKeyboard() {
        // requireActivity throws if the fragment is no longer attached, so this must only be
        // called while it is.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        View focused = requireActivity().getCurrentFocus();
        // Keeps focused non-null so getWindowToken can be called when no view in the activity has
        // focus.
        if (focused == null) {
            focused = new View(getContext());
        }

        // getSystemService can return null, so hiding is skipped in that case.
        if (null != imm) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public void close() {
        ResetPasswordHost host = this.host.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void setErrorColor(@ColorRes int colorId) {
        // colorId is a colour resource id and is resolved to an actual colour against the activity
        // before it is applied to the error text.
        this.binding.errorText.setTextColor(ContextCompat.getColor(requireActivity(), colorId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the hosting activity to implement ResetPasswordHost, otherwise
        // creation fails with a ClassCastException.
        host = new WeakReference<>((ResetPasswordHost) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_reset_password);
        // The view model becomes the layout's resetPassword variable, so its bindable getters and
        // click methods such as onSubmitClicked drive the form.
        this.binding.setResetPassword(this.viewModel);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each watcher combines its own new text with the other field's current length. For
        // example, typing "a" into the email while the username is empty leaves submit disabled,
        // and typing a username next then enables it.
        this.binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing either field disables the button again, since the check runs on every
                // change.
                if (s.length() > 0 && binding.usernameInput.length() > 0) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the email watcher with the roles swapped.
                if (s.length() > 0 && binding.emailInput.length() > 0) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showLoading() {
        this.binding.progressOverlay.setVisibility(View.GONE);
    }
}

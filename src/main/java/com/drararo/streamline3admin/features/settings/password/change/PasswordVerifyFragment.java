/*
 * Hosts the password verification screen. It inflates fragment_password_verify, binds a
 * ChangePasswordViewModel created with this fragment as its view, and implements
 * PasswordVerifyView to control the progress overlay and keyboard and to report outcomes. Outcomes
 * go to the hosting activity through a weak reference taken in onCreate, and each one is dropped
 * without effect if that reference has been cleared. The request code given to newInstance travels
 * in the arguments bundle and is copied into the model state when the view is created.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.databinding.PasswordVerifyBinding;

import java.lang.ref.WeakReference;

public class PasswordVerifyFragment extends BaseViewModelFragment<PasswordVerifyBinding, ChangePasswordViewModel, PasswordVerifyModelState, PasswordVerifyFragment> implements PasswordVerifyView {
    private WeakReference<PasswordVerifyListener> listener;

    /**
     * Stores the request code under change_email_request_code_key, where onCreateView reads it
     * back.
     */
    public static PasswordVerifyFragment newInstance(int requestCode){
        Bundle args = new Bundle();

        args.putInt("change_email_request_code_key", requestCode);

        PasswordVerifyFragment fragment = new PasswordVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError() {
        // Hides the progress overlay that showLoading makes visible.
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onVerifySuccess() {
        PasswordVerifyListener listener = this.listener.get();

        if(listener != null) {
            listener.onVerifySuccess();
        }
    }

    @Override
    public void onVerifyCancel() {
        PasswordVerifyListener listener = this.listener.get();

        if(listener != null) {
            listener.onVerifyCancel();
        }
    }

    @Override
    public void onVerifyResult(Bundle result) {
        PasswordVerifyListener listener = this.listener.get();

        if(listener != null) {
            listener.finishWithResult(result);
        }
    }

    @Override
    public void hideKeyboard() {
        // getActivity() is used directly, so the fragment must be attached when this runs.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getContext());
        }

        // The keyboard is left as it is if the system service lookup returns null.
        if(imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void close() {
        // PasswordVerifyListener extends BaseView, so the same weak reference also serves close().
        BaseView listener = this.listener.get();

        if(listener != null) {
            listener.close();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement PasswordVerifyListener, or this cast throws
        // ClassCastException. The weak reference means the fragment does not keep the activity
        // reachable.
        listener = new WeakReference<PasswordVerifyListener>((PasswordVerifyListener) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_password_verify);

        binding.setChangePassword(viewModel);
        if (getArguments() != null) {
            // Arguments without the key give -1, the same value the model state's no-argument
            // constructor uses.
            int requestCode = getArguments().getInt("change_email_request_code_key", -1);

            viewModel.getState().setRequestCode(requestCode);
        }

        return view;
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected PasswordVerifyModelState createModelStateFromIntent(@NonNull Intent incomingIntent) {
        return new PasswordVerifyModelState();
    }

    @NonNull
    @Override
    protected ChangePasswordViewModel createViewModel(@NonNull PasswordVerifyModelState state) {
        // Also stores the view model in the field that onCreateView binds to the layout.
        viewModel = new ChangePasswordViewModel(this, state);
        return viewModel;
    }
}

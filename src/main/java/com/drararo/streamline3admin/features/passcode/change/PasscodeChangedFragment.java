/*
 * Shows the confirmation step after a passcode change. Its view model is bound to the layout's
 * changePasscode variable, the state is always new, and close is forwarded to the host activity
 * through a weak reference, doing nothing once the activity is gone.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChangedBinding;

import java.lang.ref.WeakReference;

/**
 * This fragment is responsible for displaying the passcode changed slide
 */
public class PasscodeChangedFragment extends BaseViewModelFragment<FragmentPasscodeChangedBinding, PasscodeChangedViewModel,
        PasscodeChangedModelState, PasscodeChangedFragment> implements PasscodeChangedView {
    private WeakReference<PasscodeChangeNavigator> activityRef;

    public static PasscodeChangedFragment newInstance() {
        Bundle args = new Bundle();
        PasscodeChangedFragment fragment = new PasscodeChangedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void close() {
        PasscodeChangeNavigator activity = activityRef.get();
        if (activity != null) {
            activity.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must implement PasscodeChangeNavigator, or this cast throws ClassCastException.
        activityRef = new WeakReference<PasscodeChangeNavigator>((PasscodeChangeNavigator) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateBinding(inflater, container, savedInstanceState,
                false, R.layout.fragment_passcode_changed);
        binding.setChangePasscode(viewModel);
        return root;
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    protected PasscodeChangedModelState createModelStateFromIntent(Intent intent) {
        return new PasscodeChangedModelState();
    }

    @Override
    protected PasscodeChangedViewModel createViewModel(PasscodeChangedModelState modelState) {
        // Sets the viewModel field here as well as returning it to the caller.
        viewModel = new PasscodeChangedViewModel(this, modelState);
        return viewModel;
    }
}

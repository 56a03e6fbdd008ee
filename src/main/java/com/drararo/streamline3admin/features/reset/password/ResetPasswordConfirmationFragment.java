/*
 * Shows the screen confirming a reset request and passes its actions on to the hosting activity.
 * The fragment builds an empty model state and a ResetPasswordConfirmationPresenter bound to
 * itself, then hands that presenter to the inflated layout. The presenter calls back into
 * navigateToSignin or close here, and those calls go to the activity through a weak reference
 * taken in onCreate. onCreate must therefore run before either callback is used.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.ResetPasswordConfirmationBinding;

import java.lang.ref.WeakReference;

public class ResetPasswordConfirmationFragment
        extends BaseViewModelFragment<ResetPasswordConfirmationBinding, ResetPasswordConfirmationPresenter, ResetPasswordConfirmationModelState, ResetPasswordConfirmationFragment>
        implements ResetPasswordConfirmationView {

    /**
     * Held weakly so the fragment does not keep the activity alive; once the reference is cleared,
     * the forwarding methods do nothing.
     */
    private WeakReference<ResetPasswordHost> host;

    public static ResetPasswordConfirmationFragment newInstance() {
        Bundle arguments = new Bundle();

        ResetPasswordConfirmationFragment fragment = new ResetPasswordConfirmationFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void close() {
        ResetPasswordHost host = this.host.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void navigateToSignin() {
        ResetPasswordHost host = this.host.get();
        if (host != null) {
            host.navigateToSignin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the hosting activity to implement ResetPasswordHost, otherwise
        // creation fails with a ClassCastException.
        host = new WeakReference<>((ResetPasswordHost) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_reset_password_confirmation);
        // Binds the presenter into the layout, whose click handlers take a View, such as
        // onConfirmClicked.
        binding.setViewModel(viewModel);
        return view;
    }

    @Override
    public boolean handlesBackPress() {
        // Back press closes the flow rather than returning to the form, and returning true marks
        // the press as consumed.
        close();
        return true;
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
    protected ResetPasswordConfirmationModelState createModelStateFromIntent(Intent intent) {
        return new ResetPasswordConfirmationModelState();
    }

    @Override
    protected ResetPasswordConfirmationPresenter createViewModel(ResetPasswordConfirmationModelState state) {
        viewModel = new ResetPasswordConfirmationPresenter(this, state);
        return viewModel;
    }
}

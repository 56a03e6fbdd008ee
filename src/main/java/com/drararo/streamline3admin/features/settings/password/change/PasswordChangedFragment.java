/*
 * Confirmation fragment for a finished password change. It binds a PasswordChangedPresenter, built
 * on a fresh PasswordChangedModelState, to its layout, and passes close requests to the host
 * activity through a weakly held PasswordVerifyListener.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.PasswordChangedBinding;

import java.lang.ref.WeakReference;

public class PasswordChangedFragment extends BaseViewModelFragment<PasswordChangedBinding, PasswordChangedPresenter, PasswordChangedModelState, PasswordChangedFragment> implements PasswordChangedView
{
	private WeakReference<PasswordVerifyListener> host;
	
	public static PasswordChangedFragment newInstance()
	{
		Bundle bundle = new Bundle();

		PasswordChangedFragment fragment = new PasswordChangedFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected PasswordChangedPresenter createViewModel(PasswordChangedModelState modelState)
	{
		// Also stored in the field because onCreateView hands viewModel to the binding.
		viewModel = new PasswordChangedPresenter(this, modelState);

		return viewModel;
	}

	@Override
	public void close()
	{
		// The weak reference does not keep the activity reachable; if it is gone the close request
		// is dropped.
		PasswordVerifyListener listener = host.get();

		if (listener != null)
		{
			listener.close();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Throws ClassCastException if the hosting activity does not implement
		// PasswordVerifyListener.
		host = new WeakReference<>((PasswordVerifyListener) getActivity());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_password_changed);

		// Exposes the presenter to the layout's binding through its change variable.
		binding.setChange(viewModel);

		return rootView;
	}

	@Override
	public void showError()
	{
		binding.progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoading()
	{
		binding.progress.setVisibility(View.GONE);
	}

	@Override
	protected PasswordChangedModelState createModelStateFromIntent(Intent intent)
	{
		return new PasswordChangedModelState();
	}
}

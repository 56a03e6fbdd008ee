/*
 * Password-change form fragment that binds a PasswordChangePresenter to its layout and carries out
 * the presenter's display requests: strength meter colours, error dialog, tooltip bubble, keyboard
 * hiding and error text styles. The presenter is built on a fresh PasswordChangeModelState and
 * exposed to the binding in onCreateView. Close and successful-change events go to the host
 * activity through a weakly held PasswordVerifyListener captured in onCreate, so the host must
 * implement that interface. Dismissing the error dialog returns focus to the new password field
 * and has the presenter clear the confirmation entry.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.dialogs.MessageDialogFragment;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.views.bubble.BubbleLayout;
import com.drararo.streamline3admin.common.views.bubble.BubblePopupFactory;
import com.drararo.streamline3admin.databinding.ChangePasswordBinding;

import java.lang.ref.WeakReference;

public class PasswordChangeFragment extends BaseViewModelFragment<ChangePasswordBinding, PasswordChangePresenter, PasswordChangeModelState, PasswordChangeFragment> implements PasswordChangeView, MessageDialogFragment.OnDismissListener
{
	private MessageDialogFragment infoDialog;
	
	/**
	 * Holds only the most recent tooltip's callback; each showTooltip call replaces it.
	 */
	private PopupDismissCallback tooltipTimer;
	
	/**
	 * Weak so the fragment does not keep the activity reachable; callers must handle it having
	 * been cleared.
	 */
	private WeakReference<PasswordVerifyListener> host;

	public static PasswordChangeFragment newInstance()
	{
		Bundle bundle = new Bundle();

		PasswordChangeFragment fragment = new PasswordChangeFragment();
		fragment.setArguments(bundle);

		return fragment;
	}
	
	private void applyMeterColors(@ColorRes int meterColor, @ColorRes int check, 
								  @ColorRes int suggestedColor, @StringRes int stringId)
	{
		// Without an attached activity no colours can be resolved, so only the hint text changes
		// below.
		if (getActivity() != null)
		{
			binding.toggleIcon.setImageTintList(ContextCompat.getColorStateList(getActivity(), meterColor));
			binding.backIcon.setImageTintList(ContextCompat.getColorStateList(getActivity(), check));
			binding.closeIcon.setImageTintList(ContextCompat.getColorStateList(getActivity(), suggestedColor));
			binding.hintText.setTextColor(ContextCompat.getColorStateList(getActivity(), meterColor));
		}
		
		binding.hintText.setText(stringId);
	}

	@Override
	public void close()
	{
		// If the activity has been collected the request is silently dropped.
		PasswordVerifyListener listener = host.get();
		
		if (listener != null)
		{
			listener.close();
		}
	}

	@Override
	public void hideKeyboard()
	{
		InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		
		View focus = getActivity().getCurrentFocus();
		// When nothing has focus a throwaway View stands in, so getWindowToken is never called on
		// null.
		focus = focus != null ? focus : new View(getContext());
		
		if (inputMethodManager != null)
		{
			inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The cast throws ClassCastException if the hosting activity does not implement
		// PasswordVerifyListener.
		host = new WeakReference<>((PasswordVerifyListener) getActivity());
	}

	@Override
	public void onDismiss()
	{
		// Runs when the error dialog closes. Focus returns to the new password field, the
		// confirmation entry is cleared, and the presenter re-evaluates the new password.
		binding.newPasswordInput.requestFocus();

		viewModel.clearConfirmPassword();
		viewModel.refreshNewPasswordState();
	}

	@Override
	public void onPasswordChangeSuccess()
	{
		PasswordVerifyListener listener = host.get();

		if (listener != null)
		{
			listener.onPasswordChangeSuccess();
		}
	}

	@Override
	public void setStrengthLevel(int strengthLevel)
	{
		// 2 = too weak, 3 = good, 4 = strong; any other level shows the unset meter
		if (strengthLevel == 2)
		{
			// Example: level 2 tints the meter and hint in the too-weak colour, paints the other
			// two icons in the screen background colour, and shows the too-weak text.
			applyMeterColors(R.color.password_changed_meter_too_weak, R.color.screen_bg_color, R.color.screen_bg_color, R.string.password_change_password_too_weak);
		}
		else if (strengthLevel == 3)
		{
			// Level 3 adds the second icon in the good colour; the third icon still matches the
			// background.
			applyMeterColors(R.color.password_changed_meter_good, R.color.password_changed_meter_good, R.color.screen_bg_color, R.string.password_change_password_good);
		}
		else if (strengthLevel == 4)
		{
			// Level 4 tints all three icons in the strong colour.
			applyMeterColors(R.color.password_changed_meter_strong, R.color.password_changed_meter_strong, R.color.password_changed_meter_strong, R.string.password_change_password_strong);
		}
		else
		{
			applyMeterColors(R.color.password_changed_meter_unset, R.color.password_changed_meter_unset, R.color.password_changed_meter_unset, R.string.password_change_password_meter);
		}
	}

	@Override
	public void showError(String message)
	{
		// Tagged with the class name so onCreateView can find the same dialog after recreation.
		infoDialog = MessageDialogFragment.newInstance(message);
		// This fragment becomes the dismiss listener, so onDismiss runs when the dialog closes.
		infoDialog.setListener(this);
		infoDialog.show(getChildFragmentManager(), MessageDialogFragment.class.getName());
	}

	@Override
	public void showError()
	{
		binding.progressOverlay.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoading()
	{
		binding.progressOverlay.setVisibility(View.GONE);
	}

	@Override
	public void showTooltip(@StringRes int textId)
	{
		// Inflated with a null parent because it becomes a PopupWindow's content rather than part
		// of this layout.
		BubbleLayout tooltipLayout = (BubbleLayout) LayoutInflater.from(getActivity()).inflate(R.layout.popup_bubble_tooltip, null);
		
		TextView textView = tooltipLayout.findViewById(R.id.tooltipText);
		
		textView.setText(textId);
		
		PopupWindow window = BubblePopupFactory.create(getActivity(), tooltipLayout);
		
		int[] location = new int[2];
		
		// location[1] is the check icon's Y in window coordinates and becomes the popup's vertical
		// position.
		binding.checkIcon.getLocationInWindow(location);
		
		// Anchored at the top with a small negative X offset and the icon's window Y, so the
		// bubble lines up with the check icon.
		window.showAtLocation(binding.checkIcon, Gravity.TOP, -getResources().getDimensionPixelSize(R.dimen.margin_small), location[1]);

		tooltipTimer = new PopupDismissCallback()
		{
			@Override
			public void dismissPopup(PopupWindow popupWindow)
			{
				popupWindow.dismiss();
			}
		};
		// The dismiss callback is given the popup and a 5000 ms delay.
		tooltipTimer.dismissPopupDelayed(window, 5000L);
	}

	@Override
	public void setConfirmPasswordStyle(int id)
	{
		binding.currentPasswordLayout.setErrorTextAppearance(id);
	}

	@Override
	public void setNewPasswordStyle(int id)
	{
		binding.newPasswordLayout.setErrorTextAppearance(id);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_password_change);

		binding.setViewModel(viewModel);
		
		// After recreation the restored dialog no longer has a listener, so it is looked up by its
		// tag and reattached.
		MessageDialogFragment dialog = (MessageDialogFragment) getChildFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName());

		if (dialog != null)
		{
			infoDialog = dialog;
			infoDialog.setListener(this);
		}
		
		// Runs after the binding has its view model, so the confirmation state is evaluated once
		// the form is shown.
		viewModel.refreshConfirmState();

		return rootView;
	}

	@Override
	protected PasswordChangePresenter createViewModel(PasswordChangeModelState modelState)
	{
		// Also assigned to the field, because the binding and callbacks in this fragment read
		// viewModel directly.
		viewModel = new PasswordChangePresenter(this, modelState);

		return viewModel;
	}

	@Override
	protected PasswordChangeModelState createModelStateFromIntent(Intent intent)
	{
		// The intent is not read; every new form starts from the default empty state.
		return new PasswordChangeModelState();
	}
}

/*
 * Shows the settings home layout bound to a SettingsViewModel and forwards each navigation request
 * the view model makes to the hosting activity through the SettingsView interface. The activity is
 * held in a weak reference taken in onCreate. Each forward first checks that the activity is still
 * alive and does nothing otherwise. showError and showLoading are left empty.
 */
package com.drararo.streamline3admin.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.SettingsBinding;

import java.lang.ref.WeakReference;

public class SettingsHomeFragment extends BaseViewModelFragment<SettingsBinding,
    SettingsViewModel, SettingsHomeModelState, SettingsHomeFragment> implements SettingsHomeNavigator {

  //region Private Members
  private WeakReference<SettingsView> listener;
  //endregion

  public SettingsHomeFragment(){}

  public static SettingsHomeFragment newInstance(){
    Bundle args = new Bundle();
    SettingsHomeFragment fragment = new SettingsHomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected SettingsViewModel createViewModel(SettingsHomeModelState modelState) {
    // Passes this fragment as the navigator, so the view model's click handlers land in the open*
    // methods below.
    viewModel = new SettingsViewModel(this, modelState);
    return viewModel;
  }

  @Override
  protected SettingsHomeModelState createModelStateFromIntent(Intent intent) {
    return new SettingsHomeModelState();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    listener = new WeakReference<>((SettingsView) getActivity());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_settings_home);
    // Binds the view model so the layout's click handlers and visibility getters read from it.
    binding.setSettings(viewModel);
    return view;
  }

  @Override
  public void close() {
    // get() returns null once the activity has been collected, and the close request is then
    // dropped.
    SettingsView view = listener.get();
    if (view != null) { view.close(); }
  }

  @Override
  public void openProfileInfo() {
    SettingsView view = listener.get();
    if (view != null) { view.openProfileInfo(); }
  }

  @Override
  public void showError() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void openAccountInfo() {
    SettingsView view = listener.get();
    if (view != null) { view.openAccountInfo(); }
  }

  @Override
  public void openNotifications() {
    SettingsView view = listener.get();
    if (view != null) { view.openNotifications(); }
  }

  @Override
  public void openPasswordChange() {
    SettingsView view = listener.get();
    if (view != null) { view.openPasswordChange(); }
  }

  @Override
  public void openPasscodeSignIn() {
    SettingsView view = listener.get();
    if (view != null) { view.openPasscodeSignIn(); }
  }

  @Override
  public void openFingerprint() {
    SettingsView view = listener.get();
    if (view != null) { view.openFingerprint(); }
  }
}

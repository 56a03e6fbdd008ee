/*
 * Backs the settings home layout. Click handlers forward to the navigator passed in. Bindable
 * getters supply summary texts and the visibility of menu sections. Texts and permissions come
 * from a UserPreferences created in initialize, so the getters that use it need initialize to have
 * run first. The permission-based visibility getters read the permissions anew on every call and
 * return GONE when they are missing.
 */
package com.drararo.streamline3admin.features.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.utilities.BiometricHelper;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class SettingsViewModel extends WeakViewModel<SettingsHomeNavigator, SettingsHomeModelState> {

  //region Protected Properties
  protected UserPreferences userPreferences;
  //endregion

  public SettingsViewModel(SettingsHomeNavigator view, SettingsHomeModelState modelState) {
    super(view, modelState);
  }

  //region Private Methods
  private Boolean isFeatureEnabled(){
    // Checked on every call rather than cached, so the result follows the device's current
    // biometric availability.
    return BiometricHelper.isBiometricAvailable(Streamline3AdminApplication.getInstance());
  }
  //endregion

  //region Listeners Methods
  @UiThread
  public void onProfileClick(View clickedView){
    // view here is the navigator given to the constructor, not the clicked widget.
    view.openProfileInfo();
  }

  @UiThread
  public void onAccountInfoClick(View clickedView){
    view.openAccountInfo();
  }

  @UiThread
  public void onNotificationsClick(View clickedView){
    view.openNotifications();
  }

  @UiThread
  public void onPasswordClick(View clickedView){
    view.openPasswordChange();
  }

  @UiThread
  public void onPasscodeClick(View clickedView){
    view.openPasscodeSignIn();
  }

  @UiThread
  public void onFingerprintClick(View clickedView){
    view.openFingerprint();
  }
  //endregion

  //region Public Methods
  @Bindable
  public String getAccountSummary() {
    return userPreferences.getUserFullName();
  }

  @Bindable
  public String getRequestsSummary() {
    return userPreferences.getCompanyName();
  }

  @Bindable
  public int getSettingsVisibility() {
    // With biometrics available this returns View.VISIBLE (0); otherwise View.GONE (8), hiding the
    // section.
    return isFeatureEnabled() ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getAccountMenuVisibility() {
    AccessPermissionsModelState accessPermissions = userPreferences.getAccessPermissionsModelState();
    userPreferences.getPublishedFeatures();
    // Null permissions count as no access, so the account menu is hidden rather than the call
    // failing.
    return (accessPermissions != null && accessPermissions.isAnySettingsAccountMenuAccessGranted()) ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getAccountInfoVisibility() {
    AccessPermissionsModelState accessPermissions = userPreferences.getAccessPermissionsModelState();
    userPreferences.getPublishedFeatures();
    return (accessPermissions != null && accessPermissions.isAnyAccountInfoAndDetailsAccessGranted()) ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getNotificationsVisibility() {
    AccessPermissionsModelState accessPermissions = userPreferences.getAccessPermissionsModelState();
    userPreferences.getPublishedFeatures();
    // The notifications row shows only when the manage-notifications permission is set.
    return (accessPermissions != null && accessPermissions.getManageNotifications()) ? View.VISIBLE : View.GONE;
  }

  @Override
  public void initialize() {
    // Creates the preferences reader that the summary and permission getters depend on.
    userPreferences = new UserPreferences();
  }
  //endregion
}

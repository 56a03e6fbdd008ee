/*
 * Hosts the settings screen. It inflates the settings layout, binds its view model and places the
 * home fragment on first creation. It also builds the toolbar menu with a requests badge. Search
 * and requests taps go to the view model. The open* methods, called back through the fragment,
 * launch each settings sub-screen. The badge TextView exists only after the options menu is
 * inflated, so showBadgeText or hideBadge calls made before then do nothing.
 */
package com.drararo.streamline3admin.features.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity;
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper;
import com.drararo.streamline3admin.databinding.FragmentContainerBinding;
import com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintActivity;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsActivity;
import com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeSignInActivity;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsActivity;

public class SettingsActivity extends BaseToolbarViewModelActivity<FragmentContainerBinding,
    SettingsActivityViewModel, SettingsHomeModelState, SettingsView> implements SettingsView {

  //region Private Properties
  private TextView badgeText;
  //endregion

  public static void start(Activity source){
    Intent intent = new Intent(source, SettingsActivity.class);
    source.startActivity(intent);
    // Passing 0, 0 turns off the enter and exit animations for this screen change.
    source.overridePendingTransition(0, 0);
  }

  @Override
  protected SettingsHomeModelState createModelState(Intent intent) {
    return new SettingsHomeModelState();
  }

  @Override
  protected SettingsActivityViewModel createViewModel(SettingsHomeModelState modelState) {
    // Also stored in the viewModel field, which onCreate, the menu handlers and
    // updateRequestsBadge read.
    viewModel = new SettingsActivityViewModel(this, modelState);
    return viewModel;
  }

  //region Lifecycle Methods
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initContent(savedInstanceState, R.layout.activity_settings);
    // Exposes the view model to the layout's data bindings.
    binding.setSettings(viewModel);
    setUpViews();
    // Replaces the default up arrow; taps on it arrive as android.R.id.home and close the screen
    // in onOptionsItemSelected.
    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    setToolbarTitle(R.string.settings_title);
    setUpAdditionalViews();
    // Only on first creation; after a restore the fragment manager brings the earlier fragment
    // back itself, so adding one again is not needed.
    if (savedInstanceState == null) {
      showHomeFragment();
    }
  }

  /**
   * Runs once the toolbar exists; nothing more is set up here.
   */
  protected void setUpAdditionalViews() {
  }

  private void updateRequestsBadge(){
    // Counts pending requests for the current session and hands the number to the view model's
    // updateRequestsBadge.
    int pendingRequests = PendingRequestsHelper.getPendingRequestCount(session);
    viewModel.updateRequestsBadge(pendingRequests);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.dashboard_menu, menu);

    // The requests item is made visible and its badge hidden until a count arrives;
    // updateRequestsBadge runs last, so badgeText is already set by the time any result comes
    // back.
    MenuItem itemMore = menu.findItem(R.id.requests);
    itemMore.setVisible(true);
    View actionView = itemMore.getActionView();
    badgeText = actionView.findViewById(R.id.badge_text);
    badgeText.setVisibility(View.GONE);

    updateRequestsBadge();

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()){
      case android.R.id.home:
        close();
        return true;
      case R.id.search:
        viewModel.onSearchClick();
        return true;
      case R.id.requests:
        viewModel.onRequestsClick();
        return true;
    }
    // Items not handled above fall through to the base class.
    return super.onOptionsItemSelected(item);
  }
  //endregion

  //region Fragment Methods
  public void showHomeFragment(){
    replaceFragment(SettingsHomeFragment.newInstance());
  }
  //endregion

  @Override
  public void openProfileInfo() {
    ProfileInfoAndDetailsActivity.start(this, session.getUserId());
  }

  @Override
  public void openAccountInfo() {
    AccountInfoAndDetailsActivity.launch(this);
  }

  @Override
  public void openNotifications() {
    NotificationsActivity.startDefault(this);
  }

  @Override
  public void openPasswordChange() {
    PasswordChangeActivity.start(this);
  }

  @Override
  public void openPasscodeSignIn() {
    ConfigurePasscodeSignInActivity.Launcher.start(this);
  }

  @Override
  public void openFingerprint() {
    ConfigureFingerprintActivity.Companion.start(this);
  }

  @Override
  public void showBadgeText(String text) {
    // Runs on the UI thread so it may be called from any thread; with text "3" the badge becomes
    // visible showing 3.
    runOnUiThread(() -> {
      if (badgeText == null) return;
      badgeText.setVisibility(View.VISIBLE);
      badgeText.setText(text);
    });
  }

  @Override
  public void hideBadge() {
    // Uses INVISIBLE rather than GONE, so the badge keeps its space in the action view.
    runOnUiThread(() -> {
      if (badgeText == null) return;
      badgeText.setVisibility(View.INVISIBLE);
    });
  }
}

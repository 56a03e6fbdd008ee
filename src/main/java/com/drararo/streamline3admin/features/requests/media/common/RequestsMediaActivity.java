/*
 * Builds a three-page pager of request list fragments, reusing those the fragment manager
 * restored, and routes presenter callbacks, notification extras and returned screen results to the
 * matching list. onCreate binds the layout and presenter, builds the tabs, then reads the intent's
 * notification_screen extra to pick a page; onNewIntent repeats that for a running instance and
 * moves the pending list to its admin or tech page. The pending count lives in the session and
 * reaches the presenter through updateBadgeCount, while the badge view exists only once
 * onCreateOptionsMenu has run. Fragment references survive recreation under fixed bundle keys
 * shared by onSaveInstanceState and setupTabs.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarHelpTipViewModelActivity;
import com.drararo.streamline3admin.common.fragments.ExpandedBottomSheetFragment;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;
import com.drararo.streamline3admin.databinding.RequestsMediaBinding;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListFragment;
import com.drararo.streamline3admin.features.requests.media.common.deny_action.MediaDenyActionDialog;
import com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionActivity;
import com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListActivity;
import com.drararo.streamline3admin.features.requests.media.common.more.info.MediaInformationDetailsActivity;
import com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningActivity;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListFragment;
import com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewActivity;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuFragment;
import com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchDialog;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListFragment;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

import org.parceler.Parcels;

import java.util.List;

/**
 * Hosts the media request lists as tabs: pending at index 0, approved at 1 and denied at 2. The
 * lists, menus and dialogs call back through MediaRequestsView; the results of the screens opened
 * from them come back to onActivityResult and go to the list of the row's tab.
 */
public class RequestsMediaActivity
	extends BaseToolbarHelpTipViewModelActivity<RequestsMediaBinding, MediaRequestsPresenter, RequestsMediaModelState, RequestsMediaActivity>
	implements MediaRequestsView
{
	/**
	 * The three lists are kept for the whole activity so presenter callbacks can call them
	 * directly; setupTabs assigns each one, either the restored instance or a new one.
	 */
	private MediaPendingListFragment pendingListFragment;
	private MediaApprovedListFragment approvedListFragment;
	private MediaDeniedListFragment deniedListFragment;

	/**
	 * Found inside the requests menu item's action view; showBadge and hideBadge post to the main
	 * thread and check it for null.
	 */
	private TextView badgeText;

	/**
	 * Read by selectTabFromIntent and onRefreshScreen for the current page, so both depend on
	 * setupTabs having assigned it.
	 */
	private TabViewPagerNoSlide tabPager;

	/**
	 * inState is the saved bundle, or null on a first launch, in which case all three fragments
	 * are created new.
	 */
	private void setupTabs(Bundle inState)
	{
		setToolbarTitle(R.string.requests_media_activity_title);

		LayoutInflater inflater = getLayoutInflater();
		// tabPager and tabStrip are looked up only after this inflation into contentFrame.
		inflater.inflate(R.layout.fragment_requests_media, contentFrame);

		Resources resources = getResources();

		// Only a newly created pending fragment receives this index; a restored one gets later
		// values through updateCurrentPage in onNewIntent.
		int notificationTabIndex = getNotificationTabIndex(getIntent());
		tabPager = findViewById(R.id.tabPager);
		// Three pages: a limit of 3 keeps every tab fragment alive off-screen.
		tabPager.setOffscreenPageLimit(3);

		// After recreation the fragment manager has already restored the fragments stored in
		// onSaveInstanceState; the keys must match the ones used there.
		Fragment existingPending = inState != null ? getSupportFragmentManager().getFragment(inState, "MediaPendingListFragment") : null;
		Fragment existingApproved = inState != null ? getSupportFragmentManager().getFragment(inState, "MediaApprovedListFragment") : null;
		Fragment existingDenied = inState != null ? getSupportFragmentManager().getFragment(inState, "MediaDeniedListFragment") : null;

		// The casts hold because onSaveInstanceState stores each key only with a fragment of that
		// class.
		pendingListFragment = existingPending != null ? (MediaPendingListFragment) existingPending : MediaPendingListFragment.newInstance(notificationTabIndex);
		approvedListFragment = existingApproved != null ? (MediaApprovedListFragment) existingApproved : MediaApprovedListFragment.newInstance();
		deniedListFragment = existingDenied != null ? (MediaDeniedListFragment) existingDenied : MediaDeniedListFragment.newInstance();

		// The order of the pages fixes the tab positions: pending, approved, denied.
		MediaRequestsPagerAdapter pagerAdapter = new MediaRequestsPagerAdapter(getSupportFragmentManager());
		pagerAdapter.addFragment(pendingListFragment, resources.getString(R.string.request_tab_pending));
		pagerAdapter.addFragment(approvedListFragment, resources.getString(R.string.request_tab_approved));
		pagerAdapter.addFragment(deniedListFragment, resources.getString(R.string.request_tab_denied));

		tabPager.setAdapter(pagerAdapter);

		TabLayout tabStrip = findViewById(R.id.tabStrip);
		tabStrip.setupWithViewPager(tabPager);
		setErrorPopupWindowAnchor(tabStrip);
		tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position)
			{
				// Order matters: the presenter records the tab, initViews clears balloons and
				// tooltips on all lists, only the new tab gets tooltips, and then that tab's list
				// reloads. Example: selecting position 1 calls navigateToRequestFragments on the
				// approved list only.
				viewModel.onTabSelected(position);
				initViews();
				onTabChangedRefresh(position);
				switch (position) {
				case 0:
					pendingListFragment.refreshCurrentList();
					break;
				case 1:
					approvedListFragment.navigateToRequestFragments();
					break;
				case 2:
					deniedListFragment.navigateToRequests();
					break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}

	/**
	 * Reads the pending count through PendingRequestsHelper from session, so setPendingCount must
	 * store the count before calling this.
	 */
	private void updateBadgeCount()
	{
		viewModel.onBadgeCountChanged(PendingRequestsHelper.getPendingRequestCount(session));
	}

	private void showContextMenu(DialogFragment menuFragment)
	{
		// The tag is the class name, which dismissContextMenus looks up.
		menuFragment.show(getSupportFragmentManager(), menuFragment.getClass().getName());
	}

	/**
	 * Sends the approval the warning screen confirmed: a batch approves every row, a single row
	 * takes the chosen action through the menu handling of its tab.
	 */
	private void handleWarningResult(Bundle results)
	{
		List<MediaCommonRowModel> rowItems = Parcels.unwrap(results.getParcelable("approval_warning_request"));
		String action = results.getString("approval_warning_action", "");
		if (rowItems == null || rowItems.isEmpty()) {
			return;
		}

		// Example: two rows go to approveAllPending whatever the action is; one denied row goes to
		// the denied menu handling together with the action.
		if (rowItems.size() > 1) {
			viewModel.approveAllPending(rowItems);
		} else if (rowItems.get(0) instanceof MediaDeniedRowModel) {
			viewModel.handleDeniedContextMenu(action, rowItems.get(0));
		} else {
			// Any single row that is not a MediaDeniedRowModel lands here, whatever its other
			// type.
			viewModel.handlePendingContextMenu(action, rowItems.get(0));
		}
	}

	/**
	 * Hands the devices chosen on the selection screen to the list of the row's tab.
	 */
	private void handleDeviceSelectionResult(Bundle results)
	{
		// Devices are checked first, so a result without a device list leaves every list
		// untouched, even if a row is present.
		Parcelable devicesParcel = results.getParcelable("selected_media_devices_list_extras");
		if (devicesParcel == null) {
			return;
		}
		List<DeviceSelectionRowModel> devices = Parcels.unwrap(devicesParcel);
		MediaCommonRowModel rowModel = Parcels.unwrap(results.getParcelable("media_common_model_extras"));

		// The row's runtime type picks the tab; a row of none of these types, or a null row, is
		// dropped without notice.
		if (rowModel instanceof MediaPendingRowModel) {
			pendingListFragment.submitSelectedDevices(rowModel, devices);
		} else if (rowModel instanceof MediaApprovedRowModel) {
			approvedListFragment.applyDeviceSelection(rowModel, devices);
		} else if (rowModel instanceof MediaDeniedRowModel) {
			deniedListFragment.showDeviceSelection(rowModel, devices);
		}
	}

	public static void start(Activity activity)
	{
		Intent intent = new Intent(activity, RequestsMediaActivity.class);
		activity.startActivity(intent);
		// Both animation ids are 0, so the screen opens with no transition.
		activity.overridePendingTransition(0,0);
	}

	/**
	 * Makes this screen the root of a new task on the tab the screen name gives, as
	 * selectTabFromIntent reads it.
	 */
	public static void startWithScreen(Activity activity, String notificationScreen)
	{
		Intent intent = new Intent(activity, RequestsMediaActivity.class);
		intent.putExtra("notification_screen", notificationScreen);
		// setFlags replaces any flags set earlier; with NEW_TASK, CLEAR_TASK clears the existing
		// task first, and TASK_ON_HOME sends Back from that task to the home screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
		activity.startActivity(intent);
		activity.overridePendingTransition(0,0);
	}

	/**
	 * Each context menu is shown with its class name as the tag. Menus that are absent or not
	 * added are skipped.
	 */
	public void dismissContextMenus()
	{
		// The tags looked up here are class names, so a menu shown through showContextMenu with
		// one of these classes is found; other dialogs, such as the deny and batch dialogs, are
		// left open.
		Class<?>[] menus = {
			MediaPendingAdminContextMenuFragment.class,
			MediaPendingTechContextMenuFragment.class,
			MediaApprovedContextMenuFragment.class,
			MediaDeniedContextMenuFragment.class
		};
		for (Class<?> menu : menus) {
			Fragment dialog = getSupportFragmentManager().findFragmentByTag(menu.getName());
			if (dialog instanceof ExpandedBottomSheetFragment && dialog.isAdded()) {
				((ExpandedBottomSheetFragment) dialog).dismiss();
			}
		}
	}

	/**
	 * Only attached fragments are refreshed. The fields are null until setupTabs runs.
	 */
	public void refreshRows()
	{
		if (pendingListFragment != null && pendingListFragment.isAdded()) {
			pendingListFragment.refreshAllLists();
		}

		if (approvedListFragment != null && approvedListFragment.isAdded()) {
			approvedListFragment.invalidateDataSource();
		}

		if (deniedListFragment != null && deniedListFragment.isAdded()) {
			deniedListFragment.reloadList();
		}
	}

	// Returns the pending page for the notification screen: 0 admin, 1 tech, else -1.
	protected int getNotificationTabIndex(Intent intent)
	{
		if (intent == null) {
			return -1;
		}

		String screenName = intent.getStringExtra("notification_screen");
		// A missing extra yields -1, the same as an unknown name.
		screenName = (screenName != null) ? screenName : "";

		int tabIndex = -1;
		// This match ignores case, unlike the switch in selectTabFromIntent: "PENDING_ADMIN" gives
		// 0 here but leaves the tab where it is there.
		if (screenName.equalsIgnoreCase("pending_admin")) {
			tabIndex = 0;
		}
		else if (screenName.equalsIgnoreCase("pending_tech")) {
			tabIndex = 1;
		}

		return tabIndex;
	}

	/**
	 * Both pending names open tab 0, "approved" opens tab 1 and "denied" opens tab 2. Any other or
	 * missing name leaves the current tab unchanged.
	 */
	protected void selectTabFromIntent(Intent intent)
	{
		if (intent == null) {
			return;
		}

		String screenName = intent.getStringExtra("notification_screen");
		screenName = (screenName != null) ? screenName : "";

		// A String switch matches exactly, so "Approved" or a name with spaces selects nothing.
		switch (screenName) {
		case "pending_admin":
		case "pending_tech":
			tabPager.setCurrentItem(0);
			break;
		case "approved":
			tabPager.setCurrentItem(1);
			break;
		case "denied":
			tabPager.setCurrentItem(2);
			break;
		}
	}

	/**
	 * Tooltips are enabled only on the visible tab. A position outside 0 to 2 changes nothing.
	 */
	public void onTabChangedRefresh(int position)
	{
		if (position < 0 || position > 2) {
			return;
		}
		// All three fragment fields must be set, so this runs only after setupTabs.
		pendingListFragment.setTooltipsVisible(position == 0);
		approvedListFragment.setTooltipsEnabled(position == 1);
		deniedListFragment.setTooltipsEnabled(position == 2);
	}

	/**
	 * Runs on every page change, dismissing balloons and resetting tooltips on all three lists,
	 * not only on the one left.
	 */
	@Override
	public void initViews()
	{
		deniedListFragment.dismissBalloon();
		approvedListFragment.dismissBalloon();
		pendingListFragment.resetTooltips();
	}

	@Override
	protected RequestsMediaModelState createModelState(Intent intent)
	{
		// Starts from an empty state; nothing in the intent is read here.
		return new RequestsMediaModelState();
	}

	@Override
	protected MediaRequestsPresenter createViewModel(RequestsMediaModelState modelState)
	{
		// Assigned to the field as well as returned, since the rest of the activity reads
		// viewModel directly.
		viewModel = new MediaRequestsPresenter(this, modelState);
		return viewModel;
	}

	@Override
	public boolean hasBlockingFragment()
	{
		return true;
	}

	@Override
	public boolean isRefreshAllowed()
	{
		return true;
	}

	// <editor-fold desc="MediaRequestsView">

	@Override
	public void setPendingCount(int count)
	{
		// Stored before updateBadgeCount, which reads the count back from session.
		session.setPendingMediaRequestsCount(count);
		updateBadgeCount();
	}

	/**
	 * The three apply methods pass origin and request unchanged to one list each: approved to
	 * sendRequest, denied to showApiError, pending to submitRequest.
	 */
	@Override
	public void applyApprovedAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest)
	{
		approvedListFragment.sendRequest(origin, bulkActionRequest);
	}

	@Override
	public void applyDeniedAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest)
	{
		deniedListFragment.showApiError(origin, bulkActionRequest);
	}

	@Override
	public void applyPendingAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest)
	{
		pendingListFragment.submitRequest(origin, bulkActionRequest);
	}

	@Override
	public void refreshApprovedList()
	{
		// Reloads every attached list, not just the approved one.
		refreshRows();
	}

	@Override
	public void refreshPendingList()
	{
		// Used without a null check, so it needs setupTabs to have run.
		pendingListFragment.refreshAllLists();
	}

	/**
	 * The approved and denied titles go through the same search calls that onRefreshScreen uses
	 * for its refresh message; the pending title goes to showMessage.
	 */
	@Override
	public void showApprovedRequestsTitle(String title)
	{
		approvedListFragment.applySearch(title);
	}

	@Override
	public void showDeniedRequestsTitle(String title)
	{
		deniedListFragment.submitSearch(title);
	}

	@Override
	public void showTitle(String title)
	{
		pendingListFragment.showMessage(title);
	}

	@Override
	public void refreshCurrentTab()
	{
		// Only the snackbar is dismissed; no list reloads and the tab stays the same.
		SnackbarHelper.dismissSnackbar();
	}

	@Override
	public void showApprovedRowDetails(MediaApprovedRowModel mediaApprovedRow)
	{
		showContextMenu(MediaApprovedContextMenuFragment.newInstance(mediaApprovedRow));
	}

	@Override
	public void showDeniedRowDetails(MediaDeniedRowModel mediaDeniedRow)
	{
		showContextMenu(MediaDeniedContextMenuFragment.newInstance(mediaDeniedRow));
	}

	/**
	 * Pending rows have two menus: this one opens the admin menu and showPendingRowMenu the tech
	 * menu, both tagged so dismissContextMenus finds them.
	 */
	@Override
	public void showPendingRowDetails(MediaPendingRowModel mediaPendingRow)
	{
		showContextMenu(MediaPendingAdminContextMenuFragment.newInstance(mediaPendingRow));
	}

	@Override
	public void showPendingRowMenu(MediaPendingRowModel mediaPendingRow)
	{
		showContextMenu(MediaPendingTechContextMenuFragment.newInstance(mediaPendingRow));
	}

	@Override
	public void showApproveDialog(MediaCommonRowModel mediaCommonRowModel)
	{
		MediaDeviceShowListActivity.start(this, mediaCommonRowModel);
	}

	@Override
	public void showMultiDeviceWhitelistDialog(MediaCommonRowModel mediaCommonRow)
	{
		// The chosen devices come back to handleDeviceSelectionResult together with the row, whose
		// type then picks the list.
		MediaDeviceSelectionActivity.start(this, mediaCommonRow);
	}

	@Override
	public void showDenyDialog(MediaCommonRowModel mediaCommonRow)
	{
		MediaRequestReviewActivity.start(this, mediaCommonRow);
	}

	@Override
	public void showDialogForOrigin(MediaCommonRowModel mediaCommonRowModel, ApiCallOrigin origin)
	{
		DialogFragment denyDialog = MediaDenyActionDialog.newInstance(mediaCommonRowModel, origin);
		// Tagged with its class name too, but dismissContextMenus does not look for this dialog.
		denyDialog.show(getSupportFragmentManager(), denyDialog.getClass().getName());
	}

	@Override
	public void showBulkApprovalDialog(List<MediaCommonRowModel> rows, String action)
	{
		// The rows and action return through handleWarningResult when the warning screen finishes
		// with RESULT_OK.
		MediaApprovalWarningActivity.launch(this, rows, action);
	}

	@Override
	public void showPendingAdminDialog(MediaPendingAdminListModelState listModelState, DialogPosition dialogPosition, List<MediaPendingRowModel> rows)
	{
		DialogFragment batch = MediaPendingBatchDialog.newInstance(listModelState, dialogPosition, rows);
		batch.show(getSupportFragmentManager(), batch.getClass().getName());
	}

	@Override
	public void showRowDetails(MediaCommonRowModel detailRow)
	{
		MediaInformationDetailsActivity.start(this, detailRow);
	}

	@Override
	public void showEmptyState()
	{
		// Reloads all attached lists rather than changing a view directly.
		refreshRows();
	}

	@Override
	public void showPendingTab()
	{
		// Loads pending requests without moving the pager to the pending tab.
		pendingListFragment.loadPendingRequests();
	}

	@Override
	public void showBadge(String count)
	{
		// runOnUiThread lets callers on any thread use this, because the view must be changed on
		// the main thread; it runs at once when already there.
		runOnUiThread(() -> {
			if (badgeText != null) {
				badgeText.setVisibility(View.VISIBLE);
				badgeText.setText(count);
			}
		});
	}

	@Override
	public void hideBadge()
	{
		// badgeText stays null until onCreateOptionsMenu has run.
		runOnUiThread(() -> {
			if (badgeText != null) {
				// INVISIBLE keeps the badge's space in the layout, unlike the GONE it starts with
				// in onCreateOptionsMenu.
				badgeText.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * The visible list gets the refresh message; a list on another tab reloads. Screen names
	 * match case-sensitively, and unknown names do nothing.
	 */
	@Override
	public void onRefreshScreen(String screenName)
	{
		final String notificationRefreshMessage = getResources().getString(R.string.notification_refresh_screen_message);
		// Read once, so each case compares with the page showing now. Example: "approved" with
		// page 1 showing searches the approved list with the refresh message; with page 0 showing,
		// the approved data source is invalidated.
		int currentTab = tabPager.getCurrentItem();

		// screenName must not be null, since a Java String switch throws NullPointerException on
		// null.
		switch (screenName) {
		case "pending_admin":
		case "pending_tech":
			if (pendingListFragment != null && pendingListFragment.isAdded()) {
				if (currentTab == 0) {
					pendingListFragment.refreshScreen(screenName);
				} else {
					pendingListFragment.refreshAllLists();
				}
			}
			break;

		case "approved":
			if (approvedListFragment != null && approvedListFragment.isAdded()) {
				if (currentTab == 1) {
					approvedListFragment.applySearch(notificationRefreshMessage);
				} else {
					approvedListFragment.invalidateDataSource();
				}
			}
			break;

		case "denied":
			if (deniedListFragment != null && deniedListFragment.isAdded()) {
				if (currentTab == 2) {
					deniedListFragment.submitSearch(notificationRefreshMessage);
				} else {
					deniedListFragment.reloadList();
				}
			}
			break;
		}
	}

	// </editor-fold>

	// <editor-fold desc="Lifecycle">

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled result, or one without data, returns before any menu is dismissed.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// The handlers below always get a Bundle, even when the result has no extras.
		Bundle results = data.getExtras() != null ? data.getExtras() : new Bundle();

		// Each known code first closes open context menus; other codes do nothing further.
		switch (requestCode) {
		// Device selection and the device list both use 10101; only the selection returns rows.
		case 10101:
			dismissContextMenus();
			handleDeviceSelectionResult(results);
			break;
		case 10105:
			dismissContextMenus();
			// Unlike 12101, which only closes menus, this code also reloads every attached list.
			refreshRows();
			break;
		case 12101:
			dismissContextMenus();
			break;
		case 10212:
			dismissContextMenus();
			handleWarningResult(results);
			break;
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back behaves the same as the toolbar Up arrow.
		navigateUp();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		handleNotificationUser(getIntent());

		// The next line reads binding and viewModel, so this call must have set both.
		bindLayout(savedInstanceState, R.layout.activity_requests_media);
		binding.setMediaRequest(viewModel);
		setUpViews();

		actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

		// setupTabs must run before selectTabFromIntent, which needs tabPager.
		setupTabs(savedInstanceState);

		initProgressOverlay();

		// On recreation getIntent still returns the launching intent, so its screen is applied
		// again.
		selectTabFromIntent(getIntent());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.dashboard_menu, menu);

		// The requests item must exist in dashboard_menu; it is shown here, and its action view
		// holds the badge.
		MenuItem pendingItem = menu.findItem(R.id.requests);
		pendingItem.setVisible(true);
		View actionView = pendingItem.getActionView();
		// The action view must contain badge_text; badgeText is assigned only here.
		badgeText = (TextView) actionView.findViewById(R.id.badge_text);
		// The badge stays hidden until a count is shown through showBadge.
		badgeText.setVisibility(View.GONE);
		// Pushes the stored count now that the badge view exists.
		updateBadgeCount();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// setIntent is not called, so getIntent still returns the first intent afterwards.
		selectTabFromIntent(intent);
		int notificationTabIndex = getNotificationTabIndex(intent);
		// 0 for "pending_admin" or 1 for "pending_tech", only when the pending list is attached.
		if (notificationTabIndex > -1 && pendingListFragment != null && pendingListFragment.isAdded()) {
			pendingListFragment.updateCurrentPage(notificationTabIndex);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == android.R.id.home) {
			navigateUp();
			return true;
		}

		if (id == R.id.requests) {
			// Tapping the badge item refreshes the request counts through the presenter; returning
			// true keeps the base class from handling it.
			viewModel.updateRequestCounts();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState)
	{
		// super writes view and fragment state first; the fragment references go into the same
		// bundle.
		super.onSaveInstanceState(outState);

		// Fragments that are not attached are not stored, so setupTabs creates new ones on
		// restore.
		if (pendingListFragment != null && pendingListFragment.isAdded()) {
			// putFragment stores a reference that getFragment in setupTabs resolves under the same
			// key after recreation.
			getSupportFragmentManager().putFragment(outState, "MediaPendingListFragment", pendingListFragment);
		}

		if (approvedListFragment != null && approvedListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "MediaApprovedListFragment", approvedListFragment);
		}

		if (deniedListFragment != null && deniedListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "MediaDeniedListFragment", deniedListFragment);
		}
	}

	// </editor-fold>
}

/*
 * Runs the web requests screen: three list tabs in a pager, a toolbar badge for the pending count,
 * and the context menus, dialogs and screens that rows open. onCreate binds the layout and view
 * model, builds the tabs while reusing fragments restored from saved state, then selects a tab
 * from the intent's notification_screen extra; onNewIntent repeats that choice for later intents.
 * Most WebRequestsView methods forward to one tab's fragment or open a dialog or activity. Each
 * handled result code closes any open context menu first, then updates the lists.
 */
package com.drararo.streamline3admin.features.requests.web.common;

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
import android.widget.Toast;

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
import com.drararo.streamline3admin.databinding.WebRequestFrameBinding;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.RequestToBlockWebAccessInfoActivity;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListFragment;
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionActivity;
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionDialogFragment;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionActivity;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListActivity;
import com.drararo.streamline3admin.features.requests.web.common.warning.screen.WebApprovalWarningActivity;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListFragment;
import com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewActivity;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchFragment;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListFragment;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuFragment;

import org.parceler.Parcels;

import java.util.List;

/**
 * Hosts the web request lists as tabs: pending at index 0, approved at 1 and denied at 2. The
 * lists, menus and dialogs call back through WebRequestsView; the results of the screens opened
 * from them come back to onActivityResult and go to the list of the row's tab.
 */
public class RequestsWebActivity
	extends BaseToolbarHelpTipViewModelActivity<WebRequestFrameBinding, RequestsWebPresenter, RequestsWebModelState, RequestsWebActivity>
	implements WebRequestsView
{
	/**
	 * Set in setupTabs, either restored from saved state or newly created; null before that, which
	 * is why refreshRows, onRefreshScreen and onSaveInstanceState check for null.
	 */
	private WebPendingListFragment pendingListFragment;
	private WebApprovedListFragment approvedListFragment;
	private WebDeniedListFragment deniedListFragment;

	/**
	 * Badge in the requests menu item; the runOnUiThread updates check it for null before touching
	 * it.
	 */
	private TextView badgeText;

	/**
	 * Read by selectTabFromIntent and onRefreshScreen without a null check, so both need setupTabs
	 * to have run.
	 */
	private TabViewPagerNoSlide tabPager;

	private FragmentTabsAdapter pagerAdapter;

	/**
	 * inState is the bundle given to onCreate; it is null on a fresh start, so all three fragments
	 * are created new.
	 */
	private void setupTabs(Bundle inState)
	{
		setToolbarTitle(R.string.requests_web_activity_title);

		LayoutInflater inflater = getLayoutInflater();
		// The tab layout must be in contentFrame before tabPager and tabStrip are looked up below.
		inflater.inflate(R.layout.fragment_requests_web, contentFrame);

		Resources resources = getResources();

		// The index (0, 1 or -1) only reaches a newly created pending fragment; a restored one
		// keeps its own page.
		int notificationTabIndex = getNotificationTabIndex(getIntent());
		tabPager = findViewById(R.id.tabPager);
		// Three pages: a limit of 3 keeps every tab fragment alive off-screen.
		tabPager.setOffscreenPageLimit(3);

		// After recreation the fragment manager has already restored the fragments stored in
		// onSaveInstanceState; the keys must match the ones used there.
		Fragment existingPending = inState != null ? getSupportFragmentManager().getFragment(inState, "WebPendingListFragment") : null;
		Fragment existingApproved = inState != null ? getSupportFragmentManager().getFragment(inState, "WebApprovedListFragment") : null;
		Fragment existingDenied = inState != null ? getSupportFragmentManager().getFragment(inState, "WebDeniedListFragment") : null;

		pendingListFragment = existingPending != null ? (WebPendingListFragment) existingPending : WebPendingListFragment.newInstance(notificationTabIndex);
		approvedListFragment = existingApproved != null ? (WebApprovedListFragment) existingApproved : WebApprovedListFragment.newInstance();
		deniedListFragment = existingDenied != null ? (WebDeniedListFragment) existingDenied : WebDeniedListFragment.create();

		// The order of the pages fixes the tab positions: pending, approved, denied.
		pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager());
		pagerAdapter.addPage(pendingListFragment, resources.getString(R.string.request_tab_pending));
		pagerAdapter.addPage(approvedListFragment, resources.getString(R.string.request_tab_approved));
		pagerAdapter.addPage(deniedListFragment, resources.getString(R.string.request_tab_denied));

		tabPager.setAdapter(pagerAdapter);

		TabLayout tabStrip = findViewById(R.id.tabStrip);
		// setupWithViewPager makes the tab strip show the adapter's page titles and follow the
		// pager's current item.
		tabStrip.setupWithViewPager(tabPager);
		setErrorPopupWindowAnchor(tabStrip);
		tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position)
			{
				// Order matters: initViews dismisses balloons and tooltips on all three lists
				// before onTabChangedRefresh enables them again on the new tab only.
				viewModel.onTabSelected(position);
				initViews();
				onTabChangedRefresh(position);
				switch (position) {
				case 0:
					pendingListFragment.updateTooltipVisibility();
					break;
				case 1:
					approvedListFragment.navigateToRequests();
					break;
				case 2:
					deniedListFragment.trackScreen();
					break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}

	/**
	 * The count is read back from session, so callers that change it must store it there first, as
	 * showCount does.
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
	 * takes the chosen action through the menu of its tab.
	 */
	private void handleWarningResult(Bundle results)
	{
		// The warning screen returns the wrapped rows under approval_warning_request and the
		// chosen action under approval_warning_action.
		Parcelable rowItemsParcel = results.getParcelable("approval_warning_request");
		List<WebCommonRowModel> rowItems = Parcels.unwrap(rowItemsParcel);
		String action = results.getString("approval_warning_action", "");
		if (rowItems == null || rowItems.isEmpty()) {
			return;
		}

		// Example: two rows go to approveAllPending whatever their type, and the action is not
		// used; one pending row goes with its action to approveFromPendingMenu; a single row of
		// any other type, such as approved, sends nothing.
		if (rowItems.size() > 1) {
			viewModel.approveAllPending(rowItems);
		} else if (rowItems.get(0) instanceof WebPendingRowModel) {
			viewModel.approveFromPendingMenu(action, rowItems.get(0));
		} else if (rowItems.get(0) instanceof WebDeniedRowModel) {
			viewModel.approveFromContextMenu(action, rowItems.get(0));
		}
	}

	/**
	 * Handles category and device results; both keys may appear in one result, and each is applied
	 * separately to the list of the row's type.
	 */
	private void handleSelectionResult(Bundle results)
	{
		// Without the row model the result cannot be routed to a list, so it is dropped.
		WebCommonRowModel rowModel = Parcels.unwrap(results.getParcelable("web_common_model_extras"));
		if (rowModel == null) {
			return;
		}

		if (results.containsKey("category_model_extras")) {
			CategorySelectionRowModel category = Parcels.unwrap(results.getParcelable("category_model_extras"));
			// Category results only reach pending and denied rows; an approved row ignores them.
			if (rowModel instanceof WebPendingRowModel) {
				pendingListFragment.submitCategorySelection(rowModel, category);
			} else if (rowModel instanceof WebDeniedRowModel) {
				deniedListFragment.onCategorySelected(rowModel, category);
			}
		}

		if (results.containsKey("selected_devices_list_extras")) {
			List<DeviceSelectionRowModel> devices = Parcels.unwrap(results.getParcelable("selected_devices_list_extras"));
			// Device results reach all three tabs, chosen by the row's runtime type.
			if (rowModel instanceof WebPendingRowModel) {
				pendingListFragment.submitDeviceSelection(rowModel, devices);
			} else if (rowModel instanceof WebDeniedRowModel) {
				deniedListFragment.onDevicesSelected(rowModel, devices);
			} else if (rowModel instanceof WebApprovedRowModel) {
				approvedListFragment.onDevicesSelected(rowModel, devices);
			}
		}
	}

	public static void start(Activity activity)
	{
		Intent intent = new Intent(activity, RequestsWebActivity.class);
		activity.startActivity(intent);
		// overridePendingTransition(0,0) switches screens without an animation.
		activity.overridePendingTransition(0,0);
	}

	/**
	 * Makes this screen the root of a new task on the tab the screen name gives, as
	 * selectTabFromIntent reads it.
	 */
	public static void startWithScreen(Activity activity, String notificationScreen)
	{
		Intent intent = new Intent(activity, RequestsWebActivity.class);
		intent.putExtra("notification_screen", notificationScreen);
		// setFlags replaces any earlier flags; CLEAR_TASK only takes effect together with
		// NEW_TASK, which is added next.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// TASK_ON_HOME puts the home screen behind the new task, so leaving this screen returns
		// home.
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
		// A menu class missing from this array is never dismissed here.
		Class<?>[] menus = {
			WebPendingAdminContextMenuFragment.class,
			WebPendingTechContextMenuFragment.class,
			WebApprovedContextMenuFragment.class,
			WebDeniedContextMenuFragment.class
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
			approvedListFragment.reloadPagedList();
		}

		if (deniedListFragment != null && deniedListFragment.isAdded()) {
			deniedListFragment.refreshList();
		}
	}

	// Returns the pending page for the notification screen: 0 admin, 1 tech, else -1.
	protected int getNotificationTabIndex(Intent intent)
	{
		if (intent == null) {
			return -1;
		}

		String screenName = intent.getStringExtra("notification_screen");
		// A null extra is replaced so equalsIgnoreCase can run without a null check.
		screenName = (screenName != null) ? screenName : "";

		int tabIndex = -1;
		// Matching ignores case here, unlike the switch in selectTabFromIntent: Pending_Admin
		// yields index 0 but selects no tab there.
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

		// A String switch matches case exactly and would throw on null, hence the replacement
		// above.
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
		// All three fragments must already exist; the page listener that calls this is only added
		// in setupTabs.
		pendingListFragment.setTooltipsVisible(position == 0);
		approvedListFragment.setTooltipsEnabled(position == 1);
		deniedListFragment.setTooltipsEnabled(position == 2);
	}

	@Override
	public void initViews()
	{
		// Uses the fragments without null checks, so setupTabs must have run first.
		deniedListFragment.dismissBalloon();
		approvedListFragment.dismissBalloon();
		pendingListFragment.dismissTooltips();
	}

	@Override
	protected RequestsWebModelState createModelState(Intent intent)
	{
		return new RequestsWebModelState();
	}

	@Override
	protected RequestsWebPresenter createViewModel(RequestsWebModelState modelState)
	{
		// Also stores the presenter in viewModel, which binding.setModel and the tab listener use.
		viewModel = new RequestsWebPresenter(this, modelState);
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

	// <editor-fold desc="WebRequestsView">

	@Override
	public void clearList()
	{
		// clearList and refreshList both refresh every attached tab.
		refreshRows();
	}

	@Override
	public void refreshList()
	{
		refreshRows();
	}

	@Override
	public void reloadData()
	{
		pendingListFragment.showAwaitingApprovalMessage();
	}

	@Override
	public void removeApproved(WebApprovedRowModel request)
	{
		// These four open one context menu each through showContextMenu, so dismissContextMenus
		// can later find it by class name.
		showContextMenu(WebApprovedContextMenuFragment.newInstance(request));
	}

	@Override
	public void showPendingDetail(WebPendingRowModel pendingRequest)
	{
		showContextMenu(WebPendingAdminContextMenuFragment.newInstance(pendingRequest));
	}

	@Override
	public void dismissPending(WebPendingRowModel pendingRow)
	{
		// Pending rows get the tech menu here and the admin menu in showPendingDetail.
		showContextMenu(WebPendingTechContextMenuFragment.newInstance(pendingRow));
	}

	@Override
	public void showDeniedDetail(WebDeniedRowModel request)
	{
		showContextMenu(WebDeniedContextMenuFragment.newInstance(request));
	}

	@Override
	public void showPendingAdminDialog(WebPendingAdminListModelState requestsModelState, DialogPosition dialogPosition, List<WebPendingRowModel> pendingRows)
	{
		// Tagged by class name like the menus, but dismissContextMenus does not close it.
		DialogFragment batch = WebPendingBatchFragment.newInstance(requestsModelState, dialogPosition, pendingRows);
		batch.show(getSupportFragmentManager(), batch.getClass().getName());
	}

	@Override
	public void updateRow(WebCommonRowModel request, ApiCallOrigin origin)
	{
		DialogFragment denyDialog = WebDenyActionDialogFragment.newInstance(request, origin);
		denyDialog.show(getSupportFragmentManager(), denyDialog.getClass().getName());
	}

	@Override
	public void selectRow(WebCommonRowModel request)
	{
		DeviceSelectionActivity.start(this, request);
	}

	@Override
	public void removeRow(WebCommonRowModel request)
	{
		CategorySelectionActivity.start(this, request);
	}

	@Override
	public void openDetails(WebCommonRowModel request)
	{
		DeviceShowListActivity.start(this, request);
	}

	@Override
	public void showDetail(WebCommonRowModel request)
	{
		RequestReviewActivity.start(this, request);
	}

	@Override
	public void showApprovedDetail(WebApprovedRowModel request)
	{
		RequestToBlockWebAccessInfoActivity.launch(this, request);
	}

	@Override
	public void showRows(List<WebCommonRowModel> requests, String requestModel)
	{
		WebApprovalWarningActivity.start(this, requests, requestModel);
	}

	@Override
	public void denyRequest(ApiCallOrigin origin, BulkActionRequest request)
	{
		// Each bulk call goes to one fixed tab: denyRequest to pending, approveRequest to
		// approved, deleteRequest to denied.
		pendingListFragment.sendRequest(origin, request);
	}

	@Override
	public void approveRequest(ApiCallOrigin origin, BulkActionRequest request)
	{
		approvedListFragment.submitRequest(origin, request);
	}

	@Override
	public void deleteRequest(ApiCallOrigin origin, BulkActionRequest request)
	{
		deniedListFragment.submitApproval(origin, request);
	}

	@Override
	public void showCount(int total)
	{
		// Stored in session first, because updateBadgeCount reads the count back from there.
		session.setPendingWebsiteRequestsCount(total);
		updateBadgeCount();
	}

	@Override
	public void showRequestReason(String reason)
	{
		// runOnUiThread lets background callers update the badge; on the UI thread it runs at
		// once.
		runOnUiThread(() -> {
			if (badgeText != null) {
				badgeText.setVisibility(View.VISIBLE);
				badgeText.setText(reason);
			}
		});
	}

	@Override
	public void hideDialog()
	{
		// badgeText stays null until onCreateOptionsMenu has run.
		runOnUiThread(() -> {
			if (badgeText != null) {
				// INVISIBLE keeps the badge's space in the layout, unlike the GONE set in
				// onCreateOptionsMenu.
				badgeText.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	public void showRequestStatus(String status)
	{
		approvedListFragment.showMessage(status);
	}

	@Override
	public void showMessage(String message)
	{
		// The message goes to the denied list's search.
		deniedListFragment.search(message);
	}

	@Override
	public void showProgress()
	{
		SnackbarHelper.dismissSnackbar();
	}

	@Override
	public void hideProgress()
	{
		showLoading();
	}

	@Override
	public void showToast(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The visible list gets the refresh message; a list on another tab reloads. Screen names
	 * match case-sensitively, and unknown names do nothing.
	 */
	@Override
	public void onRefreshScreen(String screenName)
	{
		// Read once here and used only in the approved and denied cases.
		final String notificationRefreshMessage = getResources().getString(R.string.notification_refresh_screen_message);
		// The visible tab decides between the in-place update and a reload.
		int currentTab = tabPager.getCurrentItem();

		// A null screenName throws NullPointerException at this switch.
		switch (screenName) {
		case "pending_admin":
		case "pending_tech":
			if (pendingListFragment != null && pendingListFragment.isAdded()) {
				if (currentTab == 0) {
					// The pending list receives the screen name itself, not the refresh message.
					pendingListFragment.refreshScreen(screenName);
				} else {
					pendingListFragment.refreshAllLists();
				}
			}
			break;

		case "approved":
			if (approvedListFragment != null && approvedListFragment.isAdded()) {
				// Example: approved while tab 0 is showing reloads the approved list; while tab 1
				// is showing, the message appears instead.
				if (currentTab == 1) {
					approvedListFragment.showMessage(notificationRefreshMessage);
				} else {
					approvedListFragment.reloadPagedList();
				}
			}
			break;

		case "denied":
			if (deniedListFragment != null && deniedListFragment.isAdded()) {
				if (currentTab == 2) {
					deniedListFragment.search(notificationRefreshMessage);
				} else {
					deniedListFragment.refreshList();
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
		// The base class gets every result first, including canceled ones that return below.
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// getExtras can return null; an empty Bundle lets the handlers look up keys without null
		// checks.
		Bundle results = data.getExtras() != null ? data.getExtras() : new Bundle();

		// Request codes not listed here are ignored.
		switch (requestCode) {
		// Device selection and the device list both use 10101; only the selection returns rows.
		case 10101:
		case 10102:
			// Each handled code first closes any context menu still open.
			dismissContextMenus();
			handleSelectionResult(results);
			break;
		// These results carry nothing read here; every attached list simply reloads.
		case 10104:
		case 10105:
			dismissContextMenus();
			refreshRows();
			break;
		// Results with 10212 are read as approval warning results.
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

		// binding and viewModel must be set once bindLayout returns, since the next line uses
		// both.
		bindLayout(savedInstanceState, R.layout.activity_requests_web);
		binding.setModel(viewModel);
		setUpViews();

		actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

		// setupTabs must run before selectTabFromIntent, which needs tabPager.
		setupTabs(savedInstanceState);

		initProgressOverlay();

		// This also runs on recreation, so the extra in the original intent reselects its tab.
		selectTabFromIntent(getIntent());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.dashboard_menu, menu);

		// The requests item is made visible here whatever the menu resource sets.
		MenuItem pendingItem = menu.findItem(R.id.requests);
		pendingItem.setVisible(true);
		View actionView = pendingItem.getActionView();
		// Kept so badge updates outside the menu callbacks can reach it.
		badgeText = (TextView) actionView.findViewById(R.id.badge_text);
		// The badge stays hidden until a count is shown through showRequestReason.
		badgeText.setVisibility(View.GONE);
		// Pushes the stored count to the view model as soon as the badge exists.
		updateBadgeCount();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// This switches the outer tab; the pending fragment's own page is set below.
		selectTabFromIntent(intent);
		int notificationTabIndex = getNotificationTabIndex(intent);
		// 0 for "pending_admin" or 1 for "pending_tech", only when the pending list is attached.
		if (notificationTabIndex > -1 && pendingListFragment != null && pendingListFragment.isAdded()) {
			pendingListFragment.setCurrentPage(notificationTabIndex);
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
			// The requests item reloads requests through the view model.
			viewModel.loadRequests();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Fragments that are not attached are not stored, so setupTabs creates new ones on
		// restore.
		if (pendingListFragment != null && pendingListFragment.isAdded()) {
			// putFragment throws for a fragment not in this manager, which the isAdded checks rule
			// out.
			getSupportFragmentManager().putFragment(outState, "WebPendingListFragment", pendingListFragment);
		}

		if (approvedListFragment != null && approvedListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "WebApprovedListFragment", approvedListFragment);
		}

		if (deniedListFragment != null && deniedListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "WebDeniedListFragment", deniedListFragment);
		}
	}

	// </editor-fold>
}

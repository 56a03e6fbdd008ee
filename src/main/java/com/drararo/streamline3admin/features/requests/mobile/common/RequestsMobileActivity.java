/*
 * Hosts the pending, approved and denied request lists as three pages of a non-swiping tab pager,
 * and routes presenter callbacks to the matching list fragment. setupTabs restores the fragments
 * from saved state or creates them, adds them to the pager, and registers a page listener that
 * informs the view model, closes popups, switches tooltips and reloads the chosen list. Results
 * from child screens arrive in onActivityResult, which refreshes lists, closes context menus or
 * turns an approval-details result into an approve call sent through the originating list. A
 * "notification_screen" extra picks the starting page and the pending sub-page, both on create and
 * on new intents. The badge view exists only once the options menu is built, so badge updates
 * check it for null and run on the UI thread.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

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
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;
import com.drararo.streamline3admin.databinding.MobileCommonBinding;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information.MobileApprovedInformationDetailsActivity;
import com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListFragment;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.MobileApprovalWarningActivity;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information.MobileDeniedInformationDetailsActivity;
import com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListFragment;
import com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewActivity;
import com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuFragment;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListFragment;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.MobilePendingInformationDetailsActivity;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestsMobileActivity
	extends BaseToolbarHelpTipViewModelActivity<MobileCommonBinding, MobileCommonPresenter, RequestsMobileModelState, RequestsMobileActivity>
	implements MobileCommonView
{
	/**
	 * Set in setupTabs and reassigned in onCreateOptionsMenu from the pager adapter's item 0.
	 */
	private MobilePendingListFragment pendingListFragment;
	private MobileApprovedListFragment approvedListFragment;

	private MobileDeniedListFragment deniedListFragment;

	/**
	 * Created only in onCreateOptionsMenu, so it stays null until the menu is built; the badge
	 * methods check for that.
	 */
	private TextView badgeText;

	/**
	 * Pager whose positions 0, 1 and 2 are the pending, approved and denied lists, in the order
	 * setupTabs adds them.
	 */
	private TabViewPagerNoSlide tabPager;

	private RequestsPagerAdapter pagerAdapter;

	/**
	 * Passes -1, the position the code treats as no selected row, to the pending and denied lists,
	 * then closes any open context menu; used when the approval details screen returns without
	 * RESULT_OK.
	 */
	private void clearRowSelections()
	{
		pendingListFragment.notifyAdminItemChanged(-1);
		deniedListFragment.onDataChanged(-1);
		dismissContextMenus();
	}

	private void setupTabs(Bundle inState)
	{
		setToolbarTitle(R.string.requests_mobile_activity_title);

		LayoutInflater inflater = getLayoutInflater();
		inflater.inflate(R.layout.fragment_requests_mobile, contentFrame);

		Resources resources = getResources();

		// This is a pending sub-page index (0 for admin, 1 for tech, -1 for none), not a pager
		// position; it only seeds newly created pending fragments.
		int notificationTabIndex = getNotificationTabIndex(getIntent());
		tabPager = findViewById(R.id.tabPager);
		// With three pages, a limit of 3 keeps every page's fragment in place whichever page is
		// shown.
		tabPager.setOffscreenPageLimit(3);

		// After recreation each fragment is fetched by the key onSaveInstanceState wrote; a
		// missing key, meaning the fragment was not added at save time, yields a new instance, so
		// the keys here and there must match.
		if (inState != null) {
			Fragment existingPendingFrag = getSupportFragmentManager().getFragment(inState, "MobilePendingListFragment");
			if (existingPendingFrag != null) {
				pendingListFragment = (MobilePendingListFragment) existingPendingFrag;
			} else {
				pendingListFragment = MobilePendingListFragment.newInstance(notificationTabIndex);
			}

			Fragment existingApprovedFrag = getSupportFragmentManager().getFragment(inState, "MobileApprovedListFragment");
			if (existingApprovedFrag != null) {
				approvedListFragment = (MobileApprovedListFragment) existingApprovedFrag;
			} else {
				approvedListFragment = MobileApprovedListFragment.newInstance();
			}

			Fragment existingDeniedFrag = getSupportFragmentManager().getFragment(inState, "MobileDeniedListFragment");
			if (existingDeniedFrag != null) {
				deniedListFragment = (MobileDeniedListFragment) existingDeniedFrag;
			} else {
				deniedListFragment = MobileDeniedListFragment.newInstance();
			}
		} else {
			pendingListFragment = MobilePendingListFragment.newInstance(notificationTabIndex);
			approvedListFragment = MobileApprovedListFragment.newInstance();
			deniedListFragment = MobileDeniedListFragment.newInstance();
		}

		// The add order fixes the positions that onPageSelected, onTabChangedRefresh,
		// selectTabFromIntent and onRefreshScreen switch on.
		pagerAdapter = new RequestsPagerAdapter(getSupportFragmentManager());

		pagerAdapter.addPage(pendingListFragment, resources.getString(R.string.request_tab_pending));
		pagerAdapter.addPage(approvedListFragment, resources.getString(R.string.request_tab_approved));
		pagerAdapter.addPage(deniedListFragment, resources.getString(R.string.request_tab_denied));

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
				// Order: tell the view model, close popups on every list, enable tooltips only for
				// the new page, then reload the selected list.
				viewModel.onTabSelected(position);
				initViews();
				onTabChangedRefresh(position);
				switch (position) {
				case 0:
					pendingListFragment.refreshCurrentPage();
					break;
				case 1:
					approvedListFragment.navigateToRequests();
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

	private void updateBadgeCount()
	{
		// The badge total is derived from the session, not from the list fragments.
		int pendingTotal = PendingRequestsHelper.getPendingRequestCount(session);
		viewModel.onBadgeCountChanged(pendingTotal);
	}

	private void handleApprovalDetailsResult(Bundle results)
	{
		// Read under this exact key; a null unwrap result is handled by the else branch.
		Parcelable modelParcel = results.getParcelable("mobile_approvel_details_model");
		MobileApprovalDetailsModelState modelState = (MobileApprovalDetailsModelState) org.parceler.Parcels.unwrap(modelParcel);
		if (modelState != null) {

			// -1 means no row was selected, so no list is told of a change; otherwise only the
			// list named by the origin tab is updated.
			if (modelState.getSelectedRowPosition() != -1) {
				if (modelState.getOriginTab().equals("pending")) {
					pendingListFragment.notifyAdminItemChanged(modelState.getSelectedRowPosition());
				}
				else if (modelState.getOriginTab().equals("denied")) {
					deniedListFragment.onDataChanged(modelState.getSelectedRowPosition());
				}
			}

			// Only the "accept" command sends anything: it approves exactly one package, the
			// row's, carrying over the approval URL and the three flags from the details state.
			if (modelState.getCommand().equals("accept")) {
				AppApprovalRequest requestParams = new AppApprovalRequest();
				requestParams.setPackageNames(new ArrayList<>(Arrays.asList(
					modelState.getRowItem().getPackageName())
				));
				requestParams.setAction("approve");
				requestParams.setApprovalUrl(modelState.getApprovalUrl());
				requestParams.setApproveAllPermissions(modelState.isApproveAllPermissions());
				requestParams.setAutoAssign(modelState.isAutoAssign());
				requestParams.setMandatory(modelState.isMandatory());

				// Pending requests go through the pending list with an origin that also names
				// "admin", denied ones through the denied list; any other origin tab builds the
				// request but sends nothing.
				if (modelState.getOriginTab().equals("pending")) {
					acceptPendingRequest(new ApiCallOrigin("mobile", "pending", "admin"), requestParams);
				}
				else if (modelState.getOriginTab().equals("denied")) {
					acceptDeniedRequest(new ApiCallOrigin("mobile", "denied"), requestParams);
				}
			}
		} else {

			// without a model state the origin tab is unknown, so clear both selections
			pendingListFragment.notifyAdminItemChanged(-1);
			deniedListFragment.onDataChanged(-1);

		}

		// Runs on every path, so a context menu left open behind the details screen is always
		// closed.
		dismissContextMenus();
	}

	/**
	 * overridePendingTransition(0,0) turns off the enter and exit animations.
	 */
	public static void start(Activity activity)
	{
		Intent intent = new Intent(activity, RequestsMobileActivity.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(0,0);
	}

	/**
	 * CLEAR_TASK with NEW_TASK discards the current task and starts this activity as the root of a
	 * new one, and TASK_ON_HOME makes leaving it return to the home screen; the extra is read by
	 * selectTabFromIntent and getNotificationTabIndex.
	 */
	public static void startWithNotificationScreen(Activity activity, String notificationScreen)
	{
		Intent intent = new Intent(activity, RequestsMobileActivity.class);
		intent.putExtra("notification_screen", notificationScreen);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
		activity.startActivity(intent);
		activity.overridePendingTransition(0,0);
	}

	@Override
	public void showDeniedTitle(String title)
	{
		deniedListFragment.showMessage(title);
	}

	@Override
	public void removeRow(MobileCommonRowModel rowItem)
	{
		// Opens the information screen matching the row's runtime type; the checks are
		// independent, so a row of none of these three types opens nothing.
		if (rowItem instanceof MobilePendingRowModel) {
			MobilePendingInformationDetailsActivity.start(this, (MobilePendingRowModel) rowItem);
		}

		if (rowItem instanceof MobileApprovedRowModel) {
			MobileApprovedInformationDetailsActivity.start(this, (MobileApprovedRowModel) rowItem);
		}

		if (rowItem instanceof MobileDeniedRowModel) {
			MobileDeniedInformationDetailsActivity.startDetails(this, (MobileDeniedRowModel) rowItem);
		}
	}

	@Override
	public void showApprovalError(ApiCallOrigin apiResponse, AppApprovalRequest params)
	{
		approvedListFragment.submitRequest(apiResponse, params);
	}

	@Override
	public void initViews()
	{
		// Closes popups on all three lists whichever page is showing; called on every page change.
		deniedListFragment.dismissBalloon();
		approvedListFragment.dismissBalloon();
		pendingListFragment.dismissTooltips();
	}

	@Override
	public void refreshRows()
	{
		// Each list is refreshed only if it exists and is attached, so calls arriving before
		// setupTabs or while a fragment is detached are skipped.
		if (pendingListFragment != null && pendingListFragment.isAdded()) {
			pendingListFragment.refreshAll();
		}

		if(approvedListFragment != null && approvedListFragment.isAdded()) {
			approvedListFragment.invalidateDataSource();
		}

		if(deniedListFragment != null && deniedListFragment.isAdded()) {
			deniedListFragment.refreshList();
		}
	}

	@Override
	public void showPendingTitle(String title)
	{
		pendingListFragment.showMessage(title);
	}

	@Override
	public void addDeniedRow(MobileDeniedRowModel rowItem)
	{
		// Shown under its class name as tag, which is how dismissContextMenus finds it later.
		DialogFragment menuFrag = MobileDeniedContextMenuFragment.newInstance(rowItem);
		menuFrag.show(getSupportFragmentManager(), menuFrag.getClass().getName());
	}

	public void dismissContextMenus()
	{
		// Each of the four context menu types is looked up by the class-name tag the row methods
		// show it under and dismissed only while added; the cast expects each to be an
		// ExpandedBottomSheetFragment.
		ExpandedBottomSheetFragment pendingAdminDialog = (ExpandedBottomSheetFragment) getSupportFragmentManager().findFragmentByTag(MobilePendingAdminContextMenuFragment.class.getName());
		if (pendingAdminDialog != null && pendingAdminDialog.isAdded()) {
			pendingAdminDialog.dismiss();
		}

		ExpandedBottomSheetFragment pendingTechDialog = (ExpandedBottomSheetFragment) getSupportFragmentManager().findFragmentByTag(MobilePendingTechContextMenuFragment.class.getName());
		if (pendingTechDialog != null && pendingTechDialog.isAdded()) {
			pendingTechDialog.dismiss();
		}

		ExpandedBottomSheetFragment approvedDialog = (ExpandedBottomSheetFragment) getSupportFragmentManager().findFragmentByTag(MobileApprovedContextMenuFragment.class.getName());
		if (approvedDialog != null && approvedDialog.isAdded()) {
			approvedDialog.dismiss();
		}

		ExpandedBottomSheetFragment deniedDialog = (ExpandedBottomSheetFragment) getSupportFragmentManager().findFragmentByTag(MobileDeniedContextMenuFragment.class.getName());
		if (deniedDialog != null && deniedDialog.isAdded()) {
			deniedDialog.dismiss();
		}
	}

	@Override
	protected RequestsMobileModelState createModelState(Intent intent)
	{
		// The intent is not read; the state has no fields.
		return new RequestsMobileModelState();
	}

	@Override
	protected MobileCommonPresenter createViewModel(RequestsMobileModelState modelState)
	{
		// Also stores the presenter in the viewModel field before returning it.
		viewModel = new MobileCommonPresenter(this, modelState);
		return viewModel;
	}

	public void acceptDeniedRequest(ApiCallOrigin apiCallOrigin, AppApprovalRequest requestParams)
	{
		deniedListFragment.requestApi(apiCallOrigin, requestParams);
	}

	// Returns the pending tab index based on notification screen.
	// If no match, returns -1.
	protected int getNotificationTabIndex(Intent intent)
	{
		if (intent == null) {
			return -1;
		}

		String screenName = intent.getStringExtra("notification_screen");
		screenName = (screenName != null) ? screenName : "";

		int tabIndex = -1;
		// Matching ignores case, so "PENDING_TECH" gives 1, while "approved", "denied" and an
		// absent extra (turned into "") give -1.
		if (screenName.equalsIgnoreCase("pending_admin")) {
			tabIndex = 0;
		}
		else if (screenName.equalsIgnoreCase("pending_tech")) {
			tabIndex = 1;
		}

		return tabIndex;
	}

	protected void selectTabFromIntent(Intent intent)
	{
		if (intent == null) {
			return;
		}

		String screenName = intent.getStringExtra("notification_screen");
		// Replacing null with "" is needed because a switch on a null String throws
		// NullPointerException.
		screenName = (screenName != null) ? screenName : "";

		int tabIndex = -1;
		// Unlike getNotificationTabIndex this match is case-sensitive and also knows approved and
		// denied. Example: "denied" gives code 3, which selects pager page 2; both pending codes
		// select page 0; an unknown name leaves the current page as is.
		switch (screenName) {
		case "pending_admin":
			tabIndex = 0;
			break;
		case "pending_tech":
			tabIndex = 1;
			break;
		case "approved":
			tabIndex = 2;
			break;
		case "denied":
			tabIndex = 3;
			break;
		}

		switch (tabIndex) {
		case 0:
		case 1:
			tabPager.setCurrentItem(0);
			break;
		case 2:
			tabPager.setCurrentItem(1);
			break;
		case 3:
			tabPager.setCurrentItem(2);
			break;
		}
	}

	public void acceptPendingRequest(ApiCallOrigin apiCallOrigin, AppApprovalRequest requestParams)
	{
		pendingListFragment.dispatchApiRequest(apiCallOrigin, requestParams);
	}

	@Override
	public void close()
	{
		finish();
	}

	@Override
	public void hideBadge()
	{
		// runOnUiThread lets this be called from any thread; INVISIBLE hides the badge but keeps
		// its space, and a null view (menu not built yet) is skipped.
		runOnUiThread(() ->{
			if (badgeText != null) {
				badgeText.setVisibility(View.INVISIBLE);
			}
		});
	}

	public void onTabChangedRefresh(int position)
	{
		// Exactly one page gets tooltips on. Example: position 1 turns pending off, approved on,
		// and denied off since 1 is not 2; a position outside 0 to 2 returns early and changes
		// nothing.
		switch (position) {
		case 0:
			pendingListFragment.setTooltipState(true);
			approvedListFragment.setTooltipsEnabled(false);
			break;
		case 1:
			pendingListFragment.setTooltipState(false);
			approvedListFragment.setTooltipsEnabled(true);
			break;
		case 2:
			pendingListFragment.setTooltipState(false);
			approvedListFragment.setTooltipsEnabled(false);
			break;
		default:
			return;
		}
		deniedListFragment.setTooltipsEnabled(position == 2);
	}

	@Override
	public void showBadgeCount(String badgeCount)
	{
		// Same threading and null rule as hideBadge; makes the badge visible and sets its text.
		runOnUiThread(() ->{
			if (badgeText != null) {
				badgeText.setVisibility(View.VISIBLE);
				badgeText.setText(badgeCount);
			}
		});
	}

	@Override
	public void showApprovalDetails(MobileApprovalDetailsModelState detailsModelState)
	{
		// The origin is built from the details state's origin tab alone, unlike the pending admin
		// origin in handleApprovalDetailsResult, and the approval itself is left to the presenter.
		ApiCallOrigin apiOrigin = new ApiCallOrigin("mobile", detailsModelState.getOriginTab());
		viewModel.approveRequest(apiOrigin, detailsModelState);
	}

	@Override
	public void showRows(List<MobileCommonRowModel> rowItems, String action)
	{
		MobileApprovalWarningActivity.start(this, rowItems, action);
	}

	@Override
	public void showCurrentTab()
	{
		SnackbarHelper.dismissSnackbar();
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

	// <editor-fold desc="Lifecycle">

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Dispatches on request code through independent ifs; each code matches at most one of
		// them.
		super.onActivityResult(requestCode, resultCode, data);

		// Extras are read only for RESULT_OK; any other result matters only for 11104, handled at
		// the end.
		if (resultCode == Activity.RESULT_OK) {
			Bundle results = data.getExtras();

			// 10105 reloads all three lists.
			if (requestCode == 10105) {
				refreshRows();
			}

			// These three codes only close any open context menu.
			if (
				requestCode == 11101 ||
				requestCode == 11102 ||
				requestCode == 11103
			) {
				dismissContextMenus();
			}

			// 11104 carries the approval details state; without extras nothing happens.
			if (requestCode == 11104) {
				if (results != null) {
					handleApprovalDetailsResult(results);
				}
			}

			// 10213 returns the warning screen's rows; only a list of exactly one row continues,
			// as a details state built with position -1.
			if (requestCode == 10213) {
				if (results != null) {
					Parcelable rowItemsParcel = results.getParcelable("approval_warning_requests");
					List<MobileCommonRowModel> rowItems = (List<MobileCommonRowModel>) org.parceler.Parcels.unwrap(rowItemsParcel);
					results.getString("approval_warning_action", "");
					if (rowItems != null && rowItems.size() == 1) {
						MobileCommonRowModel rowItem = rowItems.get(0);
						MobileApprovalDetailsModelState modelState = null;
						// Only pending and denied rows are handled; any other row type leaves
						// modelState null and nothing is sent.
						if (rowItem instanceof MobilePendingRowModel) {
							modelState = new MobileApprovalDetailsModelState(-1, (MobilePendingRowModel) rowItem);
						} else if (rowItem instanceof MobileDeniedRowModel) {
							modelState = new MobileApprovalDetailsModelState(-1, (MobileDeniedRowModel) rowItem);
						}

						if (modelState != null) {
							showApprovalDetails(modelState);
						}
					}
				}
			}

		} else {
			// A cancelled or failed details screen clears the row selection it left in the lists.
			if (requestCode == 11104) {
				clearRowSelections();
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back follows the same up navigation as the toolbar home button.
		navigateUp();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// handleNotificationUser sees the launching intent first, and selectTabFromIntent must
		// come after setupTabs because it needs tabPager.
		super.onCreate(savedInstanceState);

		handleNotificationUser(getIntent());

		bindLayout(savedInstanceState, R.layout.activity_requests_mobile);
		binding.setMobileItem(viewModel);
		setUpViews();

		actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

		setupTabs(savedInstanceState);

		initProgressOverlay();

		selectTabFromIntent(getIntent());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// badgeText comes from the requests item's action view and starts GONE until
		// showBadgeCount shows it; updateBadgeCount runs here, once that view exists.
		getMenuInflater().inflate(R.menu.dashboard_menu, menu);

		MenuItem pendingItem = menu.findItem(R.id.requests);
		pendingItem.setVisible(true);
		View actionView = pendingItem.getActionView();
		badgeText = actionView.findViewById(R.id.badge_text);
		badgeText.setVisibility(View.GONE);
		pendingListFragment = (MobilePendingListFragment) pagerAdapter.getItem(0);
		updateBadgeCount();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		selectTabFromIntent(intent);
		int notificationTabIndex = getNotificationTabIndex(intent);
		// The new intent is used directly rather than getIntent(); the pending sub-page changes
		// only for a pending name and an attached fragment.
		if (notificationTabIndex > -1 && pendingListFragment != null && pendingListFragment.isAdded()) {
			pendingListFragment.setViewModelPage(notificationTabIndex);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Home is handled before the switch; both known items consume the event by returning true,
		// and other items go to the base class.
		if (id == android.R.id.home) {
			navigateUp();
			return true;
		}

		switch (id) {
		case R.id.requests:
			viewModel.loadTabCounts();
			break;

		case R.id.search:
			viewModel.onViewAttached();
			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Only added fragments are saved; setupTabs creates new instances for any key absent here.
		if (pendingListFragment != null && pendingListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "MobilePendingListFragment", pendingListFragment);
		}

		if(approvedListFragment != null && approvedListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "MobileApprovedListFragment", approvedListFragment);
		}

		if(deniedListFragment != null && deniedListFragment.isAdded()) {
			getSupportFragmentManager().putFragment(outState, "MobileDeniedListFragment", deniedListFragment);
		}
	}

	// </editor-fold>

	@Override
	public void setSelectedTab(int tabIndex)
	{
		// Stores the given index as the session's pending app requests count, then recomputes the
		// badge from the session as updateBadgeCount does.
		session.setPendingAppRequestsCount(tabIndex);
		int pendingTotal = PendingRequestsHelper.getPendingRequestCount(session);
		viewModel.onBadgeCountChanged(pendingTotal);
	}

	@Override
	public void showApprovedTitle(String title)
	{
		approvedListFragment.applySearch(title);
	}

	@Override
	public void showPendingList()
	{
		pendingListFragment.reloadData();
	}

	// <editor-fold desc="Presenter Interface Implementation">

	@Override
	public void showDenialError(ApiCallOrigin apiOrigin, AppApprovalRequest params)
	{
		pendingListFragment.sendApiRequest(apiOrigin, params);
	}

	@Override
	public void onRefreshRequested()
	{
		refreshRows();
	}

	@Override
	public void openApprovalDetails(MobileApprovalDetailsModelState detailsModelState)
	{
		MobileApprovalDetailsActivity.launch(this, detailsModelState);
	}

	@Override
	public void openRequest(MobileCommonRowModel rowItem)
	{
		MobileRequestReviewActivity.start(this, rowItem);
	}

	@Override
	public void onRefreshScreen(String screenName)
	{
		Resources resources = getResources();
		final String notificationRefreshMessage = resources.getString(R.string.notification_refresh_screen_message);

		// Depending on the current tab, we
		// must do a small or complete refresh.
		int currentTab = tabPager.getCurrentItem();

		int tabIndex = -1;
		// Same case-sensitive name-to-code mapping as selectTabFromIntent. Example: "approved"
		// while page 1 is shown passes the refresh message to applySearch, but on another page
		// calls invalidateDataSource; unknown names do nothing.
		switch (screenName) {
		case "pending_admin":
			tabIndex = 0;
			break;
		case "pending_tech":
			tabIndex = 1;
			break;
		case "approved":
			tabIndex = 2;
			break;
		case "denied":
			tabIndex = 3;
			break;
		}

		switch (tabIndex) {
		case 0:
		case 1:
			// Both pending names go to the pending list, which receives the screen name itself
			// when it is the visible page.
			if (pendingListFragment != null && pendingListFragment.isAdded()) {
				if (currentTab == 0) {
					pendingListFragment.refreshScreen(screenName);
				} else {
					pendingListFragment.refreshAll();
				}
			}
			break;

		case 2:
			if (approvedListFragment != null && approvedListFragment.isAdded()) {
				if (currentTab == 1) {
					approvedListFragment.applySearch(notificationRefreshMessage);
				} else {
					approvedListFragment.invalidateDataSource();
				}
			}
			break;

		case 3:
			if (deniedListFragment != null && deniedListFragment.isAdded()) {
				if (currentTab == 2) {
					deniedListFragment.showMessage(notificationRefreshMessage);
				} else {
					deniedListFragment.refreshList();
				}
			}
			break;
		}
	}

	@Override
	public void addPendingRow(MobilePendingRowModel mobilePendingRowModel)
	{
		// Shows the admin context menu for the row, tagged by class name for dismissContextMenus.
		DialogFragment contextMenuFragment = MobilePendingAdminContextMenuFragment.newInstance(mobilePendingRowModel);
		contextMenuFragment.show(getSupportFragmentManager(), contextMenuFragment.getClass().getName());
	}

	@Override
	public void addApprovedRow(MobileApprovedRowModel mobileApprovedRowModel)
	{
		DialogFragment contextMenuFragment = MobileApprovedContextMenuFragment.newInstance(mobileApprovedRowModel);
		contextMenuFragment.show(getSupportFragmentManager(), contextMenuFragment.getClass().getName());
	}

	@Override
	public void removePendingRow(MobilePendingRowModel rowItem)
	{
		// Shows the tech context menu for the row, tagged by class name for dismissContextMenus.
		DialogFragment contextMenuFragment = MobilePendingTechContextMenuFragment.newInstance(rowItem);
		contextMenuFragment.show(getSupportFragmentManager(), contextMenuFragment.getClass().getName());
	}

	// </editor-fold>
}

/*
 * Drives the admin context menu for one pending mobile app request: bindable getters turn the row
 * item in state into labels, visibility and colors, and click handlers route to the view.
 * loadMenuItems fills state.menuItems from resources, and the adapter and row view models read
 * that list. onMenuItemClick maps a row index either to approval or to a deny confirmation, and
 * denyRequest builds the deny API request. Most getters and loadMenuItems use resources, which is
 * only assigned in initialize, so initialize has to run first.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel.MobileCommonRowType;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MobilePendingAdminContextMenuViewModel extends BaseViewModel<MobilePendingAdminContextMenuView, MobilePendingAdminContextMenuListModelState> {

	private ApiCallOrigin origin = new ApiCallOrigin("mobile","pending","admin");
	
	public MobilePendingAdminContextMenuViewModel(MobilePendingAdminContextMenuView view, MobilePendingAdminContextMenuListModelState listState) {
		super(view, listState);		
	}

	public ResourceProvider resources;
	
	@Override
	public void initialize() {		
		new SaaApiRepository();
		new UserPreferences();
		new DeviceInfoProvider();
		new ApiErrorParser();
		
		// This is the only assignment of resources, and every text getter and loadMenuItems depend
		// on it.
		resources = new AppResourceResolver();
		
		new AssociationLabelHelper();
	}
	
	@UiThread
	public void onViewInStoreClick(View v) {
		view.showError(state.getRowItem().getGooglePlayStoreUrl());
	}

	
	@UiThread
	public void onCancelClick(View v) {
		view.dismiss();
	}

	
	@UiThread
	public void onDetailsClick(View v) {
		view.onRowLongPress(state.rowItem);
	}
	
	@Bindable
	public SpannableString getUnsuitableContentText()
	{
		// The three keywords are formatted into the description and then found again in it so that
		// each can be bolded. Only the first occurrence of each is styled, and each keyword must
		// appear in the formatted text, since indexOf returns -1 otherwise.
		String keyword1 = resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_1);
		String keyword2 = resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_2);
		String keyword3 = resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_3);
				
		String description = resources.getFormattedString(R.string.mobile_may_contain_unsuitable_content_description, keyword1, keyword2, keyword3);
		SpannableString spanText = new SpannableString(description);

		// The span covers index up to index + length with exclusive ends. For example, a
		// 4-character keyword found at index 10 bolds characters 10 through 13.
		spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), description.indexOf(keyword1), description.indexOf(keyword1) + keyword1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), description.indexOf(keyword2), description.indexOf(keyword2) + keyword2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), description.indexOf(keyword3), description.indexOf(keyword3) + keyword3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return spanText;
	}


	@Bindable
	public int getWarningVisibility()	
	{
		// GONE rather than INVISIBLE, so the warning takes no layout space when approveWarn is
		// false.
		if (state.getRowItem().approveWarn)
		{
			return View.VISIBLE;
		}
				
		return View.GONE;
	}
	
	@Bindable
	public String getCategoryText()
	{
		// String.format fills the template with the value LabelFormatter.phoneOrNotAvailable gives
		// for the classification; the developer and version getters below follow the same pattern.
		return String.format(resources.getString(R.string.mobile_pending_contextmenu_category), LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), resources));
	}
	
	@Bindable
	public String getDeveloperText()
	{
		return String.format(resources.getString(R.string.mobile_pending_contextmenu_developer), LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), resources));
	}

	
	@Bindable
	public int getStoreLinkColor()
	{
	    return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
	}

    @Bindable
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }


	@Bindable
	public String getInstallCountText()
	{
		// The install count is passed twice: once to choose the plural form and once as the format
		// argument. In English, a count of 1 selects the "one" quantity and prints 1.
		return resources.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on, state.getRowItem().getInstallCount(), state.getRowItem().getInstallCount());
	}
	
	@Bindable
	public String getTitleText()
	{
		return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(),resources);
	}

	
	@Bindable
	public String getTypeText()
	{	
		// The row types are distinct, so at most one branch matches; any other type, including
		// null, returns the empty string.
		String type = "";
				
		if (state.getRowItem().getType() == MobileCommonRowType.Request)
		{
			type = resources.getString(R.string.mobile_pending_contextmenu_type_request);	
		}

		if (state.getRowItem().getType() == MobileCommonRowType.Review)
		{
			type = resources.getString(R.string.mobile_pending_contextmenu_type_review);	
		}
		
		if (state.getRowItem().getType() == MobileCommonRowType.Approval)
		{
			type = resources.getString(R.string.mobile_pending_contextmenu_type_approval);	
		}
		
		return type;
	}
	
	@Bindable
	public String getVersionText()
	{
		return String.format(resources.getString(R.string.mobile_pending_contextmenu_version), LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), resources));
	}
	
	@Bindable
	public String getRequesterText()
	{
		// The template gets the requester, or LabelFormatter's empty-state label, first and the
		// formatted request time second.
		String requested = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
		String requester = state.getRowItem().getRequester();
		return String.format(resources.getString(R.string.mobile_pending_contextmenu_by_template), LabelFormatter.orRequesterEmptyState(requester, resources),requested);
	}


	
	
	public void onMenuItemClick(int position)
	{
		// The indices follow the order of the title array loaded in loadMenuItems. Positions other
		// than 0 and 1 do nothing.
		if (position == 0)
		{
			//go to approval
			
			if (state.getRowItem().approveWarn)
			{
				List<MobileCommonRowModel> rows = new ArrayList<MobileCommonRowModel>();
				rows.add(state.getRowItem());
				view.onRowsLoaded(rows, resources.getString(R.string.mobile_pending_contextmenu_approve_request));
			
			}
			else
			{
				MobileApprovalDetailsModelState model = new MobileApprovalDetailsModelState(-1, state.getRowItem());
				
				view.onApprovalDetails(model);
			}
			// Both approve branches close the menu; the deny branch below does not dismiss here.
			view.dismiss();
		}
		else
		if (position == 1)
		{
			// Only asks for confirmation; the deny request itself is built in denyRequest.
			view.showDenyConfirmation(state.rowItem.title);
		}
	}
	
	public void denyRequest()
	{
		final AppApprovalRequest request = new AppApprovalRequest();

		// Wrapping Arrays.asList in an ArrayList gives a resizable one-element list holding the
		// row's package name.
		request.setPackageNames(new ArrayList<String>(Arrays.asList(state.rowItem.getPackageName())));
		request.setAction("deny");
		request.setStatus("admin");
		
		view.onApiResult(origin, request);
		view.dismiss();
	}
	

	public void loadMenuItems()
	{
		String[] titleArray = resources.getStringArray(R.array.mobile_pending_admin_context_menu_titles);
		// Titles and icons are paired by index, so the icon array must be at least as long as the
		// title array. Extra icons are ignored.
		int[] iconArray = resources.getIntArray(R.array.mobile_pending_admin_context_menu_icons);

		// A new list replaces the old one, so calling this again does not duplicate entries.
		state.menuItems = new ArrayList<MobilePendingAdminContextMenuRowModel>();
		
		for (int i = 0; i < titleArray.length; i++) {
			state.menuItems.add(new MobilePendingAdminContextMenuRowModel(iconArray[i],titleArray[i]));

		}
	}



	public void close() {
		view.dismiss();
		
	}

}

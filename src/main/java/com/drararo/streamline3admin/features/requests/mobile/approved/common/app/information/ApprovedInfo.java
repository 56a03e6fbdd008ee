/*
 * Supplies the approved-app information screen with data-binding getters. Each getter turns fields
 * of the row model held in the shared model state into a display string, a visibility or a
 * resource id. Text comes from resourceProvider and the link color from colorProvider, and both
 * are assigned in initialize, so that call has to run before any getter that formats text. The
 * fragment creates this view model and then calls updateRowModel. That call swaps in the row,
 * notifies the bound properties and pushes the row's description HTML to the view. A tap on the
 * store link goes back to the view through onGooglePlayClick.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class ApprovedInfo extends
	WeakViewModel<MobileApprovedInformationDetailsView, MobileApprovedInformationDetailsModelState>
{
	public ResourceProvider resourceProvider;
	/**
	 * Used only by getPreInstalledText, to color the link part of its text.
	 */
	public ColorResolver colorProvider;

	public ApprovedInfo(final MobileApprovedInformationDetailsView view, final MobileApprovedInformationDetailsModelState modelState)
	{
		super(view, modelState);
	}

	@Bindable
	public String getTypeText()
	{
		return String.format(resourceProvider.getString(R.string.app_information_details_type), state.getRowItem().getPricing());
	}

	@Bindable
	public String getRating()
	{
		return state.getRowItem().getRating();
	}

	@Bindable
	public int getRatingColor()
	{
		// The resource id comes from IconResolver, which is given the whole row rather than only
		// its rating string.
		final int backgroundResourceId = IconResolver.INSTANCE.getEsrbRatingIcon(state.getRowItem());
		return backgroundResourceId;
	}

	@Bindable
	public String getReasonText()
	{
		String reason = state.getRowItem().getReason();
		// Any reason that fails ValueChecks.isNotBlank is replaced with the text None;
		// getReasonVisibility applies the same test to hide the reason row in that case.
		if (!ValueChecks.isNotBlank(reason))
		{
			reason = "n".toUpperCase() + "one";
		}

		return reason;
	}

	@Bindable
	public int getReasonVisibility()
	{
		final String reason = state.getRowItem().getReason();
		return ValueChecks.isNotBlank(reason)? View.VISIBLE: View.GONE;
	}

	@Bindable
	public String getRequesterText()
	{
		final String requester = state.getRowItem().getRequester();
		// The requester is passed through LabelFormatter.orRequesterEmptyState with the resource
		// provider before it fills the template's single slot.
		return String.format(resourceProvider.getString(R.string.requests_association_for_template),
			LabelFormatter.orRequesterEmptyState(requester, resourceProvider));
	}

	@Bindable
	public String getSourceText()
	{
		return String.format(resourceProvider.getString(R.string.app_information_details_source), state.getRowItem().getSource());
	}

	@Bindable
	public String getTitleText()
	{
		return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), resourceProvider);
	}

	@Bindable
	public String getVersionText()
	{
		return String.format(resourceProvider.getString(R.string.mobile_pending_contextmenu_version),
			LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), resourceProvider));
	}

	@Bindable
	public String getApprovalInfoText()
	{
		// Reads the protected field directly rather than through getRowItem; both return the same
		// object. The template gets the approver first and the formatted processed time second, so
		// its placeholders must be in that order.
		final String approver = state.rowItem.getProcessor();
		final String approvedTime = DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());
		return String.format(resourceProvider.getString(R.string.requests_approved_info_template),
			LabelFormatter.orRequesterEmptyState(approver, resourceProvider),
			approvedTime
		);
	}

	@Bindable
	public String getRequestInfoText()
	{
		final String requestTime = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
		return String.format(resourceProvider.getString(R.string.requests_requested_info_template), requestTime);
	}

	@UiThread
	public void onGooglePlayClick(final View view)
	{
		// The URL comes from the row's store link, not from the state's approvalUrl, and the view
		// forwards it to the host activity.
		this.view.showApprovalUrl(state.getRowItem().getGooglePlayStoreUrl());
	}

	public void updateRowModel(final MobileCommonRowModel mobileCommonRowModel)
	{
		// The new row must be stored before notifying, because the binding rereads the getters and
		// they take the row from state.
		state.setRowItem(mobileCommonRowModel);
		notifyPropertyChanged(BR.title);
		notifyPropertyChanged(BR.when);
		notifyPropertyChanged(BR.version);
		notifyPropertyChanged(BR.developer);
		notifyPropertyChanged(BR.category);
		notifyPropertyChanged(BR.installedOn);
		notifyPropertyChanged(BR.type);
		notifyPropertyChanged(BR.iconUrl);
		notifyPropertyChanged(BR.reason);
		notifyPropertyChanged(BR.reasonVisibility);
		// The description is not a bound property, so it is pushed to the view as HTML after the
		// notifications.
		final String description = state.getRowItem().getDescription();
		view.loadHtml(description);
	}

	@Override
	public void initialize()
	{
		new SaaApiRepository();
		new UserPreferences();
		new DeviceInfoProvider();
		new ApiErrorParser();
		// Both providers must be set here before the binding first reads the text getters, or
		// those getters dereference null.
		this.resourceProvider = new AppResourceResolver();
		new AssociationLabelHelper();
		this.colorProvider = new AppColorResolver();
	}

	@Bindable
	public String getCategoryText()
	{
		return String.format(
			resourceProvider.getString(R.string.mobile_pending_contextmenu_category),
			LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), resourceProvider)
		);
	}

	@Bindable
	public String getDeveloperText()
	{
		return String.format(resourceProvider.getString(R.string.mobile_pending_contextmenu_developer),
			LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), resourceProvider));
	}

	@Bindable
	public int getStoreIconRes()
	{
		return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
	}

	@Bindable
	public String getIconUrl()
	{
		return state.getRowItem().getIconUrl();
	}

	@Bindable
	public String getInstallCountText()
	{
		int installCount = state.getRowItem().getInstallCount();
		// installCount both picks the plural form and fills it. For example, 1 selects the
		// singular string filled with 1, and 5 selects the plural string filled with 5.
		return resourceProvider.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on, installCount, installCount);
	}

	@Bindable
	public String getPackageIdText()
	{
		return String.format(resourceProvider.getString(R.string.app_information_details_package_id), state.getRowItem().getPackageName());
	}

	@Bindable
	public String getPlatformText()
	{
		// The platform slot is always filled with the constant Android, whatever the row holds.
		return String.format(resourceProvider.getString(R.string.app_information_details_platform), "Android");
	}

	@Bindable
	public SpannableString getPreInstalledText()
	{
		final String preInstallText = resourceProvider.getString(R.string.app_information_details_preinstalled);
		// The resource text must contain the phrase some devices. The span starts at that phrase
		// and, with the end set to the full length, colors everything from there to the end. For
		// example, in a 40-character text whose phrase starts at 25, characters 25 to 39 take the
		// link color.
		final int linkStartIndex = preInstallText.indexOf("some devices");
		final int linkCount = preInstallText.length();

		final SpannableString spannableString = new SpannableString(preInstallText);
		spannableString.setSpan(new ForegroundColorSpan(colorProvider.getColor(R.color.hyper_link_text)), linkStartIndex, linkCount,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannableString;
	}

	@Bindable
	public int getPreInstalledVisibility()
	{
		return state.getRowItem().isPreInstalled()? View.VISIBLE: View.GONE;
	}
}

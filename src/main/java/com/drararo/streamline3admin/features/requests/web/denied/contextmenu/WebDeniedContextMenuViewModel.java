/*
 * Drives the context menu for one denied website request held in state. Bindable getters turn that
 * row into texts, icons and visibility flags. buildMenuItems fills state.menuItems, which the
 * adapter displays. onMenuItemClicked maps a tapped title to a bulk approval request, a follow-up
 * screen or a dialog on the callbacks view. initialize creates the resource provider, the
 * preferences and the association formatter; each is null until then, so it must run before
 * buildMenuItems or any text getter. Actions are matched by comparing display strings from
 * resources.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebDeniedContextMenuViewModel extends BaseViewModel<WebDeniedContextMenuCallbacks, WebDeniedContextMenuListModelState>
{
	/**
	 * These three helpers are only assigned in initialize; any getter that uses them throws a
	 * NullPointerException if it is called earlier.
	 */
	public UserPreferences registrationRepository;
	public ResourceProvider resourceProvider;
	public AssociationLabelHelper associationFormatter;

	/**
	 * Passed unchanged with every bulk request this menu sends through onApiResult.
	 */
	private ApiCallOrigin apiCallOrigin = new ApiCallOrigin("website", "denied");


	public WebDeniedContextMenuViewModel(WebDeniedContextMenuCallbacks view, WebDeniedContextMenuListModelState modelState)
	{
		super(view, modelState);
	}


	@Bindable
	public String getIconUrl()
	{
		return state.getRowItem().getIconUrl();
	}

	@Bindable
	public String getUrl()
	{
		return state.getRowItem().getUrl();
	}

	@Bindable
	public String getProcessedInfoText()
	{
		String processor = state.rowItem.getProcessor();
		String processed = DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());
		// The template receives the processor name first and the formatted processed time second.
		return String.format(resourceProvider.getString(R.string.requests_denied_info_template), processor, processed);
	}

	@Bindable
	public String getRequestedInfoText()
	{
		String requested = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
		return String.format(resourceProvider.getString(R.string.requests_requested_info_template), requested);
	}


	public void buildMenuItems()
	{
		// Tech-denied titles and icons are the default. titles[i] is paired with icons[i] by
		// index, so each icon array needs at least as many entries as its title array.
		String[] titles = resourceProvider.getStringArray(R.array.web_denied_tech_context_menu_titles);
		int[] icons = resourceProvider.getIntArray(R.array.web_denied_tech_context_menu_icons);

		// check for admin denied status so we can inject a different set of context menu items
		if (state.rowItem.status.equals("admin"))
		{
			titles = resourceProvider.getStringArray(R.array.web_denied_admin_context_menu_titles);
			icons = resourceProvider.getIntArray(R.array.web_denied_admin_context_menu_icons);
		}

		// A fresh list replaces the old one, so calling this again rebuilds the menu rather than
		// appending duplicates.
		state.menuItems = new ArrayList<>();
		String associatedWith = state.getRowItem().getAssociation().getType();
		for (int i=0; i<titles.length; i++)
		{
			// Two titles depend on the association type. With a local user, the user whitelist
			// entry is kept and the server connection entry is dropped. With a serveruser, both
			// are kept. With a serverconnection, only the server connection entry is kept. Any
			// other type drops both.
			if (titles[i].equals(resourceProvider.getString(R.string.contextmenu_add_to_user_whitelist)))
			{
				if (associatedWith.equals(resourceProvider.getString(R.string.association_type_local_user)) || associatedWith.equals(resourceProvider.getString(R.string.association_type_serveruser)))
				{
					state.menuItems.add(new WebDeniedContextMenuRowModel(icons[i], titles[i], false));
				}
			}
			else if (titles[i].equals(resourceProvider.getString(R.string.contextmenu_add_to_server_connection)))
			{
				if (associatedWith.equals(resourceProvider.getString(R.string.association_type_serveruser)) || associatedWith.equals(resourceProvider.getString(R.string.association_serverconnection)))
				{
					state.menuItems.add(new WebDeniedContextMenuRowModel(icons[i], titles[i], false));
				}
			}
			else
			{
				// All other titles are kept in array order, and every row gets false as its third
				// argument.
				state.menuItems.add(new WebDeniedContextMenuRowModel(icons[i], titles[i], false));
			}
		}
	}


	public void onMenuItemClicked(String title)
	{
		// A row with approveWarn does not build a request here for any title except
		// request-for-review. Instead, it hands a one-element list and the title to onItemsLoaded.
		if (state.rowItem.approveWarn && !title.equals(resourceProvider.getString(R.string.denied_contextmenu_request_for_review)))
		{
			List<WebCommonRowModel> rowModels = new ArrayList<>();
			rowModels.add(state.rowItem);
			view.onItemsLoaded(rowModels, title);
			// In the warned branch, only the custom category title keeps the menu open; every
			// other warned title reaches dismiss.
			if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_custom_web_category)))
				return;
		}
		else
		{
			// Each whitelist title builds a single-id request with type "website" and an action
			// naming the whitelist target. The id is wrapped in an ArrayList because
			// Collections.singletonList returns an immutable list.
			BulkActionRequest request;
			if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_device_whitelist)))
			{
				request = new BulkActionRequest();
				request.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
				request.setAction("approve_and_add_to_device_whitelist");
				request.setType("website");
				view.onApiResult(apiCallOrigin, request);
			}
			else if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_multiple_device_whitelists)))
			{
				// No request is built for multiple devices; the row is passed to onRowAction and
				// the menu is dismissed.
				view.onRowAction(state.rowItem);
			}
			else if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_account_whitelist)))
			{
				request = new BulkActionRequest();
				request.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
				request.setAction("approve_and_add_to_company_whitelist");
				request.setType("website");
				view.onApiResult(apiCallOrigin, request);
			}
			else if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_user_whitelist)))
			{
				request = new BulkActionRequest();
				request.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
				request.setAction("approve_and_add_to_user_whitelist");
				request.setType("website");
				view.onApiResult(apiCallOrigin, request);
			}
			else if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_server_connection)))
			{
				request = new BulkActionRequest();
				request.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
				request.setAction("approve_and_add_to_connection_whitelist");
				request.setType("website");
				view.onApiResult(apiCallOrigin, request);
			}
			else if (title.equals(resourceProvider.getString(R.string.contextmenu_add_to_custom_web_category)))
			{
				// Returns before dismiss so the menu stays open after onRowMenuOpened.
				view.onRowMenuOpened(state.rowItem);
				return;
			}
			else if (title.equals(resourceProvider.getString(R.string.denied_contextmenu_request_for_review)))
			{
				view.onRowUpdated(state.rowItem);
			}
			else
			{
				// An unrecognised title does nothing and leaves the menu open.
				return;
			}
		}
		view.dismiss();
	}


	@UiThread
	public void onOpenUrlClicked(View view)
	{
		this.view.onMessage(getUrl());
	}


	@UiThread
	public void onDetailsClicked(View view)
	{
		this.view.onRowClicked(state.rowItem);
	}


	@Override
	public void initialize()
	{
		// Calling this again replaces all three helpers with new instances.
		registrationRepository = new UserPreferences();
		resourceProvider = new AppResourceResolver();
		associationFormatter = new AssociationLabelHelper();
	}


	@UiThread
	public void onCloseClicked(View view)
	{
		this.view.dismiss();
	}


	@Bindable
	public int getApproveWarnVisibility()
	{
		if (state.getRowItem().approveWarn)
			return View.VISIBLE;
		else
			return View.GONE;
	}


	@Bindable
	public String getApproveWarnMessage()
	{
		WebCommonRowModel rowItem = state.getRowItem();
		if (rowItem.approveWarn)
		{
			// cache the warning message on the row
			if (rowItem.approveWarnMessage == null)
			{
				RegistrationInfoModelState preferences = registrationRepository.getRegistrationInfoModelState();
				// The message comes from the registration preferences when they exist, otherwise
				// from the default resource string. It is stored on the row, so later calls for
				// the same row reuse it.
				rowItem.approveWarnMessage = (preferences != null ? preferences.getWebsiteWarningMessage() : resourceProvider.getString(R.string.website_may_contain_unsuitable_content_description));
			}
			return rowItem.approveWarnMessage;
		}
		// Returns an empty string rather than null when there is no warning.
		return "";
	}


	@Bindable
	public String getAssociationText()
	{
		// The formatter's label for the row's association fills the single slot in the "for"
		// template.
		String associationName = associationFormatter.getAssociationLabel(state.getRowItem().getAssociation());
		return String.format(resourceProvider.getString(R.string.requests_association_for_template), associationName);
	}


	@Bindable
	@DrawableRes
	public int getAssociationIconRes()
	{
		// Icon choice is delegated to the IconResolver singleton, using the row and the resource
		// provider.
		return IconResolver.INSTANCE.getWebRowIcon(state.getRowItem(), resourceProvider);
	}


	@Bindable
	public String getFaviconUrl() { return state.getRowItem().getFaviconUrl(); }


	@Bindable
	public int getRequestReviewVisibility()
	{
		// visible for "tech" status rows (not admin denied) where a review can no longer be requested
		if (state.rowItem.getStatus().equals("tech") && !state.rowItem.canRequestReview)
			return View.VISIBLE;
		else
			return View.GONE;
	}


	@Bindable
	public String getReason()
	{
		return state.getRowItem().getReason();
	}


	@Bindable
	@DrawableRes
	public int getWarningIconRes()
	{
		return R.drawable.ic_info_triangle;
	}


	@Bindable
	public int getReasonVisibility()
	{
		// only show the reason if there is one and it's a tech status
		if (state.rowItem.getStatus().equals("tech") && ValueChecks.isNotBlank(state.rowItem.getReason()))
			return View.VISIBLE;
		else
			return View.GONE;
	}


    @Bindable
    public String getNotes()
    {
        return state.getRowItem().notes;
    }


    @Bindable
    public int getNotesVisibility()
    {
        // getNotes returns the raw value, which may be null or blank; this hides the notes view in
        // both cases.
        if (ValueChecks.isNotBlank(state.getRowItem().notes))
            return View.VISIBLE;
        else
            return View.GONE;
    }


	@Bindable
	@DrawableRes
	public int getReviewStatusIconRes()
	{
		WebCommonRowModel rowItem = state.getRowItem();
		// For example, canRequestReview true shows the "once" icon and false shows the "twice"
		// icon.
		if (rowItem.canRequestReview)
			return R.drawable.ic_request_review_status_once;
		else
			return R.drawable.ic_request_review_status_twice;
	}


	@Bindable
	public int getTechStatusVisibility()
	{
		// Only the status "tech" shows this section; "admin" or any other status hides it.
		if (state.rowItem.getStatus().equals("tech"))
			return View.VISIBLE;
		else
			return View.GONE;
	}


	@Bindable
	public int getMultipleDevicesVisibility()
	{
		if (state.rowItem.hasMultipleDevices())
			return View.VISIBLE;
		else
			return View.GONE;
	}
}

/*
 * Backs one context menu row for data binding. It exposes the row's icon and title, and it sends a
 * click to the shared menu view model.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class WebDeniedContextMenuItemViewModel extends BaseObservable
{
	public WebDeniedContextMenuRowModel rowModel;
	public WebDeniedContextMenuViewModel parentViewModel;


	public WebDeniedContextMenuItemViewModel(int position, WebDeniedContextMenuRowModel rowModel, WebDeniedContextMenuViewModel viewModel)
	{
		this.rowModel = rowModel;
		this.parentViewModel = viewModel;
		setup();
	}


	public void setup() {}


	@UiThread
	public void onItemClicked(View view)
	{
		// The title string, not the position, picks the action, so it must equal one of the
		// resource strings checked in onMenuItemClicked.
		this.parentViewModel.onMenuItemClicked(this.rowModel.getTitle());
	}


	@Bindable
	@DrawableRes
	public int getIconRes()
	{
		return rowModel.getIcon();
	}


	@Bindable
	public String getTitle()
	{
		return rowModel.getTitle();
	}
}

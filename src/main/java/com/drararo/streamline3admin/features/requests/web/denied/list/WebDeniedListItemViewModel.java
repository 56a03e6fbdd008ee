/*
 * Row view model for the denied-websites list. It adds nothing of its own and passes position, row
 * and the list view model to the shared denied row base class.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowViewModel;

public final class WebDeniedListItemViewModel extends WebDeniedRowViewModel
{
    public WebDeniedListItemViewModel(int position, WebDeniedRowModel rowModel, WebDeniedListViewModel parentViewModel)
    {
        super(position, rowModel, parentViewModel);
    }
}

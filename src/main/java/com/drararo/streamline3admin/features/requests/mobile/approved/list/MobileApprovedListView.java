/*
 * Declares the operations the approved mobile requests list screen offers, on top of those
 * inherited from MobileApprovedView. Callers push paged rows through submitList and switch between
 * error, empty-state, footer, confirmation and dialog displays.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.list;

import androidx.annotation.StringRes;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedView;

public interface MobileApprovedListView extends MobileApprovedView
{
    /**
     * Takes a string resource ID, while showDenyConfirmation takes the app's name.
     */
    void showErrorMessage(@StringRes int stringResId);

    void showEmptyState();

    void showDenyConfirmation(String appName);

    void hideFooter();

    void onRequestsChanged();

    /**
     * Takes a paging library PagedList, so rows arrive page by page rather than as one complete
     * list.
     */
    void submitList(PagedList<MobileApprovedRowModel> pagedList);

    void showItemDetails(MobileApprovedRowModel mobileApprovedRowModel);

    void showActionDialog(NetworkState mobileApprovedRowModelNetworkState);

}

package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * Callbacks the pending list screen exposes for tab selection and refreshes after an action.
 */
public interface MobilePendingListListener extends ActivityView {

    void notifyHostRefresh();

    void selectAdminTab();

    void selectTechTab();

    void onRefreshComplete();

}

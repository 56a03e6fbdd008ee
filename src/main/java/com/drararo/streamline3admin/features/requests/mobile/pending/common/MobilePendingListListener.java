package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * Callbacks the pending list screen exposes for setup, refresh, empty state and loading more.
 */
public interface MobilePendingListListener extends ActivityView {

    void onRefresh();

    void onEmpty();

    void initialize();

    void onLoadMore();

}

/*
 * Contract for a denied-media request list screen, driven from outside: it opens a row's review,
 * switches between loading, empty and error states, reports errors as a string resource, a network
 * state or a failed bulk action, and clears or replaces the paged row list.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list;

import androidx.annotation.StringRes;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedView;

public interface MediaDeniedListView extends MediaDeniedView {
    void openReview(MediaDeniedRowModel item);

    void hideLoading();

    void showEmptyState();

    void showError(@StringRes int resId);

    void showFailure(NetworkState errorState);

    void showApiError(ApiCallOrigin origin, BulkActionRequest request);

    void clearList();

    void submitList(PagedList<MediaDeniedRowModel> pagedItems);
}

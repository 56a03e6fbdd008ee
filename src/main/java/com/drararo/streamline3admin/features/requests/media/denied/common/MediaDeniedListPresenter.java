/*
 * Base presenter for denied media request lists, extending the search view model with paged
 * loading. loadRequests builds a denied-media query and wraps it in a data source factory. From
 * whichever data source the factory currently exposes it derives LiveData streams, and it builds a
 * paged list of rows from the same factory. Network state changes drive the loading indicator and
 * pass failures to subclass hooks, while the header count and title live in the shared model state
 * and are published through data binding. Subclasses supply error handling and row selection.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.features.requests.media.denied.paging.MediaDeniedDataSource;
import com.drararo.streamline3admin.features.requests.media.denied.paging.MediaDeniedDataSourceFactory;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import io.reactivex.disposables.Disposable;


public abstract class MediaDeniedListPresenter<DV extends MediaDeniedView, MS extends MediaDeniedBaseListModelState> extends BaseSearchViewModel<DV, MS> {
    // region Properties
    protected MediaDeniedDataSourceFactory dataSourceFactory;

    public SaaApiRepository networkService;
    public ResourceProvider stringResolver;
    public ApiErrorParser eventTracker;
    public SchedulerProvider resourceProvider;

    /**
     * Holds the factory's current data source; the three derived streams follow whichever source
     * is newest through switchMap.
     */
    private LiveData<MediaDeniedDataSource> networkState;
    public LiveData<PagedList<MediaDeniedRowModel>> requestsPagedList;
    public LiveData<NetworkState> initialLoadState;
    public LiveData<Pair<Integer, NetworkState>> rowStateUpdates;
    public LiveData<Disposable> paginationState;
    // endregion

    // region Constructors
    public MediaDeniedListPresenter(@NonNull DV deniedView, @NonNull MS modelState) {
        super(deniedView, modelState);
        // The header title starts empty whatever state was passed in.
        modelState.setRequestsHeaderTitle("");
    }
    // endregion

    // region Getters
    @Bindable
    public String getRequestsHeaderCountText() {
        // Converts the count to header text, e.g. 7 becomes "7".
        return String.valueOf(state.requestsHeaderCount);
    }

    @Bindable
    public String getRequestsHeaderTitle() {
        return state.requestsHeaderTitle;
    }
    // endregion

    // region Helper Methods
    public void loadRequests(@Nullable String deviceName) {
        // The query lists media requests in the denied state with empty search text, sorted by the
        // denied field in reverse order; deviceName, which may be null, is stored as the query's
        // status.
        ListQuery query = new ListQuery();
        query.setQuery("");
        query.setState("denied");
        query.setType("media");
        query.setStatus(deviceName);
        query.setSortBy("denied");
        query.setReverseOrder(true);

        // Each call creates a new factory and new LiveData objects, so observers attached to the
        // previous field values must be attached again after calling this.
        dataSourceFactory = new MediaDeniedDataSourceFactory(query);
        networkState = dataSourceFactory.getSourceLiveData();
        // initialLoadState mirrors the source's getNetworkState, rowStateUpdates its
        // getInitialState, and paginationState its request disposable.
        initialLoadState = Transformations.switchMap(networkState, input -> input.getNetworkState());
        rowStateUpdates = Transformations.switchMap(networkState, input -> input.getInitialState());
        paginationState = Transformations.switchMap(networkState, input -> input.getRequestDisposable());

        // With placeholders off and both sizes at 20, the first load asks for 20 rows and each
        // later page for another 20, so the list grows to 20, 40, then 60 as the user scrolls.
        PagedList.Config config = new PagedList.Config.Builder().
                setEnablePlaceholders(false).
                setInitialLoadSizeHint(20).
                setPageSize(20).
                build();

        requestsPagedList = new LivePagedListBuilder<>(dataSourceFactory, config).
                build();
    }

    public void retryLoad() {
        // Does nothing before loadRequests has run or before the factory has emitted a data
        // source.
        if (networkState == null || networkState.getValue() == null) return;
        networkState.getValue().retry();
    }

    public abstract void onLoadException(@NonNull Throwable t);
    public abstract void onLoadError(@Nullable String code);

    public abstract void onRowSelected(int position, @NonNull MediaDeniedRowModel row);
    public void openRowUrl(int position, @NonNull MediaCommonRowModel row) {
        // Uses the URL stored on the row; position plays no part.
        view.openUrl(row.getUrl());
    }

    public void onNetworkStateChanged(@NonNull NetworkState state, boolean isInitialLoad) {
        // Only the running initial state shows the spinner, and only when isInitialLoad is true;
        // every other state hides it. As in performRequest, the view shows it on showError and
        // hides it on showLoading.
        if (state == NetworkState.INITIAL && state.getStatus() == NetworkStatus.RUNNING) {
            if (isInitialLoad) showError();
        } else {
            showLoading();
            // Failures are split by cause: when there is no throwable, the state's message goes to
            // onLoadError; otherwise the throwable goes to onLoadException.
            if (state.getStatus() == NetworkStatus.FAILED) {
                if (state.getThrowable() == null) {
                    onLoadError(state.getMessage());
                } else {
                    onLoadException(state.getThrowable());
                }
            }
        }
    }
    // endregion

    // region Object Lifecycle
    @Override
    public void initialize() {
        // Each call creates new service instances and replaces any held before.
        networkService = new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        eventTracker = new ApiErrorParser();
        stringResolver = new AppResourceResolver();
        resourceProvider = new DefaultSchedulerProvider();
    }
    // endregion

    // region BaseSearchViewModel Methods
    protected void invalidateDataSource() {
        // Pushes the current search text into the factory's query, so loadRequests must already
        // have created the factory.
        dataSourceFactory.setQuery(getSearchText());
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Any time the parent's loading state is shown, the shared state is marked as not loaded.
        state.dataLoaded = false;
    }

    public void setRequestsHeaderCount(int headerCount) {
        // The count is stored in state before notifying, because getRequestsHeaderCountText reads
        // it back from there when the binding refreshes.
        state.requestsHeaderCount = headerCount;
        // data binding property ids
        notifyPropertyChanged(BR.requestsHeaderCount);
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // This is the counterpart of showLoading: hiding the loading state marks the data as
        // loaded.
        state.dataLoaded = true;
    }
    // endregion
}

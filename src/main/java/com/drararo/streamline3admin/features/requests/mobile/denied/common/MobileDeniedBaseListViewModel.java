/*
 * Base view model for lists of denied mobile requests. `loadRequests` builds a denied-state
 * `RequestQuery` and hands it to a `MobileDeniedDataSourceFactory`. The resulting pages are
 * exposed as a LiveData `PagedList`, together with network-state, initial-state and disposable
 * streams taken from whichever data source the factory currently publishes. Subclasses decide what
 * selecting a row does, and the header title and count live in the shared model state that
 * bindings read through the bindable getters. `loadRequests` must run before `updateQuery` or any
 * of the LiveData fields are used, since they stay null until then; `retry` checks for this
 * itself.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.RequestQuery;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.features.requests.mobile.denied.paging.MobileDeniedDataSource;
import com.drararo.streamline3admin.features.requests.mobile.denied.paging.MobileDeniedDataSourceFactory;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

import io.reactivex.disposables.Disposable;

/**
 * Generic over the view and model-state types so that each denied list screen reuses the paging
 * setup and supplies only its own `selectRow` behaviour.
 */
public abstract class MobileDeniedBaseListViewModel<DV extends DeniedListView, MS extends MobileDeniedBaseListModelState>
        extends BaseSearchViewModel<DV, MS> {

    public SaaApiRepository apiRepository;
    public ApiErrorParser errorParser;
    public ResourceProvider resourceProvider;
    public SchedulerProvider schedulerProvider;
    protected MobileDeniedDataSourceFactory dataSourceFactory;
    /**
     * Kept so that `retry` can reach the data source the factory currently publishes; it stays
     * null until `loadRequests` runs.
     */
    private LiveData<MobileDeniedDataSource> dataSourceLiveData;

    public LiveData<PagedList<MobileDeniedRowModel>> requests;
    public LiveData<NetworkState> networkStateLiveData;
    public LiveData<Disposable> disposableLiveData;
    public LiveData<Pair<Integer, NetworkState>> initialStateLiveData;

    public MobileDeniedBaseListViewModel(DV view, MS state) {
        super(view, state);
        // The header title starts as an empty string, while the count is left as the state already
        // holds it.
        state.setRequestsHeaderTitle("");
    }

    @Bindable
    public String getRequestsHeaderCount() {
        // Bindings need text, so the int count is converted with `String.valueOf`; for example, a
        // count of 7 becomes "7".
        return String.valueOf(state.requestsHeaderCount);
    }

    @Bindable
    public String getRequestsHeaderTitle() {
        return state.requestsHeaderTitle;
    }

    /**
     * The argument becomes the query's status, while the free-text query starts empty and results
     * are sorted on the denied field with reverse order set.
     */
    public void loadRequests(String initialQuery) {
        RequestQuery query = new RequestQuery();
        query.setQuery("");
        query.setState("denied");
        query.setStatus(initialQuery);
        query.setSortBy("denied");
        query.setReverseOrder(true);

        // Each call replaces the factory and reassigns every LiveData field below, so observers
        // attached to the previous objects keep watching the old pipeline and must be re-attached.
        this.dataSourceFactory = new MobileDeniedDataSourceFactory(query);

        // `switchMap` follows the source the factory publishes, so when the factory emits a new
        // data source, observers move to that source's streams without subscribing again.
        networkStateLiveData = Transformations.switchMap(dataSourceLiveData = dataSourceFactory.getDataSourceLiveData(), MobileDeniedDataSource::getNetworkState);
        initialStateLiveData = Transformations.switchMap(dataSourceLiveData, MobileDeniedDataSource::getInitialState);
        disposableLiveData = Transformations.switchMap(dataSourceLiveData, MobileDeniedDataSource::getDisposable);

        // With placeholders off, the list grows only as pages arrive: 20 items in the first load
        // and 20 per page after that, so the third page ends at item 60.
        PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .setPageSize(20).build();

        requests = (new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)).build();
    }

    public abstract void selectRow(int position, MobileDeniedRowModel rowModel);

    public void openStore(int position, MobileCommonRowModel model) {
        view.openUrl(model.getGooglePlayStoreUrl());
    }

    public void onRequestFailed(String message) {

    }

    public void onRequestError(Throwable throwable) {

    }

    /**
     * Delegates to the current data source; this does nothing before `loadRequests` has run or
     * before the factory has published a source.
     */
    public void retry() {
        if (dataSourceLiveData != null && dataSourceLiveData.getValue() != null) {
            dataSourceLiveData.getValue().retry();
        }
    }

    public void onNetworkStateChanged(NetworkState networkState, boolean isEmpty) {
        // The `LOADING` constant is compared by identity and its status checked as well; any other
        // state, including success and failure, takes the `else` branch.
        if (networkState == NetworkState.LOADING && networkState.getStatus() == NetworkStatus.RUNNING) {
            if (isEmpty) {
                showError();
            }
        } else {
            showLoading();
            if (networkState.getStatus() == NetworkStatus.FAILED) {
                // A failure either carries a message or the throwable that caused it
                if (networkState.getThrowable() == null) {
                    onRequestFailed(networkState.getMessage());
                } else {
                    onRequestError(networkState.getThrowable());
                }
            }
        }
    }

    @Override
    public void initialize() {
        apiRepository = new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        errorParser = new ApiErrorParser();
        resourceProvider = new AppResourceResolver();
        schedulerProvider = new DefaultSchedulerProvider();
    }

    /**
     * `noRequestsPanelVisibility` is notified along with the count, so bindings re-read it
     * whenever the count changes.
     */
    public void setRequestsHeaderCount(int count) {
        state.requestsHeaderCount = count;
        notifyPropertyChanged(BR.requestsHeaderCount);
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
    }

    @Override
    public void showError() {
        super.showError();
        state.dataLoaded = false;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        state.dataLoaded = true;
    }

    /**
     * Passes the current search text to the factory; `dataSourceFactory` is null until
     * `loadRequests` has run, so that call must come first.
     */
    protected void updateQuery() {
        this.dataSourceFactory.setQuery(this.getSearchText());
    }
}

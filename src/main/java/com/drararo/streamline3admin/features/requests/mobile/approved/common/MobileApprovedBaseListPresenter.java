/*
 * Shared presenter for approved mobile request lists: it builds a paged, LiveData-backed list of
 * MobileApprovedRowModel rows and exposes header text and state to data binding. initialize
 * creates the helper objects. loadApprovedRequests then creates the data source factory and wires
 * rows, loadState, pageErrors and refreshState to it. applyQuery and invalidateDataSource act on
 * that factory and its current source, so they depend on loadApprovedRequests having run.
 * Subclasses supply error display and row selection, and onResourceChanged turns network states
 * into calls to showError, showLoading and the error hooks.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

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
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.features.requests.mobile.approved.paging.MobileApprovedDataSource;
import com.drararo.streamline3admin.features.requests.mobile.approved.paging.MobileApprovedDataSourceFactory;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

import io.reactivex.disposables.Disposable;

public abstract class MobileApprovedBaseListPresenter<DV extends MobileApprovedView, MS extends MobileApprovedBaseListModelState> extends BaseSearchViewModel<DV, MS> {
    public SaaApiRepository apiClient;

    public SchedulerProvider requestHandler;

    public ApiErrorParser requestHolder;

    public ResourceProvider stringProvider;

    public LiveData<PagedList<MobileApprovedRowModel>> rows;
    public LiveData<NetworkState> loadState;
    public LiveData<Pair<Integer, NetworkState>> pageErrors;
    public LiveData<Disposable> refreshState;
    /**
     * Assigned only in loadApprovedRequests, so applyQuery requires that call to have happened
     * first.
     */
    protected MobileApprovedDataSourceFactory dataSourceFactory;
    /**
     * Emits each data source the factory creates; the switchMap calls below follow whichever
     * source is the latest.
     */
    private LiveData<MobileApprovedDataSource> dataSourceState;

    public MobileApprovedBaseListPresenter(DV view, MS state) {
        super(view, state);
        // Clears the title on every construction, even when the state passed in already holds one.
        state.setRequestsHeaderTitle("");
    }

    @Bindable
    public String getRequestsHeaderCountText() {
        // Turns the stored count into text for binding, e.g. 12 becomes "12".
        return String.valueOf(state.requestsHeaderCount);
    }

    @Bindable
    public String getRequestsHeaderTitleText() {
        return state.requestsHeaderTitle;
    }

    @Override
    public void initialize() {
        // The API, error parser, resource and scheduler fields stay null until this method runs.
        apiClient = new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        requestHolder = new ApiErrorParser();
        stringProvider = new AppResourceResolver();
        requestHandler = new DefaultSchedulerProvider();
    }

    public void loadApprovedRequests(String status) {
        RequestQuery query = new RequestQuery();
        query.setQuery("");
        // The query asks for approved requests with the given status and empty search text, sorted
        // by "approved" with the order reversed.
        query.setState("approved");
        query.setStatus(status);
        query.setSortBy("approved");
        query.setReverseOrder(true);

        dataSourceFactory = new MobileApprovedDataSourceFactory(query);
        dataSourceState = dataSourceFactory.getSourceLiveData();
        // switchMap moves to each newly created data source, so these three LiveData report the
        // newest source's network state, initial-load state and request disposable instead of an
        // old one's.
        loadState = Transformations.switchMap(dataSourceState, MobileApprovedDataSource::getNetworkState);
        pageErrors = Transformations.switchMap(dataSourceState, MobileApprovedDataSource::getInitialState);
        refreshState = Transformations.switchMap(dataSourceState, MobileApprovedDataSource::getRequestDisposable);

        // Pages of 20 with an initial load hint of 20; with placeholders off, the list size counts
        // only items already loaded.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setInitialLoadSizeHint(20)
                        .setPageSize(20).build();
        // The factory's data sources feed this PagedList LiveData, and observers receive a new
        // list when a new source replaces the old one.
        rows = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)
                .build();
    }

    public abstract void showErrorMessage(String errorMessage);


    public abstract void showException(Throwable exception);


    public abstract void onRowSelected(int position, MobileApprovedRowModel row);


    public void onOpenInStore(int position, MobileCommonRowModel row) {
        // Hands the row's Google Play Store URL to the view to open.
        view.openUrl(row.getGooglePlayStoreUrl());
    }

    public void invalidateDataSource() {
        // Does nothing until loadApprovedRequests has run and the factory has published a source;
        // otherwise asks the current source to retry.
        if (dataSourceState!= null && dataSourceState.getValue() != null){
            dataSourceState.getValue().retry();
        }
    }

    protected void applyQuery() {
        // Passes the search text held by the base class to the factory.
        dataSourceFactory.setQuery(getSearchText());
    }

    public void updateRequestsHeaderCount(int requestsHeaderCount) {
        state.requestsHeaderCount = requestsHeaderCount;
        // Notifies both the count and the no-requests panel visibility so views bound to either
        // re-read them.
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

    public void onResourceChanged(NetworkState resource, boolean isRefreshing) {
        if (resource == NetworkState.LOADING && resource.getStatus() == NetworkStatus.RUNNING) {
            if (isRefreshing)
                showError();
        } else {
            showLoading();
            // A failure carrying a Throwable goes to showException; one without a Throwable goes
            // to showErrorMessage with the state's message.
            if (resource.getStatus() == NetworkStatus.FAILED) {
                if (resource.getThrowable() == null)
                    showErrorMessage(resource.getMessage());
                else
                    showException(resource.getThrowable());
            }
        }
    }
}

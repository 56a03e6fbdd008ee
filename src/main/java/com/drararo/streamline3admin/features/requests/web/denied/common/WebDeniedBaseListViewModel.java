/*
 * Base view model for a searchable list of denied website requests. loadRequests builds a query
 * from the search text and a status filter and gives it to a paging data source factory. From
 * whichever data source that factory publishes, it derives the load state, header count and
 * disposable streams. Subclasses supply error display and the row action. A row tap shows the
 * row's URL through the view. Header count and title are bindable strings read from the shared
 * model state.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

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
import com.drararo.streamline3admin.requests.web.denied.paging.WebDeniedDataSource;
import com.drararo.streamline3admin.requests.web.denied.paging.WebDeniedDataSourceFactory;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import io.reactivex.disposables.Disposable;

public abstract class WebDeniedBaseListViewModel<DV extends WebDeniedCommonRowView, MS extends WebDeniedBaseListModelState>
    extends BaseSearchViewModel<DV, MS>{

    public ResourceProvider resourceProvider;
    public SaaApiRepository networkClient;
    public ApiErrorParser requestsRepository;
    public SchedulerProvider webDeniedRepository;
    protected WebDeniedDataSourceFactory pagedSource;
    /**
     * Null until loadRequests runs, which refreshRequests checks before retrying.
     */
    private LiveData<WebDeniedDataSource> dataSourceState;

    //extra fields
    public LiveData<PagedList<WebDeniedRowModel>> pagedRequests;
    public LiveData<NetworkState> requestsLoadState;
    public LiveData<Disposable> loadErrors;
    public LiveData<Pair<Integer, NetworkState>> headerCountState;

    @Bindable
    public String getRequestsHeaderCountText(){
        // Converts the int count to text, so a count of 0 shows as "0" rather than as an empty
        // header.
        return String.valueOf(state.requestsHeaderCount);
    }

    @Bindable
    public String getRequestsHeaderTitle(){
        return state.requestsHeaderTitle;
    }

    public abstract void showErrorMessage(String errorMessage);
    public abstract void onLoadFailure(Throwable error);
    public abstract void onRowActionClick(int position, WebDeniedRowModel item);
    public void onRowClicked(int position, WebCommonRowModel item) {
        view.showMessage(item.getUrl());
    }

    /**
     * Call this before observing pagedRequests or the derived streams. Each call creates a new
     * factory and new LiveData objects, so observers attached to the earlier objects must be
     * attached again.
     */
    public void loadRequests(String requestsFilter){
        ListQuery query = new ListQuery();
        query.setQuery(getSearchText());
        // The state, type and sort key are fixed. Only the search text and requestsFilter vary,
        // and requestsFilter becomes the query's status.
        query.setState("denied");
        query.setType("website");
        query.setStatus(requestsFilter);
        query.setSortBy("denied");
        query.setReverseOrder(true);

        this.pagedSource = new WebDeniedDataSourceFactory(query);

        dataSourceState = this.pagedSource.getDataSourceLiveData();
        // switchMap makes observers follow the streams of each new data source the factory
        // publishes, for example after an invalidation, without subscribing again.
        requestsLoadState = Transformations.switchMap(dataSourceState, WebDeniedDataSource::getAfterLoadState);
        headerCountState = Transformations.switchMap(dataSourceState, WebDeniedDataSource::getInitialLoadState);
        loadErrors = Transformations.switchMap(dataSourceState, WebDeniedDataSource::getDisposables);

        // Placeholders are off and pages hold 20 rows. The first load also asks for 20 instead of
        // Paging's default of three pages.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .build();

        pagedRequests = new LivePagedListBuilder<>(this.pagedSource, pagedListConfig)
                .build();
    }

    public void refreshRequests() {
        // Does nothing before loadRequests has run or before the factory has produced a data
        // source.
        if (dataSourceState != null && dataSourceState.getValue() != null) {
            dataSourceState.getValue().retry();
        }
    }

    public void onResourceUpdated(NetworkState state, boolean refreshDetailItem){
        // The first branch runs unless the state is the IDLE constant and also reports RUNNING. A
        // FAILED state with no throwable shows its message text, and one with a throwable goes to
        // onLoadFailure.
        if (!(state == NetworkState.IDLE && state.getStatus() == NetworkStatus.RUNNING)){
            showLoading();
            if (state.getStatus() == NetworkStatus.FAILED){
                if (state.getError() == null){
                    showErrorMessage(state.getMessage());
                }
                else{
                    onLoadFailure(state.getError());
                }
            }
        }
        else{
            // Here the error view is shown only when the caller asks for a detail refresh.
            if (refreshDetailItem){
                showError();
            }
        }
    }

    protected void reloadRequests(){
        // Reuses the existing factory, so loadRequests must have run first; otherwise pagedSource
        // is null and this throws.
        pagedSource.setQuery(getSearchText());
    }

    public void setRequestsHeaderCount(int requestsHeaderCount){
        this.state.requestsHeaderCount = requestsHeaderCount;
        // Both ids are notified so that the bound count text and the no-requests panel visibility
        // are read again after the count changes.
        notifyPropertyChanged(BR.requestsHeaderCount);
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
    }

    public WebDeniedBaseListViewModel(DV dataView, MS modelState) {
        super(dataView, modelState);
        // Starts the bound header title as an empty string until a subclass sets one.
        modelState.setRequestsHeaderTitle("");
    }

    @Override
    public void showLoading() {
        super.showLoading();
        state.dataLoaded = true;
    }

    @Override
    public void showError() {
        super.showError();
        state.dataLoaded = false;
    }

    @Override
    public void initialize() {
        // Each call replaces the public helper fields with new instances.
        networkClient = new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        requestsRepository = new ApiErrorParser();
        resourceProvider = new AppResourceResolver();
        webDeniedRepository = new DefaultSchedulerProvider();
    }
}

/*
 * Base view model for lists of approved media requests; it exposes header values to data binding
 * and builds a paged feed of rows through ListDataSourceFactory. A subclass supplies the concrete
 * view and state and implements the message, error and row-selection callbacks. loadRequests must
 * run before requests, networkState, refreshState or disposable are observed, because it creates
 * them along with the factory that refreshData and cancelLoading use. handleLoadState turns each
 * NetworkState update into calls to showLoading, showError, showMessage or showError(Throwable).
 * The overrides of showLoading and showError record a dataLoaded flag in the shared state.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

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
import com.drararo.streamline3admin.core.paging.datasource.api.requests.list.ListDataSource;
import com.drararo.streamline3admin.core.paging.datasource.api.requests.list.ListDataSourceFactory;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import io.reactivex.disposables.Disposable;

abstract public class MediaApprovedBaseListViewModel<DV extends MediaApprovedView, MS extends MediaApprovedBaseListModelState> extends BaseSearchViewModel<DV,MS> {

    public SaaApiRepository requestApi;
    public ApiErrorParser requestRepository;
    public ResourceProvider resultMapper;
    public SchedulerProvider requestPager;

    /**
     * Renders the count as decimal text; for example, a count of 12 becomes "12".
     */
    @Bindable
    public String getRequestsHeaderCountText(){
        return String.valueOf(state.requestsHeaderCount);
    }


    @Bindable
    public String getRequestsHeaderTitle() {
        return state.requestsHeaderTitle;
    }

    public LiveData<PagedList<MediaApprovedRowModel>> requests;
    private LiveData<ListDataSource> dataSourceLiveData;
    public LiveData<NetworkState> networkState;
    public LiveData<Pair<Integer, NetworkState>> refreshState;
    public LiveData<Disposable> disposable;
    protected ListDataSourceFactory dataSourceFactory;

    /**
     * The title is cleared on whatever state object is passed in, so a state restored from a
     * parcel also starts with an empty title.
     */
    public MediaApprovedBaseListViewModel(DV view, MS modelState) {
        super(view, modelState);
        modelState.setRequestsHeaderTitle("");
    }

    //region Overrides

    @Override
    public void initialize() {
        // Every call creates new collaborators and replaces the instances held in these public
        // fields.
        requestApi = new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        requestRepository = new ApiErrorParser();
        resultMapper = new AppResourceResolver();
        requestPager = new DefaultSchedulerProvider();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The flag is kept in state rather than in this object, so it is parceled along with the
        // rest of the screen state.
        state.dataLoaded = true;
    }

    @Override
    public void showError() {
        super.showError();
        state.dataLoaded = false;
    }

    //endregion

    //region Abstracts

    public abstract void showMessage(String message);
    public abstract void showError(Throwable t);
    public abstract void onRowSelected(int index,MediaApprovedRowModel row);

    //endregion

    //region Public Methods

    public void loadRequests(String state)
    {
        // The parameter named state shadows the model state field inside this method and holds the
        // request status. Every load asks for approved media requests with an empty text query,
        // sorted on the approved field in reverse order.
        ListQuery query = new ListQuery();
        query.setQuery("");
        query.setState("approved");
        query.setType("media");
        query.setStatus(state);
        query.setSortBy("approved");
        query.setReverseOrder(true);

        // Each call builds a new factory and new LiveData objects, so observers attached to the
        // previous ones stop receiving updates until they are attached again.
        dataSourceFactory = new ListDataSourceFactory(query);
        dataSourceLiveData = dataSourceFactory.getDataSourceLiveData();
        // switchMap follows whichever data source dataSourceLiveData currently holds, so these
        // streams move to a new source without being subscribed again.
        networkState = Transformations.switchMap(dataSourceLiveData, input -> input.getNetworkState());
        refreshState = Transformations.switchMap(dataSourceLiveData, input -> input.getRefreshState());
        disposable = Transformations.switchMap(dataSourceLiveData, input -> input.getDisposable());
        // Pages of 20 rows with an initial load of 20; without placeholders, the list size equals
        // the rows fetched so far.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .build();
        requests = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();
    }
    public void openMediaUrl(int position, MediaCommonRowModel row)
    {
        view.openUrl(row.getUrl());
    }

    public void cancelLoading()
    {
        // Both checks are needed: the LiveData is null before loadRequests runs, and its value is
        // null until a data source has been emitted.
        if(dataSourceLiveData!=null && dataSourceLiveData.getValue()!=null)
            dataSourceLiveData.getValue().cancel();
    }


    public void handleLoadState(NetworkState state ,boolean isRefreshOperation) {

        // Only the shared LOADING instance counts as in progress, and only while its status is
        // RUNNING; with isRefreshOperation set it calls showError, clearing dataLoaded, and
        // otherwise nothing happens. Any other state calls showLoading first, setting dataLoaded.
        // A FAILED state then reports its message when there is no throwable, and the throwable
        // otherwise.
        if (state == NetworkState.LOADING && state.getStatus() == NetworkStatus.RUNNING) {
            if (isRefreshOperation)
                showError();
        } else {
            showLoading();
            if (state.getStatus() == NetworkStatus.FAILED) {
                if (state.getThrowable() == null)
                    showMessage(state.getMessage());
                else
                    showError(state.getThrowable());
            }
        }
    }




    //endregion

    // region Protected Methods

    protected void refreshData() {
        // Passes the current search text to the factory; dataSourceFactory is only assigned in
        // loadRequests, so that method must have run first.
        dataSourceFactory.search(getSearchText());
    }


    // endregion

    //region Fields & Props

    public void setRequestsHeaderCount(int requestsHeaderCount) {
        // Both the count property and the no-requests panel visibility are notified, so bound
        // views re-read them after the count changes.
        this.state.requestsHeaderCount = requestsHeaderCount;
        // data binding property ids
        notifyPropertyChanged(BR.requestsHeaderCount);
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
    }

    //endregion
}

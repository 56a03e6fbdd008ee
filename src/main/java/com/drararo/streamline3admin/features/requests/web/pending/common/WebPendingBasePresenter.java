/*
 * Builds a ListQuery from the current search text and a status, sends it through SaaApiRepository
 * on the I/O scheduler, and hands the result back on the main thread. Subclasses narrow the query
 * in configureRequest and turn the returned page into rows in applySearchResponse. The shared
 * state keeps header count and title for data binding, plus a dataLoaded flag that is false while
 * a search runs and true once it ends. initialize must run before searchRequests, because the
 * repository, schedulers and error parser are created only there.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public abstract class WebPendingBasePresenter<DV extends PendingRequestsView, MS extends WebPendingBaseListModelState> extends BaseSearchViewModel<DV, MS> {
    //region Fields
    public SaaApiRepository requestService;
    public ApiErrorParser errorParser;
    public ResourceProvider resources;
    public SchedulerProvider schedulers;
    public UserPreferences dataCache;
    //endregion

    public WebPendingBasePresenter(DV view, MS state) {
        super(view, state);
        // Overwrites any title carried in by the state, so a title restored from a parcel is
        // cleared at construction.
        state.setRequestsHeaderTitle("");
    }

    //region Bindings
    @Bindable
    public String getRequestsHeaderCountText() {
        return String.valueOf(state.getRequestsHeaderCount());
    }

    @Bindable
    public String getRequestsHeaderTitle() {
        return state.getRequestsHeaderTitle();
    }
    //endregion

    //region Extension points
    public void showError(String errorMessage) {
    }

    /**
     * Called by searchRequests after the pending, website and status filters are set and before
     * page and count, so a subclass can add filters but any page or count it sets is overwritten.
     */
    public abstract void configureRequest(ListQuery query);
    //endregion

    //region Event handlers
    public void onRowSwiped(int relativePosition, WebPendingRowModel rowModel) {

    }

    public abstract void onRowReviewRequested(int relativePosition,WebPendingRowModel rowModel);

    /**
     * The first argument is the status that searchRequests was called with, not the search text,
     * and it goes straight to applySearchResponse.
     */
    public void onSearchResponse(String query, RequestsPage page) {
        applySearchResponse(query, page);
    }
    //endregion

    //region Public methods
    public void onRowOpened(int relativePosition,WebCommonRowModel rowModel) {
        this.view.openUrl(rowModel.getUrl());
    }

    public void searchRequests(String status) {
        this.onLoadingStarted();
        view.showError();

        ListQuery query = new ListQuery();
        query.setQuery(this.getSearchText());
        query.setState("pending");
        query.setType("website");
        query.setStatus(status);
        configureRequest(query);
        // Page 0 with a count of Integer.MAX_VALUE asks for every matching request in one
        // response.
        query.setPage(0);
        query.setCount(Integer.MAX_VALUE);
        // The subscription joins the presenter's disposables; the work runs on the I/O scheduler
        // and the callbacks arrive on the main thread.
        getDisposables().add(requestService.getRequests(query)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RequestsPage>>() {
                    @Override
                    public void onNext(Response<RequestsPage> response) {
                        // HTTP error statuses arrive here as unsuccessful responses; the parsed
                        // message goes to showError, which does nothing unless a subclass
                        // overrides it.
                        if (response.isSuccessful()) {
                            onSearchResponse(status, response.body());
                        } else {
                            String message = errorParser.parseErrorMessage(response, true);
                            showError(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream failures end loading before the onFailure hook runs,
                        // so dataLoaded is true even after an error.
                        onLoadingFinished();
                        onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        onLoadingFinished();
                    }
                }));
    }

    public abstract void applySearchResponse(String status, RequestsPage page);

    public void setRequestsHeaderCount(int count) {
        state.setRequestsHeaderCount(count);
        // refresh the bound header properties
        notifyPropertyChanged(BR.requestsHeaderCount);
        // Raises change events for both the count binding and the no-requests panel visibility
        // binding.
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
    }

    public void onFailure(Throwable throwable) {

    }

    public void onLoadingFinished() {
        // The list's progress ends first, then the state is marked loaded.
        showLoading();
        state.setDataLoaded(true);
    }

    //endregion

    @Override
    public void initialize() {
        // Each presenter gets its own repository, preferences, error parser, resource resolver and
        // scheduler provider.
        this.requestService = new SaaApiRepository();
        this.dataCache = new UserPreferences();
        new DeviceInfoProvider();
        this.errorParser = new ApiErrorParser();
        this.resources = new AppResourceResolver();
        this.schedulers = new DefaultSchedulerProvider();
    }

    public void onLoadingStarted() {
        state.setDataLoaded(false);
    }
}

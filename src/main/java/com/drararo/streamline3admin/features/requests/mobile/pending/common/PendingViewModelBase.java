/*
 * Base view model for pending request list screens that loads pending requests over the network
 * and tracks load state and the header count for data binding. loadRequests builds a query from
 * the search text and a status, lets the subclass add parameters through configureRequest, runs
 * the request on the IO scheduler and delivers the page on the main thread to onRequestsLoaded.
 * Subclasses also decide what a row click does. initialize must run before loadRequests, since it
 * creates the repository, error parser and schedulers that the request uses.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.RequestQuery;
import com.drararo.streamline3admin.common.models.api.AppRequestsPage;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

import retrofit2.Response;

public abstract class PendingViewModelBase<DV extends MobilePendingListView, MS extends MobilePendingBaseListModelState> extends BaseSearchViewModel<DV, MS> {
    public SaaApiRepository requestService;
    public ApiErrorParser responseParser;
    public SchedulerProvider schedulers;
    public ResourceProvider resources;

    public PendingViewModelBase(DV view, MS state) {
        super(view, state);
        // Starts the header title as an empty string so its getter returns a non-null value before
        // a subclass sets one.
        state.setRequestsHeaderTitle("");
    }

    @Override
    public void initialize() {
        requestService = new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        responseParser = new ApiErrorParser();
        resources = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
    }

    @Bindable
    public String getRequestsHeaderCountText() {
        return String.valueOf(state.requestsHeaderCount);
    }

    @Bindable
    public String getRequestsHeaderTitle() {
        return state.requestsHeaderTitle;
    }

    /**
     * Sequence: mark loading, call dismissKeyboard on the view, build the query, then subscribe. The result
     * for this status is passed on to onRequestsLoaded.
     */
    public void loadRequests(final String status) {
        // showError() clears state.dataLoaded, so the screen counts as not loaded until the
        // request ends.
        showError();

        view.dismissKeyboard();

        RequestQuery query = new RequestQuery();
        query.setQuery(getSearchText());
        query.setState("pending");
        query.setStatus(status);

        // Subclass parameters go in before page and count, so those two values always override
        // anything configureRequest sets.
        configureRequest(query);

        query.setPage(0);
        // Page 0 with Integer.MAX_VALUE as the count asks for every matching request in a single
        // page.
        query.setCount(Integer.MAX_VALUE);

        // The subscription is added to getDisposables(), so it is tracked with the view model's
        // other disposables.
        getDisposables().add(requestService.getAppRequests(query)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<AppRequestsPage>>() {
                @Override
                public void onNext(Response<AppRequestsPage> response) {
                    if (response.isSuccessful()) {
                        // A successful Retrofit response can still have a null body, so
                        // onRequestsLoaded implementations must accept a null page.
                        handleResponse(status, response.body());
                    } else {
                        // For non-2xx responses the parsed error text goes to showError(String),
                        // which does nothing here unless a subclass overrides it.
                        String message = responseParser.parseErrorMessage(response, true);
                        showError(message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Failure and completion both end by setting state.dataLoaded back to true
                    // through showLoading.
                    showLoading();
                    onLoadFailed(e);
                }

                @Override
                public void onComplete() {
                    showLoading();
                }
            }));
    }

    public abstract void onRequestsLoaded(String status, AppRequestsPage page);

    public void showError(String message) {

    }

    public void onLoadFailed(Throwable e) {

    }

    public abstract void onRowClicked(int position, MobilePendingRowModel rowItem);

    public void handleResponse(String status, AppRequestsPage page) {
        onRequestsLoaded(status, page);
    }

    public void openStoreUrl(int position, MobileCommonRowModel rowItem) {
        view.showError(rowItem.getGooglePlayStoreUrl());
    }

    public abstract void configureRequest(RequestQuery query);

    public void setHeaderCount(int count) {
        state.requestsHeaderCount = count;
        notifyPropertyChanged(BR.requestsHeaderCount);
        // The no-requests panel visibility is notified together with the count, so any binding on
        // it is re-read.
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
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
}

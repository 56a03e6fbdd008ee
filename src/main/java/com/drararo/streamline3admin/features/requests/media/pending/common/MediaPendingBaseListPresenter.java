/*
 * Base presenter for the pending-media request lists. It fetches pending media requests from the
 * API for one processor status; subclasses add query filters through configureRequest and consume
 * results in onRequestsLoaded. initialize must run before loadRequests, since it creates the API
 * repository, error parser and scheduler provider that loading uses. The dataLoaded flag in the
 * shared model state is cleared by showError and set by showLoading. The data-binding getters read
 * the header count and title from that same state.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import retrofit2.Response;
import io.reactivex.observers.DisposableObserver;

public abstract class MediaPendingBaseListPresenter<DV extends MediaPendingListView, MS extends MediaPendingBaseListModelState> extends BaseSearchViewModel<DV, MS> {
    public SaaApiRepository apiService;
    public UserPreferences dataMapper;
    public ApiErrorParser errorParser;
    public ResourceProvider resourceProvider;
    public SchedulerProvider schedulers;

    public MediaPendingBaseListPresenter(DV view, MS state) {
        super(view, state);

        MS modelState = state;
        // Replaces whatever title the passed state carried, including one restored from a parcel,
        // with an empty string.
        modelState.setRequestsHeaderTitle("");
    }

    @Bindable
    public String getRequestsHeaderCountText() {
        return String.valueOf(state.getRequestsHeaderCount());
    }

    @Bindable
    public String getRequestsHeaderTitle() {
        return state.getRequestsHeaderTitle();
    }

    public void loadRequests(String processor) {
        showError();

        ((MediaPendingListView) view).showError();

        // The query always targets pending media requests, filtered by the current search text and
        // by the processor passed in as status.
        ListQuery query = new ListQuery();
        query.setQuery(getSearchText());
        query.setState("pending");
        query.setType("media");
        query.setStatus(processor);
        configureRequest(query);
        // Page and count are set after configureRequest, so a subclass cannot change them: every
        // call asks for page 0 with up to Integer.MAX_VALUE items.
        query.setPage(0);
        query.setCount(Integer.MAX_VALUE);

        // The request runs on the IO scheduler and its callbacks run on the main thread; the
        // resulting disposable is added to the collection returned by getDisposables.
        DisposableObserver<Response<RequestsPage>> disposable = apiService.getRequests(query)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RequestsPage>>() {
                    @Override
                    public void onNext(Response<RequestsPage> response) {
                        // A non-2xx HTTP response arrives here rather than in onError. It is
                        // turned into a message and passed to the onLoadError hook, which does
                        // nothing by default.
                        if (response.isSuccessful()) {
                            handleResponse(processor, response.body());
                        } else {
                            String error = errorParser.parseErrorMessage(response, true);
                            onLoadError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both a network failure and normal completion mark the state as loaded
                        // through showLoading, so a successful load also ends with dataLoaded
                        // true.
                        MediaPendingBaseListPresenter.this.showLoading();
                        onRequestFailed(e);
                    }

                    @Override
                    public void onComplete() {
                        MediaPendingBaseListPresenter.this.showLoading();
                    }
                });

        getDisposables().add(disposable);
    }

    public void onLoadError(String message) {
    }

    public void onRequestFailed(Throwable e) {
    }

    public abstract void onRequestsLoaded(String processor, RequestsPage page);

    public void onRowSwiped(int position, MediaPendingRowModel model) {
    }

    public abstract void onRowActionSelected(int position, MediaPendingRowModel model);

    public void handleResponse(String processor, RequestsPage page) {
        onRequestsLoaded(processor, page);
    }

    public void onRowClicked(int position, MediaCommonRowModel model) {
        ((MediaPendingListView) view).openUrl(model.getUrl());
    }

    public abstract void configureRequest(ListQuery request);

    /**
     * Notifies both property ids so that views bound to either re-read after the count changes.
     */
    public void setRequestsHeaderCount(int count) {
        state.setRequestsHeaderCount(count);
        // generated data binding property ids
        notifyPropertyChanged(BR.requestsHeaderCount);
        notifyPropertyChanged(BR.noRequestsPanelVisibility);
    }

    @Override
    public void showLoading() {
        super.showLoading();

        state.setDataLoaded(true);
    }

    @Override
    public void showError() {
        super.showError();

        state.setDataLoaded(false);
    }

    @Override
    public void initialize() {
        apiService = new SaaApiRepository();
        dataMapper = new UserPreferences();

        new DeviceInfoProvider();

        errorParser = new ApiErrorParser();
        resourceProvider = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
    }
}

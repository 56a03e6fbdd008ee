/*
 * A Paging-library source for denied web requests. It fetches pages of ApprovalRequest from
 * SaaApiRepository on the io scheduler, wraps each request in a WebDeniedRowModel on the main
 * thread and hands the list to the paging callbacks. Progress is published through LiveData:
 * initialLoadState pairs the server's total count with the state of the first load, and
 * afterLoadState covers later loads. pageKey holds the next page the source expects, and
 * loadInitial sets it first. Every request changes page and count on one shared ListQuery.
 */
package com.drararo.streamline3admin.requests.web.denied.paging;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class WebDeniedDataSource extends PageKeyedDataSource<Integer, WebDeniedRowModel> {

    /**
     * State of loadAfter and loadBefore requests, sent with postValue so observers receive it on
     * the main thread.
     */
    private MutableLiveData<NetworkState> afterLoadState = new MutableLiveData<>();
    /**
     * The first value is the total count from the server; it is 0 while loading and after a
     * failure.
     */
    private MutableLiveData<Pair<Integer, NetworkState>> initialLoadState = new MutableLiveData<>();
    /**
     * Gets the Disposable of each new request, so the value is replaced on every load.
     */
    private MutableLiveData<io.reactivex.disposables.Disposable> disposables = new MutableLiveData<>();
    /**
     * Starts at 0. The first load sets it only when a full page came back, and each later page
     * result moves it on.
     */
    private int pageKey;

    /**
     * One ListQuery object for every request: the constructor sets its query, and each load
     * overwrites its page and count before calling the API.
     */
    private ListQuery requestParams;

    /**
     * Kept from the last loadAfter call so retry can repeat it with the same key and callback.
     */
    private LoadParams<Integer> lastParams;
    private LoadCallback<Integer, WebDeniedRowModel> lastCallback;

    private SaaApiRepository apiClient = new SaaApiRepository();
    private SchedulerProvider schedulers = new DefaultSchedulerProvider();
    private ApiErrorParser errorParser = new ApiErrorParser();

    /**
     * Writes the search text into the passed ListQuery itself, so that object keeps the latest
     * query.
     */
    public WebDeniedDataSource(ListQuery params, String query) {
        requestParams = params;
        requestParams.setQuery(query);
    }

    public MutableLiveData getDisposables() {
        return disposables;
    }

    public MutableLiveData getInitialLoadState() {
        return initialLoadState;
    }

    public MutableLiveData getAfterLoadState() {
        return afterLoadState;
    }

    public void retry() {
        // Repeats the last loadAfter only while pageKey still equals its key. For example, if page
        // 3 failed, pageKey stays 3 and retry reloads page 3; after a success pageKey is 4 and
        // retry does nothing.
        if (lastParams != null && lastCallback != null && lastParams.key.equals(pageKey)) {
            loadAfter(lastParams, lastCallback);
        }
    }

    /**
     * step is +1 for forward loads and -1 for backward loads; the next key is the returned page
     * plus step.
     */
    private void loadPage(
            int page,
            int size,
            @NonNull final LoadCallback<Integer, WebDeniedRowModel> callback,
            final int step
    ) {

        requestParams.setPage(page);
        requestParams.setCount(size);

        disposables.postValue(apiClient.getRequests(requestParams)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<RequestsPage>>() {
                    @Override
                    public void onNext(Response<RequestsPage> response) {

                        RequestsPage requestsPage = response.body();

                        if (response.isSuccessful() && requestsPage != null) {

                            List<WebDeniedRowModel> matches = new ArrayList<>();
                            for (int i = 0; i < requestsPage.getRequests().size(); i++) {
                                ApprovalRequest request = requestsPage.getRequests().get(i);
                                matches.add(new WebDeniedRowModel(request));
                            }

                            // Rows go to the callback only when the server's page matches pageKey;
                            // for any other page the callback is never called.
                            if (requestsPage.getPage() == pageKey) {
                                callback.onResult(matches, requestsPage.getPage() + step);
                            }

                            // Moves on even when the result was not delivered. For example, page 2
                            // with step +1 sets pageKey to 3.
                            pageKey = requestsPage.getPage() + step;
                            afterLoadState.postValue(NetworkState.SUCCESS);

                        } else {
                            // Passes true, so failed pages get the detailed message with the
                            // status code.
                            String message = errorParser.parseErrorMessage(response, true);
                            afterLoadState.postValue(new NetworkState(NetworkStatus.FAILED, message));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure with no HTTP response, such as a network error, stored with the
                        // Throwable instead of a text.
                        afterLoadState.postValue(new NetworkState(NetworkStatus.FAILED, e));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void loadInitialPage(
            int page,
            int size,
            @NonNull final LoadInitialCallback<Integer, WebDeniedRowModel> callback
    ) {

        requestParams.setPage(page);
        requestParams.setCount(size);

        disposables.postValue(apiClient.getRequests(requestParams)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<RequestsPage>>() {
                    @Override
                    public void onNext(Response<RequestsPage> response) {
                        RequestsPage requestsPage = response.body();

                        if (response.isSuccessful() && requestsPage != null) {

                            List<WebDeniedRowModel> matches = new ArrayList<>();
                            for (int i = 0; i < requestsPage.getRequests().size(); i++) {
                                ApprovalRequest request = requestsPage.getRequests().get(i);
                                matches.add(new WebDeniedRowModel(request));
                            }

                            // A full page of 20 means there may be another page after it
                            Integer pageCursor = matches.size() == 20 ?
                                    requestsPage.getPage() + 1 : null;

                            // Changes pageKey only when another page may follow. Page 1 with 20
                            // rows gives cursor 2 and pageKey 2; with 7 rows the cursor is null,
                            // pageKey keeps its old value and paging stops.
                            if (pageCursor != null) {
                                pageKey = pageCursor;
                            }

                            // A null previous key marks this as the first page, and pageCursor is
                            // the next key or null.
                            callback.onResult(matches, null, pageCursor);
                            initialLoadState.postValue(new Pair<>(requestsPage.getTotalCount(), NetworkState.SUCCESS));

                        } else {
                            String message = errorParser.parseErrorMessage(response, true);
                            // A failed first load reports a total count of 0 together with the
                            // parsed message.
                            initialLoadState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, message)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        initialLoadState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, e)));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, WebDeniedRowModel> callback) {
        // LOADING is posted before the request so the UI can show progress at once.
        afterLoadState.postValue(NetworkState.LOADING);
        lastParams = params;
        lastCallback = callback;
        // The page size comes from the paging library's requestedLoadSize and is written into the
        // query as its count.
        loadPage(params.key, lastParams.requestedLoadSize, lastCallback, 1);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, WebDeniedRowModel> callback) {
        afterLoadState.postValue(NetworkState.LOADING);
        loadPage(params.key, params.requestedLoadSize, callback, -1);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, WebDeniedRowModel> callback) {
        // The first load always asks for page 1, whatever key the paging library holds.
        int page = 1;
        initialLoadState.postValue(new Pair<>(0, NetworkState.LOADING));
        loadInitialPage(page, params.requestedLoadSize, callback);
    }
}

/*
 * A Paging PageKeyedDataSource that turns each page of approval requests from SaaApiRepository
 * into MediaApprovedRowModel rows. loadInitial and loadAfter both go through fetch. fetch writes
 * the page number and size into the shared ListQuery, runs the request on the io scheduler and
 * returns to the main thread. It then calls back a PageResult with either the rows or a FAILED
 * state. Each fetch replaces current, which cancel disposes.
 */
package com.drararo.streamline3admin.core.paging.datasource.api.requests.list;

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
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Loads the approved media requests page by page, keyed by 1-based page number. The first load
 * reports (total count, state) through refreshState, later loads through networkState, and each
 * request's disposable through disposable so that it can be cancelled.
 */
public class ListDataSource extends PageKeyedDataSource<Integer, MediaApprovedRowModel> {

    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    /**
     * The Integer half is the total count: 0 while loading or after a failure, and the server's
     * total once the first page arrives.
     */
    private final MutableLiveData<Pair<Integer, NetworkState>> refreshState = new MutableLiveData<>();
    private final MutableLiveData<Disposable> disposable = new MutableLiveData<>();
    private final SaaApiRepository requestService = new SaaApiRepository();
    private final SchedulerProvider schedulers = new DefaultSchedulerProvider();
    private final ApiErrorParser errorParser = new ApiErrorParser();
    /**
     * The same ListQuery object is shared with the factory and every source it makes, and fetch
     * rewrites its page and count.
     */
    private final ListQuery query;
    /**
     * Only the newest request is kept, so cancel reaches the latest fetch and not earlier ones.
     */
    private Disposable current;

    public ListDataSource(ListQuery query, String searchText) {
        this.query = query;
        // The search text is written into the shared query here, before any load, so every fetch
        // of this source uses it.
        query.setQuery(searchText);
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<Pair<Integer, NetworkState>> getRefreshState() {
        return refreshState;
    }

    public MutableLiveData<Disposable> getDisposable() {
        return disposable;
    }

    /** Stops the request in flight, if any; its result is then never delivered. */
    public void cancel() {
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, MediaApprovedRowModel> callback) {
        refreshState.postValue(new Pair<>(0, NetworkState.LOADING));
        fetch(1, params.requestedLoadSize, new PageResult() {
            @Override
            public void onPage(RequestsPage page, List<MediaApprovedRowModel> rows) {
                // A null previous key tells Paging there is nothing before page 1.
                callback.onResult(rows, null, nextKey(page, rows));
                refreshState.postValue(new Pair<>(page.getTotalCount(), NetworkState.LOADED));
            }

            @Override
            public void onFailure(NetworkState state) {
                // The count falls back to 0 alongside the failure state.
                refreshState.postValue(new Pair<>(0, state));
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaApprovedRowModel> callback) {
        // Loading starts at page 1, so there is never a page before.
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, MediaApprovedRowModel> callback) {
        networkState.postValue(NetworkState.LOADING);
        // params.key is the page number that nextKey returned for the previous page.
        fetch(params.key, params.requestedLoadSize, new PageResult() {
            @Override
            public void onPage(RequestsPage page, List<MediaApprovedRowModel> rows) {
                callback.onResult(rows, nextKey(page, rows));
                networkState.postValue(NetworkState.LOADED);
            }

            @Override
            public void onFailure(NetworkState state) {
                networkState.postValue(state);
            }
        });
    }

    /** A full page of 20 rows means another page may follow. */
    private static Integer nextKey(RequestsPage page, List<MediaApprovedRowModel> rows) {
        // For example, page 3 with 20 rows gives key 4, while page 3 with 12 rows, or with none,
        // gives null and paging stops.
        return rows.size() == 20 ? page.getPage() + 1 : null;
    }

    private interface PageResult {
        void onPage(RequestsPage page, List<MediaApprovedRowModel> rows);

        void onFailure(NetworkState state);
    }

    private void fetch(int page, int size, final PageResult result) {
        query.setPage(page);
        query.setCount(size);
        // Subscribing runs the request on the io scheduler; onNext, onError and onComplete then
        // run on the main thread.
        current = requestService.getRequests(query)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RequestsPage>>() {
                    @Override
                    public void onNext(Response<RequestsPage> response) {
                        RequestsPage body = response.body();
                        // A non-2xx status or an empty body becomes a FAILED state whose message
                        // comes from the error parser.
                        if (!response.isSuccessful() || body == null) {
                            result.onFailure(new NetworkState(NetworkStatus.FAILED, errorParser.parseErrorMessage(response, true)));
                            return;
                        }
                        List<MediaApprovedRowModel> rows = new ArrayList<>();
                        // A null request list yields zero rows, which still counts as a page and
                        // ends paging through nextKey.
                        if (body.getRequests() != null) {
                            for (ApprovalRequest request : body.getRequests()) {
                                rows.add(new MediaApprovedRowModel(request));
                            }
                        }
                        result.onPage(body, rows);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors keep the throwable, and the message is taken from it.
                        result.onFailure(new NetworkState(NetworkStatus.FAILED, e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // postValue hands the new disposable to observers later on the main thread; if two are
        // posted before delivery, observers see only the second.
        disposable.postValue(current);
    }
}

/*
 * Loads approved web requests page by page for the Android Paging library, turning each
 * ApprovalRequest from the API into a WebApprovedRowModel. The first load always asks for page 1
 * and reports through initialState as a pair of total count and state, while loadBefore and
 * loadAfter share loadPage and report through networkState. Every load writes its page and size
 * into the one shared ListQuery before calling getRequests, and posts the resulting subscription
 * to the disposable LiveData. The currentPage field tracks the page expected next; loadPage
 * delivers only a matching page, and retry re-runs loadAfter only while its key still matches.
 */
package com.drararo.streamline3admin.features.requests.web.approved.paging;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class WebApprovedDataSource extends PageKeyedDataSource<Integer, WebApprovedRowModel> {

    private MutableLiveData<NetworkState> networkState;
    /**
     * The count half is the total from the first response; it is 0 while loading and after
     * failures.
     */
    private MutableLiveData<Pair<Integer, NetworkState>> initialState;
    /**
     * Always holds the subscription of the latest request started by any load method.
     */
    private MutableLiveData<Disposable> disposable;
    private SaaApiRepository apiClient;
    private SchedulerProvider schedulers;
    private ApiErrorParser errorParser;

    /**
     * Shared query object from the caller; the constructor sets its query text and each load
     * overwrites its page and count.
     */
    private ListQuery requestService;

    /**
     * Kept from the latest loadAfter so retry can send the same request through the same callback.
     */
    private LoadParams<Integer> lastParams;
    private LoadCallback<Integer, WebApprovedRowModel> lastCallback;

    /**
     * Next page expected; it defaults to 0 and only advances on a full first page or a successful
     * loadPage.
     */
    private int currentPage;

    public WebApprovedDataSource(ListQuery requestService, String query) {
        networkState = new MutableLiveData<>();
        initialState = new MutableLiveData<>();
        disposable = new MutableLiveData<>();
        apiClient = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();

        this.requestService = requestService;
        // The query text is stored on the caller's ListQuery object, not on a copy held here.
        this.requestService.setQuery(query);
    }

    public MutableLiveData getDisposable() {
        return disposable;
    }

    public MutableLiveData getInitialState() {
        return initialState;
    }

    public MutableLiveData getNetworkState() {
        return networkState;
    }

    // Repeats the last loadAfter while its page is still the one expected next
    public void retry() {
        if(lastParams != null) {
            if(lastCallback != null) {
                // Example: currentPage is 2 and loadAfter for key 2 failed, so keys match and the
                // load repeats; once page 2 succeeds currentPage is 3 and retry does nothing.
                if(lastParams.key == currentPage) {
                    loadAfter(lastParams, lastCallback);
                }
            }
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, WebApprovedRowModel> callback) {

        // The first-page state goes to loading, with a count of 0 until a response arrives.
        initialState.postValue(new Pair<>(0, NetworkState.LOADING));

        // Starts from page 1 whatever initial key the pager requested.
        loadInitialPage(1, params.requestedLoadSize, callback);

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, WebApprovedRowModel> callback) {

        networkState.postValue(NetworkState.LOADING);

        // With adjacency -1 the key returned for the next earlier load is the returned page minus
        // one.
        loadPage(params.key, params.requestedLoadSize, callback, -1);

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, WebApprovedRowModel> callback) {

        networkState.postValue(NetworkState.LOADING);

        // Recorded before the request so a later retry can repeat it.
        lastParams = params;
        lastCallback = callback;

        // Uses the values just stored, which are the same params and callback this method
        // received.
        loadPage(params.key, lastParams.requestedLoadSize, lastCallback, 1);

    }

    private void loadInitialPage(int key, final int loadSize, @NonNull final LoadInitialCallback<Integer, WebApprovedRowModel> callback) {

        // Page and count are written into the shared query right before it is sent.
        requestService.setPage(key);
        requestService.setCount(loadSize);

        // Replaces the previously posted Disposable with this request's subscription.
        disposable.postValue(apiClient.getRequests(requestService)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RequestsPage>>() {

                    @Override
                    public void onNext(Response<RequestsPage> response) {

                        RequestsPage requestsPage = response.body();

                        if(response.isSuccessful() && requestsPage != null) {

                            List<WebApprovedRowModel> data = new ArrayList<>();

                            for(int i=0; i < requestsPage.getRequests().size(); i++) {
                                ApprovalRequest model = requestsPage.getRequests().get(i);
                                data.add(new WebApprovedRowModel(model));
                            }

                            // A full page of 20 rows means a next page may exist
                            Integer adjacentKey = data.size() == 20 ? requestsPage.getPage() + 1 : null;

                            if(adjacentKey != null) {
                                // A short first page leaves currentPage at 0.
                                currentPage = adjacentKey;
                            }

                            // Passing null as the previous key stops the pager from asking for
                            // pages before page 1.
                            callback.onResult(data, null, adjacentKey);
                            initialState.postValue(new Pair<>(requestsPage.getTotalCount(), NetworkState.LOADED));

                        } else {

                            String message = errorParser.parseErrorMessage(response, true);
                            // Covers unsuccessful responses and empty bodies alike, with the
                            // message parsed from the response.
                            initialState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, message)));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors before any response also reset the count to 0.
                        initialState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, e)));
                    }

                    @Override
                    public void onComplete() {}

                }));
    }

    private void loadPage(int key, final int loadSize, @NonNull final LoadCallback<Integer, WebApprovedRowModel> callback, final int adjacency) {

        requestService.setPage(key);
        requestService.setCount(loadSize);

        disposable.postValue(apiClient.getRequests(requestService)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RequestsPage>>() {

                    @Override
                    public void onNext(Response<RequestsPage> response) {

                        RequestsPage requestsPage = response.body();

                        if(response.isSuccessful() && requestsPage != null) {

                            List<WebApprovedRowModel> data = new ArrayList<>();

                            for(int i=0; i < requestsPage.getRequests().size(); i++) {
                                ApprovalRequest model = requestsPage.getRequests().get(i);
                                data.add(new WebApprovedRowModel(model));
                            }

                            // Only the page still expected is handed to the pager
                            if(requestsPage.getPage() == currentPage) {
                                callback.onResult(data, requestsPage.getPage() + adjacency);
                            }

                            // Set even when the rows were dropped; example: page 4 returned while
                            // currentPage is 4 goes out with next key 5 and currentPage becomes 5.
                            currentPage = requestsPage.getPage() + adjacency;
                            networkState.postValue(NetworkState.LOADED);

                        } else {

                            String message = errorParser.parseErrorMessage(response, true);
                            // currentPage is not touched on failure, so the failed key still
                            // matches for retry.
                            networkState.postValue(new NetworkState(NetworkStatus.FAILED, message));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves currentPage unchanged, so retry can repeat the failed load.
                        networkState.postValue(new NetworkState(NetworkStatus.FAILED, e));
                    }

                    @Override
                    public void onComplete() {}

                }));
    }

}

/*
 * Loads denied mobile app requests page by page for the Android Paging library, turning each
 * AppRequestItem from the API into a MobileDeniedRowModel. loadInitial always fetches page 1 and
 * reports through initialState, while loadBefore and loadAfter share loadPage and report through
 * networkState. Each load writes its page number and size into the shared RequestQuery, subscribes
 * on the I/O scheduler and observes on schedulers.mainThread(), posting the subscription to the
 * disposable LiveData. The currentPage field holds the page expected next: loadPage delivers a
 * page only when it matches, and retry repeats a loadAfter only while its key still matches.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.paging;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.common.models.api.AppRequestsPage;
import com.drararo.streamline3admin.common.models.api.RequestQuery;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class MobileDeniedDataSource extends PageKeyedDataSource<Integer, MobileDeniedRowModel> {

    private MutableLiveData<NetworkState> networkState;
    /**
     * Pairs the total request count with the first-page state; the count is 0 while loading and
     * after a failure.
     */
    private MutableLiveData<Pair<Integer, NetworkState>> initialState;
    /**
     * Exposes the Disposable of the most recently started request; each new load replaces the
     * value.
     */
    private MutableLiveData<Disposable> disposable;
    private SaaApiRepository apiClient;
    private SchedulerProvider schedulers;
    private ApiErrorParser errorParser;

    /**
     * Query object passed in by the caller; the constructor sets its query and every load
     * overwrites its page and count, so all requests are built from this one instance.
     */
    private RequestQuery requestService;

    /**
     * Stored by loadAfter so that retry can repeat the last forward load with the same key, size
     * and callback.
     */
    private LoadParams<Integer> lastParams;
    private LoadCallback<Integer, MobileDeniedRowModel> lastCallback;

    /**
     * Page expected next; it starts at 0, is set from the first page only when that page is full,
     * and moves on after each successful loadPage, while a failed load leaves it unchanged.
     */
    private int currentPage;

    public MobileDeniedDataSource(RequestQuery requestService, String query) {
        networkState = new MutableLiveData<>();
        initialState = new MutableLiveData<>();
        disposable = new MutableLiveData<>();
        apiClient = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();

        this.requestService = requestService;
        // Changes the passed-in RequestQuery itself, so the search text is sent with every page
        // request this source makes.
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
        // Example: page 1 came back full, so currentPage is 2; loadAfter for key 2 fails,
        // currentPage stays 2 and retry calls loadAfter again, whereas after a success currentPage
        // would be 3 and retry would do nothing.
        if(lastParams != null) {
            if(lastCallback != null) {
                if(currentPage == lastParams.key) {
                    loadAfter(lastParams, lastCallback);
                }
            }
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, MobileDeniedRowModel> callback) {

        // Publishes the loading state with a count of 0 before the first request starts.
        initialState.postValue(new Pair<>(0, NetworkState.LOADING));

        // Any requested initial key is ignored; loading always starts at page 1.
        loadInitialPage(1, params.requestedLoadSize, callback);

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MobileDeniedRowModel> callback) {

        networkState.postValue(NetworkState.LOADING);

        // An adjacency of -1 makes the key handed back for the next earlier load one lower than
        // the returned page.
        loadPage(params.key, params.requestedLoadSize, callback, -1);

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, MobileDeniedRowModel> callback) {

        networkState.postValue(NetworkState.LOADING);

        // Saved before the request starts, so a failed load can be retried with the same
        // arguments.
        lastParams = params;
        lastCallback = callback;

        loadPage(params.key, params.requestedLoadSize, callback, 1);

    }

    private void loadInitialPage(int key, final int loadSize, @NonNull final LoadInitialCallback<Integer, MobileDeniedRowModel> callback) {

        // Set on the shared query object right before the request is built from it.
        requestService.setPage(key);
        requestService.setCount(loadSize);

        // The subscription is posted as the newest Disposable, replacing any earlier one held in
        // the LiveData.
        disposable.postValue(apiClient.getAppRequests(requestService)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<AppRequestsPage>>() {

                    @Override
                    public void onNext(Response<AppRequestsPage> response) {

                        AppRequestsPage requestsPage = response.body();

                        if(response.isSuccessful() && requestsPage != null) {

                            List<MobileDeniedRowModel> data = new ArrayList<>();

                            for(int i=0; i < requestsPage.getRequests().size(); i++) {
                                AppRequestItem model = requestsPage.getRequests().get(i);
                                data.add(new MobileDeniedRowModel(model));
                            }

                            // A full page of 20 rows means a next page may exist
                            Integer adjacentKey = data.size() == 20 ? requestsPage.getPage() + 1 : null;

                            if(adjacentKey != null) {
                                // Only a full page moves currentPage, so after a short first page
                                // it stays at 0.
                                currentPage  = adjacentKey;
                            }

                            // A null previous key means the pager asks for no pages before the
                            // first one.
                            callback.onResult(data, null, adjacentKey);
                            // The total count from the response is published after the rows are
                            // handed over.
                            initialState.postValue(new Pair<>(requestsPage.getTotalCount(), NetworkState.LOADED));

                        } else {

                            // Unsuccessful responses and missing bodies both land here, with the
                            // message parsed from the response.
                            String message = errorParser.parseErrorMessage(response, true);
                            initialState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, message)));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors report a count of 0 and carry the throwable itself.
                        initialState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, e)));
                    }

                    @Override
                    public void onComplete() {}

                }));
    }

    private void loadPage(int key, final int loadSize, @NonNull final LoadCallback<Integer, MobileDeniedRowModel> callback, final int adjacency) {

        requestService.setPage(key);
        requestService.setCount(loadSize);

        disposable.postValue(apiClient.getAppRequests(requestService)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<AppRequestsPage>>() {

                    @Override
                    public void onNext(Response<AppRequestsPage> response) {

                        AppRequestsPage requestsPage = response.body();

                        if(response.isSuccessful() && requestsPage != null) {

                            List<MobileDeniedRowModel> data = new ArrayList<>();

                            for(int i=0; i < requestsPage.getRequests().size(); i++) {
                                AppRequestItem model = requestsPage.getRequests().get(i);
                                data.add(new MobileDeniedRowModel(model));
                            }

                            // Only the page still expected is handed to the pager
                            if(requestsPage.getPage() == currentPage) {
                                callback.onResult(data, requestsPage.getPage() + adjacency);
                            }

                            // Runs even when the rows were not delivered; example: loadAfter for
                            // page 3 returns page 3 while currentPage is 3, so rows go out with
                            // next key 4 and currentPage becomes 4.
                            currentPage = requestsPage.getPage() + adjacency;
                            networkState.postValue(NetworkState.LOADED);

                        } else {

                            String message = errorParser.parseErrorMessage(response, true);
                            // currentPage is left as it was, so retry still finds the failed key
                            // matching.
                            networkState.postValue(new NetworkState(NetworkStatus.FAILED, message));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors also leave currentPage unchanged, which keeps retry able
                        // to repeat the load.
                        networkState.postValue(new NetworkState(NetworkStatus.FAILED, e));
                    }

                    @Override
                    public void onComplete() {

                    }

                }));
    }

}

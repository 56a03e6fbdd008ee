/*
 * Supplies a paged list of app request rows to the Android Paging library. Each page is fetched
 * from the API with RxJava, and every AppRequestItem in it becomes a MobileApprovedRowModel. The
 * first load always requests page 1, while later loads in either direction share fetchPage and
 * differ only in a step of +1 or -1. Work runs on the IO scheduler with results on the main
 * thread. State is published through initialState for the first page, networkState for later pages
 * and requestDisposable for each started request. The nextPage field links fetchPage and retry by
 * holding the key the source expects next.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.paging;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.common.models.api.RequestQuery;
import com.drararo.streamline3admin.common.models.api.AppRequestsPage;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class MobileApprovedDataSource extends PageKeyedDataSource<Integer, MobileApprovedRowModel> {

    /**
     * Status of page loads after the first: LOADING when one starts, then SUCCESS or FAILED.
     */
    private MutableLiveData<NetworkState> networkState;
    /**
     * Status of the first page, paired with the server's total count on success and with 0 while
     * loading or after a failure.
     */
    private MutableLiveData<Pair<Integer, NetworkState>> initialState;
    /**
     * Holds the Disposable of each request as it starts, so an observer can cancel the most recent
     * one.
     */
    private MutableLiveData<Disposable> requestDisposable;
    private ApiErrorParser errorMapper;
    /**
     * Arguments of the latest loadAfter call, kept so that retry can run it again.
     */
    private LoadParams<Integer> lastParams;
    private LoadCallback<Integer, MobileApprovedRowModel> lastCallback;
    private SchedulerProvider schedulers;
    private SaaApiRepository requestService;
    private RequestQuery api;

    /**
     * Key the source expects to load next. It is 0 until the first page shows more pages follow,
     * and afterwards fetchPage moves it after each successful response.
     */
    private int nextPage;

    /**
     * The query is stored on the given RequestQuery, which this source keeps and reuses for all
     * its requests. Page and count are rewritten on it before each fetch.
     */
    public MobileApprovedDataSource(RequestQuery api, String query) {
        networkState = new MutableLiveData<>();
        initialState = new MutableLiveData<>();
        requestDisposable = new MutableLiveData<>();
        requestService = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorMapper = new ApiErrorParser();

        this.api = api;
        api.setQuery(query);
    }

    /**
     * Fetches the given page and passes its rows to the initial callback with a null previous key,
     * so the Paging library loads nothing before it. A failed response, an empty body or a stream
     * error posts FAILED with a count of 0, and the callback is then never called.
     */
    private void fetchFirstPage(int page, int size, @NonNull LoadInitialCallback<Integer, MobileApprovedRowModel> callback) {
        api.setPage(page);
        api.setCount(size);

        Disposable disposable = requestService.getAppRequests(api)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<AppRequestsPage>>(){

                    @Override
                    public void onNext(Response<AppRequestsPage> response) {
                        AppRequestsPage page = response.body();

                        if(!response.isSuccessful() || page == null) {
                            String error = errorMapper.parseErrorMessage(response, true);
                            initialState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, error)));
                            return;
                        }
                        List<MobileApprovedRowModel> models = new ArrayList<>();
                        for(int i = 0; i<page.getRequests().size();i++){
                            AppRequestItem request = page.getRequests().get(i);
                            MobileApprovedRowModel model = new MobileApprovedRowModel(request);
                            models.add(model);
                        }

                        // Only a page of exactly 20 items is taken to mean more pages follow
                        Integer nextPage = models.size() == 20 ? page.getPage() + 1 : null;

                        // For example, 20 rows on page 1 give key 2 and set the field to 2. With
                        // 12 rows the key is null, the list stops there, and the field keeps its
                        // previous value.
                        if(nextPage != null)
                            MobileApprovedDataSource.this.nextPage = nextPage;

                        PageKeyedDataSource.LoadInitialCallback in = callback;

                        // Rows are delivered first, then the total count reported by the server is
                        // posted, independent of how many rows this page held.
                        in.onResult(models, null, nextPage);
                        initialState.postValue(new Pair<>(page.getTotalCount(), NetworkState.SUCCESS));
                    }

                    @Override
                    public void onError(Throwable e) {
                        initialState.postValue(new Pair<>(0, new NetworkState(NetworkStatus.FAILED, e)));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // postValue delivers the Disposable to observers later on the main thread, not
        // immediately.
        requestDisposable.postValue(disposable);
    }

    /**
     * Loads one adjacent page. The indicator is +1 from loadAfter and -1 from loadBefore, and it
     * is added to the returned page number to produce the next key. On failure only networkState
     * is updated and the callback is left uncalled, so retry can repeat the load.
     */
    private void fetchPage(int page, int size, @NonNull final LoadCallback<Integer, MobileApprovedRowModel> callback, final int indicator) {
        api.setPage(page);
        api.setCount(size);

        Disposable disposable = requestService.getAppRequests(api)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<AppRequestsPage>>(){

                    @Override
                    public void onNext(Response<AppRequestsPage> response) {
                        AppRequestsPage page = response.body();

                        if(!response.isSuccessful() || page == null) {
                            String error = errorMapper.parseErrorMessage(response, true);
                            networkState.postValue(new NetworkState(NetworkStatus.FAILED, error));
                            return;
                        }

                        List<MobileApprovedRowModel> models = new ArrayList<>();
                        for(int i = 0; i<page.getRequests().size();i++){
                            AppRequestItem request = page.getRequests().get(i);
                            MobileApprovedRowModel model = new MobileApprovedRowModel(request);
                            models.add(model);
                        }

                        // Results are delivered only for the page that is currently expected
                        if(page.getPage().intValue() == MobileApprovedDataSource.this.nextPage) callback.onResult(models, page.getPage() + indicator);

                        // The expected key follows the page number the server returns, even when
                        // rows were not delivered. For example, page 4 with indicator +1 sets it
                        // to 5, while a failed response returns before this line and leaves it at
                        // 4.
                        MobileApprovedDataSource.this.nextPage = page.getPage() + indicator;
                        networkState.postValue(NetworkState.SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        networkState.postValue(new NetworkState(NetworkStatus.FAILED, e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        requestDisposable.postValue(disposable);
    }

    /**
     * These getters expose the LiveData fields themselves, so observers receive every later post.
     */
    public MutableLiveData getRequestDisposable() {
        return requestDisposable;
    }

    public MutableLiveData getInitialState() {
        return initialState;
    }

    public MutableLiveData getNetworkState() {
        return networkState;
    }

    /**
     * Reruns the last loadAfter only if nextPage still equals its key, which is true after that
     * load failed since success advances nextPage. For example, if key 5 fails, nextPage stays 5
     * and retry fetches page 5 again; after success nextPage is 6 and retry returns. Before any
     * loadAfter it also returns.
     */
    public void retry(){
        if(lastParams == null || lastCallback == null || nextPage != lastParams.key) return;
        loadAfter(lastParams, lastCallback);
    }

    /**
     * Params and callback are saved for retry before page params.key is requested.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MobileApprovedRowModel> callback) {
        networkState.postValue(NetworkState.LOADING);
        lastParams = params;
        lastCallback = callback;
        fetchPage(params.key, lastParams.requestedLoadSize, lastCallback, 1);


    }

    /**
     * Nothing is saved here, so retry cannot repeat a loadBefore.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MobileApprovedRowModel> callback) {
        networkState.postValue(NetworkState.LOADING);
        fetchPage(params.key, params.requestedLoadSize, callback, -1);
    }

    /**
     * Always begins at page 1 and ignores any initial key, with the library's requested load size
     * as the count.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MobileApprovedRowModel> callback) {
        initialState.postValue(new Pair<>(0, NetworkState.LOADING));
        fetchFirstPage(1, params.requestedLoadSize, callback);
    }
}

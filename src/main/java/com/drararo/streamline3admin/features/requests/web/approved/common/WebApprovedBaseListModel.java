/*
 * Abstract presenter for lists of approved website requests that drives a paged list from a search
 * query and turns network states into view calls. search builds the query and replaces the paging
 * factory and every LiveData field, so it must run before refreshDataSource and before anything
 * observes rows or the state streams. handleState is the path from a data source's NetworkState to
 * showError or showLoading and to the subclass error hooks, and it keeps state.dataLoaded in step.
 * Header count and title live in the shared state object and reach the layout through data
 * binding.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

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
import com.drararo.streamline3admin.features.requests.web.approved.paging.WebApprovedDataSource;
import com.drararo.streamline3admin.features.requests.web.approved.paging.WebApprovedDataSourceFactory;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import io.reactivex.disposables.Disposable;

public abstract class WebApprovedBaseListModel<DV extends WebApprovedView, MS extends WebApprovedBaseListModelState>
    extends BaseSearchViewModel<DV, MS>{


  // Repositories and providers
  public SaaApiRepository apiService;
  public ApiErrorParser errorParser;
  public ResourceProvider resourceManager;
  public SchedulerProvider reporter;
  protected WebApprovedDataSourceFactory dataSourceFactory;

  /**
   * Each search call assigns new LiveData objects to rows and the three state fields; observers
   * attached to the earlier objects do not see later searches.
   */
  public LiveData<PagedList<WebApprovedRowModel>> rows;
  public LiveData<NetworkState> networkState;
  public LiveData<Disposable> refreshState;
  public LiveData<Pair<Integer, NetworkState>> pageCountState;

  public WebApprovedBaseListModel(DV view, MS state) {
    super(view, state);
    state.setRequestsHeaderTitle("");
  }


  @Bindable
  public String getRequestsHeaderCount() {
    // Decimal text of the count, for example 12 becomes "12".
    return String.valueOf(state.requestsHeaderCount);
  }

  @Bindable
  public String getRequestsHeaderTitle() {
    return state.requestsHeaderTitle;
  }


  @Override
  public void initialize() {
    this.apiService = new SaaApiRepository();
    final UserPreferences userSettings = new UserPreferences();
    final DeviceInfoProvider deviceInfo = new DeviceInfoProvider();
    this.errorParser = new ApiErrorParser();
    this.resourceManager = new AppResourceResolver();
    this.reporter = new DefaultSchedulerProvider();
  }

  private LiveData<WebApprovedDataSource> dataSourceLiveData;

  /**
   * The type argument becomes the query's status; state, type, sort field and descending order are
   * fixed, and the text comes from the search box.
   */
  public void search(String type) {
    ListQuery query = new ListQuery();
    query.setQuery(getSearchText());
    query.setState("approved");
    query.setType("website");
    query.setStatus(type);
    query.setSortBy("approved");
    query.setReverseOrder(true);

    // create datasource
    dataSourceFactory = new WebApprovedDataSourceFactory(query);
    dataSourceLiveData = dataSourceFactory.getDataSourceLiveData();

    // switchMap follows whichever data source the factory currently holds, so a new data source
    // replaces the stream being relayed.
    networkState = Transformations.switchMap(dataSourceLiveData,
        dataSource -> dataSource.getNetworkState());

    pageCountState = Transformations.switchMap(dataSourceLiveData,
        dataSource -> dataSource.getInitialState());

    refreshState = Transformations.switchMap(dataSourceLiveData,
        dataSource -> dataSource.getDisposable());
    // attach to pagedList
    PagedList.Config config = (new PagedList.Config.Builder())
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(20)
        .setPageSize(20).build();

    // Built from the factory with pages of 20 items, no placeholders and an initial load of 20.
    rows = (new LivePagedListBuilder<>(dataSourceFactory, config)).build();
  }

  protected void refreshDataSource() {
    // Throws NullPointerException if search has not run yet, since dataSourceFactory is only
    // assigned there.
    dataSourceFactory.setQuery(getSearchText());
  }

  // === Abstract methods
  public abstract void showError(String error);
  public abstract void onLoadError(Throwable e);
  public abstract void onRowApproved(int position, WebApprovedRowModel rowItem);

  public void openUrl(int position, WebCommonRowModel data) {
    view.showError(data.getUrl());
  }

  public void invalidateDataSource() {
    // Does nothing before search or before the factory has produced a data source.
    if (dataSourceLiveData != null && dataSourceLiveData.getValue() != null) {
      dataSourceLiveData.getValue().retry();
    }
  }

  /**
   * Only the LOADING instance with RUNNING status counts as in progress; it calls showError(),
   * clearing dataLoaded, when isLoadList is true. Any other state calls showLoading(), setting
   * dataLoaded, and a FAILED state then goes to onLoadError when it carries a Throwable, or to
   * showError with its message otherwise.
   */
  public void handleState(NetworkState state, boolean isLoadList) {
    if (state == NetworkState.LOADING
        && state.getStatus() == NetworkStatus.RUNNING) {
      // shows progress bar
      if (isLoadList) {
        showError();
      }

    } else {
      // dismiss progress bar and handle the error
      showLoading();
      if (state.getStatus() == NetworkStatus.FAILED) {
        if (state.getError() == null) {
          showError(state.getMessage());
        } else {
          onLoadError(state.getError());
        }
      }
    }
  }


  public void setRequestsHeaderCount(int requestsHeaderCount) {
    this.state.requestsHeaderCount = requestsHeaderCount;
    // Both properties are notified so every binding on either one re-reads after the count
    // changes.
    notifyPropertyChanged(BR.requestsHeaderCount);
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

/*
 * Supplies the Paging library with a new WebApprovedDataSource on every create call, built from
 * the shared ListQuery and the current search text, and posts it to dataSourceLiveData so
 * observers can reach the active source. A query given to setQuery takes effect only in sources
 * created afterwards, such as after invalidateDataSource invalidates the current one.
 */
package com.drararo.streamline3admin.features.requests.web.approved.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.drararo.streamline3admin.common.models.api.ListQuery;

import java.util.Objects;

public class WebApprovedDataSourceFactory extends DataSource.Factory {

    private ListQuery requestService;

    private String query = "";

    public WebApprovedDataSourceFactory(ListQuery requestService) {
        this.requestService = requestService;
    }

    private MutableLiveData<WebApprovedDataSource> dataSourceLiveData = new MutableLiveData<>();

    public MutableLiveData<WebApprovedDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    public void invalidateDataSource() {
        // Throws NullPointerException when no data source value has been set yet.
        Objects.requireNonNull(dataSourceLiveData.getValue()).invalidate();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public DataSource create() {
        WebApprovedDataSource dataSource = new WebApprovedDataSource(requestService, query);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }

}

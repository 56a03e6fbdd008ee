/*
 * Creates a fresh MobileDeniedDataSource whenever the Paging library asks for one, passing the
 * shared RequestQuery and the current search text, and posts it to dataSourceLiveData so observers
 * can reach the live source and its state. Text given to setQuery reaches only sources created
 * later, so a new search applies once invalidateDataSource makes the pager call create again.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.drararo.streamline3admin.common.models.api.RequestQuery;

import java.util.Objects;

public class MobileDeniedDataSourceFactory extends DataSource.Factory {

    private RequestQuery requestService;

    private String query = "";

    public MobileDeniedDataSourceFactory(RequestQuery requestService) {
        this.requestService = requestService;
    }

    private MutableLiveData<MobileDeniedDataSource> dataSourceLiveData = new MutableLiveData<>();

    public MutableLiveData<MobileDeniedDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    public void invalidateDataSource() {
        // Throws NullPointerException if no data source value has been set yet.
        Objects.requireNonNull(dataSourceLiveData.getValue()).invalidate();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public DataSource create() {
        MobileDeniedDataSource dataSource = new MobileDeniedDataSource(requestService, query);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }

}

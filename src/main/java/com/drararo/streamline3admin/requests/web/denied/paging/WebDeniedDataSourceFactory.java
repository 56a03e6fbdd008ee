/*
 * Builds a new WebDeniedDataSource each time the paging library asks for one. Each source gets the
 * same ListQuery and the current search text, and the newest source is published through LiveData
 * so callers can watch its load states. Calling setQuery and then invalidateSource causes a fresh
 * source with the new text to be created.
 */
package com.drararo.streamline3admin.requests.web.denied.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.drararo.streamline3admin.common.models.api.ListQuery;

import java.util.Objects;

public class WebDeniedDataSourceFactory extends DataSource.Factory {

    private ListQuery requestParams;
    private String query = "";
    private MutableLiveData<WebDeniedDataSource> dataSourceLiveData = new MutableLiveData<>();

    public WebDeniedDataSourceFactory(ListQuery params) {
        requestParams = params;
        query = this.query;
    }

    public MutableLiveData<WebDeniedDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    public void invalidateSource() {
        // Throws if no source has been published yet, since postValue in create may not have
        // delivered a value.
        Objects.requireNonNull(this.dataSourceLiveData.getValue()).invalidate();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public DataSource create() {
        WebDeniedDataSource dataSource = new WebDeniedDataSource(
                requestParams,
                this.query
        );

        // Posted, not set, so observers receive the new source later on the main thread.
        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }
}

/*
 * Creates a fresh MobileApprovedDataSource with the current query whenever the Paging library
 * asks, passing the same RequestQuery to every source. It also posts the newest source to
 * sourceLiveData so callers can watch its state or invalidate it.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.drararo.streamline3admin.common.models.api.RequestQuery;

import java.util.Objects;

public class MobileApprovedDataSourceFactory extends DataSource.Factory {

    private MutableLiveData<MobileApprovedDataSource> sourceLiveData;
    private RequestQuery api;
    private String query = "";

    public MobileApprovedDataSourceFactory(RequestQuery api) {
        this.sourceLiveData = new MutableLiveData<>();
        this.api = api;
    }

    public MutableLiveData<MobileApprovedDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

    public void invalidateSource(){
        // Throws NullPointerException if no source has reached sourceLiveData yet; invalidation
        // makes the library call create for a new source.
        Objects.requireNonNull(sourceLiveData.getValue()).invalidate();
    }

    /**
     * Applies only to sources created after this call.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public DataSource create() {
        MobileApprovedDataSource source = new MobileApprovedDataSource(api, query);
        sourceLiveData.postValue(source);
        return source;
    }
}

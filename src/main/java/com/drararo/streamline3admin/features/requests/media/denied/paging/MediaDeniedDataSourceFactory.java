/*
 * Builds a new MediaDeniedDataSource with the current query each time the Paging library asks,
 * passing the same ListQuery to every source. It also posts the newest source to sourceLiveData so
 * callers can observe its state or invalidate it.
 */
package com.drararo.streamline3admin.features.requests.media.denied.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.drararo.streamline3admin.common.models.api.ListQuery;

import java.util.Objects;

public class MediaDeniedDataSourceFactory extends DataSource.Factory {

    private MutableLiveData<MediaDeniedDataSource> sourceLiveData;
    private ListQuery api;
    private String query = "";

    public MediaDeniedDataSourceFactory(ListQuery api) {
        this.sourceLiveData = new MutableLiveData<>();
        this.api = api;
    }

    public MutableLiveData<MediaDeniedDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

    public void invalidateSource(){
        // Throws NullPointerException if no source has reached sourceLiveData yet; invalidating
        // makes the library call create again.
        Objects.requireNonNull(sourceLiveData.getValue()).invalidate();
    }

    /**
     * Takes effect only for sources created after this call.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public DataSource create() {
        MediaDeniedDataSource source = new MediaDeniedDataSource(api, query);
        sourceLiveData.postValue(source);
        return source;
    }
}

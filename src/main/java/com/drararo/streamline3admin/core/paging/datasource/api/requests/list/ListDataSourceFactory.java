/*
 * Rebuilds the approved-requests data source whenever Paging asks for one, passing the latest
 * search text into the shared query.
 */
package com.drararo.streamline3admin.core.paging.datasource.api.requests.list;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;

/**
 * Creates a new ListDataSource each time the list is invalidated; all share one ListQuery. Each
 * source is published through dataSourceLiveData.
 */
public class ListDataSourceFactory extends DataSource.Factory<Integer, MediaApprovedRowModel> {

    private final MutableLiveData<ListDataSource> dataSourceLiveData = new MutableLiveData<>();
    private final ListQuery query;
    /**
     * Empty until search is called, so the first source loads with an empty query string.
     */
    private String searchText = "";

    public ListDataSourceFactory(ListQuery query) {
        this.query = query;
    }

    public MutableLiveData<ListDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    /** Reloads the list from the first page with the new search text. */
    public void search(String searchText) {
        this.searchText = searchText;
        ListDataSource source = dataSourceLiveData.getValue();
        // Invalidating makes Paging call create again, which builds a source with the new text;
        // with no source yet, the text simply waits for the first create.
        if (source != null) {
            source.invalidate();
        }
    }

    @Override
    public DataSource<Integer, MediaApprovedRowModel> create() {
        ListDataSource source = new ListDataSource(query, searchText);
        // postValue works from any thread, but the value arrives later, so search may still see
        // the previous source if it runs right after create.
        dataSourceLiveData.postValue(source);
        return source;
    }
}

/*
 * Callbacks a search reports to its listener: started, cleared, and loading changed.
 */
package com.drararo.streamline3admin.common.search;

public interface SearchListener {
    void onSearchStarted();
    void onSearchCleared();
    void onLoadingChanged(boolean refreshing);
}

/*
 * Search text plus focus, opened and keyboard flags; defaults are empty and false.
 */
package com.drararo.streamline3admin.common.search

open class SearchModelState(
    var searchText: String = "",
    var searchBoxFocused: Boolean = false,
    var searchBoxOpened: Boolean = false,
    var keyboardVisible: Boolean = false
)

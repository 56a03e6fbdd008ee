/*
 * Holds the users screen state: it adds the current UserListModel to the search fields inherited
 * from SearchModelState. It also exposes read-only views of the keyboard and search-box flags. The
 * five-value constructor sets every field at once and is what the parcel reader uses to rebuild a
 * state.
 */
package com.drararo.streamline3admin.features.users

import com.drararo.streamline3admin.common.search.SearchModelState
import com.drararo.streamline3admin.features.users.common.UserListModel

class UsersListModelState() : SearchModelState() {
    @JvmField
    var users: UserListModel = UserListModel()

    constructor(users: UserListModel, searchText: String, searchBoxFocus: Boolean, searchBoxOpen: Boolean, keyboardVisible: Boolean) : this() {
        this.users = users
        this.searchText = searchText
        searchBoxFocused = searchBoxFocus
        searchBoxOpened = searchBoxOpen
        this.keyboardVisible = keyboardVisible
    }

    val isKeyboardVisible: Boolean
        get() = keyboardVisible

    val isSearchBoxFocused: Boolean
        get() = searchBoxFocused

    val isSearchBoxOpened: Boolean
        get() = searchBoxOpened
}

/*
 * Holds the filter screen's state: one UserFiltersModel, either empty by default or the one passed
 * in.
 */
package com.drararo.streamline3admin.features.users.filter

import com.drararo.streamline3admin.features.users.common.UserFiltersModel

class FilterUsersModelState {
    @JvmField
    var filters: UserFiltersModel

    constructor() {
        filters = UserFiltersModel()
    }

    constructor(filters: UserFiltersModel) {
        this.filters = filters
    }
}

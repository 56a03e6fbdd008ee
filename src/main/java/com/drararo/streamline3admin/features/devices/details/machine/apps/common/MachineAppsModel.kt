/*
 * Holds one page of a machine's app list: the total, the page number, a count and the app names,
 * either set directly or copied from an AppListResponse.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps.common

import com.drararo.streamline3admin.common.models.api.AppListResponse

class MachineAppsModel {
    @JvmField
    var totalCount: Int = 0;
    @JvmField
    var page: Int = 1;
    @JvmField
    var count: Int= 0;
    @JvmField
    var apps: MutableList<MachineAppsAppModel> = ArrayList()

    constructor() {}

    constructor(totalCount: Int, page: Int, count: Int, apps: MutableList<MachineAppsAppModel>) {
        this.totalCount = totalCount;
        this.page = page;
        this.count = count;
        this.apps = apps;
    }

    /**
     * Null response fields become 0, so a missing page gives 0 rather than the no-argument default
     * of 1. A null apps list leaves apps empty.
     */
    constructor(value: AppListResponse) {
        this.totalCount = value.totalCount ?: 0;
        this.page = value.page ?: 0;
        this.count = value.count ?: 0;
        this.apps = ArrayList();

        value.apps?.let {
            for (o in it) {
                apps.add(MachineAppsAppModel(o))
            }
        }
    }
}

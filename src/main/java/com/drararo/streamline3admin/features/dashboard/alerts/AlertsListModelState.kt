/*
 * Holds the view model's saved state, serialized by Parceler through the bean getters and setters
 * of these var properties. Since every parameter has a default, a no-argument constructor exists
 * for bean use. Five lists keep alert collections, one per alert category, next to the selected
 * group.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertCollectionModel
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class AlertsListModelState(var alertGroup: String = "",
                           var criticalWarning: List<DeviceAlertCollectionModel> = ArrayList(),
                           var validationFailure: List<DeviceAlertCollectionModel> = ArrayList(),
                           var updateFailure: List<DeviceAlertCollectionModel> = ArrayList(),
                           var generalAlert: List<DeviceAlertCollectionModel> = ArrayList(),
                           var serviceAlert: List<DeviceAlertCollectionModel> = ArrayList())

/*
 * Carries only the selected alert group, serialized by Parceler through bean accessors.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class AlertsModelState(var alertGroup: String = "")

/*
 * Writes and reads a MachineDeviceDetailsConfigurationModelState to and from an Android Parcel
 * with the Parceler runtime. For a new instance, write emits its reference, the device id, the
 * device type name, the nested device info, then the setting count and each boolean setting. read
 * must consume the same sequence. The DeviceInfoModel and DeviceConfigBoolSettingModel helpers
 * receive the same IdentityCollection, so an object shared between the state and its children is
 * written once and restored as one instance. A reference met while its owner is still being read
 * raises ParcelerRuntimeException.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.`DeviceInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.`DeviceConfigBoolSettingModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MachineDeviceDetailsConfigurationModelState$$Parcelable`(private val
    parcel: MachineDeviceDetailsConfigurationModelState?
) : Parcelable, ParcelWrapper<MachineDeviceDetailsConfigurationModelState> {
    override fun getParcel() = parcel

    override fun describeContents() = 0

    /**
     * Each top-level write starts a new registry, so ids only have meaning within one parcel.
     */
    override fun writeToParcel(dest:Parcel, flags:Int) = write(parcel, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<`MachineDeviceDetailsConfigurationModelState$$Parcelable`> =
            object : Parcelable.Creator<`MachineDeviceDetailsConfigurationModelState$$Parcelable`> {
                override fun createFromParcel(source:Parcel) =
                    `MachineDeviceDetailsConfigurationModelState$$Parcelable`(
                            read(source, IdentityCollection())
                    )

                override fun newArray(size:Int) = arrayOfNulls<`MachineDeviceDetailsConfigurationModelState$$Parcelable`>(size)
            }

        @JvmStatic
        fun read(source:Parcel, registry:IdentityCollection
        ): MachineDeviceDetailsConfigurationModelState {
            val reference = source.readInt();
            // A known, finished reference returns the stored state without reading any fields. A
            // reserved one means the state would contain itself before being built.
            if (registry.containsKey(reference)) {
                if (registry.isReserved(reference)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return registry.get(reference) as MachineDeviceDetailsConfigurationModelState
                }
            }

            // The id is reserved before the children are read, so the nested readers can detect a
            // reference back to this state.
            val id = registry.reserve();
            val deviceId = source.readInt();
            // The type travels as its enum constant name. valueOf throws IllegalArgumentException
            // for a name that is not a DeviceType constant, and a null string leaves type null.
            val type =
                    source.readString()?.run {
                        DeviceModel.DeviceType.valueOf(this)
                    };
            val deviceInfo =
                    `DeviceInfoModel$$Parcelable`.read(source, registry);
            var settingList: MutableList<DeviceConfigBoolSettingModel>? =
                    null;
            // -1 marks a null list on the writer's side. For example, 3 means three setting
            // records follow, each read with the same registry.
            val size = source.readInt();
            if (size >= 0) {
                settingList = java.util.ArrayList(size);
                for (i in 0..size-1) {
                    settingList.add(`DeviceConfigBoolSettingModel$$Parcelable`.read(source, registry))
                }
            }
            // type!! and settingList!! throw NullPointerException when the parcel carried a null
            // type string or a -1 size.
            val state = MachineDeviceDetailsConfigurationModelState(
                    deviceId,
                    type!!,
                    deviceInfo,
                    settingList!!);
            registry.put(id,state)
            registry.put(reference,state)
            return state
        }

        @JvmStatic
        fun write(
                value: MachineDeviceDetailsConfigurationModelState?,
                dest:Parcel,
                flags:Int,
                registry:IdentityCollection
        ) {
            val id = registry.getKey(value)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(registry.put(value))
                dest.writeInt(value!!.deviceId)
                // The type is written as its enum name, which read matches with valueOf. type is
                // non-null in the model, so a name is always written.
                dest.writeString(value.type?.name)
                // The device info is written inline at this point, so read must parse it right
                // after the type string.
                `DeviceInfoModel$$Parcelable`.write(
                        value.deviceInfo,
                        dest,
                        flags,
                        registry
                )
                // The count precedes the items so that read knows how many setting records to
                // consume.
                value.configList.let {
                    if (it == null) {
                        dest.writeInt(-1)
                    } else {
                        dest.writeInt(it.size)
                        for (model in it) {
                            `DeviceConfigBoolSettingModel$$Parcelable`.write(model, dest, flags, registry)
                        }
                    }
                }
            }
        }
    }
}

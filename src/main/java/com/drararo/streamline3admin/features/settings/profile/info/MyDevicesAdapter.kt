/*
 * Fills a RecyclerView with the user's devices, or with a single placeholder row when there are
 * none. setRowItems replaces the list and refreshes everything. getItemCount and getItemViewType
 * turn an empty list into one row of type 1. onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder casts the holder back using the same type test, attaching a new view model
 * on every bind.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.ProfileInfoCommonBinding
import com.drararo.streamline3admin.databinding.RowProfileMyDevicesBinding
import com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoViewHolder

class MyDevicesAdapter(private val listViewModel: ProfileInfoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_EMPTY_STATE = 1
    }

    private var rowItems = mutableListOf<UserDeviceModel>()

    /**
     * The list is kept by reference, not copied; notifyDataSetChanged rebinds every row, so going
     * from 0 to 3 devices swaps the placeholder for three device rows.
     */
    fun setRowItems(rowItems: MutableList<UserDeviceModel>) {
        this.rowItems = rowItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item, the placeholder that shows the no-devices message;
        // three devices report 3.
        return if (rowItems.isEmpty()) {
            1
        } else rowItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position: every row is 0
        // when devices exist, and the single row is 1 otherwise.
        return if (rowItems.isEmpty()) {
            VIEW_TYPE_EMPTY_STATE
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder builds a UserInfoViewHolder for
        // type 1 and a MyDeviceViewHolder for type 0, so changing one method's branches requires
        // changing the other's.
        if (getItemViewType(position) == VIEW_TYPE_EMPTY_STATE) {
            (holder as UserInfoViewHolder).binding.viewModel = ResourceStringModel(R.string.profile_info_my_devices_none)
        } else {
            (holder as MyDeviceViewHolder).binding.profileInfo = MyDeviceItemViewModel(position, rowItems[position], listViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_EMPTY_STATE) {
            val binding: ProfileInfoCommonBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_message_empty_state,
                    parent,
                    false
            )
            holder = UserInfoViewHolder(binding)
        } else {
            val binding: RowProfileMyDevicesBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_profile_my_devices,
                    parent,
                    false
            )
            holder = MyDeviceViewHolder(binding)
        }

        return holder
    }
}

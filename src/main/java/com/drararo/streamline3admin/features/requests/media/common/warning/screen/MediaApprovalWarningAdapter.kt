/*
 * Lays out the approval warning list: a description row at position 0, then one row per media
 * item. Every bound row model carries its position and the shared presenter, so taps in either row
 * type reach the same presenter. The type from getItemViewType decides which binding
 * onCreateViewHolder inflates and which holder cast onBindViewHolder performs, so the three must
 * agree on the values 5 and 0.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.MediaApprovalWarningRequestBinding
import com.drararo.streamline3admin.databinding.MediaApprovalWarningDescriptionBinding
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel

class MediaApprovalWarningAdapter(
    private val rowItems: List<MediaCommonRowModel>,
    private val listViewModel: MediaApprovalWarningPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One extra row for the warning description at the top.
    override fun getItemCount(): Int = rowItems.size + 1

    // 5 is the description row, 0 a media request row.
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        5
    } else {
        0
    }

    /**
     * Ids are plain positions, so they only identify a row while the list does not change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            5 -> {
                holder as WarningDescriptionViewHolder
                holder.binding.setWarningScreenViewModel(WarningMessageModel(position, listViewModel))
            }
            0 -> {
                holder as WarningItemViewHolder
                // The minus one skips the description row, so position 3 binds rowItems[2] and
                // position 1 binds rowItems[0].
                holder.binding.setWarningScreen(WarningRowModel(position, listViewModel, rowItems[position - 1]))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            5 -> {
                val binding: MediaApprovalWarningDescriptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.row_media_approval_warning_description, parent, false)
                WarningDescriptionViewHolder(binding)
            }
            else -> {
                val binding: MediaApprovalWarningRequestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.row_media_approval_warning_media_request, parent, false)
                WarningItemViewHolder(binding)
            }
        }
}

/*
 * Holds the data-bound description row, which is always the first row of the warning list.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebApprovalWarningDescriptionBinding

internal class DescriptionViewHolder(val binding: RowWebApprovalWarningDescriptionBinding)
    : RecyclerView.ViewHolder(binding.contentLayout)

/*
 * Holds the data-bound row for one request, shown after the description row in the warning list.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebApprovalWarningRequestBinding

internal class RequestRowViewHolder(val binding: RowWebApprovalWarningRequestBinding)
    : RecyclerView.ViewHolder(binding.contentLayout)

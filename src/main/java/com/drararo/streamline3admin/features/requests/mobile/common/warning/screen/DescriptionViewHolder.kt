/*
 * Wraps the data binding for the warning list's description header row, using the binding's
 * container view as the row's root view.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobileApprovalWarningDescriptionBinding

class DescriptionViewHolder(val binding: RowMobileApprovalWarningDescriptionBinding) : RecyclerView.ViewHolder(binding.container)

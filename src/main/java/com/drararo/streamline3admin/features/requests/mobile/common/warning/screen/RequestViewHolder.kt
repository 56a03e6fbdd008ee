/*
 * Wraps the data binding for one request row in the warning list, using the binding's buttonLayout
 * as the row's root view.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobileApprovalWarningRequestBinding

class RequestViewHolder(val binding: RowMobileApprovalWarningRequestBinding) : RecyclerView.ViewHolder(binding.buttonLayout)

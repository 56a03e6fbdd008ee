/*
 * Holds the inflated approved-row binding so the adapter's onBindViewHolder can set its
 * approvedItem.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebApprovedListBinding

class WebApprovedListViewHolder(val binding: RowWebApprovedListBinding): RecyclerView.ViewHolder(binding.root)

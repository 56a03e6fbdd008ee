/*
 * Holds a row's data binding so the adapter can set its view model; the binding's container is the
 * item view.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebApprovedContextMenuBinding

class WebApprovedContextMenuViewHolder(val binding: RowWebApprovedContextMenuBinding)
    : RecyclerView.ViewHolder(binding.container)

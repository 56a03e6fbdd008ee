/*
 * Holds the binding of one tech pending row and uses its contactLayout as the item view.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.WebPendingTechRowBinding

class WebPendingTechViewHolder(val binding: WebPendingTechRowBinding) : RecyclerView.ViewHolder(binding.contactLayout) {

}

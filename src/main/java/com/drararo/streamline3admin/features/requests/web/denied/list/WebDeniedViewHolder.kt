/*
 * Holds a denied-row binding so the adapter can set its item; the binding root becomes itemView.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.RowWebDeniedListBinding

class WebDeniedViewHolder(val binding: RowWebDeniedListBinding) :
    RecyclerView.ViewHolder(binding.root)

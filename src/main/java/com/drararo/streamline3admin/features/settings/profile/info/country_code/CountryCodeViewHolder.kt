/*
 * Keeps a row's CountryCodeBinding so the adapter can set a row model on it. The binding's
 * container is the item view.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.CountryCodeBinding

class CountryCodeViewHolder(val binding :CountryCodeBinding)
    : RecyclerView.ViewHolder(binding.container)

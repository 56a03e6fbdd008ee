/*
 * Adapts the country code list to RecyclerView rows. Each bind creates a fresh CountryCodeRowModel
 * that carries the row position, the item, the shared view model and the selected id. Rows then
 * colour themselves and report their own clicks.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.databinding.CountryCodeBinding

class CountryCodesAdapter(private val selectedId:Int,
                          private val rowItems : List<CountryCode>,
                          private val listViewModel : CountryCodesListViewModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Ids equal positions, so they only stay stable while the list itself is not reordered or
     * changed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = rowItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This cast holds because onCreateViewHolder only ever returns CountryCodeViewHolder.
        holder as CountryCodeViewHolder

        holder.binding.countryCode = CountryCodeRowModel(position, rowItems[position], listViewModel, selectedId)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<CountryCodeBinding>(
                LayoutInflater.from(parent.context), R.layout.row_country_code, parent, false)

        return CountryCodeViewHolder(binding)

    }


}

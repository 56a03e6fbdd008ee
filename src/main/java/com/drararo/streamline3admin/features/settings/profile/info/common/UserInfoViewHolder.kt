/*
 * Holds a ProfileInfoCommonBinding for one RecyclerView row, using its rootLayout as the item
 * view.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.ProfileInfoCommonBinding

class UserInfoViewHolder(
    val binding: ProfileInfoCommonBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
}

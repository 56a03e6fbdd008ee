package com.drararo.streamline3admin.features.settings.profile.info.timezone

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.TimezoneBinding

/**
 *
 * ViewHolder for a time zone row
 */
internal class TimeZoneViewHolder(val binding: TimezoneBinding) : RecyclerView.ViewHolder(binding.root)

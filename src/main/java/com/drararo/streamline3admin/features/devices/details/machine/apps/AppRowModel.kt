/*
 * Wraps one installed-app entry for a data-bound list row and exposes its display name, with the
 * part matching the list's current search text set in bold. The adapter builds a new instance on
 * every bind, so the highlight is recomputed from the view model's search text each time the
 * getter is read. The resource provider is assigned in the init block because the name lookup
 * needs it before any bound getter runs.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.common.utilities.LabelFormatter as StringHelper
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.features.devices.details.machine.apps.common.MachineAppsAppModel
import com.drararo.streamline3admin.resources.ResourceProvider

class AppRowModel constructor(position:Int, private val listViewModel : MachineDeviceDetailsInstalledProgramsViewModel, private val rowModel: MachineAppsAppModel): BaseObservable() {

   init {
       initResources()
   }

    lateinit var resources : ResourceProvider

    fun initResources() {
        resources = AppResourceResolver()
    }

    @Bindable
    fun getHighlightedName() : SpannableString{
        // The name text is always passed through StringHelper.orUnknown before matching.
        val shortenedName = StringHelper.orUnknown(this.rowModel.name, this.resources)
        val query = this.listViewModel.searchText
        val highlightedName: SpannableString

        if (!query.isBlank()) {
            // Only the first case-insensitive match is bolded: for the name "Visual Studio" and
            // the query "studio", index is 7 and the span covers 7 up to 13.
            val index = shortenedName.indexOf(
                query, ignoreCase = true
            )
            if (index > -1) {
                highlightedName = SpannableString(shortenedName)
                val boldSpan = StyleSpan(Typeface.BOLD)
                highlightedName.setSpan(boldSpan, index, index + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                highlightedName = SpannableString(shortenedName)
            }
        } else {
            highlightedName = SpannableString(shortenedName)
        }
        return highlightedName
    }
}

/*
 * Supplies the description header text for the warning list, with the trailing part drawn in a
 * secondary color. The constructor takes a position and a presenter but does not keep them. The
 * init block must run initResources before the getter is read, because both resolver fields are
 * lateinit.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class DescriptionViewModel(position: Int, listViewModel: MobileApprovalWarningPresenter) : BaseObservable() {

     /**
      * Set by initResources during construction; descriptionText reads it to load the string.
      */
     protected lateinit var resource: ResourceProvider
     /**
      * Set by initResources during construction; descriptionText reads it to load the secondary
      * text color.
      */
     protected lateinit var resourcesColor: ColorResolver

    init {
        initResources()
    }

    @get:Bindable
    val descriptionText: SpannableString
        get() {
            // The getter rebuilds the string and its span on every read instead of caching them.
            val text = resource.getString(R.string.approval_warning_mobile_description_2)
            val spannableString = SpannableString(text)
            val lightColor = resourcesColor.getColor(R.color.secondary_text_color)
            // The text from "all of which are" to the end is shown in the secondary color
            val i = text.indexOf("all of which are")
            // The span runs from the phrase's start index to the full length, so the colored part
            // always reaches the last character.
            spannableString.setSpan(ForegroundColorSpan(lightColor), i, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

    fun initResources() {
        resource = AppResourceResolver()
        resourcesColor = AppColorResolver()
    }
}

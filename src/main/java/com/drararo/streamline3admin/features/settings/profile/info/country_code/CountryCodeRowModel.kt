/*
 * Backs one data-bound row of the list. It exposes the row's texts and a background colour that
 * marks the row whose id equals selectedId. A click sends the row's position and CountryCode to
 * the list view model.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.ColorResolver

class CountryCodeRowModel(private val position:Int,
                           private val rowItem : CountryCode,
                           private val listViewModel : CountryCodesListViewModel,
                           private val selectedId:Int) : BaseObservable() {


    /**
     * colorProvider has no initializer of its own, so this init block is what sets it before any
     * bindable getter reads it.
     */
    init {
        initColorProvider()
    }

    lateinit var colorProvider : ColorResolver

    fun initColorProvider(){
        colorProvider = AppColorResolver()
    }


    @get:Bindable
    val countryName :String
        get() = rowItem.digits

    @get:Bindable
    val countryCode : String
        get() = rowItem.countryName

    @get:Bindable
    val backgroundColor : Int
        get(){

            // For example, with selectedId 5, the row whose id is 5 gets the pressed colour and
            // every other row gets the screen background.
            return  colorProvider.getColor(when(rowItem.id){
               selectedId -> R.color.secondary_button_bg_pressed_color
                else -> R.color.screen_bg_color
            })
        }

    @UiThread
    fun onRowClick(view:View){

        listViewModel.onCountrySelected(position, rowItem)

    }


}

/*
 * Wires a search EditText to a SearchListener and styles its container. Focus changes report to
 * onLoadingChanged and rebuild the container's shadow background, and losing focus also hides the
 * keyboard. Each text change calls onSearchCleared, and the keyboard's search action calls
 * onSearchStarted. The SearchTextBinder object only forwards to the two Fragment extensions.
 */
package com.drararo.streamline3admin.common.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory

/**
 * The screens call the two functions below through this object, passing the fragment first.
 */
object SearchTextBinder {
    fun initSearchText(fragment: Fragment, searchText: EditText, viewModel: SearchListener, searchBox: ConstraintLayout) =
        fragment.initSearchText(searchText, viewModel, searchBox)

    fun setSearchBoxBackground(fragment: Fragment, searchBox: View, focused: Boolean) =
        fragment.setSearchBoxBackground(searchBox, focused)
}

fun Fragment.initSearchText(
    editText: EditText,
    viewModel: SearchListener,
    container: ConstraintLayout
) {

    editText.apply {
        // requireContext throws if the fragment is no longer attached when the focus changes.
        setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                CommonUtils.hideKeyboard(
                    requireContext(), view
                )
            }
            viewModel.onLoadingChanged(hasFocus)
            setSearchBoxBackground(
                container, hasFocus
            )
        }
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every edit, not only when the text becomes empty.
                viewModel.onSearchCleared()
            }
        })

        // Returning false for other actions leaves them to the EditText's default handling.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onSearchStarted()
                true
            } else {
                false
            }
        }
    }
}

fun Fragment.setSearchBoxBackground(
    view: View,
    focused: Boolean
) {
    // Only the fill color depends on focus; the other shadow arguments are fixed, and each call
    // replaces the background with a new drawable.
    view.background = ShadowDrawableFactory
        .buildShadowDrawable(
            view,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            if (focused) {
                R.color.settings_notifications_search_view_background_focused
            } else {
                R.color.settings_notifications_search_view_background_unfocused
            },
            R.dimen.card_elevation,
            17,
            ShadowDrawableFactory.Side.RIGHT
        )
}

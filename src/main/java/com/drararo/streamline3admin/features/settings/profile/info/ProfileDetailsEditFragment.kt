/*
 * Runs the profile-details edit screen. It unwraps a UserInfoModel from its arguments into the
 * view model, binds that view model to the layout, and passes requests on to the hosting activity
 * through a weakly held host reference. The view model calls back into the fragment through the
 * ProfileDetailsEditView methods, and country-code picks come back from the host through
 * handleSelection. Email editing depends on the isEmailEditable flag in the shared model state,
 * which onResume checks to decide whether to enable focus only or also focus the field and raise
 * the keyboard. A language list and an email tooltip are shown as PopupWindows, and the tooltip is
 * closed by any global layout pass or by a delayed dismiss.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.DrawableClickListener as DrawableTouchListener
import com.drararo.streamline3admin.common.views.bubble.BubbleArrowPosition
import com.drararo.streamline3admin.common.views.bubble.BubbleLayout
import com.drararo.streamline3admin.common.views.bubble.BubblePopupFactory
import com.drararo.streamline3admin.databinding.ProfileDetailsEditBinding
import com.drararo.streamline3admin.features.settings.password.change.PopupDismissCallback
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import org.parceler.Parcels
import java.lang.ref.WeakReference

class ProfileDetailsEditFragment :
    BaseViewModelFragment<ProfileDetailsEditBinding, ProfileDetailsEditViewModel, ProfileDetailsEditModelState, ProfileDetailsEditFragment>(),
    ProfileDetailsEditView {

    companion object {
        /**
         * Parcels.wrap lets the Parceler-handled UserInfoModel travel in the arguments bundle, and
         * onCreateView reads it back under the same key, so the two key strings must stay
         * identical.
         */
        fun newInstance(extras: UserInfoModel) = ProfileDetailsEditFragment().apply {
            arguments = bundleOf(
                "profile_details_edit_extras" to Parcels.wrap(extras)
            )
        }
    }

    /**
     * Held weakly so the fragment does not keep the activity alive; every host call goes through
     * get() and quietly does nothing when the reference is null or has been cleared.
     */
    private var callbacks: WeakReference<ProfileDetailsEditHost>? = null
    /**
     * Holds the window from the latest showEmailTooltip call so the global layout listener can
     * close it; it is null until the first tooltip is shown.
     */
    private var tooltipWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is to a nullable type, so a null activity yields a reference to null, but a
        // non-null activity that does not implement ProfileDetailsEditHost throws
        // ClassCastException here.
        callbacks = WeakReference<ProfileDetailsEditHost>(activity as ProfileDetailsEditHost?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflateBinding(
            inflater, container, savedInstanceState, false,
            R.layout.fragment_profile_details_edit
        )

        // binding is used straight after inflateBinding, so the binding has to be available once
        // that call returns.
        binding.setProfileInfo(viewModel)

        // When the fragment was not built through newInstance, arguments can be null, and then no
        // user info is pushed into the view model.
        arguments?.let {
            val extras: UserInfoModel =
                Parcels.unwrap(it.getParcelable("profile_details_edit_extras"))
            viewModel.setUserInfo(extras)
        }

        setupEmailTouchListener()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // If email editing has already started, focus is only re-enabled, with no focus request
        // and no keyboard; otherwise focusEmailIfEditable decides whether to focus the field and
        // open the keyboard.
        if (viewModel.isEmailEditStarted()) {
            enableEmailFocus()
        } else {
            focusEmailIfEditable()
        }
    }

    override fun onStart() {
        super.onStart()
        // Any layout pass, such as a keyboard opening or a resize, closes the current tooltip so
        // it is not left at an outdated position over the field.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tooltipWindow?.dismiss()
            }
        })

        viewModel.loadUserInfo()
    }

    override fun createModelStateFromIntent(intent: Intent) =
        ProfileDetailsEditModelState()

    /**
     * Also stores the new instance in viewModel as a side effect, so the property is set as soon
     * as the base class creates the view model.
     */
    override fun createViewModel(modelState: ProfileDetailsEditModelState) =
        ProfileDetailsEditViewModel(this, modelState)
            .also { viewModel = it }

    override fun setEmailEditable(enabled: Boolean) {
        // Writes straight into the shared model state; focusEmailIfEditable reads this flag on the
        // next resume.
        viewModel.getModelState().isEmailEditable = enabled
    }

    override fun notifyDone() {
        callbacks?.get()?.navigateBack()
    }

    override fun hideKeyboard() {
        val imm = requireActivity().getSystemService<InputMethodManager>()
        // When nothing has focus, a new detached View is used instead, so the keyboard and
        // clearFocus calls below still have a target.
        val view = requireActivity().currentFocus ?: View(requireContext())
        imm?.hideSoftInputFromWindow(
            view.windowToken, 0
        )
        view.clearFocus()
    }

    override fun close() {
        callbacks?.get()?.close()
    }

    override fun onBackPressed() {
        callbacks?.get()?.onBackPressed()
    }

    /**
     * Maps the picker's request code back to the field it was opened for: 101 sets the telephone
     * country code, 111 sets the mobile one, and any other code is ignored.
     */
    fun handleSelection(requestCode: Int, selectedIndex: Int) {
        when (requestCode) {
            // Telephone country codes
            101 -> {
                viewModel.setTelephoneCountryCodeId(selectedIndex)
            }

            // Mobile country codes
            111 -> {
                viewModel.setMobileCountryCodeId(selectedIndex)
            }
        }
    }

    override fun forwardResult(requestCode: Int, selectedIndex: Int) {
        // Asks the host to open the picker; handleSelection accepts the same 101 and 111 codes
        // when the choice comes back.
        callbacks?.get()?.showCountryCodePicker(requestCode, selectedIndex)
    }

    override fun showMessage(message: String) {
        callbacks?.get()?.showToast(message)
    }

    override fun showError() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun notifyNameChanged(name: String) {
        callbacks?.get()?.showError(name)
    }

    override fun showLanguagePopup(anchor: View?, currentLanguage: String) {
        val inflater = LayoutInflater.from(activity)
        val popupView =
            inflater.inflate(R.layout.popup_window_profile_edit_language, null)

        // Created focusable, so the popup takes focus and the back key closes it instead of
        // reaching the screen.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Find the ListView and set an adapter
        val listView = popupView.findViewById<ListView>(R.id.languageList)!!
        val languages = resources.getStringArray(R.array.app_languages)
        // The current language is passed in so that its row can be highlighted.
        listView.adapter = createLanguageAdapter(languages, currentLanguage)

        // Set item click listener
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The adapter holds the Strings from app_languages, so the item at any position
                // casts to String.
                val selectedLanguage = parent.getItemAtPosition(position) as String
                viewModel.setLanguage(selectedLanguage)
                popupWindow.dismiss()
            }
        }

        // Set background and outside touch handling
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A non-null background together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.isOutsideTouchable = true

        popupWindow.contentView = popupView

        // With a null anchor nothing is shown and the popup is discarded.
        if (anchor != null) {

            // Posted so the anchor has been measured and its width and height are set when the
            // popup is sized and placed.
            anchor.post {
                // The popup is margin_tiny wider than the anchor. showAsDropDown would put it
                // under the anchor, but the negative offsets move it left by margin_nano and up by
                // the anchor's height plus padding_tiny, so it opens over the anchor.
                popupWindow.width = anchor.width + resources.getDimensionPixelSize(R.dimen.margin_tiny)
                // Calculate the position and show the PopupWindow at the correct location
                popupWindow.showAsDropDown(
                    anchor,
                    -resources.getDimensionPixelSize(R.dimen.margin_nano),
                    -(anchor.height + resources.getDimensionPixelSize(R.dimen.padding_tiny)),
                )
            }
        }
    }

    private fun createLanguageAdapter(
        languages: Array<String>, currentLanguage: String
    ): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(requireActivity(), R.layout.row_languages, languages) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Reuses a recycled row when one is given, otherwise it inflates row_languages
                // with no parent.
                val currentView =
                    convertView ?: LayoutInflater.from(requireContext()).inflate(R.layout.row_languages, null)
                val itemText = getItem(position)

                val textView = currentView.findViewById<TextView>(R.id.languageText)!!
                textView.text = itemText

                // Set background color for the selected item
                if (itemText != null && (itemText == currentLanguage)) {
                    // The match is exact string equality, so currentLanguage must be spelled
                    // exactly as the entry in the array.
                    textView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.secondary_button_bg_pressed_color
                        )
                    )
                } else {
                    textView.setBackgroundColor(Color.TRANSPARENT) // Reset for other items
                }

                // The last item is a clickable row with hint text colour
                if (position == count - 1) {
                    // Both colour and clickable are set in each branch because convertView may be
                    // a row last styled for a different position. For example, with five entries
                    // count is 5, and only position 4 gets the hint colour and isClickable set to
                    // true.
                    currentView.isClickable = true
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.request_to_block_website_access_info_hint
                        )
                    )

                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.profile_info_and_details_text
                        )
                    )
                    currentView.isClickable = false
                }
                return currentView
            }
        }
    }

    private fun setupEmailTouchListener() {
        binding.emailFieldEditText.setOnTouchListener(object :
            DrawableTouchListener(binding.emailFieldEditText) {

            override fun onDrawableClick(event: MotionEvent): Boolean {

                // The tooltip text is fixed here; showEmailTooltip is also a view-interface
                // method, so other callers can pass other hints.
                showEmailTooltip(R.string.profile_details_edit_email_tooltip)
                return true
            }
        })
    }

    override fun showEmailTooltip(@StringRes hintId: Int) {
        val bubbleLayout =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_bubble_tooltip, null) as BubbleLayout
        (bubbleLayout.findViewById<TextView>(R.id.tooltipText))!!.setText(hintId)

        // Position of the email field in the window
        val location = IntArray(2)
        // Only location[1], the field's top in window coordinates, is used. The bubble is placed
        // padding_vlarge below that and margin_small in from the right edge through END|TOP
        // gravity.
        binding.emailFieldEditText.getLocationInWindow(location)

        // Show the popup near the EditText
        bubbleLayout.setArrowPosition(BubbleArrowPosition.TOP_END)
        bubbleLayout.setArrowMargin(
            resources.getDimensionPixelSize(R.dimen.margin_small)
        )
        // create can return null, hence the safe call; in that case tooltipWindow stays null and
        // nothing is shown.
        tooltipWindow = BubblePopupFactory.create(requireActivity(), bubbleLayout)
            .apply {
                this?.showAtLocation(
                    binding.emailFieldEditText,
                    Gravity.END or Gravity.TOP,
                    resources.getDimensionPixelSize(R.dimen.margin_small),
                    location[1] + resources.getDimensionPixelOffset(R.dimen.padding_vlarge)
                )
            }

        // Passes the tooltip and 5000 to dismissPopupDelayed, whose dismissPopup override below
        // closes the window.
        PopupDismissHandler().dismissPopupDelayed(
            tooltipWindow, 5000
        )
    }

    private class PopupDismissHandler : PopupDismissCallback() {
        override fun dismissPopup(popup: PopupWindow) {
            popup.dismiss()
        }
    }

    private fun showKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT is a soft
        // request the system may decline.
        if (view.requestFocus()) {
            val imm = requireActivity().getSystemService<InputMethodManager>()
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun focusEmailIfEditable() {
        // Runs only while the field is still unfocusable and editing is allowed, so once focus has
        // been enabled, later resumes no longer refocus the field or raise the keyboard.
        if (!binding.emailFieldEditText.isFocusable && viewModel.getModelState().isEmailEditable) {
            enableEmailFocus()

            binding.emailFieldEditText.requestFocus()

            showKeyboard(binding.emailFieldEditText)
        }
    }

    private fun enableEmailFocus() {
        // Turns on focus, touch-mode focus and the cursor so the field can be typed into.
        binding.emailFieldEditText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isCursorVisible = true
        }
    }

    fun updateName(name: String) {
        viewModel.setTimeZone(name)
    }
}

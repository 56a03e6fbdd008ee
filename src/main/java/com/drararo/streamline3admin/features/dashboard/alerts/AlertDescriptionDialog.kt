/*
 * Shows one device alert in a dialog: newInstance stores the alert group and numeric code in the
 * fragment arguments, and onCreateDialog inflates the layout and passes it to bindViews. bindViews
 * reads the arguments back, formats the code and looks up the alert's name and description. The
 * group only sets the code's text color and outlined background. Tapping anywhere on the content
 * dismisses the dialog.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeMapping

    class AlertDescriptionDialog : DialogFragment() {

    companion object {
        /**
         * Arguments, unlike constructor parameters, are restored when the system recreates the
         * fragment; these keys must match the ones read in bindViews.
         */
        fun newInstance(alertGroup: String, alertCode: Int): AlertDescriptionDialog {
            val fragment = AlertDescriptionDialog()
            val args = bundleOf(
                "alert_group_extras" to alertGroup,
                "alert_code_extras" to alertCode
            )

            fragment.arguments = args
            return fragment
        }
    }

    private fun backgroundForGroup(alertGroup: String):Int =
        when{
            // Critical is tested first, so a group that passes both checks gets the critical
            // outline.
            AndroidUtils.isCriticalGroup(alertGroup)-> R.drawable.outline_rectangle_critical_alert
            AndroidUtils.isServiceAlertGroup(alertGroup)-> R.drawable.outline_rectangle_important_alert
            else-> R.drawable.outline_rectangle_white
        }

    private fun bindViews(view:View) {
        val titleTextView = view.findViewById<TextView>(R.id.title)
        val alertCodeTextView = view.findViewById<TextView>(R.id.alertCodeText)
        val messageBody = view.findViewById<TextView>(R.id.messageBody)

        val extras = arguments

        // Without arguments the code defaults to 0 and the group to an empty string.
        val alertCode = extras?.getInt("alert_code_extras")?:0
        val alertGroup = extras?.getString("alert_group_extras")?:""
        val alertCodeFormatted = getString(R.string.device_details_status_information_alert_number_template,alertCode)

        // The formatted code string is the key passed to fetch, and the same string is also the
        // text shown.
        val alertCodeModel = DeviceAlertCodeMapping(AppResourceResolver()).fetch(alertCodeFormatted)

        titleTextView.text = alertCodeModel.name
        messageBody.text = alertCodeModel.description
        alertCodeTextView.text = alertCodeFormatted

        //Colors and views
        context?.let {
            // Colors are applied only while the fragment has a context.
            alertCodeTextView.setTextColor(ContextCompat.getColor(it, AndroidUtils.getAlertColor(alertGroup)))
            alertCodeTextView.setBackgroundResource(backgroundForGroup(alertGroup))
        }

        view.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // No parent is given because setView makes the AlertDialog the container for this view.
        val view = activity!!.layoutInflater.inflate(R.layout.dialog_fragment_alert_description,null)

        //Populate view
        bindViews(view)

        val builder = AlertDialog.Builder(activity!!)
                .setTitle(null)
                .setView(view)
                .setPositiveButton(null, null)
                .setNegativeButton(null,null)

        val dialog = builder.create()
        //Remove title completely
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

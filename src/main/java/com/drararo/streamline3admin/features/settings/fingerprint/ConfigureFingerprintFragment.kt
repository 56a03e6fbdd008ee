/*
 * Shows the fingerprint sign-in settings: it builds the view model from a fresh model state, binds
 * it to the layout and formats the explanatory text as a bulleted list. It reaches its hosting
 * activity only through a weak host reference, used to close the screen. Loading and error display
 * are empty, and messages from the view model appear as snackbars on the root layout.
 */
package com.drararo.streamline3admin.features.settings.fingerprint

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.CircleBulletSpan
import com.drararo.streamline3admin.databinding.FingerprintSettingsBinding

import java.lang.ref.WeakReference

class ConfigureFingerprintFragment : BaseViewModelFragment<FingerprintSettingsBinding, ConfigureFingerprintViewModel, ConfigureFingerprintModelState, ConfigureFingerprintFragment>(), ConfigureFingerprintView {

    companion object {
        fun newInstance(): ConfigureFingerprintFragment {
            val result = ConfigureFingerprintFragment()
            // An empty arguments bundle is attached even though no arguments are read.
            result.arguments = Bundle()
            return result
        }
    }

    /**
     * Held weakly so the fragment does not keep the activity alive; set in onCreate and read by
     * close.
     */
    private var host: WeakReference<ConfigureFingerprintHost>? = null

    /**
     * A new span is returned on each call because setting the same span object again only moves
     * it, so each bullet needs its own instance.
     */
    private fun createBulletSpan(): LeadingMarginSpan {
        // BulletSpan with a custom radius is only available from API 28 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Arguments are a 32 px gap, the bullet colour and an 8 px bullet radius.
            return BulletSpan(32, ContextCompat.getColor(requireContext(), R.color.BlackSolid), 8)
        }
        return CircleBulletSpan(8, 32)
    }

    override fun showLoading() {
    }

    override fun showError() {
    }

    override fun close() {
        // If the host was never set or has been collected, the call does nothing.
        host?.get()?.close()
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showDefaultSnackbar(activity, binding.rootLayout, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the activity does not implement the host interface; a null activity
        // gives a reference to null.
        host = WeakReference<ConfigureFingerprintHost>(activity as ConfigureFingerprintHost?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_configure_fingerprint)
        // Binds the view model as the layout's state, so the switch and labels read its bindable
        // getters.
        binding.setState(viewModel)

        // Each bullet string must appear word for word in the subtext: its span runs from indexOf
        // to indexOf plus its length, e.g. index 10 and length 5 give 10 to 15. If a bullet is
        // missing, indexOf returns -1 and setSpan rejects the range.
        val subtitle = SpannableStringBuilder(getString(R.string.configure_biometrics_important_subtext))
        var currentBulletedText: String;

        currentBulletedText = getString(R.string.configure_biometrics_important_subtext_bullet1)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the bullet out of the span.
        subtitle.setSpan(createBulletSpan(), getString(R.string.configure_biometrics_important_subtext).indexOf(currentBulletedText), getString(R.string.configure_biometrics_important_subtext).indexOf(currentBulletedText) + getString(R.string.configure_biometrics_important_subtext_bullet1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        currentBulletedText = getString(R.string.configure_biometrics_important_subtext_bullet2)
        subtitle.setSpan(createBulletSpan(), getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet2)), getString(R.string.configure_biometrics_important_subtext).indexOf(currentBulletedText) + getString(R.string.configure_biometrics_important_subtext_bullet2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        currentBulletedText = getString(R.string.configure_biometrics_important_subtext_bullet3)
        subtitle.setSpan(createBulletSpan(), getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet3)), getString(R.string.configure_biometrics_important_subtext).indexOf(currentBulletedText) + getString(R.string.configure_biometrics_important_subtext_bullet3).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.importantSubText.setText(subtitle)
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createModelStateFromIntent(intent: Intent?): ConfigureFingerprintModelState? {
        // The intent is ignored; every screen starts from an empty model state.
        return ConfigureFingerprintModelState()
    }

    override fun createViewModel(modelState: ConfigureFingerprintModelState): ConfigureFingerprintViewModel {
        // Stored in the field as well as returned, so the binding and the view callbacks share one
        // instance.
        this.viewModel = ConfigureFingerprintViewModel(this, modelState)
        return this.viewModel
    }
}

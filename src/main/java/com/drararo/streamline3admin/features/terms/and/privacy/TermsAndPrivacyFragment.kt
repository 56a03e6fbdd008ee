/*
 * Renders an agreement's HTML in a WebView. newInstance stores a Parceler-wrapped ViewAgreement
 * and a type string in the arguments. onCreateView inflates the layout and configures the WebView,
 * then unwraps the agreement from the arguments and loads its content inline. setupWebView must
 * run before loadContent, because the WebView reference is only assigned there.
 */
package com.drararo.streamline3admin.features.terms.and.privacy

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseFragment
import com.drararo.streamline3admin.common.models.api.ViewAgreement
import org.parceler.Parcels

class TermsAndPrivacyFragment : BaseFragment() {

    companion object {
        private const val PRIVACY_POLICY_EXTRA_TYPE = "privacy_policy_type_extra"
        private const val PRIVACY_POLICY_EXTRA_CONTENT = "privacy_policy_extra_content"

        fun newInstance(type: String?, agreement: ViewAgreement?): TermsAndPrivacyFragment {
            val fragment = TermsAndPrivacyFragment()
            fragment.arguments = bundleOf(
                PRIVACY_POLICY_EXTRA_CONTENT to Parcels.wrap(agreement),
                PRIVACY_POLICY_EXTRA_TYPE to type
            )
            return fragment
        }
    }

    /**
     * Assigned in setupWebView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    private fun setupWebView(view: View) {
        webView = view.findViewById(R.id.webView)

        with(webView) {
            isVerticalScrollBarEnabled = true
            setBackgroundColor(Color.WHITE)
            with(settings) {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                // Requests made by the loaded page carry this fixed browser identity instead of
                // the WebView default.
                userAgentString =
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36"
                // textZoom is a percentage, read from resources so that it can vary by
                // configuration.
                textZoom = resources.getInteger(R.integer.text_default_zoom)
            }
        }
    }

    /**
     * Example: the text "100% off #1" is passed as "100%25 off %231", which decodes back to the
     * original text.
     */
    private fun loadContent(content: String?) {
        // The HTML is passed inline rather than fetched, so the page has no web origin to resolve
        // relative links against. loadData reads the data as a URL: % and # are escaped so that they
        // are shown as text rather than decoded or taken as the start of a fragment.
        webView.loadData(content?.replace("%", "%25")?.replace("#", "%23"), "text/html", "UTF-8")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_terms_and_privacy, container, false)
        // Must come before the arguments block, since loadContent uses the webView assigned here.
        setupWebView(view)

        // Without arguments nothing is loaded, and the WebView shows only its white background.
        arguments?.apply {
            val agreement =
                Parcels.unwrap<ViewAgreement>(getParcelable(PRIVACY_POLICY_EXTRA_CONTENT))
            loadContent(agreement?.content)
        }

        return view
    }
}

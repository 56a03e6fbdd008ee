/*
 * Shows an agreement's HTML in a web view and lets the user accept or decline it. newInstance
 * stores the Agreement as a Parceler-wrapped argument, and onViewCreated passes it to
 * TermsOfUseViewModel. The fragment then observes three LiveData streams: the agreement loads the
 * page and button labels, progress toggles the overlay, and the finish event closes the activity.
 * Accept goes through the view model, while decline closes the activity stack at once. The buttons
 * are enabled by enableAcceptAndDecline, which runs through the listener interface or from a
 * delayed bottom check after loading.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseBackButtonFragment
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.views.ProgressOverlay
import com.drararo.streamline3admin.ui.input.checkIfBottomHasBeenReached
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.parceler.Parcels

class TermsOfUseFragment : BaseBackButtonFragment(), EulaWebView.Listener {

    private lateinit var webView: EulaWebView

    companion object {
        /**
         * The "agreement" key must match the one onViewCreated reads, and Parcels.wrap turns the
         * Agreement into a Parcelable so it fits in a Bundle.
         */
        fun newInstance(agreement: Agreement) = TermsOfUseFragment().apply {
            arguments = bundleOf("agreement" to Parcels.wrap(agreement))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handlesBackPress(): Boolean {
        // Mirrors the view model's dismissible flag, which starts as true.
        return viewModel.isDismissible
    }

    private lateinit var viewModel: TermsOfUseViewModel

    fun initViewModel(): TermsOfUseViewModel {
        // Scoped to this fragment, so the same instance and its agreement survive configuration
        // changes. This must run before anything reads viewModel.
        viewModel = ViewModelProvider(this).get(TermsOfUseViewModel::class.java)

        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_terms_of_use, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupWebView(view)
        initViewModel()
        // Runs on every view creation, so a recreated view posts the same agreement to the
        // retained view model again.
        arguments?.let { viewModel.setAgreement(Parcels.unwrap<Agreement>(it.getParcelable("agreement"))) }
        // Observing after setAgreement still works because LiveData delivers its latest value to a
        // newly active observer.
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Only a non-dismissible screen closes the activity here. In either case the up
                // press is consumed by returning true.
                if (!viewModel.isDismissible) {
                    requireActivity().finish()
                }

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupWebView(view: View) {
        webView = view.findViewById(R.id.webView)
        webView.isVerticalScrollBarEnabled = true
        webView.setBackgroundColor(Color.WHITE)
        with(webView.settings) {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36"
            textZoom = webView.resources.getInteger(R.integer.text_default_zoom)
        }

        // Registers this fragment as the web view's EulaWebView.Listener.
        webView.attachListener(this, 50)

        view.findViewById<Button>(R.id.btn_accept)?.apply {
            setOnClickListener {
                // This only starts the request; the activity closes later, when finishEvent fires.
                viewModel.accept()
            }
        }

        view.findViewById<Button>(R.id.btn_decline).apply {
            setOnClickListener {
                // Finishes this activity and every activity below it in the task that shares its
                // affinity.
                requireActivity().finishAffinity()
            }
        }
    }

    private fun loadData(content: String) {
        // With a null base URL the page loads as about:blank, so relative links in the content
        // have no site to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)

        // After the content has had time to render, enable the buttons if its bottom is already reached
        lifecycleScope.launch {
            // Content short enough to fit without scrolling may never scroll to the bottom, so the
            // bottom is checked once after a 500 ms render wait.
            delay(500)

            withContext(Dispatchers.Main) {
                if (
                    webView.checkIfBottomHasBeenReached()
                ) {
                    enableAcceptAndDecline()
                }
            }
        }
    }

    /**
     * Called from loadData and through the listener interface. Setting the flags again on buttons
     * that are already enabled changes nothing.
     */
    override fun enableAcceptAndDecline() {
        requireView().findViewById<Button>(R.id.btn_accept).apply {
            isEnabled = true
            isClickable = true
        }

        requireView().findViewById<Button>(R.id.btn_decline).apply {
            isEnabled = true
            isClickable = true
        }
    }

    private fun observeViewModel() {
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            // The event's value is ignored, so any emission closes the activity.
            requireActivity().finish()
        })

        viewModel.progressLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        })

        viewModel.agreementLiveData.observe(viewLifecycleOwner, Observer { agreement ->
            loadData(agreement.content)

            // A null or blank label keeps the layout's default text.
            if (!agreement.acceptButtonText.isNullOrBlank()) {
                requireView().findViewById<Button>(R.id.btn_accept).text = agreement.acceptButtonText
            }

            if (!agreement.declineButtonText.isNullOrBlank()) {
                requireView().findViewById<Button>(R.id.btn_decline).text = agreement.declineButtonText
            }
        })
    }

    fun showProgress() {
        // Both progress methods look up the overlay by id on each call, so they need the view to
        // still exist.
        requireView().findViewById<ProgressOverlay>(R.id.progress_overlay).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<ProgressOverlay>(R.id.progress_overlay).visibility = View.GONE
    }
}

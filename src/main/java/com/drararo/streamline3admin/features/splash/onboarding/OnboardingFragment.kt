/*
 * Shows onboarding slides in a ViewPager2 with a TabLayout as page indicator and keeps the view
 * model's 1-based page number in step with the pager. It is the view for OnboardingViewModel: it
 * supplies version text and slide changes, and it forwards finish and close to the host activity
 * through a weak OnboardingNavigator reference. onCreate captures the host. onCreateView binds the
 * view model and then builds the pager. onDestroy detaches the tab mediator.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.PackedDateUtils
import com.drararo.streamline3admin.databinding.OnboardingBinding
import java.lang.ref.WeakReference

class OnboardingFragment : BaseViewModelFragment<OnboardingBinding, OnboardingViewModel, OnboardingModelState, OnboardingFragment>(), OnboardingView {

    companion object {
        fun newInstance() = OnboardingFragment().also { it.arguments = bundleOf() }
    }

    /**
     * Weak, so the fragment does not keep the activity alive. It holds null when the host is not a
     * navigator, which makes the forwarding calls no-ops.
     */
    private var listenerRef: WeakReference<OnboardingNavigator>? = null

    override fun showLoading() {}
    override fun showError() {}

    override fun onOnboardingFinished() {
        // Does nothing if the activity is gone or does not implement the navigator.
        listenerRef?.get()?.onOnboardingFinished()
    }

    override fun createModelStateFromIntent(intent: Intent): OnboardingModelState = OnboardingModelState()

    /**
     * Besides returning the instance, stores it in viewModel, which onCreateView and
     * setupViewPager read.
     */
    override fun createViewModel(modelState: OnboardingModelState): OnboardingViewModel = OnboardingViewModel(this, modelState).also { viewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.listenerRef = WeakReference(activity as? OnboardingNavigator)
    }

    private lateinit var slideLayouts: IntArray
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_onboarding)
            .apply {

                // Binding happens before setupViewPager so the layout sees the page values set
                // there.
                binding.setOnboardingPage(viewModel)

                setupViewPager()
            }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun onDestroy() {
        // Detaching stops the mediator from syncing the tabs with the pager.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    private lateinit var onboardingViewPagerAdapter: OnboardingPagerAdapter
    private fun setupViewPager() {
        // A single slide gives pageMax 1, so page 1 is already the last page.
        slideLayouts = intArrayOf(R.layout.onboarding_saa_v450_slide_1)

        viewModel.apply {
            pageNumber = 1
            setPageMax(slideLayouts.size)
        }

        onboardingViewPagerAdapter = OnboardingPagerAdapter(slideLayouts, this)

        binding.slideViewPager.apply {

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pager positions are 0-based and page numbers 1-based: position 0 becomes
                    // page 1.
                    viewModel.pageNumber = position + 1
                }
            })

            adapter = onboardingViewPagerAdapter
        }

        // The true argument lets the mediator rebuild the tabs when the adapter's data changes.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.slideViewPager,
            true,
            tabConfigStrategy
        ).apply { attach() }
    }

    override fun getVersionText(): String {
        try {
            // Returns "" when the fragment is not attached, and also after either caught failure.
            return activity?.let {
                val pi = it.packageManager.getPackageInfo(it.packageName, 0)
                String.format(
                    it.getString(R.string.version_short_template),
                    pi.versionName,
                    PackedDateUtils.getHour(pi.versionCode).toString()
                )
            } ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun setCurrentSlide(position: Int) {
        // Takes a 0-based pager position, not a page number.
        binding.slideViewPager.currentItem = position
    }

    override fun close() {
        // Close goes to the host through the same weak reference as onOnboardingFinished.
        listenerRef?.get()?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Tabs only act as page indicators, so nothing is configured
    private val tabConfigStrategy: TabLayoutMediator.TabConfigurationStrategy =
        TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
}

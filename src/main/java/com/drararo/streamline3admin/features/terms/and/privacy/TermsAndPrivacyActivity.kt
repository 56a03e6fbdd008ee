/*
 * Shows a legal document chosen by a type string. start packs the type and a Parceler-wrapped
 * ViewAgreement into the intent. onCreate reads the type to pick the toolbar title, then unwraps
 * the agreement and hands both to TermsAndPrivacyFragment, which renders it. The Up arrow closes
 * the screen.
 */
package com.drararo.streamline3admin.features.terms.and.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.common.models.api.ViewAgreement
import org.parceler.Parcels

class TermsAndPrivacyActivity : BaseToolbarActivity() {

    companion object {
        private const val PRIVACY_POLICY_EXTRA_TYPE = "privacy_policy_type_extra"
        private const val PRIVACY_POLICY_EXTRA_CONTENT = "privacy_policy_extra_content"

        /**
         * Both type and agreement may be null. onCreate copes with a null type, and a null
         * agreement reaches the fragment unchanged.
         */
        fun start(activity: Activity, type: String?, agreement: ViewAgreement?) {
            val intent = Intent(activity, TermsAndPrivacyActivity::class.java)
            intent.putExtra(PRIVACY_POLICY_EXTRA_TYPE, type)
            intent.putExtra(PRIVACY_POLICY_EXTRA_CONTENT, Parcels.wrap(agreement))
            ContextCompat.startActivity(activity, intent, null)
            // Passing 0 for both animations opens the screen with no transition.
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_privacy)
        setUpViews()

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // A missing type becomes the empty string, which matches no branch below, so no title is
        // set here.
        val type = intent?.getStringExtra(PRIVACY_POLICY_EXTRA_TYPE) ?: ""

        // Only these three strings choose a title. Any other value is still passed to the fragment
        // as is.
        when (type) {
            "privacy_policy" -> setToolbarTitle(R.string.navigation_terms_and_privacy_policy)
            "license_agreement" -> setToolbarTitle(R.string.navigation_terms_and_privacy_license_agreement)
            "terms_of_use" -> setToolbarTitle(R.string.navigation_terms_of_use)
        }

        val agreement =
            Parcels.unwrap<ViewAgreement>(intent?.getParcelableExtra(PRIVACY_POLICY_EXTRA_CONTENT))
        openAgreement(type, agreement)
    }

    private fun openAgreement(type: String, agreement: ViewAgreement?) {
        val fragment = TermsAndPrivacyFragment.newInstance(type, agreement)
        replaceFragment(fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow only finishes this activity. It does not navigate to a parent screen.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}

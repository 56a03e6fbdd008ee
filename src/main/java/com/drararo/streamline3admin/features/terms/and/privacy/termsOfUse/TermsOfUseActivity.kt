/*
 * Shows the terms of use for an Agreement and returns to its caller as a result. start wraps the
 * agreement with Parceler and launches the activity for a result under requestCode. onCreate sets
 * a fixed title, unwraps the agreement and hands it to TermsOfUseFragment for display.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.common.models.api.Agreement
import org.parceler.Parcels

class TermsOfUseActivity : BaseToolbarActivity() {

    companion object {
        private const val AGREEMENT_EXTRA = "agreement"

        fun start(activity: Activity, agreement: Agreement, requestCode: Int) {
            val intent = Intent(activity, TermsOfUseActivity::class.java)
            intent.putExtra(AGREEMENT_EXTRA, Parcels.wrap(agreement))
            // Launched for a result, so the caller's onActivityResult receives requestCode when
            // this screen closes.
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
            // Zero for both animations switches screens with no transition.
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)
        setUpViews()

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        // The title is the same whatever the agreement holds, unlike TermsAndPrivacyActivity,
        // which picks it by type.
        setToolbarTitle(R.string.navigation_terms_of_use)

        // The agreement is typed non-null here and passed on as required, unlike the nullable
        // ViewAgreement of the other screen.
        val agreement: Agreement =
            Parcels.unwrap<Agreement>(intent?.getParcelableExtra(AGREEMENT_EXTRA))
        openAgreement(agreement)
    }

    private fun openAgreement(agreement: Agreement) {
        val fragment = TermsOfUseFragment.newInstance(agreement)
        replaceFragment(fragment)
    }
}

/*
 * Hosts the link-new-account screen. It reads an optional error title and message from its Intent
 * and hands them to a LinkNewAccountFragment. It then acts as that fragment's listener: it opens
 * password reset, or goes to the dashboard with a success message once the account is linked.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity

class LinkNewAccountActivity: BaseActivity(), LinkNewAccountListener {
	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, LinkNewAccountActivity::class.java))
		}
	}

	//region BaseActivity
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_link_new_account)

		val intent = intent
		// Either extra may be null. The fragment shows the error only when both are present.
		val titleError = intent?.getStringExtra("title_error_extra")
		val messageError = intent?.getStringExtra("message_error_extra")

		showLinkFragment(titleError, messageError)
	}
	//endregion

	//region LinkNewAccountListener
	override fun openResetPassword() {
		ResetPasswordActivity.launch(this)
	}

	override fun onAccountLinked() {
		DashboardActivity.launchWithMessage(this, getString(R.string.link_new_account_successfully_linked))
	}
	//endregion

	//region Internal
	fun showLinkFragment(titleError: String?, messageError: String?) {
		replaceFragment(LinkNewAccountFragment.create(titleError, messageError))
	}
	//endregion
}

/*
 * Gives every screen built on this class shared reactions to app-wide broadcasts: error popups,
 * access-permission changes, forced logout, screen refreshes and finished downloads. onResume
 * registers five receivers and onPause removes them, so each one acts only while its activity is
 * in the foreground. The receivers are inner classes that call back into the activity's popup,
 * snackbar and navigation helpers. The top-level constants are the actions and extra keys that
 * senders must use for their broadcasts to arrive. Subclasses override showSnackbar, close,
 * canRefreshScreen and onScreenRefresh to change behaviour, and loadFragment swaps fragments in
 * contentFrame.
 */
package com.drararo.streamline3admin.common.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.database.DownloadRequestRepository
import com.drararo.streamline3admin.common.fragments.BaseBackButtonKtFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.ErrorPopup
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity
import com.drararo.streamline3admin.features.signin.SigninActivity
import com.drararo.streamline3admin.features.splash.SplashActivity

/**
 * A broadcast reaches a receiver below only if its action string matches that receiver's
 * IntentFilter exactly, and extras are read back under these same keys.
 */
const val GLOBAL_ERROR_KEY = "global_error_action"
const val BANNER_TYPE_EXTRA_KEY = "banner_type_extra"
const val BANNER_MESSAGE_EXTRA_KEY = "banner_message_extra"
const val SNACKBAR_MESSAGE_EXTRA_KEY = "snackbar_message_extra"
const val FORCE_LOGOUT_KEY = "receiver_force_logout_action"
const val ACCESS_PERMISSIONS_KEY = "receiver_access_permissions_changed_action"

const val REFRESH_SCREEN_KEY = "receiver_refresh_screen_action"
/**
 * Carries the screen name that RefreshScreenReceiver passes to onScreenRefresh.
 */
const val REFRESH_SCREEN_EXTRA_KEY = "refresh_screen"

/**
 * The key under which DownloadCompleteReceiver reads the id it looks up in
 * DownloadRequestRepository.
 */
const val EXTRA_DOWNLOAD_ID = "extra_download_id"

/**
 * Base activity that reacts to app-wide broadcasts only while it is resumed.
 */
open class BaseKtActivity : AppCompatActivity(), BaseBackButtonKtFragment.BackButtonListener {

	/**
	 * Set by registerBackButtonKtFragment and checked by onBackPressed. Only the most recently
	 * registered fragment is kept, because a later call replaces an earlier one.
	 */
	private var backButtonFragment: BaseBackButtonKtFragment? = null

	/**
	 * Assigned in onCreate, so reading it before then throws. AccessPermissionsReceiver uses it to
	 * check whether the user is logged in.
	 */
	lateinit var sharedPreferencesContainer: UserPreferences
	private var progressView: View? = null
	/**
	 * Created in onCreate, filled and shown by GlobalErrorReceiver, and dismissed in onPause so
	 * that it does not stay up once the screen leaves the foreground.
	 */
	private var alertPopupWindow: ErrorPopup? = null

	// Screens on which access permission changes do not redirect to the dashboard
	private val AppCompatActivity.isNotExcludedActivity: Boolean
		get() {
		return this !is SplashActivity &&
				this !is SigninActivity &&
				this !is PasscodeActivity &&
				this !is ResetPasswordActivity
		}

	/**
	 * Each receiver is created once per activity, so the instance registered in onResume is the
	 * same one unregistered in onPause.
	 */
	private val globalErrorReceiver = GlobalErrorReceiver()
	private val accessPermissionsReceiver = AccessPermissionsReceiver()
	private val forceLogoutReceiver = ForceLogoutReceiver()
	private val refreshScreenReceiver = RefreshScreenReceiver()
	private val downloadCompleteReceiver = DownloadCompleteReceiver()

	override fun registerBackButtonKtFragment(baseFragment: BaseBackButtonKtFragment) {
		backButtonFragment = baseFragment
	}

	open fun showError() {
		progressView?.visibility = View.VISIBLE
	}

	open fun showLoading() {
		progressView?.visibility = View.GONE
	}

	open fun close() {
		finish()
	}

	open fun showSnackbar(message: String) {
		val windowContent = window.decorView
		val rootView = windowContent.rootView
		// findViewById returns null when the layout has no snackbarPanel, and the accent snackbar
		// is then attached to the root view instead.
		val snackbarPanel = rootView.findViewById<CoordinatorLayout>(R.id.snackbarPanel)
		snackbarPanel?.let { SnackbarHelper.showDefaultSnackbar(this, it, message) }
		?: SnackbarHelper.showAccentSnackbar(this, rootView, message)
	}

	open fun showToast(message: String) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
	}

	override fun onBackPressed() {
		run {
			// Back is handled here only when no registered fragment consumes it. With more than
			// one back-stack entry, the fragment stack is popped. Otherwise the screen closes, so
			// the last fragment is never popped into an empty frame.
			if (backButtonFragment == null ||
				(backButtonFragment != null && !backButtonFragment!!.handlesBackPress())) {
				val backStack =
					supportFragmentManager.backStackEntryCount > 1
				if (backStack) {
					super.onBackPressed()
				} else
					close()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		sharedPreferencesContainer = UserPreferences()
		alertPopupWindow = ErrorPopup()
	}

	override fun onPause() {
		super.onPause()
		// Every receiver registered in onResume is unregistered here. They must stay paired,
		// because unregisterReceiver throws for a receiver that is not registered.
		LocalBroadcastManager.getInstance(this)
			.unregisterReceiver(globalErrorReceiver)
		LocalBroadcastManager.getInstance(this)
			.unregisterReceiver(accessPermissionsReceiver)
		LocalBroadcastManager.getInstance(this)
			.unregisterReceiver(forceLogoutReceiver)
		LocalBroadcastManager.getInstance(this)
			.unregisterReceiver(refreshScreenReceiver)
		unregisterReceiver(downloadCompleteReceiver)
		alertPopupWindow?.dismiss()
	}

	override fun onResume() {
		super.onResume()
		// Registration repeats on every resume, and onPause removes each receiver again, so a
		// receiver is never registered twice.
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(globalErrorReceiver, IntentFilter(GLOBAL_ERROR_KEY))
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(accessPermissionsReceiver, IntentFilter(ACCESS_PERMISSIONS_KEY))
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(forceLogoutReceiver, IntentFilter(FORCE_LOGOUT_KEY))
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(refreshScreenReceiver, IntentFilter(REFRESH_SCREEN_KEY))
		// Download completion is a system broadcast, so it is registered on the activity rather
		// than through LocalBroadcastManager.
		registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
	}

	/**
	 * RefreshScreenReceiver calls this with the broadcast's screen name, but only when
	 * canRefreshScreen returns true.
	 */
	open fun onScreenRefresh(screen: String) {
		// Do nothing
	}

	/**
	 * Stores the view that GlobalErrorReceiver positions the popup against. If no anchor is set
	 * before an error broadcast arrives, the decor-view placement is used.
	 */
	fun setErrorPopupWindowAnchor(anchor: View) {
		alertPopupWindow?.setAnchorView(anchor)
	}

	/**
	 * Returning false makes RefreshScreenReceiver ignore every refresh broadcast; a screen returns
	 * true to opt in.
	 */
	open fun canRefreshScreen(): Boolean {
		return false
	}

	private inner class GlobalErrorReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Senders must include the banner type. A missing value makes this non-null cast
			// throw.
			val errorType = intent.getSerializableExtra(BANNER_TYPE_EXTRA_KEY) as ErrorPopup.ErrorType
			// Both messages are null when their extras are absent, and they are passed to the
			// popup as they are.
			val bannerMessage = intent.getStringExtra(BANNER_MESSAGE_EXTRA_KEY)
			val snackbarMessage = intent.getStringExtra(SNACKBAR_MESSAGE_EXTRA_KEY)

			alertPopupWindow?.run {
				setErrorType(errorType)
				setMessage(bannerMessage)
				setSnackbarMessage(snackbarMessage)
				// Uses the anchor given through setErrorPopupWindowAnchor. Without one, the popup
				// is placed against the window's decor view.
				if (getAnchorView() != null) {
					show()
				}
				else
					showAtLocation(window.decorView, 0, 0)
			}
		}
	}

	private inner class AccessPermissionsReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// The check uses the application's toolbarActivity (the current BaseKtActivity screen,
			// recorded as such), which need not be this activity.
			val application: Streamline3AdminApplication = Streamline3AdminApplication.getInstance()
			// When no screen is recorded this is null, and the broadcast is ignored entirely.
			val activity: AppCompatActivity? = application.toolbarActivity
			if (activity != null) {
				if (sharedPreferencesContainer.isLoggedIn()) {
					if (activity.isNotExcludedActivity) {
						if (activity !is DashboardActivity) {
							// Other screens close before the dashboard opens with the notice. The
							// dashboard itself stays.
							finish()
						}
						DashboardActivity.launchWithSnackbar(
							this@BaseKtActivity,
							getString(R.string.fcm_access_permissions_have_changed),
							true
						)
					}
				} else {
					// Without a login, the user is sent to sign-in instead.
					finish()
					SigninActivity.startClearingTask(this@BaseKtActivity, true)
				}
			}
		}
	}

	private inner class ForceLogoutReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Only this activity is finished here, unlike the startClearingTask call in
			// AccessPermissionsReceiver.
			SigninActivity.start(this@BaseKtActivity)
			finish()
		}
	}

	private inner class RefreshScreenReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Screens opt in by overriding canRefreshScreen. A broadcast without a screen name is
			// ignored.
			if (canRefreshScreen()) {
				val screen = intent.getStringExtra(REFRESH_SCREEN_EXTRA_KEY)

				screen?.let { onScreenRefresh(it) }
			}
		}
	}

	private inner class DownloadCompleteReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// -1 only covers missing extras. A bundle without the key yields 0 from getLong, which
			// passes the check below.
			val downloadId = intent.extras?.getLong(EXTRA_DOWNLOAD_ID) ?: -1L
			if (downloadId > -1) {
				// The entries of the finished request come from DownloadRequestRepository, and a
				// null or empty list shows no snackbar.
				val entries = DownloadRequestRepository().getRequestHistory(downloadId)
				if (!entries.isNullOrEmpty()) {
					// The message is shown only once every entry of this request is downloaded.
					// For example, 3 finished entries show the plural text for 3.
					val allDownloaded = entries.count { !it.isDownloaded() } == 0

					if (allDownloaded) {
						val numberOfDownloads = entries.size
						// The count is passed twice: once to choose the plural form and once as
						// the format argument.
						val message = resources.getQuantityString(R.plurals.screen_capture_sent_downloading_completed, numberOfDownloads, numberOfDownloads)
						showSnackbar(message)
					}
				}
			}
		}
	}

	/**
	 * By default no back-stack entry is added, so back cannot return to the replaced fragment;
	 * pass true to let onBackPressed pop back to it.
	 */
	fun loadFragment(fragment: Fragment, addToBackStack: Boolean = false) {
		val manager = supportFragmentManager.beginTransaction()
		// Replace removes whatever is in contentFrame. The class-name tag allows lookup with
		// findFragmentByTag.
		manager.replace(R.id.contentFrame, fragment, fragment.javaClass.name)
		if (addToBackStack) { manager.addToBackStack(null) }

		// commit runs the transaction asynchronously, and calling it after onSaveInstanceState
		// throws IllegalStateException.
		manager.commit()
	}

}

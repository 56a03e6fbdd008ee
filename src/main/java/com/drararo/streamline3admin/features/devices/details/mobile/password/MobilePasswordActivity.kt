/*
 * Hosts the mobile password screen for one device. start launches it for a result with the device
 * id in the extras. onCreate installs a MobilePasswordFragment for that id only when there is no
 * saved state, and a missing id becomes 0.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity

class MobilePasswordActivity: BaseActivity(), MobilePasswordHost {

	companion object {

		fun start(activity: Activity, deviceId: Int) {

			val intent: Intent = Intent(activity, MobilePasswordActivity::class.java)
			intent.putExtra("mobile_device_id", deviceId)
			// The caller sees the request code 13433 again when the result comes back.
			ActivityCompat.startActivityForResult(activity, intent, 13433, null)
		}
	}

	override fun onCreate(ex: Bundle?) {

		super.onCreate(ex)
		setContentView(R.layout.activity_device_details_mobile_password)
		if (ex == null) showPasswordFragment(intent?.extras?.getInt("mobile_device_id", 0) ?: 0)
	}

	fun showPasswordFragment(mobileDeviceId: Int) {

		val fragmentx: MobilePasswordFragment = MobilePasswordFragment.create(mobileDeviceId)

		replaceFragment(fragmentx)
	}
}

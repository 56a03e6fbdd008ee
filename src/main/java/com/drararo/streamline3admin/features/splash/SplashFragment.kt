package com.drararo.streamline3admin.features.splash

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseFragment
import com.drararo.streamline3admin.common.utilities.PackedDateUtils
import org.joda.time.DateTime

class SplashFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showVersionText(view.findViewById<TextView>(R.id.txtVersion))

        view.findViewById<TextView>(R.id.txtCopyright).apply {
            // The year comes from the device clock through Joda DateTime, so it follows the local
            // date at view creation.
            text = getString(R.string.copyright_notice,
                DateTime.now().year
            )
        }
    }

    private fun showVersionText(txtVersion: TextView) {
        // The try is an expression: each branch yields the string that is assigned once below.
        val result = try {
            val pi = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)

            // The template takes two values in order: the version name, then the getHour result
            // converted to a string.
            String.format(getString(R.string.version_template), pi.versionName,
                PackedDateUtils.getHour(pi.versionCode).toString()
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed lookup and any runtime error, for example from getHour or the formatting,
            // both fall back to the unknown_version text instead of crashing.
            e.printStackTrace()
            getString(R.string.unknown_version)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            getString(R.string.unknown_version)
        }

        txtVersion.text = result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

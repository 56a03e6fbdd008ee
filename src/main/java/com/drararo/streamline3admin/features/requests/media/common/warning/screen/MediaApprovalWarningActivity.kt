/*
 * Hosts the media approval warning screen. launch packs the selected row models (wrapped by
 * Parceler) and an action string into intent extras, then starts this activity for a result. On
 * first creation onCreate unwraps both extras and hands them to a MediaApprovalWarningFragment.
 * The toolbar navigation icon and the close button both call close().
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel

import org.parceler.Parcels

class MediaApprovalWarningActivity : BaseActivity(), WarningScreenPresenter {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_approval_warning)
    // setupToolbar already gave closeButton a listener; the one set below replaces it, and both
    // call close().
    this.setupToolbar()

    val closeButton: ImageView = findViewById(R.id.closeButton)!!

    closeButton.setOnClickListener {
      close()
    }

    // A new fragment is made only on first start, so recreation does not stack a second copy over
    // the existing one.
    if (savedInstanceState == null) {
      // Defaults used when the intent has no extras: an empty row list and an empty action.
      var rowModels: List<MediaCommonRowModel> = ArrayList()
      var action = ""
      intent?.extras?.let {
        action = it.getString("approval_warning_action", "")
        // The extra holds the Parcels.wrap of the list put in by launch, so unwrapping returns
        // that list and it is cast back to row models.
        rowModels = Parcels.unwrap<Any>(it.getParcelable<Parcelable>("approval_warning_request")) as
                MutableList<MediaCommonRowModel>
      }

      this.showFragment(MediaApprovalWarningFragment.newInstance(rowModels, action))
    }
  }

  fun showFragment(fragment: MediaApprovalWarningFragment) {
    this.replaceFragment(fragment)
  }

  fun setupToolbar() {
    val toolbar: Toolbar = findViewById(R.id.toolbar)!!
    val toolbarTitle: TextView = findViewById(R.id.toolbarTitle)!!
    val closeButton: ImageView = findViewById(R.id.closeButton)!!

    toolbar.setNavigationOnClickListener {
      close()
    }

    this.setErrorPopupWindowAnchor(toolbar)
    toolbarTitle.setText(R.string.approval_warning_media_may_contain_unsuitable_content)

    closeButton.setOnClickListener {
      close()
    }
  }

  companion object {
    @JvmStatic
    fun launch(activity: Activity, rowItems: List<MediaCommonRowModel>, action: String) {
      val intent = Intent(activity, MediaApprovalWarningActivity::class.java)
      intent.putExtra("approval_warning_action", action)
      intent.putExtra("approval_warning_request", Parcels.wrap(rowItems))

      // Request code of the approval warning result
      activity.startActivityForResult(intent, 10212)
    }
  }
}

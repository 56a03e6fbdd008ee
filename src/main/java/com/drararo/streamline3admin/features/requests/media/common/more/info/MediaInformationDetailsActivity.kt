/*
 * Shows the detail screen for one media request row. start() packs the row into an intent,
 * onCreate unpacks it and hosts MediaInformationDetailsFragment, and the fragment calls back
 * through MoreInfoPresenter to close the screen or open a link. The row travels as a Parceler
 * wrapper under the same extras key the fragment uses for its arguments.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import org.parceler.Parcels

class MediaInformationDetailsActivity: BaseActivity(), MoreInfoPresenter {


    companion object {

        @JvmStatic
        fun start(activity: Activity, rowModel: MediaCommonRowModel) {
            val intent = Intent(activity, MediaInformationDetailsActivity::class.java)
            intent.putExtra("mobile_pending_row_model_extras", Parcels.wrap(rowModel))
            // The screen is launched for a result with request code 12101, so the calling activity
            // receives its outcome in its activity-result callback.
            ActivityCompat.startActivityForResult(activity, intent, 12101, null)
        }

    }

    override fun openUrl(url: String) {
        var uri = Uri.parse(url)
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            uri = Uri.parse("http://$url")
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no installed app can handle the view intent, the click does nothing instead of
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_information_details)

        setupToolbar()

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment it already holds, so a new one is not built.
        if (savedInstanceState == null) {
            // An empty row is the fallback when the intent carries no extras at all.
            var rowModel = MediaCommonRowModel()
            intent?.extras?.let {
                rowModel = Parcels.unwrap<Any?>(it.getParcelable("mobile_pending_row_model_extras")) as MediaCommonRowModel
            }

            showDetails(rowModel)
        }

    }


    fun showDetails(rowModel: MediaCommonRowModel) {
        replaceFragment(MediaInformationDetailsFragment.newInstance(rowModel))
    }



    protected fun setupToolbar() {
        // Both views are asserted non-null, so the layout must contain a toolbar and a closeButton
        // or this method throws.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!

        toolbar.setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                close()
            }
        })
        setErrorPopupWindowAnchor(toolbar)

        val closeButton = findViewById<ImageView>(R.id.closeButton)!!
        closeButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                finishWithResult(Bundle())
            }
        })

    }





}

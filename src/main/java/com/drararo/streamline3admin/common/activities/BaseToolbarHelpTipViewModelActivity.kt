/*
 * Builds a screen view model from the launching intent, or from model state saved in the instance
 * bundle, then binds a data-binding layout and forwards back presses and lifecycle callbacks to
 * that view model. Subclasses call bindLayout during creation. It creates the view model before
 * setting the content view. onSaveInstanceState writes the view model's state under
 * "MODEL_STATE_KEY", and initViewModel reads it back on recreation. Up navigation either rebuilds
 * a parent task stack or returns to the existing parent, and with no parent it closes the
 * activity.
 */
package com.drararo.streamline3admin.common.activities

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import com.drararo.streamline3admin.common.database.helptips.HelpTipsEntry
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.recycler.BaseView
import com.drararo.streamline3admin.viewmodel.ScreenViewModel
import kotlinx.coroutines.launch
import org.parceler.Parcels

abstract class BaseToolbarHelpTipViewModelActivity<BD : ViewDataBinding, VM : ScreenViewModel<*, *>, MS, SV : BaseView> :
    BaseToolbarActivity() {

    protected lateinit var binding: BD
    protected lateinit var viewModel: VM

    /**
     * Every lifecycle override below reads viewModel, so this must run before onResume. An
     * uninitialized lateinit property throws UninitializedPropertyAccessException.
     */
    protected fun bindLayout(savedInstanceState: Bundle?, @LayoutRes layoutId: Int) {
        initViewModel(savedInstanceState)
        binding = DataBindingUtil.setContentView<BD>(this, layoutId)
        // Setting a lifecycle owner lets LiveData bound in the layout update only while this
        // activity is active.
        binding.lifecycleOwner = this
    }

    abstract fun initViews()

    protected abstract fun createModelState(intent: Intent): MS

    protected abstract fun createViewModel(state: MS): VM

    protected fun initViewModel(savedInstanceState: Bundle?) {
        // The cast to MS is unchecked. The parcel saved by onSaveInstanceState must therefore hold
        // the same type that createModelState returns.
        val state = if (savedInstanceState == null) createModelState(intent)
        else Parcels.unwrap<Any>(savedInstanceState.getParcelable<Parcelable>("MODEL_STATE_KEY")) as MS
        viewModel = createViewModel(state)
    }

    fun navigateUp() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            // A fresh parent stack is built when the system asks for it, when this activity is the
            // task root, or when the dashboard has not been initialized. Otherwise Up would have
            // no parent screen to land on.
            if (NavUtils.shouldUpRecreateTask(this, upIntent)
                || isTaskRoot || !DashboardActivity.initialized) {
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
            } else {
                NavUtils.navigateUpTo(this, upIntent)
            }
        } else {
            // With no parent activity declared, Up simply finishes this screen.
            close()
        }
    }

    fun initTooltips() {
        lifecycleScope.launch {
            val db = HelpTipsDatabase.getDatabase(baseContext, this)
            val tips = db.helpTipsDao().getUnshowedTipsByScreen("RequestFragments")
            setHelpTips(tips)
        }
    }

    protected fun setHelpTips(tips: List<HelpTipsEntry>) {
        // Do nothing.
    }

    override fun close() {
        finish()
    }

    override fun showSnackbar(message: String) {
        val rootView = window.decorView.rootView
        SnackbarHelper.showAccentSnackbar(this, rootView, message)
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both onStop and onDestroy forward onStop, so the view model can receive onStop twice
        // when the activity is torn down.
        viewModel.onStop()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // bindLayout already built the view model from the restored state; one is built here only
        // when it did not run.
        if (!this::viewModel.isInitialized) {
            initViewModel(savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // initViewModel reads this key back when the activity is recreated.
        outState.putParcelable(
            "MODEL_STATE_KEY",
            Parcels.wrap(viewModel.getState())
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }
}

/*
 * A generic base activity that owns a view model and a data binding, forwards the lifecycle
 * callbacks to the view model, and turns the view model's error, message and done streams into a
 * snackbar, a toast and closing the screen. The lifecycle and save-state overrides read the
 * lateinit viewModel, so initBinding or initViewModel must have set it before they run, or they
 * throw.
 */
package com.drararo.streamline3admin.common.activities.lifecycle

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.common.activities.BaseToolbarKtActivity
import com.drararo.streamline3admin.recycler.BaseView
import com.drararo.streamline3admin.viewmodel.state.ModelStateMessageViewModel

@Suppress("UNCHECKED_CAST")
abstract class BaseToolbarViewModelActivity<BD : ViewDataBinding, VM, MS, SV :
BaseView> : BaseToolbarKtActivity()
		where VM : ModelStateMessageViewModel<*> {

	protected lateinit var viewModel: VM
	protected lateinit var binding: BD
	protected abstract fun createStateFromIntent(intent: Intent): MS
	protected abstract fun createViewModel(): VM

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		// initBinding already built the view model the binding and observers use.
		if (!this::viewModel.isInitialized) {
			// Runs only when the view model was not built yet, and then reloads its state from the
			// view model's own saved state.
			initViewModel(savedInstanceState)
		}
	}

	override fun onSaveInstanceState(bundle: Bundle) {
		super.onSaveInstanceState(bundle)
		viewModel.saveModelState(bundle)
	}

	override fun onResume() {
		super.onResume()
		viewModel.onResume()
	}

	override fun onPause() {
		super.onPause()
		viewModel.onPause()
	}

	override fun onStop() {
		super.onStop()
		viewModel.onStop()
	}

	override fun onDestroy() {
		super.onDestroy()
		viewModel.onDestroy()
	}

	/**
	 * A null bundle means a fresh launch, so the state is built from the starting intent; when
	 * recreated, it comes from restoreModelState, which takes no bundle. Either result is pushed
	 * through updateModelState.
	 */
	protected fun initViewModel(savedInstanceState: Bundle?) {
		viewModel = createViewModel()
		val modelState = if (savedInstanceState == null) {
			createStateFromIntent(intent)
		} else {
			viewModel.restoreModelState()
		}
		viewModel.updateModelState(modelState)
	}

	/**
	 * Back does not call super or finish here; it only marks the view model done, and the done
	 * observer then closes the screen.
	 */
	override fun onBackPressed() {
		viewModel.markDone()
	}

	protected fun initBinding(savedInstanceState: Bundle?, @LayoutRes layoutId: Int) {
		// The view model is set up before the layout is inflated so the observers below have a
		// target.
		initViewModel(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, layoutId)
		// Binds layout LiveData to this activity's lifecycle so bound views update only while it
		// is active.
		binding.lifecycleOwner = this
		observeViewModel()
	}

	private fun observeViewModel() {
		// Null values are skipped, so a null error or message shows nothing.
		viewModel.error.observe(this, object : Observer<String?> {
			override fun onChanged(s: String?) {
				s?.let {
					showSnackbar(s)
				}
			}
		})

		viewModel.message.observe(this, object : Observer<String?> {
			override fun onChanged(s: String?) {
				s?.let {
					showToast(s)
				}
			}
		})

		// Any non-null value closes the screen, false included, because only null is filtered out.
		viewModel.done.observe(this, object : Observer<Boolean?> {
			override fun onChanged(aBoolean: Boolean?) {
				aBoolean?.let {
					close()
				}
			}
		})
	}

	override fun close() {
		finish()
	}
}

/*
 * Shows the list of rows awaiting the approval warning. onCreate keeps a weak reference to the
 * host activity as its WarningScreenPresenter. onCreateView binds the presenter, copies the row
 * models and action from the fragment arguments into it, and only then builds the RecyclerView
 * adapter from the presenter's state. That order matters, because the adapter receives whatever
 * list the state holds at that moment. The view callbacks pass URL opening, result delivery and
 * closing on to the host, while showLoading and showError do nothing.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.MediaWarningScreenBinding
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel

import org.parceler.Parcels

import java.lang.ref.WeakReference

class MediaApprovalWarningFragment :
  BaseViewModelFragment<MediaWarningScreenBinding, MediaApprovalWarningPresenter, MediaApprovalWarningModelState,
          MediaApprovalWarningFragment>(), WarningScreenView {

  private var listener: WeakReference<WarningScreenPresenter>? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The weak reference does not keep the activity alive. If activity is null, every later
    // listener call quietly does nothing.
    this.listener = WeakReference<WarningScreenPresenter>(this.activity as WarningScreenPresenter?)
  }

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState: Bundle?): View? {
    val root = this.inflateBinding(
            inflater, container, savedInstanceState, false, R.layout.fragment_media_approval_warning)

    this.binding.setViewModel(this.viewModel)

    val bundle: Bundle? = arguments
    if (bundle != null) {
      // Approve warning rows
      val rowModels: List<MediaCommonRowModel> =
        Parcels.unwrap<Any>(bundle.getParcelable<Parcelable>("approval_warning_request")) as
                List<MediaCommonRowModel>
      // Approve warning action
      val action = bundle.getString("approval_warning_action", "")

      // toMutableList gives the presenter its own copy of the argument list.
      this.viewModel.setRowItems(rowModels.toMutableList())
      this.viewModel.setAction(action)
    }

    this.setupRecyclerView(binding.recyclerView)

    return root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupRecyclerView(recyclerView: RecyclerView) {
    // The adapter shares this list object with the state, so a later change to rowItems that
    // replaces the list is not seen by this adapter.
    val rowModels = this.viewModel.getState().rowItems
    val rowAdapter = MediaApprovalWarningAdapter(rowModels, this.viewModel)

    recyclerView.layoutManager = LinearLayoutManager(this.activity)
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = rowAdapter

    val activity = this.activity
    if (activity != null) {
      // If the divider drawable cannot be loaded, the decoration keeps its default divider.
      val dividerDrawable: Drawable? = ContextCompat.getDrawable(activity, R.drawable.divider_account_info)

      val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
      if (dividerDrawable != null) {
        dividerItemDecoration.setDrawable(dividerDrawable)
      }

      recyclerView.addItemDecoration(dividerItemDecoration)
    }
  }

  override fun showLoading() {
  }

  override fun showError() {
  }

  /**
   * Each forward below is dropped silently once the host activity has been collected or was never
   * set.
   */
  override fun showWarning(url: String) {
    this.listener?.get()?.openUrl(url)
  }

  override fun showWarningScreen(bundle: Bundle) {
    this.listener?.get()?.finishWithResult(bundle)
  }

  override fun close() {
    this.listener?.get()?.close()
  }

  override fun createViewModel(modelState: MediaApprovalWarningModelState): MediaApprovalWarningPresenter {
    // The presenter is stored in viewModel as well as returned, so the binding and the callbacks
    // all use this same instance.
    this.viewModel = MediaApprovalWarningPresenter(this, modelState)
    return this.viewModel
  }

  /**
   * The intent is ignored and the state starts empty. The real data comes from the fragment
   * arguments in onCreateView.
   */
  override fun createModelStateFromIntent(intent: Intent?): MediaApprovalWarningModelState {
    return MediaApprovalWarningModelState()
  }

  companion object {
    /**
     * Uses the same keys as the activity's intent extras, so the bundle format matches on both
     * sides.
     */
    fun newInstance(rowItems: List<MediaCommonRowModel>, action: String): MediaApprovalWarningFragment {
      val bundle = Bundle()

      bundle.putParcelable("approval_warning_request", Parcels.wrap(rowItems))
      bundle.putString("approval_warning_action", action)

      val fragment = MediaApprovalWarningFragment()
      fragment.arguments = bundle

      return fragment
    }
  }
}

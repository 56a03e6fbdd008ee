/*
 * Builds a base fragment that creates its view model from the activity intent or from saved state,
 * inflates a data binding, forwards lifecycle events to the view model, and walks through a
 * screen's help tips one at a time. showHint loads the tip list for a tag and finds the target
 * view by using the tip's viewName as an id resource name, first in the root view and then in the
 * recycler's children. It then hands off to prepareTip and showTooltipBalloon. A tip that can't be
 * shown goes to advanceTip, which moves tipIndex on and retries after 300 ms; tapping the
 * balloon's button saves the tip as showed and restartHints reloads the list from index 0. A
 * visible snackbar halts each step, and swipe tips also need tipStage to be 0.
 */
package com.drararo.streamline3admin.common.fragments

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.common.activities.BaseToolbarHelpTipViewModelActivity
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import com.drararo.streamline3admin.common.database.helptips.HelpTipsEntry
import com.drararo.streamline3admin.common.utilities.HelpBalloonFactory
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.parceler.Parcels

// Base fragment that holds a data binding and a view model, and shows help tooltips from the database
abstract class BaseTooltipViewModelFragment<BD : ViewDataBinding, VM : WeakViewModel<*, *>, MS : Any, DV : ActivityView> : BaseBackButtonFragment() {

    /**
     * Fakes a horizontal drag on a RecyclerView. It dispatches an ACTION_DOWN at the horizontal
     * middle of the given view, then one ACTION_MOVE per animator frame. With dir END the move's x
     * is startX + delta, so i = -240 drags 240 px left; with START the delta is subtracted, and
     * any other dir puts x at 0.
     */
    object ScrollAnimator {
        fun animateScroll(recyclerView: RecyclerView, index: View, i: Int, dir: Int, d: Long) {
            // Calculate the initial x and y coordinates of the touch event
            val startX = index.width.toFloat() / 2
            val startY = IntArray(2)
            index.getLocationInWindow(startY)
            val endY = (startY[0] + index.height) / 2.0F
            // Create a MotionEvent for the touch down event
            val downTime = SystemClock.uptimeMillis()
            var eventTime = downTime
            // Every event reuses downTime, so the recycler reads the moves as one continuing
            // gesture.
            var motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, startX, endY, 0)
            recyclerView.dispatchTouchEvent(motionEvent)
            // Create an animator to animate the scroll
            val animator = ValueAnimator.ofInt(0, i)
            animator.duration = d // Set the duration of the animation
            animator.addUpdateListener { animation ->
                val delta = animation.animatedValue as Int
                val x = when(dir){
                    ItemTouchHelper.END -> startX + delta
                    ItemTouchHelper.START -> startX - delta
                    else -> 0F
                }
                eventTime = SystemClock.uptimeMillis()
                motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, x, endY, 0)
                recyclerView.dispatchTouchEvent(motionEvent)
            }
            animator.start()
        }
    }

    //ViewModel data
    protected lateinit var viewModel: VM

    protected lateinit var binding: BD

    /**
     * Created lazily by the balloon delegate using HelpBalloonFactory; its content view supplies
     * the title, text, image and button that showTooltipBalloon fills.
     */
    private val balloon: Balloon by balloon<HelpBalloonFactory>()

    /**
     * Only showSnackbar(message, view) sets this; while it is shown, showHint and
     * findTargetAndShow stop early, and its dismissal restarts hints.
     */
    var snackbar: Snackbar? = null
        private set

    var tooltipHolder: RecyclerViewPositionHelper? = null


    /**
     * restartHints does nothing unless this is true and rootView is set.
     */
    var showHints = false

    var rootView: View? = null

    var swipeHandled = false
    var tooltipsEnabled = true

    /**
     * Position in the tip list loaded for the current tag; markTipAsViewed and restartHints reset
     * it to 0.
     */
    var tipIndex = 0
    /**
     * canShowTip allows Swipe Right and Swipe Left tips only when this is 0, so at the starting
     * value -1 those tips are skipped.
     */
    var tipStage = -1

    /**
     * True from onStop until the next onResume; the snackbar's dismiss callback checks it before
     * restarting hints.
     */
    private var stopped = false



    /**
     * Supplies the first model state when there is no saved Bundle.
     */
    protected abstract fun createModelFromIntent(intent: Intent): MS

    protected abstract fun createViewModel(state: MS): VM

    fun dismissBalloon(){
        try{
            if (balloon.isShowing){
                balloon.dismiss()
            }
        }catch (e: IllegalArgumentException){
            // Ignored: dismissing can fail when the balloon is not attached
        }
    }

    // Called from onCreate and onSaveInstanceState
    protected fun restoreViewModel(savedInstanceState: Bundle?) {
        val modelState: MS
        // A null bundle means a fresh start, so the state comes from the host activity's intent;
        // otherwise it is unwrapped from the Parceler parcel stored under MODEL_STATE_KEY by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            val intent = requireActivity().intent
            modelState = createModelFromIntent(intent)
        } else {
            val parcelModel =
                savedInstanceState.getParcelable<Parcelable>("MODEL_STATE_KEY")
            modelState = Parcels.unwrap(parcelModel)
        }
        viewModel = this.createViewModel(modelState)
    }



    protected fun showHint(
        rootView: View,
        tooltipHolder: RecyclerViewPositionHelper?,
        tag: String,
        delay: Long = 0
    ) {


        // Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle; any
        // exception thrown here, including one from requireContext, is only printed.
        lifecycleScope.launch {
            try {
                // Load unshown tips from the database
                val db = HelpTipsDatabase.getDatabase(requireContext(), this)
                val tips = db.helpTipsDao().getUnshowedTipsByScreen(tag)

                // Stops when there are no tips or tipIndex has run past the list, e.g. tipIndex 3
                // with 3 tips.
                if (tips.isEmpty() || tipIndex >= tips.size) {
                    return@launch
                }

                if (snackbar?.isShown == true) {
                    return@launch
                }

                delay(delay)

                // Retrieve the view to show balloon
                val getView = rootView.findViewById<View>(
                    resources.getIdentifier(
                        tips[tipIndex].viewName,
                        "id",
                        requireContext().packageName
                    )
                )


                // If rootView has no view with that id, the search waits 1 s and moves to the
                // recycler's items; a found view that isn't visible also falls back to the
                // recycler.
                if (getView != null) {
                    if (getView.visibility != View.VISIBLE) {
                        findTargetAndShow(tooltipHolder, tips, tag, rootView)
                    } else {

                        // Checked again because a snackbar can appear during the delay.
                        if (snackbar?.isShown == true) {
                            return@launch
                        }

                        // A swipe tip that can't be shown yet is skipped, not waited for.
                        if (!canShowTip(tips[tipIndex])) {
                            advanceTip(tips, rootView, tooltipHolder, tag)
                        } else {
                            prepareTip(getView, tips, tooltipHolder?.recyclerView, tag)
                        }
                    }
                } else {
                    delay(1000)
                    findTargetAndShow(tooltipHolder, tips, tag, rootView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves to the next tip and schedules showHint 300 ms later, returning true. On the last tip,
     * e.g. tipIndex 2 of 3 tips, it returns false and leaves tipIndex unchanged.
     */
    private fun advanceTip(
        tips: List<HelpTipsEntry>,
        rootview: View,
        tooltipHolder: RecyclerViewPositionHelper?,
        tag: String
    ): Boolean {
        if (tips.size > tipIndex + 1) {
            tipIndex++
            showHint(rootview, tooltipHolder, tag, 300)
            return true
        }
        return false
    }

    /**
     * Searches the recycler's visible children for the tip's view, but only while the list is at
     * its very top, meaning item 0 with its top at 0; otherwise no child is checked.
     */
    private fun findTargetAndShow(
        tooltipHolder: RecyclerViewPositionHelper?,
        tips: List<HelpTipsEntry>,
        tag: String,
        rootview: View
    ) {

        if (snackbar?.isShown == true) return
        if (tooltipHolder == null) return

        val lastCompletelyVisibleIndex = tooltipHolder.findLastCompletelyVisibleItemPosition()

        if (lastCompletelyVisibleIndex < 0) return

        // Each index up to the last completely visible position is tried in turn. A visible match
        // is either shown or advanced past, and a missing view advances the tip. The loop returns
        // once a tip is shown or advanceTip succeeds, because showHint then takes over.
        for (index in 0..lastCompletelyVisibleIndex) {
            val layoutManager =
                tooltipHolder.layoutManager as LinearLayoutManager? ?: continue
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)

            if (firstVisibleView != null && firstVisibleView.top == 0 && firstVisibleItemPosition == 0 && tipIndex < tips.size) {

                val viewHolder = tooltipHolder.findVisibleChild(
                    index,
                    tooltipHolder.layoutManager.childCount,
                    true,
                    false
                )
                val getView = viewHolder.findViewById<View>(
                    resources.getIdentifier(
                        tips[tipIndex].viewName,
                        "id",
                        requireContext().packageName
                    )
                )

                if (getView != null) {
                    if (getView.visibility == View.VISIBLE) {
                        if (!canShowTip(tips[tipIndex])) {
                            if (advanceTip(tips, rootview, tooltipHolder, tag)) return
                        } else {
                            prepareTip(getView, tips, tooltipHolder.recyclerView, tag)
                            return
                        }
                    }
                } else {
                    if (advanceTip(tips, rootview, tooltipHolder, tag)) return
                }
            }
        }
    }

    /**
     * Sets showed on the current entry and resets tipIndex. It then dismisses the balloon at once,
     * while the database update and restartHints run later in a coroutine.
     */
    private fun markTipAsViewed(tips: List<HelpTipsEntry>) {
        if (tipIndex < tips.size) {
            // Update only the current tip as shown
            val tipToUpdate = tips[tipIndex].apply {
                showed = true
            }
            tipIndex = 0
            lifecycleScope.launch {
                // Save the updated tip state in the database
                val db = HelpTipsDatabase.getDatabase(requireContext(), this)
                db.helpTipsDao().update(tipToUpdate) // Update only the current tip
                // The next unshown tip of the screen follows, from a freshly loaded list
                restartHints(tipToUpdate.screenName)
            }
            balloon.dismiss()
        }
    }

    /**
     * Swipe tips are recognised only by their title text.
     */
    private fun canShowTip(tip: HelpTipsEntry): Boolean {
        return if (tip.tipTitle == "Swipe Right" || tip.tipTitle == "Swipe Left") {
            tipStage == 0
        } else {
            true
        }
    }

    private fun prepareTip(
        view: View,
        tips: List<HelpTipsEntry>,
        recyclerView: RecyclerView?,
        tag: String
    ) {
        // The host activity must be a BaseToolbarHelpTipViewModelActivity, or this cast throws
        // ClassCastException; every path here runs inside showHint's try, which prints it.
        val screen = requireActivity() as BaseToolbarHelpTipViewModelActivity<*,*,*,*>
        screen.initViews()
        // With tooltips disabled the tip is neither shown nor marked, so tipIndex stays where it
        // is.
        if (tooltipsEnabled) {
            showTooltipBalloon(view, tips[tipIndex], recyclerView, tips, tag)
        }
    }

    private fun showTooltipBalloon(
        view: View,
        tip: HelpTipsEntry,
        recyclerView: RecyclerView?,
        tips: List<HelpTipsEntry>,
        tag: String
    ) {
        // The !! assertions require the balloon layout to contain all four of these ids.
        val tooltipText = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_text)!!
        val tooltipTitle = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_title)!!
        val tooltipImage = balloon.getContentView().findViewById<ImageView>(R.id.imgv_tooltip)!!
        val gotItButton = balloon.getContentView().findViewById<Button>(R.id.btn_got_it)!!
        val tipDrawable = tip.tipIcon
        // tipIcon is a drawable resource name looked up by getIdentifier, which returns 0 when no
        // drawable has that name.
        tooltipImage.setImageResource(
            resources.getIdentifier(
                tipDrawable,
                "drawable",
                requireContext().packageName
            )
        )
        tooltipText.text = tip.tipMessage
        tooltipTitle.text = tip.tipTitle

        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisibleView = layoutManager?.findViewByPosition(firstVisibleItemPosition)

        // For the RequestFragments tag, the balloon appears only when a recycler exists and is at
        // its very top; other tags always go on to show it.
        if (layoutManager == null || firstVisibleView == null || firstVisibleView.top != 0 || firstVisibleItemPosition != 0) {
            if (tag == "RequestFragments") {
                return
            }
        }
        // Skipping showAlignBottom while the balloon is up keeps a second show call off the same
        // balloon.
        if (!balloon.isShowing) {
            balloon.showAlignBottom(view)
        }

        // Swipe tips show the gesture on the first child 500 ms after the balloon appears. Swipe
        // Left drags 240 px left and Swipe Right drags 240 px right, both over 1000 ms.
        if (recyclerView != null && (tip.tipTitle == "Swipe Right" || tip.tipTitle == "Swipe Left")) {
            swipeHandled = true

            if (tip.tipTitle == "Swipe Left") {
                lifecycleScope.launch {
                    delay(500)
                    ScrollAnimator.animateScroll(
                        recyclerView = recyclerView,
                        index = recyclerView.getChildAt(0),
                        i = -240,
                        dir  = ItemTouchHelper.END,
                        d = 1000
                    )
                }
            } else {
                lifecycleScope.launch {
                    delay(500)
                    ScrollAnimator.animateScroll(
                        recyclerView = recyclerView,
                        index = recyclerView.getChildAt(0),
                        i = 240,
                        dir  = ItemTouchHelper.END,
                        d= 1000
                    )
                }
            }

            // The button saves the tip, then runs a 0 px animation, whose moves all stay at the
            // starting x.
            gotItButton.setOnClickListener {
                markTipAsViewed(tips)
                ScrollAnimator.animateScroll(
                    recyclerView = recyclerView,
                    index = recyclerView.getChildAt(0),
                    i = 0,
                    dir  = ItemTouchHelper.END,
                    d= 1000
                )
            }
            return
        } else {
            gotItButton.setOnClickListener {
                markTipAsViewed(tips)
            }
        }
    }


    /**
     * True when any part of the fragment's view is on screen; false when the view hasn't been
     * created.
     */
    fun isVisibleOnScreen(): Boolean {
        val rect = Rect()
        return view?.getGlobalVisibleRect(rect) ?: false
    }

    // Whether the lateinit viewModel has been set
    fun isViewModelInitialized(): Boolean {
        return this::viewModel.isInitialized
    }

    fun isStopped():Boolean{
        return stopped
    }


    open fun showToast(message: String) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Runs after a tip is saved and when the stored snackbar closes; showHint then waits 1500 ms
     * before looking for the tip.
     */
    fun restartHints(tag: String) {
        // Reset the tip index and show the hint from the beginning
        tipIndex = 0
        if (showHints) {
            rootView?.let {
                showHint(it, tooltipHolder, tag, 1500)
            }
        }
    }

    /**
     * The stored snackbar blocks tips while shown. When it is dismissed, hints restart with the
     * fixed RequestFragments tag, unless the fragment is stopped.
     */
    fun showSnackbar(message: String, view: View) {
        snackbar =
            SnackbarHelper.showDefaultSnackbar(requireContext(), view, message)
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)

                        // Check if the fragment is still in the foreground
                        if (!isStopped()) {
                            restartHints("RequestFragments")
                        }
                    }

                    override fun onShown(sb: Snackbar?) {
                        super.onShown(sb)
                    }
                })
    }


    /**
     * This overload doesn't store the snackbar, so it doesn't pause tips.
     */
    open fun showSnackbar(message: String) {
        SnackbarHelper.showAccentSnackbar(activity, requireActivity().window.decorView.rootView, message)
    }

    open fun onBackPressed() {
        if (this.isViewModelInitialized()) {
            viewModel.onBackPressed()
        }
    }

    /**
     * The view model is ready from onCreate on, before any view is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Restore viewModel
        this.restoreViewModel(savedInstanceState)
    }



    override fun onDestroy() {
        super.onDestroy()
        if (this.isViewModelInitialized()) {
            viewModel.onDestroy()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearViewCache()

    }

    override fun onResume() {
        super.onResume()
        if (this.isViewModelInitialized()) {
            viewModel.onResume()
        }
        stopped = false

    }

    /**
     * If the view model isn't set yet, restoreViewModel is called with this bundle before
     * viewModel.state is wrapped; the key must match the one read in restoreViewModel.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        if (!this.isViewModelInitialized()) {
            this.restoreViewModel(bundle)
        }
        bundle.putParcelable("MODEL_STATE_KEY", Parcels.wrap(viewModel.state))
    }

    /**
     * onStop is forwarded to the view model as onPause.
     */
    override fun onStop() {
        super.onStop()
        if (this.isViewModelInitialized()) {
            viewModel.onPause()
        }
        stopped = true

    }


    /**
     * Inflates the layout with data binding and stores the result in [binding].
     */
    protected fun inflateBinding(inflater : LayoutInflater?, container : ViewGroup?, savedInstanceState : Bundle?, attachToParent :  Boolean, @LayoutRes id : Int) : View?{

        // inflater must be non-null; the result is kept in binding for subclasses.
        binding = DataBindingUtil.inflate(inflater!!, id, container, attachToParent)
        return  binding.root
    }


    private var viewCache : HashMap<Any, Any>? = null

    //must call this in fragment's onDestroyView
    open fun clearViewCache(){
        viewCache?.clear()
    }

}

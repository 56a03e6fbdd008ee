/*
 * Base fragment that ties a data-binding layout and a ModelStateViewModel to the fragment
 * lifecycle and shows help tooltips from a local database. On create it builds the view model,
 * seeds its state from the activity intent or from restored state, and observes the error, message
 * and complete LiveData to show a snackbar, show a toast or go back. Resume, stop and destroy call
 * the view model's onStart, dispose and onStop, and saved state is written through saveModelState.
 * initHint loads the unshown tips for a screen tag, finds the first tip's target view by resource
 * name in the root view or else in a visible recycler child, and shows a balloon anchored below
 * it. Tapping the balloon's button marks that tip as shown in the database and dismisses the
 * balloon.
 */
package com.drararo.streamline3admin.common.fragments.lifecycle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.balloon
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDao
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import com.drararo.streamline3admin.common.database.helptips.HelpTipsEntry
import com.drararo.streamline3admin.common.fragments.BaseBackButtonKtFragment
import com.drararo.streamline3admin.common.utilities.HelpBalloonFactory
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BD is the binding type set by inflateBinding, VM the view model made by createViewModel, and MS
 * the state type parsed from the intent.
 */
abstract class BaseToolTipNewViewModelFragment<BD : ViewDataBinding, VM : ModelStateViewModel<*>, MS : Any?, DV : ActivityView?> :
    BaseBackButtonKtFragment() {

    /**
     * Assigned only in inflateBinding, so reading it before a subclass calls that method throws.
     */
    protected lateinit var binding: BD
    /**
     * Assigned in initViewModel during onCreate, so every later lifecycle callback can use it.
     */
    protected lateinit var viewModel: VM
    var recyclerHelper: RecyclerViewPositionHelper? = null

    init {
        view?.getGlobalVisibleRect(Rect())
    }

    /**
     * Called with true when a hint lookup starts and with false when no tip can be shown or the
     * shown tip is dismissed.
     */
    abstract fun setTooltipVisible(isVisible: Boolean)
    /**
     * Used only on a fresh start, with no saved state; the activity intent passed in may be null.
     */
    protected abstract fun parseIntentArgs(intent: Intent?): MS
    protected abstract fun createViewModel(): VM
    protected fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        attachToParent: Boolean,
        @LayoutRes layoutId: Int
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)
        val view: View = binding.getRoot()
        // Makes this fragment the lifecycle owner, so LiveData expressions in the layout are
        // observed; the root is returned for onCreateView.
        binding.setLifecycleOwner(this)
        return view
    }

    protected fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        val state: Any?
        state = if (savedInstanceState == null) {
            parseIntentArgs(activity?.intent)
        } else {
            viewModel.restoreModelState()
        }
        viewModel.updateModelState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        // Must run after initViewModel, because observing reads the lateinit viewModel.
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveModelState(outState)
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    open fun showSnackbar(message: String) {
        val view: View? = activity?.window?.decorView?.rootView
        SnackbarHelper.showAccentSnackbar(activity, view, message)
    }

    open fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    private fun observeViewModel() {
        // The observers use the fragment as owner, so they stay active until onDestroy; null
        // values are ignored.
        viewModel.error.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s != null) {
                    showSnackbar(s)
                }
            }
        })
        viewModel.message.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s != null) {
                    showToast(s)
                }
            }
        })
        viewModel.complete.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                // Any non-null value, false as well as true, triggers back navigation.
                if (aBoolean != null) {
                    onBackPressed()
                }
            }
        })
    }

    /**
     * The delegate builds the balloon from HelpBalloonFactory; the same instance is reused for
     * every tip this fragment shows.
     */
    private val balloon by balloon<HelpBalloonFactory>()


    // Marks the first tip of the list as shown
    private fun updateDbValue(helpTipsEntry: List<HelpTipsEntry>) {
        // Runs in lifecycleScope, so the update is cancelled if the fragment is destroyed; the
        // list must be non-empty or indexing throws.
        lifecycleScope.launch {
            val entry = helpTipsEntry[0]
            entry.showed = true
            val db: HelpTipsDatabase = HelpTipsDatabase.getDatabase(requireContext(), this)
            db.helpTipsDao().update(entry)
        }
    }

    private fun showTooltipBalloon(
        anchor: View, parentView: View,
        helpTipsEntry: HelpTipsEntry, helpTipsList: List<HelpTipsEntry>
    ) {
        val imageView: ImageView =
            balloon.getContentView().findViewById<ImageView>(R.id.imgv_tooltip)!!
        val tvRoundImage =
            balloon.getContentView().findViewById<TextView>(R.id.tv_round_image)!!
        val tvTitle: TextView =
            balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_title)!!
        val btnGotIt: Button = balloon.getContentView().findViewById<Button>(R.id.btn_got_it)!!
        val tvMessage: TextView = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_text)!!
        val context: Context = requireContext()
        val iconName: String? = helpTipsEntry.tipIcon
        // Looks up the tip's icon among drawables by name; getIdentifier returns 0 when no
        // drawable has that name.
        val resId: Int = resources.getIdentifier(iconName, "drawable", context.getPackageName())
        imageView.setImageResource(resId)
        tvMessage.setText(helpTipsEntry.tipMessage)
        tvTitle.setText(helpTipsEntry.tipTitle)
        // Order on tap: mark the first tip of the list as shown, clear the tooltip flag, then
        // dismiss.
        btnGotIt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateDbValue(helpTipsList)
                setTooltipVisible(false)
                balloon.dismiss()
            }
        })
        // The "number_round" icon mirrors the text and colour of the target view
        if (iconName == "number_round") {
            // The tip's viewName is resolved as an id inside parentView; if nothing matches, the
            // round text stays empty and keeps its color.
            val textView =
                parentView.findViewById<TextView>(
                    resources.getIdentifier(
                        helpTipsEntry.viewName,
                        "id",
                        context.packageName
                    )
                )
            tvRoundImage.text = textView?.text
            val color: Int? = textView?.getCurrentTextColor()
            if (color != null) {
                // Keeps only the RGB bits, so the color becomes opaque: for 0x803366CC, 0x803366CC
                // and 0xFFFFFF is 0x3366CC, giving "#3366CC", which parses to 0xFF3366CC.
                val hexColor = String.format("#%06X", 0xFFFFFF and color)
                tvRoundImage.setTextColor(Color.parseColor(hexColor))
            }
            tvRoundImage.setVisibility(View.VISIBLE)
            imageView.setVisibility(View.GONE)
        } else {
            tvRoundImage.setVisibility(View.GONE)
            imageView.setVisibility(View.VISIBLE)
        }
        // The balloon appears below the anchor view.
        balloon.showAlignBottom(anchor)
    }

    private fun showTooltipFromView(
        targetView: View,
        parentView: View,
        helpTipsList: List<HelpTipsEntry>
    ) {
        // Only the first tip of the list is shown; the full list is passed on so the button
        // handler can mark that first entry.
        showTooltipBalloon(targetView, parentView, helpTipsList[0], helpTipsList)
    }

    fun initHint(rootView: View, recycler: RecyclerViewPositionHelper?, tag: String) {
        // Timing: wait 1 s before querying, 1 s more before searching for the target, and 2 s more
        // before the recycler fallback; any exception, including requireContext on a detached
        // fragment, is only printed.
        lifecycleScope.launch {
            try {
                setTooltipVisible(true)
                delay(1000)
                val context: Context = requireContext()
                val db: HelpTipsDatabase = HelpTipsDatabase.getDatabase(context, this)
                val dao: HelpTipsDao = db.helpTipsDao()
                val helpTipsList: List<HelpTipsEntry> = dao.getUnshowedTipsByScreen(tag)
                // With no unshown tips for this tag, the tooltip flag is cleared and nothing is
                // shown.
                if (helpTipsList.isEmpty()) {
                    setTooltipVisible(false)
                    return@launch
                }
                delay(1000)
                // The tip's viewName is turned into an id of this app's package and searched for
                // under rootView.
                val targetViewId: Int = resources.getIdentifier(
                    helpTipsList[0].viewName,
                    "id",
                    requireContext().getPackageName()
                )
                val targetView: View? = rootView.findViewById(targetViewId)
                if (targetView != null) {
                    showTooltipFromView(targetView, rootView, helpTipsList)
                } else {
                    // Not found in the root view: look in the visible list items after a delay
                    delay(2000)
                    if (recycler != null) {
                        // The layout manager's current child count is used as the end of the range
                        // searched, starting at 0; with 5 attached children the range is 0 to 5.
                        val firstVisibleItemPosition: Int =
                            recycler.layoutManager.childCount
                        val visibleChild = recycler.findVisibleChild(
                            0,
                            firstVisibleItemPosition,
                            false,
                            true
                        )
                        val newTargetViewId: Int = resources.getIdentifier(
                            helpTipsList[0].viewName,
                            "id",
                            requireContext().getPackageName()
                        )
                        val newTargetView: View? = visibleChild.findViewById(newTargetViewId)
                        if (newTargetView != null) {
                            // Only a visible target gets the balloon.
                            if (newTargetView.visibility == View.VISIBLE) {
                                showTooltipFromView(
                                    newTargetView,
                                    rootView,
                                    helpTipsList
                                )
                            }
                        } else {
                            setTooltipVisible(false)
                        }
                    } else {
                        setTooltipVisible(false)
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    private val viewCache2: HashMap<*, *>? = null
    /**
     * Overrides the base method without calling super, so for subclasses of this class the base
     * viewCache is not cleared in onDestroyView.
     */
    override fun clearViewCache() {
        if (viewCache2 != null) {
            viewCache2.clear()
        }
    }


}

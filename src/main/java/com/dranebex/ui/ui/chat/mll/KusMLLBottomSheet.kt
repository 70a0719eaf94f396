/*
 * Shows a bottom sheet that lets the user walk down a tree of KusMLLChild nodes, starting from the
 * node passed as a navigation argument. onCreateView builds the view model from that argument.
 * onViewCreated wires the list and the back and close buttons to it, and observes its title,
 * back-button visibility, children and submit event. onStart sizes the sheet to its content. A
 * tapped row goes to the view model, which either descends a level or emits a selection; the
 * selection is stored on the previous back stack entry and the sheet pops itself.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetMllBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.chat.itemview.KusMLLItemView
import com.dranebex.ui.ui.chat.itemview.MLLClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.show

internal class KusMLLBottomSheet : BottomSheetDialogFragment() {

    private val safeArgs: KusMLLBottomSheetArgs by navArgs()
    private var viewModelFactory: KusMLLChatViewModelFactory? = null
    private lateinit var viewModel: KusMLLChatViewModel

    private lateinit var binding: KusBottomsheetMllBinding
    private lateinit var adapter: KusAdapter

    /**
     * Each row gets this listener and passes the tapped node to viewModel.addChild, which decides
     * whether to descend or submit. Rows exist only after onCreateView has assigned viewModel.
     */
    private val mllClickListener = object : MLLClickListener {
        override fun mllClicked(data: KusMLLChild) {
            viewModel.addChild(data)
        }
    }

    override fun getTheme() = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The factory needs the node argument, so the view model is created here, before
        // onViewCreated starts observing it.
        viewModelFactory = KusMLLChatViewModelFactory(safeArgs.mllChild)
        // Scoped to this fragment, so the same instance and its navigation stack survive
        // configuration changes; the factory is only used when no instance exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory!!)
            .get(KusMLLChatViewModel::class.java)

        binding = KusBottomsheetMllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            // WRAP_CONTENT lets the sheet's height follow its content instead of the parent.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The !! throws if the dialog has no design_bottom_sheet view.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            val rootView = binding.root
            val treeObserver = binding.root.viewTreeObserver
            // Once the content is laid out, use its height as the sheet's peek height
            treeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            // Removed first, so the peek height is taken from the first layout
                            // only and later levels with more or fewer rows keep that value.
                            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val behaviourHeight = rootView.height
                            behaviour.peekHeight = behaviourHeight
                            view?.requestLayout()
                        } catch (e: Exception) {
                            KusLog.kusLogDebug("Error setting bottom sheet peek height ${e.localizedMessage}")
                        }
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        binding.back.setOnClickListener {
            viewModel.removeChild()
        }

        binding.close.setOnClickListener {
            closeBottomSheet(binding.root, null)
        }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        viewModel.showBackButton.observe(viewLifecycleOwner) {
            if (it) binding.back.show() else binding.back.hide()
        }

        // A null or empty list is ignored, so the rows already shown stay in place.
        viewModel.children.observe(viewLifecycleOwner) { children ->
            if (!children.isNullOrEmpty()) {
                adapter.submitList(children)
            }
        }

        // Each delivered selection closes the sheet and passes the selection back as the result.
        viewModel.mllSubmitEvent.observe(
            viewLifecycleOwner,
            KusEventObserver { event -> closeBottomSheet(binding.root, event) }
        )
    }

    private fun setupAdapter() {
        val itemView = KusMLLItemView(mllClickListener)
        adapter = KusAdapter.createInstance(itemView)
        binding.rvMll.adapter = adapter
        binding.rvMll.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    /**
     * Hides the keyboard and, only for a non-null result, writes it under "mllSelection" before
     * popping, so the previous destination can read it when it returns. The close button passes
     * null, which leaves that entry's handle untouched.
     */
    private fun closeBottomSheet(view: View, result: KusMllSelection?) {
        view.hideKeyboard()
        findNavController().let { cont ->
            result?.let {
                cont.previousBackStackEntry?.savedStateHandle?.set("mllSelection", result)
            }
            cont.popBackStack()
        }
    }

}

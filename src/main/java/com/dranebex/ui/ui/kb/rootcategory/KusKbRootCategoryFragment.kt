/*
 * Shows the knowledge-base home screen: one list of featured articles and categories, a toolbar
 * that depends on screen orientation, and status views driven by the view model. The view model's
 * pageResults pairs are merged into a single list with section headers and passed to the adapter.
 * Taps on list items and toolbar actions navigate through the generated directions. While the view
 * is started, flows from the view model show or hide the spinner, the empty view, the no-network
 * view, the offline banner and the watermark. The binding exists only between onCreateView and
 * onDestroyView, so every later view access uses safe calls.
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbRootCategoryBinding
import com.dranebex.ui.ui.customviews.KusHeaderItem
import com.dranebex.ui.ui.customviews.KusHeaderItemView
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class KusKbRootCategoryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. A late callback then finds null and does
     * nothing instead of touching a destroyed view.
     */
    private var _binding: KusFragmentKbRootCategoryBinding? = null
    private val binding: KusFragmentKbRootCategoryBinding?
        get() = _binding
    /**
     * The factory runs on first access and calls requireContext, so the first access must come
     * after attach; here that is setupAppBar in onViewCreated.
     */
    private val viewModel: KusKbRootCategoryViewModel by viewModels {
        KusKbViewModelFactory(
            DranebexCore.instance.kusKbProvider(),
            DranebexCore.instance.kusChatProvider(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentKbRootCategoryBinding.inflate(inflater, container, false)
        // The non-null assertion holds because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference keeps the old view
        // hierarchy from staying reachable.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a keyboard left open, for example by the search screen, is
        // closed when the user returns.
        binding?.root?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAppBar reads chat settings once here, and setupAdapter observes with
        // viewLifecycleOwner, so both need the view that was just created.
        setupAppBar()
        setupAdapter()
        setupObservers()
        // The retry button in the no-network view simply repeats the root fetch.
        binding?.noNetworkView?.retryConversation?.setOnClickListener {
            viewModel.fetchRootCategory()
        }
    }

    /**
     * Navigation errors are logged instead of thrown; navigate throws when the current destination
     * has no matching action.
     */
    private fun openSearch() {
        try {
            val action =
                KusKbRootCategoryFragmentDirections.actionFromCategoryToSearch()
            findNavController().navigate(action)
        } catch (ex: Exception) {
            KusLog.kusLogInfo("Error while navigating to Search from category", ex)
        }
    }

    private fun setupAdapter() {
        // Three item views, one for each element type the merged list can hold: categories,
        // articles and section headers.
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(
                kbItemListener = object : KbCategoryItemListener {
                    override fun onClick(category: KusKbCategory) {
                        try {
                            val action =
                                KusKbRootCategoryFragmentDirections.actionFromCategoryToSubCategory(
                                    category.id
                                )
                            findNavController().navigate(action)
                        } catch (ex: Exception) {
                            KusLog.kusLogInfo("Error while navigating to Sub category from category", ex)
                        }
                    }
                },
            ),
            KusKbArticleItemView(
                kbItemListener = object : KbArticleItemListener {
                    override fun onClick(article: KusKbArticle) {
                        try {
                            val action =
                                KusKbRootCategoryFragmentDirections.actionFromCategoryToArticle(
                                    article.articleId!!
                                )
                            findNavController().navigate(action)
                        } catch (ex: Exception) {
                            KusLog.kusLogInfo("Error while navigating to Article from category", ex)
                        }
                    }
                }
            ),
            KusHeaderItemView()
        ).also {
            // setupAdapter runs once per created view, so each new RecyclerView gets exactly one
            // divider.
            binding?.rvKbCategories?.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            binding?.rvKbCategories?.adapter = it
        }
        // Articles come first, then categories, and each header is added only if its section has
        // items. Example: two articles and no categories give [Featured Articles, a1, a2]. If both
        // are null or empty, an empty list is submitted.
        viewModel.pageResults.observe(viewLifecycleOwner) {
            val mergedResult = arrayListOf<Any?>()
            val resultCategories = it.first
            val resultArticles = it.second
            if (!resultArticles.isNullOrEmpty()) {
                mergedResult.add(KusHeaderItem("Featured Articles"))
                mergedResult.addAll(resultArticles)
            }
            if (!resultCategories.isNullOrEmpty()) {
                mergedResult.add(KusHeaderItem("Categories"))
                mergedResult.addAll(resultCategories)
            }
            adapter.submitList(mergedResult)
        }
    }

    private fun setupAppBar() {
        // The settings are read only once, at setup. If no data is available, dataOrNull gives
        // null and the title and avatar receive null.
        val chatSettings =
            (viewModel.chatSettings.value as KusResult<KusChatSetting>).dataOrNull
        val orientation = resources.configuration.orientation
        // Portrait uses the search toolbar with avatar, search bar and search button; any other
        // orientation uses the plain toolbar menu. Both lead to the same finish and search
        // actions.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.searchToolbar?.teamAvatar?.setAvatarView(
                chatSettings?.teamName,
                chatSettings?.teamIconUrl
            )
            binding?.searchToolbar?.title?.text = chatSettings?.teamName
            // Closing finishes the hosting activity itself, not just this fragment.
            binding?.searchToolbar?.min?.setOnClickListener {
                requireActivity().finish()
            }
            binding?.searchToolbar?.searchBar?.setOnClickListener {
                openSearch()
            }
            binding?.searchToolbar?.searchButton?.setOnClickListener {
                openSearch()
            }
        } else {
            binding?.toolbar?.title = chatSettings?.teamName
            binding?.toolbar?.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_chat -> requireActivity().finish()
                    R.id.kb_search -> openSearch()
                }
                // Returns true for every item, so even ids not matched above count as handled.
                true
            }
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it reaches
            // STARTED again. Each launchIn starts its own child coroutine, so the six flows are
            // collected side by side and are all cancelled together.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rootCategoryResult.onEach {
                    when (it) {
                        is KusResult.Loading -> {
                            // Any result other than Loading, whether data or error, hides the
                            // spinner.
                            binding?.loadingSpinner?.visibility = View.VISIBLE
                        }
                        else -> {
                            binding?.loadingSpinner?.visibility = View.GONE
                        }
                    }
                }.launchIn(this)

                viewModel.noResult.onEach {
                    if (it) {
                        binding?.emptySearchView?.root?.show()
                    } else {
                        binding?.emptySearchView?.root?.remove()
                    }
                }.launchIn(this)

                viewModel.networkError.onEach {
                    if (it) {
                        binding?.noNetworkView?.root?.show()
                    } else {
                        binding?.noNetworkView?.root?.remove()
                    }
                }.launchIn(this)

                // This logic is inverted compared with the flows above: a connected state hides
                // the banner.
                viewModel.networkConnected.onEach {
                    if (it) {
                        binding?.offlineBanner?.root?.remove()
                    } else {
                        binding?.offlineBanner?.root?.show()
                    }
                }.launchIn(this)

                viewModel.tryReconnect.onEach {
                    // Only a true value starts a refetch; null or false leave the screen as it is.
                    if (it.contentIfNotHandled == true) {
                        viewModel.fetchRootCategory()
                    }
                }.launchIn(this)

                viewModel.dranebexBranding.onEach {
                    // The value is compared with true, so null hides the watermark just as false
                    // does.
                    if (it == true) binding?.dranebexWatermark?.show()
                    else binding?.dranebexWatermark?.remove()
                }.launchIn(this)
            }
        }
    }
}

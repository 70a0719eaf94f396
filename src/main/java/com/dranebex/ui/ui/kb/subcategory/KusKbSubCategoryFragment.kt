/*
 * Shows one knowledge-base category as a list made of an optional description row, then its
 * subcategories, then its articles, where clicks open a deeper subcategory or an article.
 * onCreateView resolves which category id to load, builds the view model and inflates the binding.
 * onViewCreated then wires the toolbar, the adapter and the LiveData observers, all tied to the
 * view lifecycle. The binding exists only between onCreateView and onDestroyView, and the
 * observers stop with the view. Empty, offline, network-error and branding states each toggle
 * their own overlay view.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSubCategoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescription
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescriptionItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

class KusKbSubCategoryFragment: Fragment() {
    private var _binding: KusFragmentKbSubCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var viewModel: KusKbSubCategoryViewModel? = null
    private var safeArgs: KusKbSubCategoryFragmentArgs? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val kbProvider = DranebexCore.instance.kusKbProvider()
        val chatProvider = DranebexCore.instance.kusChatProvider()
        // navArgs throws IllegalStateException when the fragment has no arguments bundle; safeArgs
        // is then null and the intent fallback below is used.
        safeArgs = try {
            navArgs<KusKbSubCategoryFragmentArgs>().value
        } catch (e: IllegalStateException) {
            null
        }

        val activityIntent = requireActivity().intent
        val bundleContent = activityIntent.extras

        // Without a real id in the nav args, fall back to the id passed in the launching intent
        val openCategoryId: String? = if (safeArgs == null || safeArgs?.categoryId == "invalid_page") {
            // Example: the nav args hold "invalid_page" and the intent extras hold
            // openCategoryWithId = "42", so the view model loads "42".
            bundleContent?.getString("openCategoryWithId")
        } else {
            safeArgs?.categoryId
        }

        // When the intent carries no id either, openCategoryId is null, so
        // the view model gets "invalid_page".
        val factory = KusKbSubCategoryViewModelFactory(
            openCategoryId ?: "invalid_page", kbProvider, chatProvider, KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )

        // Scoped to this fragment, so the view model outlives view recreation; the factory is used
        // only when no instance exists yet, so a different id on a later call does not reach an
        // existing view model.
        viewModel = ViewModelProvider(this, factory)[KusKbSubCategoryViewModel::class.java]
        _binding = KusFragmentKbSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run after onCreateView, so binding and viewModel are already set when they read
        // them.
        setupAppBar()
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        // Each row is drawn by one of three item views, matched to the type of the item in the
        // submitted list.
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                override fun onClick(category: KusKbCategory) {
                    try {
                        // Opens this same screen again with the child's id, going one level deeper
                        // per click; a navigation failure is logged and the click has no effect.
                        val action = KusKbSubCategoryFragmentDirections
                            .actionFromSubCategoryToSubCategory(category.id)
                        findNavController().navigate(action)
                    } catch (ex: Exception) {
                        KusLog.kusLogInfo("Error while navigating to sub category from sub category", ex)
                    }
                }
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) {
                    try {
                        val action = KusKbSubCategoryFragmentDirections.actionFromSubCategoryToArticle(article.id)
                        findNavController().navigate(action)
                    } catch (ex: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from subcategory", ex)
                    }
                }
            }),
            KusKbCategoryDescriptionItemView()
        )
        binding.rvSubCategories.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvSubCategories.adapter = adapter

        // Rebuilds the whole list on every emission, and a null subcategory or article list is
        // skipped. Example: a description of "  " with 2 subcategories and 3 articles trims to
        // blank and yields 5 rows with no description row.
        viewModel?.subCategoriesUiData?.observe(viewLifecycleOwner) { subCategories ->
            binding.toolbar.title = subCategories.title
            val categoryAndArticles = mutableListOf<Any>()
            val subCategoryDescription = subCategories.categoryDescription?.trim()

            if (!subCategoryDescription.isNullOrBlank()) {
                categoryAndArticles.add(KusKbCategoryDescription(subCategoryDescription))
            }
            subCategories.subCategories?.let { categoryAndArticles.addAll(it) }
            subCategories.articles?.let { categoryAndArticles.addAll(it) }

            adapter.submitList(categoryAndArticles)
        }
    }

    private fun setupAppBar() {
        val navController = findNavController()
        // With no drawer, the fallback runs when up navigation cannot pop anything and only
        // returns false.
        val appBarConfiguration: AppBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        binding.toolbar.run {
            setupWithNavController(navController, appBarConfiguration)
        }

        // Close finishes the hosting activity, which leaves the whole KB flow; search opens the
        // search screen, logging any navigation failure.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.close_chat -> {
                    requireActivity().finish()
                }
                R.id.kb_search -> {
                    try {
                        val action = KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSearch()
                        findNavController().navigate(action)
                    } catch (ex: Exception) {
                        KusLog.kusLogInfo("Error while navigating to search from subcategory", ex)
                    }
                }
            }
            // Every menu click, including ids matched by neither branch, is reported as handled.
            true
        }
    }

    private fun setupObservers() {
        // With no results, the empty view shows the no-articles title and hides its description;
        // otherwise the whole empty view is removed.
        viewModel?.noResult?.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.emptySearchView.root.show()
                binding.emptySearchView.emptyTitle.text = getString(R.string.kus_no_articles)
                binding.emptySearchView.emptyDescription.remove()
            } else {
                binding.emptySearchView.root.remove()
            }
        })

        // A network error shows the full no-network view; clearing it removes the view.
        viewModel?.networkError?.observe(viewLifecycleOwner) {
            if (it) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }

        // Unlike the other flags, true here hides its view: the offline banner is shown only while
        // disconnected.
        viewModel?.networkConnected?.observe(viewLifecycleOwner) {
            if (it) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }

        // Only a true reconnect value refetches the current category; false or null does nothing.
        viewModel?.tryReconnect?.observe(viewLifecycleOwner, KusEventObserver { shouldReconnect ->
            if (shouldReconnect == true) {
                viewModel?.fetchCategoryById()
            }
        })

        // The watermark is shown or removed to follow the branding flag.
        viewModel?.dranebexBranding?.observe(viewLifecycleOwner) {
            if (it) {
                binding.dranebexWatermark.show()
            } else {
                binding.dranebexWatermark.remove()
            }
        }
    }
}

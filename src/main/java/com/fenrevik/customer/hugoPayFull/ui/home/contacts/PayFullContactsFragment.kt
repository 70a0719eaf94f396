/*
 * Lists the device's phone contacts beside a letter index and a search box, and reports the chosen
 * contact or a back press to a CommunicationViewModel shared with the parent. onViewCreated runs
 * initView, which reads contacts through PhoneContacts, wires both adapters and builds the scroll
 * listener; setupListeners then attaches that listener. A non-empty query replaces the list with
 * search results, hides the index and detaches the listener, and an empty query restores all
 * three. When no contacts are read, the content container is hidden and a no-contacts message is
 * shown instead.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.databinding.FragmentPayFullContactsBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * isEdit sends selection and back presses to the edit variants; isRequest picks the icon and
 * title. A page the system re-creates starts with both false; the re-created HomePayFullFragment
 * closes its panel, which removes it.
 */
class PayFullContactsFragment(private val isEdit: Boolean = false, private val isRequest: Boolean = false) :
    Fragment() {
    private lateinit var contactsBinding: FragmentPayFullContactsBinding
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()
    private lateinit var quickAccessList: ArrayList<QuickAccessModel>
    private lateinit var contactsAdapter: ContactsAdapter
    private lateinit var quickAccessAdapter: QuickAccessAdapter
    private lateinit var mainLayoutManager: LinearLayoutManager
    private lateinit var quickLayoutManager: LinearLayoutManager
    private lateinit var phoneContacts: PhoneContacts
    /**
     * Holds the last first-fully-visible position the scroll listener handled; starting at -1
     * means the first scroll that finds a fully visible row counts as a change.
     */
    private var currentItem = -1
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        contactsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_full_contacts,
            container,
            false
        )
        // Posting defers the read until after layout, since measuredHeight is still 0 while
        // onCreateView runs.
        contactsBinding.root.post {
            communicationViewModel.setContactsPanelHeight(contactsBinding.root.measuredHeight)
        }
        return contactsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        when (isRequest) {
            true -> {
                contactsBinding.imageSendIcon.setImageResource(R.drawable.ic_icon_circle_green_arrow)
                contactsBinding.textPayFullContactsTitle.text =
                    resources.getString(R.string.pay_full_request_money_title)
            }

            false -> {
                contactsBinding.imageSendIcon.setImageResource(R.drawable.ic_icon_circle_orange_arrow)
                contactsBinding.textPayFullContactsTitle.text =
                    resources.getString(R.string.pay_full_send_money_title)
            }
        }
        phoneContacts = PhoneContacts(requireContext())
        val contactsList = phoneContacts.getContactsList()
        if (contactsList.isNotEmpty()) {
            mainLayoutManager = LinearLayoutManager(requireContext())
            quickLayoutManager = LinearLayoutManager(requireContext())
            contactsBinding.recyclerPayFullContactsList.layoutManager = mainLayoutManager
            contactsBinding.recyclerIndexes.layoutManager = quickLayoutManager
            // The quick-access entries are built from this same list, so each entry's index is a
            // position in the main list; the scroll listener relies on this when it matches
            // positions.
            quickAccessList = phoneContacts.getQuickAccessList(contactsList)
            contactsAdapter = ContactsAdapter()
            contactsAdapter.onItemClick = {
                contactsBinding.searchPayFullContactsInput.hideKeyboard()
                when (isEdit) {
                    true -> {
                        communicationViewModel.editContactSelected(it)
                    }

                    false -> {
                        communicationViewModel.contactSelected(it)
                    }
                }
            }
            contactsBinding.recyclerPayFullContactsList.adapter = contactsAdapter
            contactsAdapter.updateContactsList(contactsList)
            quickAccessAdapter = QuickAccessAdapter(quickAccessList)
            // Tapping a letter puts the main-list row at the position the index adapter passes at
            // the very top, with offset 0.
            quickAccessAdapter.onItemClick = {
                mainLayoutManager.scrollToPositionWithOffset(it, 0)
            }
            contactsBinding.recyclerIndexes.adapter = quickAccessAdapter
        } else {
            showEmptyContactsListUI()
        }
        // Keeps the letter index in sync with the first fully visible contact
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a change in the first fully visible row triggers work, so small scrolls
                // within one row skip the lookups below.
                if (currentItem != mainLayoutManager.findFirstCompletelyVisibleItemPosition()) {
                    currentItem = mainLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // Only rows of view type 0 are looked up, by matching their list position
                    // against each quick-access entry's index.
                    if (contactsAdapter.getItemViewType(currentItem) == 0) {
                        val model = quickAccessList.first { it.index == currentItem }
                        quickAccessAdapter.markLetterOnScroll(
                            quickAccessAdapter.previous,
                            model
                        )
                        // Finds where that entry sits in quickAccessList, so the index strip can
                        // scroll to it; with entry indexes 0, 5 and 12 and currentItem 12,
                        // designatedIndex becomes 2.
                        var designatedIndex = -1
                        for (index in 0 until quickAccessList.size) {
                            if (quickAccessList[index].index == currentItem) {
                                designatedIndex = index
                                break
                            }
                        }
                        quickLayoutManager.scrollToPositionWithOffset(designatedIndex, 0)
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        setupSearchView()
        setupListeners()
    }

    private fun setupSearchView() {
        // Disabling iconified-by-default keeps the search field expanded instead of collapsed to a
        // search icon.
        contactsBinding.searchPayFullContactsInput.isActivated = true
        contactsBinding.searchPayFullContactsInput.setIconifiedByDefault(false)
    }

    private fun setupListeners() {
        contactsBinding.imagePayFullContactsBack.setOnClickListener {
            when (isEdit) {
                true -> {
                    communicationViewModel.editContactBackPressed()
                }

                false -> {
                    communicationViewModel.contactBackPressed()
                }
            }
        }
        // While the search field has focus, the back arrow and title are removed from the layout,
        // and both return when focus leaves.
        contactsBinding.searchPayFullContactsInput.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                contactsBinding.imagePayFullContactsBack.visibility = View.GONE
                contactsBinding.textPayFullContactsTitle.visibility = View.GONE
            } else {
                contactsBinding.imagePayFullContactsBack.visibility = View.VISIBLE
                contactsBinding.textPayFullContactsTitle.visibility = View.VISIBLE
            }
        }
        contactsBinding.searchPayFullContactsInput.setOnQueryTextListener(object :
            ReducedTextQueryListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    // An empty query reads the contacts again through getContactsList, returns to
                    // the top and re-enables the index and its scroll syncing.
                    if (it.isEmpty()) {
                        contactsAdapter.updateContactsList(phoneContacts.getContactsList())
                        mainLayoutManager.scrollToPositionWithOffset(0, 0)
                        contactsBinding.recyclerIndexes.visibility = View.VISIBLE
                        contactsBinding.recyclerPayFullContactsList.addOnScrollListener(
                            scrollListener
                        )
                    } else {
                        // Search results are not in the positions the quick-access entries point
                        // to, so the index is hidden and its scroll syncing stopped while
                        // filtering.
                        contactsAdapter.updateContactsList(phoneContacts.searchContacts(it))
                        contactsBinding.recyclerIndexes.visibility = View.GONE
                        contactsBinding.recyclerPayFullContactsList.removeOnScrollListener(
                            scrollListener
                        )
                    }
                }
                // Returning false leaves the SearchView's default handling of the change in place.
                return false
            }
        })
        // Attached from the start because the query begins empty, which is the state in which
        // index syncing applies.
        contactsBinding.recyclerPayFullContactsList.addOnScrollListener(scrollListener)
    }

    private fun showEmptyContactsListUI() {
        // Hides the whole contacts container, so the search box and both lists are unusable when
        // there are no contacts.
        contactsBinding.layoutContactsContainer.visibility = View.GONE
        contactsBinding.textNoContacts.visibility = View.VISIBLE
    }
}

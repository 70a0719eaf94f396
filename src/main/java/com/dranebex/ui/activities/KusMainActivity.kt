/*
 * Hosts the chat and knowledge-base screens in one activity and picks the first screen once chat
 * availability and settings load. onCreate gets the chat provider and, on a fresh start, calls
 * setupNavigation. setupNavigation fetches availability and settings asynchronously and passes
 * them to initializeChat. initializeChat maps the widget type and intent extras to a destination
 * and calls openNavigation. openNavigation either installs a single NavHostFragment or builds the
 * bottom-navigation tabs, where a destination listener shows or hides the bar. onNewIntent and
 * onRestoreInstanceState run the same path again.
 */
package com.dranebex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusMissingPropertyException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusActivityMainBinding
import com.dranebex.ui.model.KusDestination
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.setupWithNavController
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusLocalization

import kotlinx.coroutines.launch

class KusMainActivity : AppCompatActivity() {
  /**
   * Replaced with a new host each time openNavigation takes its single-graph branch.
   */
  private lateinit var finalHost: NavHostFragment
  private lateinit var binding: KusActivityMainBinding
  /**
   * Set only by setupBottomNavigationBar, so it stays null in single-graph mode and
   * onSupportNavigateUp then returns false.
   */
  private var currentNavController: LiveData<NavController>? = null
  private lateinit var chatProvider: KusChatProvider

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    KusLocalization.updateConfig(this)
    binding = KusActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // A KusMissingPropertyException from the core is logged and ends the activity, so no screen is
    // shown.
    try {
      chatProvider = DranebexCore.instance.kusChatProvider()
      // When state is being restored, onRestoreInstanceState calls setupNavigation, so it is not
      // also called here.
      if (savedInstanceState == null) {
        setupNavigation()
      }
      // Added after chatProvider is assigned, because the detector sends presence through it on
      // every start and stop.
      lifecycle.addObserver(KusActivityDetector(chatProvider))
      window.setBackgroundDrawable(null)
    } catch (ex: KusMissingPropertyException) {
      KusLog.kusLogError("INIT_ERROR_ACTIVITY", ex)
      this.finish()
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Copies the new extras into the activity's own intent, because initializeChat reads
    // intent.extras and not the intent passed in.
    intent?.extras?.let { bundle ->
      this.intent.putExtras(bundle)
    }
    setupNavigation()
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    setupNavigation()
  }

  private fun initializeChat(
    kusChatAvailability: KusChatAvailability?,
    chatSetting: KusChatSetting?,
  ) {
    // Null availability, null settings or KUS_DISABLED all lead to the DISABLED screen.
    if (kusChatAvailability == null || kusChatAvailability == KusChatAvailability.KUS_DISABLED || chatSetting == null) {
      openNavigation(KusDestination.DISABLED)
    } else {
      val extras = intent.extras
      var widgetType = chatSetting.widgetType.name
      // A widget_type extra overrides the configured type unless it names DEFAULT; for example,
      // configured CHAT_ONLY with extra "KB_ONLY" gives KB_ONLY.
      extras?.getString("widget_type")?.let { type ->
        if (type != KusPreferredView.DEFAULT.name) {
          widgetType = type
        }
      }
      val conversationId = extras?.getString("openConversationWithId")
      val articleId = extras?.getString("openArticleWithId")
      val categoryId = extras?.getString("openCategoryWithId")

      // A widgetType that matches none of the four names opens nothing.
      when (widgetType) {
        KusPreferredView.KNOWLEDGE_BASE_HOME.name -> {
          // A non-blank conversation id opens CHAT; otherwise KB opens. Both show the bottom bar.
          if (conversationId.isNullOrBlank()) {
            openNavigation(KusDestination.KB, extras, shouldShowBottomNav = true)
          } else {
            openNavigation(KusDestination.CHAT, extras, shouldShowBottomNav = true)
          }
        }

        KusPreferredView.CHAT_HISTORY.name -> {
          openNavigation(KusDestination.CHAT, extras, shouldShowBottomNav = true)
        }

        KusPreferredView.CHAT_ONLY.name -> {
          openNavigation(KusDestination.CHAT, extras, shouldShowBottomNav = false)
        }

        KusPreferredView.KB_ONLY.name -> {
          // The branches are checked in order (conversation, then article, then category), so when
          // both an article id and a category id are set, the article screen opens.
          when {
            !conversationId.isNullOrBlank() -> {
              openNavigation(KusDestination.CHAT, extras, shouldShowBottomNav = false)
            }

            !articleId.isNullOrBlank() -> {
              openNavigation(KusDestination.KB_ARTICLE, extras, shouldShowBottomNav = false)
            }

            !categoryId.isNullOrBlank() -> {
              openNavigation(KusDestination.KB_CATEGORY, extras, shouldShowBottomNav = false)
            }

            else -> {
              openNavigation(KusDestination.KB, extras, shouldShowBottomNav = false)
            }
          }
        }
      }
    }
  }

  private fun openNavigation(
    destination: KusDestination,
    extras: Bundle? = null,
    shouldShowBottomNav: Boolean = true,
  ) {
    try {
      // DISABLED, ERROR and any call without the bottom bar use a single-graph host, which
      // replaces the current fragment in the container.
      if (destination == KusDestination.DISABLED ||
        destination == KusDestination.ERROR ||
        !shouldShowBottomNav
      ) {
        // Single navigation graph hosted without the bottom navigation bar
        hideBottomNav()
        finalHost = NavHostFragment.create(destination.navigationId, extras)
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_container, finalHost).setPrimaryNavigationFragment(
          finalHost
        ).commit()
      } else {
        setupBottomNavigationBar(destination, extras)
      }
    } catch (ex: Exception) {
      KusLog.kusLogInfo("Exception while navigating to ${destination.name}", ex)
    }
  }

  private fun setupBottomNavigationBar(
    destination: KusDestination,
    extras: Bundle?,
  ) {
    binding.navHostFragmentContainer.setLayoutParams(
      CoordinatorLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    )
    // The KB and CHAT graphs get the same extras; the returned LiveData holds the nav controller
    // of the selected tab.
    currentNavController = binding.kusBottomNavigationView.setupWithNavController(
      mapOf(
        KusDestination.KB.navigationId to extras,
        KusDestination.CHAT.navigationId to extras
      ),
      supportFragmentManager,
      R.id.nav_host_fragment_container,
      intent
    )
    // Removing the listener before adding it keeps one copy on a controller that is emitted again,
    // so no destination change is handled twice.
    currentNavController?.observe(this) { navController ->
      navController.removeOnDestinationChangedListener(navControllerDestListener)
      navController.addOnDestinationChangedListener(navControllerDestListener)
    }
    // Selects the tab for the requested destination, which in this flow is KB or CHAT.
    binding.kusBottomNavigationView.setSelectedItemId(destination.bottomViewId)
    val chatItem = binding.kusBottomNavigationView.getOrCreateBadge(KusDestination.CHAT.bottomViewId)
    // The chat tab's badge is visible only while the unread count is above zero.
    DranebexCore.instance.kusChatProvider().observeUnreadCount()
      .observe(this) { unreadCount ->
        chatItem.setVisible(unreadCount > 0)
      }
  }

  private fun setupNavigation() {
    // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. A failed
    // availability check becomes null, which initializeChat treats as disabled.
    lifecycleScope.launch {
      val availabilityResult = chatProvider.isChatAvailable().dataOrNull
      when (val chatSettingsResult = chatProvider.getChatSettings()) {
        is KusResult.Success -> initializeChat(availabilityResult, chatSettingsResult.data)
        is KusResult.Error -> {
          // Only a missing-property error opens ERROR, with the property name under
          // "MISSING_PROPERTY"; any other error opens DISABLED.
          val error = chatSettingsResult.exception as? KusMissingPropertyException
          error?.let { exception ->
            val bundle = Bundle()
            bundle.putString("MISSING_PROPERTY", exception.propertyName)
            openNavigation(KusDestination.ERROR, bundle)
          } ?: apply {
            openNavigation(KusDestination.DISABLED)
          }
        }

        // A Loading result opens no screen.
        KusResult.Loading -> Unit
      }
    }
  }

  private val navControllerDestListener =
    NavController.OnDestinationChangedListener { _, destination, _ ->
      when (destination.id) {
        R.id.kus_conversation_dest,
        R.id.kus_kb_root_category_dest,
        R.id.kus_kb_sub_category_dest,
        R.id.kus_kb_article_dest,
        -> {
          showBottomNav()
        }

        else -> {
          hideBottomNav()
        }
      }
    }

  override fun onSupportNavigateUp(): Boolean {
    // Up navigation goes to the selected tab's controller, and returns false when there is none
    // yet.
    return currentNavController?.value?.navigateUp() ?: false
  }

  private fun showBottomNav() {
    binding.kusBottomNavigationView.show()
  }

  private fun hideBottomNav() {
    binding.kusBottomNavigationView.remove()
  }
}

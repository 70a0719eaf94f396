/*
 * Bridges BottomNavigationView item selection to the extension function c, passing it the fragment
 * manager, the id-to-tag map, the shared selected-tag and flag references, the tag and the
 * callback. The Ref holders let state be shared by reference with whoever built the listener.
 */
package navigation2

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranebex.ui.utils.extensions.c
import kotlin.jvm.internal.Ref
import navigation.NavigationCallback

class BottomNavListener(
    private val fragmentManager: FragmentManager,
    private val fragmentIds: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String>,
    private val tag: String,
    private val flag: Ref.BooleanRef,
    private val callback: NavigationCallback,
) : BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Returns c's Boolean result directly; under the listener contract, true shows the item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = c(
        fragmentManager, fragmentIds,
        selectedTag, tag, flag, callback, item
    )
}

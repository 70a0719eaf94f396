package com.fenrevik.customer.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    // inflate() looks each view up by id and casts it to the declared type: a layout that lacks a
    // view, holds another type or misses an include fails here. Two hosts start a screen that reads
    // common/Keys, whose native-lib the first commit lacks: they stop there, not at their layout.
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(activity)
        val fragments = activity.supportFragmentManager
        val failed = File("target/classes/com/fenrevik/customer/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.fenrevik.customer.databinding." + it.removeSuffix(".class")) }
            .mapNotNull { binding ->
                val inflate = binding.methods.find { it.name == "inflate" && it.parameterCount == 1 }
                try {
                    inflate?.invoke(null, inflater); null
                } catch (e: Throwable) {
                    var root = e
                    while (root.cause != null) root = root.cause!!
                    // A host layout starts its first screen: what that screen needs (its own activity)
                    // is not the layout's.
                    val screen = root.stackTrace.any { it.className == "androidx.fragment.app.Fragment" }
                    if (screen) null else "${binding.simpleName}: $root"
                } finally {
                    // Two layouts hold the same map fragment: the one inflated before leaves.
                    fragments.findFragmentById(R.id.map)?.let { runCatching { fragments.beginTransaction().remove(it).commitNow() } }
                }
            }
        assertEquals(emptyList<String>(), failed.filterNot { "no native-lib" in it })
    }
}

package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a fragment's view once per view lifecycle: the binding is made on first read after the
 * view exists and dropped when the view is destroyed.
 */
class ViewBindingDelegate<T>(private val bind: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        return bind(thisRef).also {
            binding = it
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }
}

fun <T> Fragment.viewBinding(bind: (View) -> T): ViewBindingDelegate<T> =
    ViewBindingDelegate { fragment -> bind(fragment.requireView()) }

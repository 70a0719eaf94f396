/*
 * Holds one module's registrations: single-instance factories, a map from mapping strings to
 * factories, scopes and included modules. The index functions build keys with a60.a_2.a from
 * values read off a factory and store them through saveMapping. Equality and hashing use moduleId
 * alone.
 */
package koin.module

import c60.c_2
import org.koin.core.instance.SingleInstanceFactory

class Module(val createdAtStart: Boolean = false) {

  val moduleId = m60.c_2.c()

  var singleInstances: HashSet<SingleInstanceFactory<*>> = HashSet()
  val mappings: HashMap<String, c_2<*>> = HashMap()
  val scopes = hashSetOf<h60.a_2>()
  internal val includedModules: MutableList<Module> = ArrayList()

  internal fun saveMapping(mapping: String, factory: c_2<*>) {
    // A repeated mapping silently replaces the earlier factory here.
    mappings[mapping] = factory
  }

  fun addSingleInstance(instanceFactory: SingleInstanceFactory<*>) {
    singleInstances.add(instanceFactory)
  }

  fun indexPrimaryType(instanceFactory: c_2<*>) {
    val beanDefinition = instanceFactory.f()
    saveMapping(
        a60.a_2.a(beanDefinition.c(), beanDefinition.d(), beanDefinition.e()),
        instanceFactory)
  }

  fun indexSecondaryTypes(instanceFactory: c_2<*>) {
    val beanDefinition = instanceFactory.f()
    // One mapping is saved per secondary entry, so a single factory can be found under several
    // keys.
    beanDefinition.f().forEach {
      saveMapping(
          a60.a_2.a(it, beanDefinition.d(), beanDefinition.e()),
          instanceFactory)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    val module = other as Module
    if (moduleId != module.moduleId) return false
    return true
  }

  override fun hashCode(): Int {
    return moduleId.hashCode()
  }
}

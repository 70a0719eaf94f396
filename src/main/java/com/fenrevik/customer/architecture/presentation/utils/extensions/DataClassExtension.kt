package com.fenrevik.customer.architecture.presentation.utils.extensions

import com.google.gson.Gson

private val gson = Gson()

/**
 * Turns a reply of the cloud functions (maps and lists of plain values) into the given class,
 * by the class's serialized names.
 */
fun <T> Any?.toDataClass(clazz: Class<T>): T = gson.fromJson(gson.toJsonTree(this), clazz)

@JvmName("toDataClassOf")
fun <T> toDataClass(data: Any?, clazz: Class<T>): T = data.toDataClass(clazz)

inline fun <reified T : Any> Any?.toDataClass(): T = toDataClass(T::class.java)

/** Each element of the list turned into the given class. */
fun <T> List<*>.toListDataClass(clazz: Class<T>): MutableList<T> =
    mapTo(mutableListOf()) { it.toDataClass(clazz) }

inline fun <reified T : Any> List<*>.toListDataClass(): MutableList<T?> =
    mapTo(mutableListOf()) { it.toDataClass(T::class.java) }

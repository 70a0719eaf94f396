package com.fenrevik.customer.architecture.presentation.utils.extensions

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

/** The data of one model carried into another class, by the serialized names they share. */
@JvmName("asNewModelOf")
fun <T> asNewModel(data: Any?, clazz: Class<T>): T = data.toDataClass(clazz)

fun <T> Any?.asNewModel(clazz: Class<T>): T = toDataClass(clazz)

/** Each model of the list carried into the element class of the array class. */
@JvmName("asNewArrayModelOf")
fun <T> asNewArrayModel(list: List<*>, clazz: Class<Array<T>>): List<T> =
    gson.fromJson(gson.toJsonTree(list), clazz).toList()

fun <T> List<*>.asNewArrayModel(clazz: Class<Array<T>>): List<T> = asNewArrayModel(this, clazz)

/** The flow's lists carried into lists of the element class of the array class. */
fun <T> Flow<List<*>>.mapNewArrayModel(clazz: Class<Array<T>>): Flow<List<T>> =
    map { asNewArrayModel(it, clazz) }

inline fun <reified T : Any> Flow<List<*>>.mapNewArrayModel(): Flow<List<T>> =
    map { list -> list.map { it.toDataClass(T::class.java) } }

package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcelable

/**
 * This is a base class for all dynamic input item dtos.
 */
abstract class BaseDynamicInputDto : Parcelable {

    abstract fun getId(): String

    open fun getValue(): String? = null

    open fun getLabel(): String = ""

    open fun isRequired(): Boolean = false

    open fun dynamicInputRequired(): Boolean? = false

    abstract fun copy(): BaseDynamicInputDto
    /**
     * In the subclasses shown here, a different subclass gives false; otherwise only the values
     * are compared, not the ids.
     */
    abstract fun isSameItem(newItem: BaseDynamicInputDto): Boolean

}

/*
 * Holds the arguments of one EmojiView call so that Compose can run that same call again when its
 * scope recomposes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import c3.t_2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls [EmojiView] again with the captured arguments.
 */
private class EmojiViewContent(private val emoji: String,
                               private val style: t_2,
                               private val changed: Int,
                               private val defaults: Int,
) : Function2<Composer, Int, Unit>, Lambda<Unit>(2) {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags argument is ignored; the captured flags with their lowest bit
        // set go through updateChangedFlags instead.
        EmojiView(this.emoji, this.style, composer, updateChangedFlags(this.changed or 1), this.defaults)
    }
}

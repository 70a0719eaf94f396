/*
 * Orders chat messages by createdAt, ascending, through compareValues, which ranks null before any
 * value.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage

private class CreatedAtComparator: Comparator<KusChatMessage> {
    override fun compare(o1: KusChatMessage, o2: KusChatMessage): Int = compareValues(
        a = o1.createdAt,
        b = o2.createdAt
    )
}

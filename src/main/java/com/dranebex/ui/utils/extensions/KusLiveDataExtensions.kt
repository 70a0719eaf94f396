/*
 * Helpers that rewrite the list held in a MutableLiveData of KusResult and merge several LiveData
 * sources into one. Each list helper reads the current value's data, or starts from an empty or
 * one-item list. It then builds a new list and publishes it as a KusResult.Success, so the update
 * reaches observers later on the main thread. The combine overloads attach one MediatorLiveData to
 * every source and emit only while all the sources hold non-null values. The top-level combine
 * functions forward to the receiver forms, and the typealiases name the combiner types with three,
 * four and five parameters.
 */
package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

/**
 * SDK LiveData helper extensions
 */

internal fun <T> MutableLiveData<KusResult<List<T>>>.addToStart(obj: T) {
    // A null value or missing data starts from an empty set, and turning the list into a set also
    // merges equal items that are already in it.
    val currentSet = value?.dataOrNull?.toMutableSet() ?: mutableSetOf()
    // we use a set to avoid potentially adding something we already have
    mutableSetOf(obj).apply { addAll(currentSet) }.toList().also {
        postValue(KusResult.Success(it))
    }
}

/**
 * Matches by id, not by equality: a conversation whose id is already present replaces that entry
 * in the same position, and any other conversation is appended at the end.
 */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.addOrReplace(conversation: KusConversation) {
    val itemIndex: Int
    // With no current data the list starts as just this conversation, so the lookup finds index 0
    // and the replace leaves a one-item list.
    val items = (value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)).also {
        itemIndex = it.indexOfFirst { existingItem ->
            existingItem.id == conversation.id
        }
    }

    if (itemIndex == -1) items.add(conversation) else items[itemIndex] = conversation

    postValue(KusResult.Success(items))
}

/**
 * Removes the first conversation with the same id; if no conversation has that id, the list is
 * unchanged but a new Success is still posted.
 */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.remove(conversation: KusConversation) {
    val itemIndex: Int
    // With no current data the list is seeded with the conversation itself, which the removal then
    // takes out, so the posted result is an empty list.
    val items = (value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)).also {
        itemIndex = it.indexOfFirst { existingItem ->
            existingItem.id == conversation.id
        }
    }

    if (itemIndex != -1) items.removeAt(itemIndex)
    postValue(KusResult.Success(items))
}

/**
 * Unlike the other helpers, both the read and the write run inside a task posted to the main
 * looper, so the current value is read on the main thread just before it is set; the caller
 * returns before the item is added.
 */
internal operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(obj: Any) {
    Handler(Looper.getMainLooper()).post {
        val mutableList = value?.dataOrNull?.toMutableList() ?: mutableListOf()
        mutableList.add(obj)
        value = KusResult.Success(mutableList)
    }
}

/**
 * Appends every element of list after the existing items, starting from an empty list when there
 * is no data; an empty list still posts a new Success holding the old items.
 */
internal operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(list: List<Any>) {
    val newData = value?.dataOrNull?.toMutableList() ?: mutableListOf()
    newData.addAll(list)
    postValue(KusResult.Success(newData))
}

/**
 * Combiner type for the four-source combine, taking the receiver's value followed by the other
 * sources' values in argument order.
 */
typealias QuadFunction<Param1, Param2, Param3, Param4, Result> = (Param1, Param2, Param3, Param4) -> Result

typealias TripleFunction<Param1, Param2, Param3, Result> = (Param1, Param2, Param3) -> Result

typealias PentaFunction<Param1, Param2, Param3, Param4, Param5, Result> = (
    Param1,
    Param2,
    Param3,
    Param4,
    Param5
) -> Result

/**
 * Emits combiner(a, b) whenever either source changes, but only once both hold non-null values;
 * changes that arrive before then are skipped.
 */
fun <A, B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    combiner: (a: A, b: B) -> Result
): LiveData<Result> {
    // The mediator observes its sources only while it has active observers itself, so nothing is
    // combined until something observes the result.
    val mediatorLiveData = MediatorLiveData<Result>()

    // A change here is paired with the latest value of other, and the return skips the emission
    // while other is still null; if this gets 1 while other is null, nothing is emitted, and when
    // other later gets 2 its observer emits combiner(1, 2).
    mediatorLiveData.addSource(this) { mediatorLiveData.postValue(combiner(it, other.value ?: return@addSource)) }
    mediatorLiveData.addSource(other) { mediatorLiveData.postValue(combiner(this.value ?: return@addSource, it)) }

    // postValue hands the result to the main thread later, so several source changes in quick
    // succession may reach observers only as the last combined value.
    return mediatorLiveData
}

/**
 * Same rule as the two-source form: each source's observer reads the other two current values and
 * skips the emission when either is null.
 */
fun <A, B, C, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    combiner: TripleFunction<A, B, C, Result>
): LiveData<Result> {
    val mediatorLiveData = MediatorLiveData<Result>()

    mediatorLiveData.addSource(this) {
        mediatorLiveData.postValue(combiner(it, other1.value ?: return@addSource, other2.value ?: return@addSource))
    }
    mediatorLiveData.addSource(other1) {
        mediatorLiveData.postValue(combiner(this.value ?: return@addSource, it, other2.value ?: return@addSource))
    }
    mediatorLiveData.addSource(other2) {
        mediatorLiveData.postValue(combiner(this.value ?: return@addSource, other1.value ?: return@addSource, it))
    }

    return mediatorLiveData
}

/**
 * Four-source form: a change in any source re-reads the other three and emits only when none of
 * them is null.
 */
fun <A, B, C, D, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    combiner: QuadFunction<A, B, C, D, Result>
): LiveData<Result> {

    val mediatorLiveData = MediatorLiveData<Result>()

    mediatorLiveData.addSource(this) {
        mediatorLiveData.postValue(
            combiner(
                it,
                other1.value ?: return@addSource,
                other2.value ?: return@addSource,
                other3.value ?: return@addSource,
            )
        )
    }
    mediatorLiveData.addSource(other1) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                it,
                other2.value ?: return@addSource,
                other3.value ?: return@addSource,
            )
        )
    }
    mediatorLiveData.addSource(other2) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                other1.value ?: return@addSource,
                it,
                other3.value ?: return@addSource,
            )
        )
    }
    mediatorLiveData.addSource(other3) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                other1.value ?: return@addSource,
                other2.value ?: return@addSource,
                it
            )
        )

    }

    return mediatorLiveData
}

/**
 * Five-source form, with the same rule that all five values must be non-null before the combiner
 * runs.
 */
fun <A, B, C, D, E, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    combiner: PentaFunction<A, B, C, D, E, Result>
): LiveData<Result> {

    val mediatorLiveData = MediatorLiveData<Result>()

    mediatorLiveData.addSource(this) {
        mediatorLiveData.postValue(
            combiner(
                it,
                other1.value ?: return@addSource,
                other2.value ?: return@addSource,
                other3.value ?: return@addSource,
                other4.value ?: return@addSource,
            )
        )
    }
    mediatorLiveData.addSource(other1) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                it,
                other2.value ?: return@addSource,
                other3.value ?: return@addSource,
                other4.value ?: return@addSource,
            )
        )
    }
    mediatorLiveData.addSource(other2) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                other1.value ?: return@addSource,
                it,
                other3.value ?: return@addSource,
                other4.value ?: return@addSource
            )
        )
    }
    mediatorLiveData.addSource(other3) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                other1.value ?: return@addSource,
                other2.value ?: return@addSource,
                it,
                other4.value ?: return@addSource,
            )
        )
    }
    mediatorLiveData.addSource(other4) {
        mediatorLiveData.postValue(
            combiner(
                this.value ?: return@addSource,
                other1.value ?: return@addSource,
                other2.value ?: return@addSource,
                other3.value ?: return@addSource,
                it,
            )
        )
    }

    return mediatorLiveData
}

/** [a] and [b] combined by [combiner], as [LiveData.combine] does. */
@JvmName("combineBoth")
fun <A, B, Result> combine(
    a: LiveData<A>,
    b: LiveData<B>,
    combiner: (a: A, b: B) -> Result
): LiveData<Result> = a.combine(b, combiner)

/** The five sources combined by [combiner], as the five-source [LiveData.combine] does. */
@JvmName("combineFive")
fun <A, B, C, D, E, Result> combine(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>,
    e: LiveData<E>,
    combiner: PentaFunction<A, B, C, D, E, Result>
): LiveData<Result> = a.combine(b, c, d, e, combiner)

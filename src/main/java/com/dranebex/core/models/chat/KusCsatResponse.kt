/*
 * Holds a survey response: optional status, answers, rating and two optional timestamps tagged
 * with KusOptionalDate. JSON goes through a generated Moshi adapter. Android parcelling is
 * hand-written and puts a 1 or 0 presence int before every field, so null survives the round trip.
 * Answers are delegated to KusCsatAnswer's own parcel code, after a count. lockedAt and
 * scheduledFor default to 0 rather than null, so by default they are parcelled as present.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatResponse (
    var status: KusCsatStatus? = null,
    val answers: MutableList<KusCsatAnswer>? = null,
    var rating: Int? = null,
    @KusOptionalDate
    val lockedAt: Long? = 0,
    @KusOptionalDate
    val scheduledFor: Long? = 0
) : Parcelable {



    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, KusCsatResponse(rating = 5) writes int 0, int 0, int 1, int 5, int 1, long 0,
     * int 1, long 0. The two timestamps are present because they default to 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            // The status is stored by its enum name. On reading, valueOf throws if that name is no
            // longer a constant.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // The layout is a flag, then the size, then each answer in its own parcel form. An empty
        // list writes 1, 0, which keeps it distinct from null (a single 0).
        answers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { answer ->
                answer.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        rating?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        lockedAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        scheduledFor?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatResponse> {
        override fun createFromParcel(parcel: Parcel): KusCsatResponse {

            // Kotlin evaluates named arguments in the order they appear here, and that order
            // drives the sequence of parcel reads. Reordering these arguments would misread every
            // field that follows.
            return KusCsatResponse(
                status = parcel.let {
                    if (it.readInt() != 0) {
                        KusCsatStatus.valueOf(it.readString()!!)
                    } else {
                        null
                    }
                },
                answers = parcel.let {
                    if (it.readInt() != 0) {
                        val answersSize = it.readInt()
                        val answers = mutableListOf<KusCsatAnswer>()
                        // Reads exactly answersSize answers, and each CREATOR call consumes that
                        // answer's portion of the parcel. A size of 0 gives an empty, non-null
                        // list.
                        for (i in 0.until(answersSize)) {
                            val answer = KusCsatAnswer.CREATOR.createFromParcel(it)
                            answers.add(answer)
                        }
                        answers
                    } else {
                        null
                    }
                },
                rating = parcel.let {
                    if (it.readInt() != 0) {
                        it.readInt()
                    } else {
                        null
                    }
                },
                lockedAt = parcel.let {
                    // A stored 0 flag restores null, even though the constructor default is 0.
                    if (it.readInt() != 0) {
                        it.readLong()
                    } else {
                        null
                    }
                },
                scheduledFor = parcel.let {
                    if (it.readInt() != 0) {
                        it.readLong()
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<KusCsatResponse?> {
            return arrayOfNulls(size)
        }
    }
}

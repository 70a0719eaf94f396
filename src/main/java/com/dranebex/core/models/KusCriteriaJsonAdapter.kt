/*
 * Converts KusCriteria to and from JSON with four optional fields. fromJson collects each known
 * field into a local and records in a bit mask which of the two defaulted properties, andCriteria
 * and orCriteria, appeared. If both appeared it calls the constructor directly. Otherwise it uses
 * the synthetic defaults constructor, found by reflection once and cached, so absent fields get
 * their declared empty-list defaults. toJson writes all four names.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<KusCriteria>() {
    /**
     * Position in this list is the index matched in fromJson: 0 and, 1 or, 2 andCriteria, 3
     * orCriteria.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("and",
            "or",
            "andCriteria",
            "orCriteria")

    /**
     * Serves both "and" and "or". Its nullable type lets a JSON null come back as null instead of
     * failing.
     */
    private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
            moshi.adapter<List<Map<String, Any>>?>(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java,
                            Any::class.java)), emptySet(), "andCriteriaRawMap")

    private val nullableMutableListOfKusCriterionAdapter: JsonAdapter<MutableList<KusCriterion>?> =
            moshi.adapter<MutableList<KusCriterion>?>(Types.newParameterizedType(MutableList::class.java, KusCriterion::class.java), emptySet(), "andCriteria")

    /**
     * Filled on the first reflective lookup and reused afterwards. It is volatile so other threads
     * see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusCriteria>? = null

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("KusCriteria")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): KusCriteria {
        var andCriteriaRawMap: List<Map<String, Any>>? = null
        var orCriteriaRawMap: List<Map<String, Any>>? = null
        var andCriteria: MutableList<KusCriterion>? = null
        var orCriteria: MutableList<KusCriterion>? = null
        // All bits start set. Reading andCriteria clears the bit worth 4 and reading orCriteria
        // clears the bit worth 8. A bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> andCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                1 -> orCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                2 -> {
                    andCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask = mask and 4.inv()
                }
                3 -> {
                    orCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -1 with bits 4 and 8 cleared is -13, meaning both defaulted fields were present. If only
        // andCriteria is present, mask is -5, so the reflective path runs and orCriteria becomes
        // an empty mutable list.
        return if (mask == -13) {
            KusCriteria(
                andCriteriaRawMap,
                orCriteriaRawMap,
                andCriteria,
                orCriteria
            )
        } else {
            // The lookup signature is the four property types, then the int mask, then the marker
            // type that tells this constructor apart from the primary one.
            val localConstructor = constructorRef ?: KusCriteria::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(andCriteriaRawMap, orCriteriaRawMap, andCriteria, orCriteria, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null-valued fields appear in the output depends on the writer's
        // null-serialization setting.
        writer.name("and")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.andCriteriaRawMap)
        writer.name("or")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.orCriteriaRawMap)
        writer.name("andCriteria")
        nullableMutableListOfKusCriterionAdapter.toJson(writer, value_.andCriteria)
        writer.name("orCriteria")
        nullableMutableListOfKusCriterionAdapter.toJson(writer, value_.orCriteria)
        writer.endObject()
    }
}

package com.dranebex.core.models

import fw.d_2

/**
 * Every field is nullable, so missing keys still yield a rule.
 */
@d_2(generateAdapter = true)
internal data class KusAssistantRule(
    val name: String?,
    val id: String?,
    val criteria: KusCriteria?,
    val actions: List<KusAssistantAction>?
)

package com.dranebex.ui.repository

/** A link in a message's text (the first one is shown as the message's image). */
internal val urlRegex = Regex("https?://[^\\s\"'<>()\\[\\]]+")

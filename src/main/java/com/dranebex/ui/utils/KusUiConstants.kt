/*
 * Groups shared constants: a paging size, keys for intent extras and fragment arguments, and regex
 * patterns for text checks.
 */
package com.dranebex.ui.utils

internal class KusUiConstants {
    object Network {
        const val PAGE_SIZE = 20
    }

    object Intent {
        const val WIDGET_TYPE = "widget_type"

        const val SHOW_CHAT = "show_chat"
        const val SHOW_KB = "show_kb"

        const val OPEN_NEW_CONVERSATION_WITH_TITLE = "openNewConversationWithTitle"
        const val OPEN_NEW_CONVERSATION_WITH_DESCRIPTION = "openNewConversationWithDescription"
        const val OPEN_NEW_CONVERSATION_WITH_DEFAULT_MESSAGE = "openNewConversationWithDefaultMessage"

        const val OPEN_CATEGORY_WITH_ID = "openCategoryWithId"
        const val OPEN_ARTICLE_WITH_ID = "openArticleWithId"
        const val OPEN_CONVERSATION_WITH_ID = "openConversationWithId"

        const val FROM_PUSH_NOFICATION = "from_push_notification"
        const val PUSH_NOTIFICATION_ID = "pushNotificationId"

        const val INIT_ERROR_ACTIVITY = "INIT_ERROR_ACTIVITY"
        const val MISSING_PROPERTY = "MISSING_PROPERTY"
    }

    object RegexPattern {
        /**
         * Matches empty text or text made only of whitespace and the listed zero-width characters.
         */
        const val WHITESPACE_ONLY_STRING = "^[\\s\u200B\u200C\u200D\uFEFF]*$"
        /**
         * Matches Markdown image syntax such as ![alt](target). Because .* is greedy, one match
         * can span several images on a single line.
         */
        const val IMAGE = "!\\[.*]\\(.*\\)"
        /**
         * The final character class leaves out . , ; : ! ?, so punctuation that ends a sentence
         * after a URL is not included in the match.
         */
        const val URL =
            "(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
    }
}

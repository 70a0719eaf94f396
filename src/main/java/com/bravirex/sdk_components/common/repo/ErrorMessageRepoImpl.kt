/*
 * Looks up a title and subtitle for an error code in a locale's message map, which is fetched
 * fresh on every call.
 */
package com.bravirex.sdk_components.common.repo

import errormessage.ErrorMessageRepository
import errormessage.UploadResult
import network.ApiResult

internal class ErrorMessageRepoImpl(
    private val api: ErrorApi
) : ErrorMessageRepository {
    override suspend fun getLocalizedError(
        code: String,
        locale: String,
        fallbackCode: String
    ): UploadResult? {
        return when (val response = api.getLocalizedErrors(locale)) {
            is ApiResult.Error -> {
                null
            }
            is ApiResult.Success -> {
                val codeTitle = response.data["inputErrors.$code.title"]
                val codeSubTitle = response.data["inputErrors.$code.subTitle"]
                // Each half falls back on its own: if code E1 has only a subTitle, the title comes
                // from fallbackCode and the subTitle from E1.
                val title = codeTitle ?: response.data["inputErrors.$fallbackCode.title"]
                val subTitle = codeSubTitle ?: response.data["inputErrors.$fallbackCode.subTitle"]
                // The result is null unless both halves resolved, just as it is when the fetch
                // fails.
                if (title != null && subTitle != null)
                    UploadResult(title, subTitle)
                else
                    null
            }
        }
    }
}

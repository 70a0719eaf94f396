/*
 * Wraps a remote OCR response in the SDK's public OCRData type, passing it whole.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

fun toOCRData(data: ResponseOCRData): IncodeWelcome.OCRData = IncodeWelcome.OCRData(data)

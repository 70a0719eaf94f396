/*
 * Replaces each input's label with its translation for a language, taken from a repository map
 * keyed by input id. An error result returns the inputs unchanged. On success, dropdown, edit text
 * and date inputs become copies with the translated label, or their own label when the map has no
 * entry. Image inputs pass through as they are.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase

import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import network.ApiResult

internal class GetLocalizedLabelsUseCase(private val repository: DynamicInputRepository) {
    suspend operator fun invoke(
        dtos: List<BaseDynamicInputDto>,
        language: String
    ): List<BaseDynamicInputDto> =
        when (val result = repository.getLocalizedLabels(language)) {
            is ApiResult.Error -> dtos
            is ApiResult.Success -> {
                val list = mutableListOf<BaseDynamicInputDto>()
                dtos.forEach {
                    val header = result.data[it.getId()] ?: it.getLabel()
                    // An input of any other subtype matches no branch and is left out of the
                    // returned list.
                    when (it) {
                        is DynamicInputDropdownDto -> list.add(it.copy(label = header))
                        is DynamicInputEditTextDto -> list.add(it.copy(label = header))
                        is DynamicInputDateDTO -> list.add(it.copy(label = header))
                        is DynamicInputImageDto -> list.add(it)
                    }
                }
                list
            }
        }

}

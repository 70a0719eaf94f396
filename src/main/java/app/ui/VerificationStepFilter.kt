package app.ui

import app.verification2.VerificationStep

/**
 * Checks whether a [VerificationStep] should be filtered out based on the
 * excluding flow list. Compares by exact class equality.
 */
fun isExcludedStep(
    verificationStep: VerificationStep,
    excludingFlowList: List<Class<out VerificationStep>>,
): Boolean = excludingFlowList.any { it == verificationStep.javaClass }

package com.fenrevik.customer.register.validation_account.validation_new_password

import com.fenrevik.customer.R

class PasswordValidation {


    /**
     * dot is a drawable and colorText a color resource id for the rule's indicator.
     */
    class Indication(val rule: Rule, val type: Type, val dot: Int, val colorText: Int) {
        enum class Rule {
            FIRST, SECOND, THIRD, FOURTH
        }

        enum class Type {
            NORMAL, COMPLETED, WRONG
        }

    }

    companion object {
        private const val REQUIRED_LENGTH = 8

        /**
         * Holds the result of the last validateIndicationsPassword call; it is the same list that
         * call returns, so each later call overwrites what callers hold.
         */
        private val indicationsCompleted = ArrayList<Indication>()

        /**
         * The password is valid when the last validation completed all four rules:
         *  - Minimum 8 characters
         *  - At least a numeric (1, 2, 3…..)
         *  - At least a small letter (a, b, c……) and at least an capital letter (A, B, C……)
         *  - At least one special character (., -, _, @……)
         */
        fun isPasswordValidate(): Boolean {
            // Empty means no password has been checked yet, so it counts as invalid.
            return if (indicationsCompleted.isEmpty()) {
                false
            } else {
                // True only when all four rules came back COMPLETED.
                if (indicationsCompleted.count {
                            it.type == Indication.Type.COMPLETED
                        } == 4)
                    true
                else
                    false
            }


        }


    /**
     * Checks the password against all of the following rules:
     *  - Minimum 8 characters
     *  - At least a numeric (1, 2, 3…..)
     *  - At least a small letter (a, b, c……) and at least an capital letter (A, B, C……)
     *  - At least one special character (., -, _, @……)
     */
fun validateIndicationsPassword(password: String, isTextChange: Boolean): ArrayList<Indication> {
        // Clearing keeps exactly four entries, one per rule, added in order FIRST to FOURTH.
        indicationsCompleted.clear()


        //minimum 8 characters
        if (password.length >= 8) {
            indicationsCompleted.add(Indication(Indication.Rule.FIRST, Indication.Type.COMPLETED, R.drawable.dot_indication_completed, R.color.colorPurple))

        } else {

            // While typing, an unmet rule shows the neutral dot and hint color; otherwise it is
            // marked WRONG with the error dot.
            indicationsCompleted.add(Indication(Indication.Rule.FIRST, if (isTextChange) Indication.Type.NORMAL else Indication.Type.WRONG, if (isTextChange) R.drawable.dot_indication else R.drawable.dot_indication_error, if (isTextChange) R.color.purple_hint2 else R.color.colorPurple))


        }

        //At least an capital letter (A, B, C……)
        //At least a small letter (a, b, c……)

        var containsUpper = false

        var containsLower = false

        var containsDigit = false

        var containsSpecialChar = false


        val length = password.length;
        // Each flag stays true once set; for example "Abcdef1!" sets all four.
        for (i in 0 until length) {
            val ch = password[i]
            if (!containsUpper) {
                // Non-Latin letters count too, as Character checks Unicode case.
                containsUpper = Character.isUpperCase(ch);
            }
            if (!containsLower) {
                containsLower = Character.isLowerCase(ch);
            }
            if (!containsDigit) {
                containsDigit = Character.isDigit(ch);
            }
            if (!containsSpecialChar) {
                // Anything that is not a letter or digit counts, including spaces.
                containsSpecialChar = !Character.isLetterOrDigit(ch);
            }
        }

        if (containsUpper && containsLower) {

            indicationsCompleted.add(Indication(Indication.Rule.SECOND, Indication.Type.COMPLETED, R.drawable.dot_indication_completed, R.color.colorPurple))

        } else {

            indicationsCompleted.add(Indication(Indication.Rule.SECOND, if (isTextChange) Indication.Type.NORMAL else Indication.Type.WRONG, if (isTextChange) R.drawable.dot_indication else R.drawable.dot_indication_error, if (isTextChange) R.color.purple_hint2 else R.color.colorPurple))


        }


        //At least a numeric (1, 2, 3…..)
        if (containsDigit) {

            indicationsCompleted.add(Indication(Indication.Rule.THIRD, Indication.Type.COMPLETED, R.drawable.dot_indication_completed, R.color.colorPurple))

        } else {

            indicationsCompleted.add(Indication(Indication.Rule.THIRD, if (isTextChange) Indication.Type.NORMAL else Indication.Type.WRONG, if (isTextChange) R.drawable.dot_indication else R.drawable.dot_indication_error, if (isTextChange) R.color.purple_hint2 else R.color.colorPurple))


        }


        //At least one special character (., -, _, @……)

        if (containsSpecialChar) {
            indicationsCompleted.add(Indication(Indication.Rule.FOURTH, Indication.Type.COMPLETED, R.drawable.dot_indication_completed, R.color.colorPurple))

        } else {

            indicationsCompleted.add(Indication(Indication.Rule.FOURTH, if (isTextChange) Indication.Type.NORMAL else Indication.Type.WRONG, if (isTextChange) R.drawable.dot_indication else R.drawable.dot_indication_error, if (isTextChange) R.color.purple_hint2 else R.color.colorPurple))


        }

        // Returns the shared list, not a copy; its contents change on the next call.
        return indicationsCompleted

    }


}
}

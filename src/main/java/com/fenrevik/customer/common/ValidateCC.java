package com.fenrevik.customer.common;

public class ValidateCC {

        /*
         * Validates a credit card
         *   ccNumber - Credit card passed as a string
         *
         *   returns - true if the number passes the Luhn formula
         */

    public static boolean Check(String ccNumber) {
        int sum = 0;
        boolean alternate = false;

        // Doubles every second digit from the right. A non-digit throws NumberFormatException, and
        // an empty string returns true.
        for (int i = ccNumber.length() - 1; i >= 0; i--) {
            int n = Integer.parseInt(ccNumber.substring(i, i + 1));
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    // For doubled values 10 to 18 this gives the digit sum: 16 becomes 7.
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return (sum % 10 == 0);
    }

}

package com.drararo.streamline3admin.common.utilities

open class PasscodeValidator {
    companion object {
        private fun isRepeatedDigits(text: String): Boolean {
            // Any character counts, not only digits, so "aaaa" also passes.
            return text.toCharArray().all { it == text.first() }
        }

        // True for a four-character passcode that is "1234" or one repeated character.
        fun isValidPasscode(passcode: String): Boolean {
            // The length check comes first, so isRepeatedDigits never gets an empty string.
            return if (passcode.length == 4) {
                passcode == "1234" || isRepeatedDigits(passcode)
            } else {
                false
            }
        }
    }


}

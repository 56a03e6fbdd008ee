package com.drararo.streamline3admin.common.utilities

/**
 * True for a 403 status code only in the EDU variant; this variant is SAA, so it is always false.
 */
object ForbiddenResponseChecker {

    fun isForbiddenResponse(statusCode: Int) : Boolean {
        // Both literals are constant, so statusCode never changes the result.
        return ("SAA" == "EDU") && ((statusCode == 403))
    }
}

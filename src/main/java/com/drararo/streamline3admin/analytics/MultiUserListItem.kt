/*
 * Value holder for a user id, username, full name and company name, defaulting to -1 or empty
 * strings.
 */
package com.drararo.streamline3admin.analytics

data class MultiUserListItem(
    val userId: Int = -1,

    val username: String = "",

    val userFullName: String? = "",

    val companyName: String? = ""

)

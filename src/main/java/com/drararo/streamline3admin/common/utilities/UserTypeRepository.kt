/*
 * Keeps one eagerly created, private list of user types. It is replaced wholesale by setUserTypes
 * and searched by findUserTypeByType.
 */
package com.drararo.streamline3admin.common.utilities

import com.drararo.streamline3admin.common.models.api.UserType

class UserTypeRepository private constructor() {
    private val userTypes = mutableListOf<UserType>()

    fun clearUserTypes() {
        userTypes.clear()
    }

    fun findUserTypeByType(type: String): UserType? {
        // Case-sensitive equality on the type string. The first match wins, and it returns null
        // when none matches or the list is empty.
        return userTypes.find { it.type == type }
    }

    fun setUserTypes(userTypeList: List<UserType>) {
        // Clearing before adding keeps exactly the given list, with nothing left over from earlier
        // calls.
        clearUserTypes()
        userTypes.addAll(userTypeList)
    }

    companion object {
        private val instance = UserTypeRepository()

        @JvmStatic
        @Synchronized
        fun getInstance(): UserTypeRepository {
            return instance
        }
    }
}

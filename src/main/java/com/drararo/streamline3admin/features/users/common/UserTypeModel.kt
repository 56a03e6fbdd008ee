/*
 * Holds a user type's id, name, type code and description, starting from 0, empty strings and the
 * "console_user" code. The constructors then overwrite these with explicit values or with values
 * from an API UserType.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserType

class UserTypeModel() {
    @JvmField
    var id: Int
    @JvmField
    var name: String
    @JvmField
    var type: String
    @JvmField
    var description: String

    init {
        id = 0
        name = ""
        type = "console_user"
        description = ""
    }

    constructor(
        id: Int,
        name: String,
        type: String,
        description: String
    ) : this()
    {
        this.id = id
        this.name = name
        this.type = type
        this.description = description
    }

    constructor(userType: UserType) : this() {
        // Null API fields become 0 or "". A missing type therefore ends up as "", not the
        // "console_user" default set in init.
        this.id = userType.id ?: 0
        this.name = userType.name ?: ""
        this.type = userType.type ?: ""
        this.description = userType.description ?: ""
    }
}

package com.drararo.streamline3admin.common.models.api

/**
 * Both fields are non-null, and the parcel reader asserts on each string it reads.
 */
class ViewAgreement(
    var title: String,
    var content: String
)

/*
 * Gson model for one agreement: a required title and its content text.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose

class ViewAgreement(
    @Expose var title: String,
    @Expose var content: String
)

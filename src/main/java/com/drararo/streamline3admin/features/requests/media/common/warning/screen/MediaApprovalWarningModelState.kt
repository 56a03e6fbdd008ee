/*
 * Holds the warning screen's row models and action string, both mutable and exposed as plain
 * fields.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel

class MediaApprovalWarningModelState(@JvmField var rowItems: List<MediaCommonRowModel> = ArrayList(),
                                     @JvmField var action: String = "")

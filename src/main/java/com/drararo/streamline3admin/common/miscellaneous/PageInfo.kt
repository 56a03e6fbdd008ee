package com.drararo.streamline3admin.common.miscellaneous

/**
 * Where a paged list stands: the 1-based page shown and the total row count on the server. The
 * default is the first page of an empty list.
 */
data class PageInfo(val page: Int = 1, val totalCount: Int = 0)

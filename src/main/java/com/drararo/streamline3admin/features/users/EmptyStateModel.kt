/*
 * Gives a list's empty state its message text. getText shows the message passed in while the
 * search text is empty and users_list_empty_state once a search is typed. The init block sets
 * resources before getText can be called.
 */
package com.drararo.streamline3admin.features.users

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class EmptyStateModel(footer: Int, private val listViewModel: UsersListViewModel, @StringRes private val stringResId: Int) : BaseObservable() {
  lateinit var resources: ResourceProvider

  init {
    initResources()
  }

  @Bindable
  fun getText(): String {
    val stringId = if (listViewModel.state.searchText.isEmpty()) {
      stringResId
    } else R.string.users_list_empty_state

    return resources.getString(stringId)
  }

  fun initResources() {
    resources = AppResourceResolver()
  }
}

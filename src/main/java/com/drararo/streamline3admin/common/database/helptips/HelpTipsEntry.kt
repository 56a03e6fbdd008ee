/*
 * A Room entity for one help tip, keyed by its message text, with a mutable showed flag. Equality,
 * hashing and the string form are written by hand and cover all six fields.
 */
package com.drararo.streamline3admin.common.database.helptips

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing a single help tip in the database
 */
@Entity(tableName = "HelpTipsEntries")
class HelpTipsEntry(
	@PrimaryKey val tipMessage: String,
	val tipTitle: String,
	val tipIcon: String,
	val viewName: String,
	val screenName: String,
	var showed: Boolean
) {
	/**
	 * Equality includes showed, so the same tip compares unequal once it is marked shown; its hash
	 * changes too, which matters if it is kept in a hash set or map while being changed.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is HelpTipsEntry) return false

		if (tipMessage != other.tipMessage) return false
		if (tipTitle != other.tipTitle) return false
		if (tipIcon != other.tipIcon) return false
		if (viewName != other.viewName) return false
		if (screenName != other.screenName) return false
		if (showed != other.showed) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds each field in with a multiplier of 31; showed adds 1 when true and 0 when false.
		var result = tipMessage.hashCode()
		result = 31 * result + tipTitle.hashCode()
		result = 31 * result + tipIcon.hashCode()
		result = 31 * result + viewName.hashCode()
		result = 31 * result + screenName.hashCode()
		result = 31 * result + if (showed) 1 else 0
		return result
	}

	override fun toString(): String {
		return "HelpTipsEntry(tipMessage=$tipMessage, tipTitle=$tipTitle, tipIcon=$tipIcon, viewName=$viewName, screenName=$screenName, showed=$showed)"
	}


}

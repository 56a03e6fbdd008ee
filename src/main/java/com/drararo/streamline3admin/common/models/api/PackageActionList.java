/*
 * A named subclass carries its element type, so Gson can read a JSON array of PackageActionResult
 * into it without a TypeToken.
 */
package com.drararo.streamline3admin.common.models.api;

import java.util.ArrayList;

public class PackageActionList extends ArrayList<PackageActionResult> {
}

/*
 * A named list type lets Gson read a JSON array of ActionResult without a TypeToken.
 */
package com.drararo.streamline3admin.common.models.api;

import java.util.ArrayList;

public class ActionResultList extends ArrayList<ActionResult> {
}

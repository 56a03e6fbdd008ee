/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.drararo.streamline3admin.common.models.access;

public abstract class AccessBase
{
}

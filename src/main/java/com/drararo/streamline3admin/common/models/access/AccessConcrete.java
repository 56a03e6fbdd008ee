package com.drararo.streamline3admin.common.models.access;

/**
 * Declares a final subclass of AccessBase that adds no members.
 */
public final class AccessConcrete extends AccessBase
{
}

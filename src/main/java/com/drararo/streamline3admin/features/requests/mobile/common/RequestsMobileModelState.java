/*
 * Empty model state for the requests screen; it carries no data.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

public final class RequestsMobileModelState
{
	public RequestsMobileModelState()
	{
	}
}

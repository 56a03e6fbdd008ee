/*
 * Empty marker state with no fields and only a no-argument constructor.
 */
package com.drararo.streamline3admin.features.requests.web.common;

public final class RequestsWebModelState {

	public RequestsWebModelState() {
	}

}

package com.google.android.gms.ads;

/*
 * Stand-in for the mobile ads request type (ad service): an empty request and the load error
 * codes the callers compare against. Not the real library.
 */
public class AdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

/*
 * Declares two no-argument callbacks, onSuccess and onFailure, for reporting how an HTTP GET
 * ended; any result data must reach the listener some other way.
 */
package com.michael.next_business_tycoon.classes;

public interface HttpGetListener {
	public void onSuccess();

	public void onFailure();
}

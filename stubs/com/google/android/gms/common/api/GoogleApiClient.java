package com.google.android.gms.common.api;

/*
 * Stand-in for the sign-in API client type (sign-in service): the type only, as the callers only
 * declare it. Not the real library.
 */
public abstract class GoogleApiClient {
}

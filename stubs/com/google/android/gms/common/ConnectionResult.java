package com.google.android.gms.common;

/*
 * Stand-in for the sign-in connection result type (sign-in service): the type only, as the
 * callers only declare it. Not the real library.
 */
public class ConnectionResult {
}

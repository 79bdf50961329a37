/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.ex;

/** The step of the session in which an error happened. */
public enum ExNode {
	INIT, LOGIN, LOGOUT, PAY, EXIT
}

/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}

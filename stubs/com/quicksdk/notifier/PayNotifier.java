/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.notifier;

public interface PayNotifier {
	void onCancel(String cpOrderID, String message);

	void onFailed(String cpOrderID, String message, String trace);
}

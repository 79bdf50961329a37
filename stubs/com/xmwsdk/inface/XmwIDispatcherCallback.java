/* Stand-in for the channel SDK (sign-in, payment, floating widget): called members only. */
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {
	void onFinished(int code, String message);
}

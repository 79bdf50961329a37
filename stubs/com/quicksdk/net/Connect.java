/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.net;

import android.content.Context;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/**
 * Stands in for the host's login server: it accepts the code the channel gave (the user's token)
 * and keeps it as the user's channel token.
 */
public class Connect {

	private static final Connect INSTANCE = new Connect();

	public static Connect getInstance() {
		return INSTANCE;
	}

	public void login(Context context, UserInfo userInfo, LoginNotifier notifier) {
		userInfo.setChannelToken(userInfo.getToken());
		notifier.onSuccess(userInfo);
	}
}

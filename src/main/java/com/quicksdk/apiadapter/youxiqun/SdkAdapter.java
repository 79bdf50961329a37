/*
 * Starts and ends the channel session for QuickSDK. init calls XmwMatrix.initxmw with a landscape
 * flag taken from the screenOrientation config, then calls invokelogo, and maps the init callback
 * code to the init notifier. exit calls exitXMW, and only a code of 0 reaches the exit notifier.
 * Exceptions in either method are logged and reported to ExCollector; init also forwards them to
 * the init notifier.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.utility.AppConfig;
import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;

public class SdkAdapter implements ISdkAdapter {

	private final String channelName = "channel.youxiqun";

	private static class AdapterHolder {
		private static final SdkAdapter INSTANCE = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public void exit(Activity activity) {
		Log.d(channelName, "exit");
		try {
			XmwMatrix.getInstance().exitXMW(activity, new XmwIDispatcherCallback() {

				@Override
				public void onFinished(int code, String message) {
					// Any non-zero code is logged as a cancelled exit, and nothing is sent to
					// QuickSDK.
					if (code == 0) {
						Log.d(channelName, "exit success");
						if (QuickSDK.getInstance().getExitNotifier() != null) {
							QuickSDK.getInstance().getExitNotifier().onSuccess();
						}
					} else {
						Log.d(channelName, "exit cancel");
					}
				}
			});
		} catch (Exception e) {
			Log.e(channelName, "=>exit Exception");
			ExUtils.printThrowableInfo(e);
			ExCollector.reportError(e, ExNode.EXIT);
		}
	}

	@Override
	public String getChannelSdkVersion() {
		return "3.0.4";// 渠道的版本
	}

	@Override
	public String getSdkSubVersion() {
		return "20";// core的版本
	}

	@Override
	public void init(Activity activity) {
		try {
			Log.d(channelName, "init");
			// The last argument is true unless screenOrientation equals "portrait" ignoring case.
			// So "Portrait" gives false, and "landscape" gives true.
			XmwMatrix.getInstance().initxmw(activity, new XmwIDispatcherCallback() {
				@Override
				public void onFinished(int code, String message) {
					// When no init notifier is registered, the result is dropped without any log.
					if (QuickSDK.getInstance().getInitNotifier() != null) {
						if (code == 0) {
							QuickSDK.getInstance().getInitNotifier().onSuccess();
						} else {
							QuickSDK.getInstance().getInitNotifier().onFailed(message, null);
						}
					}
				}
			}, !AppConfig.getInstance().getConfigValue("screenOrientation").equalsIgnoreCase("portrait"));
			// invokelogo is called as soon as initxmw returns, without waiting for the init
			// callback.
			XmwMatrix.getInstance().invokelogo(activity);
		} catch (Exception e) {
			Log.e(channelName, "=>init Exception");
			ExUtils.printThrowableInfo(e);
			ExCollector.reportError(e, ExNode.INIT);
			if (QuickSDK.getInstance().getInitNotifier() != null) {
				QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), e.getStackTrace().toString());
			}
		}
	}

	@Override
	public boolean isShowExitDialog() {

		return true;
	}
}

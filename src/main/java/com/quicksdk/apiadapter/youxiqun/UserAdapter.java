/*
 * Runs the channel login, logout and role reporting for QuickSDK, and holds the user that the
 * other adapters read. login registers an account-switch callback that leads to logout, then
 * starts invokeLogin with loginCallback. That callback takes authorization_code from the JSON
 * message and verifies it through Connect.login, whose result decides whether userInfo stays set.
 * justLoggedIn makes the first non-start role report after a verified login use setGameRole
 * instead of upDataRole.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.utility.AppConfig;
import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;

import org.json.JSONObject;

public class UserAdapter implements IUserAdapter {

	/**
	 * Activity from the last login call. loginCallback passes it to Connect.login, so login must
	 * run before the callback fires.
	 */
	Context context;
	private final String channelName = "channel.youxiqun";
	private static final int cancelCode = 99;

	private static class AdapterHolder {
		private static final UserAdapter INSTANCE = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * Set as soon as a non-empty token arrives, before Connect.login answers. Cleared by logout
	 * and by a failed or cancelled verification. ActivityAdapter and PayAdapter read it through
	 * getUserInfo.
	 */
	UserInfo userInfo = null;
	/**
	 * Set by a verified login and cleared by the next setGameRoleInfo call whose isStart is false.
	 */
	boolean justLoggedIn = false;
	public XmwIDispatcherCallback loginCallback = new XmwIDispatcherCallback() {
		@Override
		public void onFinished(int code, String message) {
			// A cancel skips parsing. Any other message that is not valid JSON throws and is
			// reported as a failed login by the catch below.
			if (code == cancelCode) {
				Log.d(channelName, "logincallback CANCEL_LOGIN");
				QuickSDK.getInstance().getLoginNotifier().onCancel();
			} else {
				try {
					String token = new JSONObject(message).optString("authorization_code", "");
					// An empty or absent authorization_code is reported as a failed login.
					if (!"".equalsIgnoreCase(token)) {
						// Read before userInfo is replaced, so it tells whether a user was already
						// held when this token arrived.
						final boolean switching = userInfo != null;
						userInfo = new UserInfo();
						userInfo.setToken(token);
						userInfo.setUserName("");
						userInfo.setUID("0");
						Connect.getInstance().login(context, userInfo, new LoginNotifier() {
							@Override
							public void onSuccess(UserInfo userInfo) {
								Log.d(channelName, "logincallback onSuccess");
								justLoggedIn = true;
								// An empty user name is filled with the UID. For example, UID
								// "1024" with no name gives the name "1024".
								if (TextUtils.isEmpty(userInfo.getUserName())) {
									userInfo.setUserName(userInfo.getUID());
								}
								Log.d(channelName, "登录成功");
								QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
								XmwMatrix.getInstance().showXMWFloating();
							}
							@Override
							public void onFailed(String code, String message) {
								Log.d(channelName, "logincallback onFailed");
								userInfo = null;
								QuickSDK.getInstance().getLoginNotifier().onFailed(code, message);
							}
							@Override
							public void onCancel() {
								Log.d(channelName, "logincallback onCancel");
								userInfo = null;
								// While a user was kept before this login, a cancel is reported as a
								// logout, as for a cancelled account switch.
								if (switching) {
									Log.d(channelName, "切换账号取消发注销通知");
									if (QuickSDK.getInstance().getLogoutNotifier() != null) {
										QuickSDK.getInstance().getLogoutNotifier().onSuccess();
									}
								} else {
									QuickSDK.getInstance().getLoginNotifier().onCancel();
								}
							}
						});
					} else {
						QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败", message);
					}
				} catch (Exception e) {
					Log.d(channelName, "logincallback Exception");
					ExUtils.printThrowableInfo(e);
					ExCollector.reportError(e, ExNode.LOGIN);
					if (QuickSDK.getInstance().getLoginNotifier() != null) {
						QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), e.getStackTrace().toString());
					}
				}
			}
		}
	};

	@Override
	public UserInfo getUserInfo(Activity activity) {
		Log.d(channelName, "getUserInfo");
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		try {
			Log.d(channelName, "login");
			context = activity;

			// The channel's change-user event is handled as a plain logout, so QuickSDK receives
			// the logout notifier result.
			XmwMatrix.getInstance().setChangeUserCallBack(new XmwIDispatcherCallback() {

				@Override
				public void onFinished(int code, String message) {
					Log.d(channelName, "call logout ");
					logout(activity);
				}
			});

			XmwMatrix.getInstance().invokeLogin(activity, loginCallback, AppConfig.getInstance().isLandScape());
			// The floating window stays hidden during login; onSuccess shows it again after
			// verification.
			XmwMatrix.getInstance().dismissXMWFloating();
		} catch (Exception e) {
			Log.e(channelName, "=>login Exception");
			ExUtils.printThrowableInfo(e);
			ExCollector.reportError(e, ExNode.LOGIN);
			if (QuickSDK.getInstance().getLoginNotifier() != null) {
				QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), e.getStackTrace().toString());
			}
		}
	}

	@Override
	public void logout(Activity activity) {

		Log.d(channelName, "logout");
		try {
			// Cleared before the channel call, so the adapter holds no user even if logoutXMW
			// throws or reports a non-zero code.
			userInfo = null;
			XmwMatrix.getInstance().logoutXMW(activity, new XmwIDispatcherCallback() {
				@Override
				public void onFinished(int code, String message) {
					if (code == 0) {
						Log.d(channelName, "logout successed");
						if (QuickSDK.getInstance().getLogoutNotifier() != null) {
							QuickSDK.getInstance().getLogoutNotifier().onSuccess();
						}
					} else {
						if (QuickSDK.getInstance().getLogoutNotifier() != null) {
							// The non-zero code is passed in string form as the failure's second
							// argument.
							QuickSDK.getInstance().getLogoutNotifier().onFailed(message, String.valueOf(code));
						}
					}
				}
			});
		} catch (Exception e) {
			Log.e(channelName, "=>logout Exception");
			ExUtils.printThrowableInfo(e);
			ExCollector.reportError(e, ExNode.LOGOUT);
			if (QuickSDK.getInstance().getLogoutNotifier() != null) {
				QuickSDK.getInstance().getLogoutNotifier().onFailed("注销失败", e.toString());
			}
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isStart) {
		Log.d(channelName, "setGameRoleInfo");
		// 设置当前角色信息
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		com.xmwsdk.model.GameRoleInfo role = new com.xmwsdk.model.GameRoleInfo();
		// The CheckGameRoleInfo getters read the role stored just above, so that call must come
		// first.
		role.setAccountid(CheckGameRoleInfo.getGameRoleID());
		role.setServerid(CheckGameRoleInfo.getServerID());
		role.setServername(CheckGameRoleInfo.getServerName());
		role.setRolename(CheckGameRoleInfo.getGameRoleName());
		role.setRolelv(CheckGameRoleInfo.getGameRoleLevel());
		role.setRolevip(CheckGameRoleInfo.getVipLevel());
		role.setGold(CheckGameRoleInfo.getGameBalance());
		// Gold and diamond both take the same game balance value.
		role.setDiamond(CheckGameRoleInfo.getGameBalance());
		role.setProfession("");
		// With isStart true, setGameRole is always used. Otherwise the first call after a verified
		// login also uses setGameRole and clears justLoggedIn, and later calls use upDataRole. For
		// example, a login followed by two calls with false gives setGameRole, then upDataRole.
		if (isStart) {
			XmwMatrix.getInstance().setGameRole(role);
		} else if (justLoggedIn) {
			justLoggedIn = false;
			XmwMatrix.getInstance().setGameRole(role);
		} else {
			XmwMatrix.getInstance().upDataRole(role);
		}
	}
}

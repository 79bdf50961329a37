package com.quicksdk.apiadapter.youxiqun;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the role info that the game reported last. Each getter gives an empty string where no role
 * info is kept or its field is null, so the channel's role never carries a null.
 */
public class CheckGameRoleInfo {

	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo info) {
		gameRoleInfo = info;
	}

	private static GameRoleInfo role() {
		return gameRoleInfo == null ? new GameRoleInfo() : gameRoleInfo;
	}

	private static String check(String value) {
		return value == null ? "" : value;
	}

	public static String getGameRoleID() {
		return check(role().getGameRoleID());
	}

	public static String getServerID() {
		return check(role().getServerID());
	}

	public static String getServerName() {
		return check(role().getServerName());
	}

	public static String getGameRoleName() {
		return check(role().getGameRoleName());
	}

	public static String getGameRoleLevel() {
		return check(role().getGameRoleLevel());
	}

	public static String getVipLevel() {
		return check(role().getVipLevel());
	}

	public static String getGameBalance() {
		return check(role().getGameBalance());
	}
}

/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.utility;

import java.util.HashMap;
import java.util.Map;

/** The game's configuration, set by the game and read by the adapters. */
public class AppConfig {

	private static final AppConfig INSTANCE = new AppConfig();
	private final Map<String, String> config = new HashMap<String, String>();

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	/** Returns null when the key is unset. */
	public String getConfigValue(String key) {
		return config.get(key);
	}

	public void setConfigValue(String key, String value) {
		config.put(key, value);
	}

	public boolean isLandScape() {
		return !"portrait".equalsIgnoreCase(getConfigValue("screenOrientation"));
	}
}

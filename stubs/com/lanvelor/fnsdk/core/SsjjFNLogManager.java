/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core;

import android.util.Log;

/**
 * Stands in for the SDK's statistics upload: each event is one logcat line with its values.
 */
public class SsjjFNLogManager {

	private static final SsjjFNLogManager instance = new SsjjFNLogManager();

	public static SsjjFNLogManager getInstance() {
		return instance;
	}

	public void logCreateRole(String roleName, String uid, String serverId) {
		Log.i("fnsdk", "logCreateRole roleName=" + roleName + ", uid=" + uid + ", serverId=" + serverId);
	}

	public void logLoginFinish(String uid) {
		Log.i("fnsdk", "logLoginFinish uid=" + uid);
	}

	public void logRoleLevel(String roleLevel, String uid, String serverId) {
		Log.i("fnsdk", "logRoleLevel roleLevel=" + roleLevel + ", uid=" + uid + ", serverId=" + serverId);
	}

	public void logSelectServer(String roleLevel, String uid, String userName, String serverId) {
		Log.i("fnsdk", "logSelectServer roleLevel=" + roleLevel + ", uid=" + uid + ", userName=" + userName
				+ ", serverId=" + serverId);
	}
}

/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class SsjjFNAdapter {

	public abstract void init(Activity activity, SsjjFNInitListener listener);

	public abstract void setUserListener(SsjjFNUserListener userListener);

	public abstract void login(Activity activity);

	public abstract void logout(Activity activity);

	public abstract void switchUser(Activity activity);

	public abstract void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener listener);

	public abstract void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener listener);

	public abstract void exit(SsjjFNExitListener listener);

	public abstract void showPlatformExitDialog(SsjjFNExitDialogListener listener);

	public abstract boolean isSurportFunc(String funcName);

	public abstract void showUserCenter(Activity activity);

	public abstract void showGameCenter(Activity activity);

	public abstract void showBBS(Activity activity);

	public abstract void showFloatBar(Activity activity);

	public abstract void hideFloatBar(Activity activity);

	public abstract void logCreateRole(String roleId, String roleName, String serverId, String serverName);

	public abstract void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName);

	public abstract void logLoginFinish(String uid);

	public abstract void logRoleLevel(String roleLevel, String serverId);

	public abstract void logSelectServer(String roleLevel, String userName, String serverId);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onDestroy();

	public abstract void onPause();

	public abstract void onRestart();

	public abstract void onResume();

	public abstract void onStart();

	public abstract void onStop();

	public abstract void onNewIntent(Intent intent);

	//value是否在values中
	public boolean isIn(String value, String... values) {
		return Arrays.asList(values).contains(value);
	}

	//调用本适配器中名为funcName、参数为(Activity, SsjjFNListener)的公共方法，没有时返回false
	public boolean invoke(Activity activity, String funcName, SsjjFNParams params, SsjjFNListener listener) {
		Method method;
		try {
			method = getClass().getMethod(funcName, Activity.class, SsjjFNListener.class);
		} catch (NoSuchMethodException e) {
			return false;
		}
		try {
			method.invoke(this, activity, listener);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return true;
	}
}

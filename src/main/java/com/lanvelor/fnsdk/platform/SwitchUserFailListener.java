/*
 * Reports a failed switch as onLoginFailed with the switch-fail text, reusing the login failure
 * callback; userListener is read at click time.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.DialogInterface;

//切换帐号对话框：切换失败
class SwitchUserFailListener implements DialogInterface.OnClickListener {

	private final FNAdapterDemo adapter;

	SwitchUserFailListener(FNAdapterDemo adapter, Activity activity) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (adapter.userListener != null) {
			adapter.userListener.onLoginFailed("切换失败");
		}
	}
}

/*
 * Reports cancel in the switch-user dialog through onLoginCancel, the same callback login cancel
 * uses, so the game gets one callback for both.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.DialogInterface;

//切换帐号对话框：切换取消
class SwitchUserCancelListener implements DialogInterface.OnClickListener {

	private final FNAdapterDemo adapter;

	SwitchUserCancelListener(FNAdapterDemo adapter, Activity activity) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (adapter.userListener != null) {
			adapter.userListener.onLoginCancel();
		}
	}
}

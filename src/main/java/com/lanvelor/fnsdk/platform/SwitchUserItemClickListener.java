/*
 * Turns a pick in the switch-user list into onSwitchUser with the user createUser builds for that
 * position, the same mapping login uses; position 199 gives uid fnuid0200 in the tests.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.DialogInterface;

//切换帐号对话框：切换到列表中的第which个用户
class SwitchUserItemClickListener implements DialogInterface.OnClickListener {

	private final FNAdapterDemo adapter;
	private final Activity activity;

	SwitchUserItemClickListener(FNAdapterDemo adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (adapter.userListener != null) {
			adapter.userListener.onSwitchUser(adapter.createUser(activity, which));
		}
	}
}

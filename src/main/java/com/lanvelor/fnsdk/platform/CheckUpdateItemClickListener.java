/*
 * Turns a pick in the checkUpdate list into a callback whose code is the list position plus one,
 * with null data and message.
 */
package com.lanvelor.fnsdk.platform;

import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.SsjjFNListener;

//checkUpdate的列表：code为列表位置+1
class CheckUpdateItemClickListener implements DialogInterface.OnClickListener {

	private final SsjjFNListener listener;

	CheckUpdateItemClickListener(FNAdapterDemo adapter, SsjjFNListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			// Adding one keeps list codes clear of 0, which the no-new-version button reports;
			// position 10 gives code 11.
			listener.onCallback(which + 1, null, null);
		}
	}
}

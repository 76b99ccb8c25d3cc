/*
 * Reports the checkUpdate dialog's no-new-version button to the listener as code 0, with null data
 * and message.
 */
package com.lanvelor.fnsdk.platform;

import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.SsjjFNListener;

//checkUpdate的按钮：无新版本，code为0
class CheckUpdateNoNewVersionListener implements DialogInterface.OnClickListener {

	private final SsjjFNListener listener;

	CheckUpdateNoNewVersionListener(FNAdapterDemo adapter, SsjjFNListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			// Code 0 never clashes with list picks, which start at 1; the clicked button index is
			// not used.
			listener.onCallback(0, null, null);
		}
	}
}

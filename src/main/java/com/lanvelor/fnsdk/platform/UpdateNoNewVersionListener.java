/*
 * Reports the no-new-version button of the checkAndUpdateVersion dialog as onNotNewVersion; as a
 * button it stays outside the list, so the eight list positions keep their order.
 */
package com.lanvelor.fnsdk.platform;

import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;

//checkAndUpdateVersion的按钮：无新版本
class UpdateNoNewVersionListener implements DialogInterface.OnClickListener {

	private final SsjjFNUpdateListener listener;

	UpdateNoNewVersionListener(FNAdapterDemo adapter, SsjjFNUpdateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onNotNewVersion();
		}
	}
}

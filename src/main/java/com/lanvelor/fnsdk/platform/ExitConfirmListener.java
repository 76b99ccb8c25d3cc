/*
 * Reports a press on the exit dialog's confirm button as onExit and leaves the exit itself to the
 * game; a null listener reports nothing.
 */
package com.lanvelor.fnsdk.platform;

import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;

//退出对话框：确定退出
class ExitConfirmListener implements DialogInterface.OnClickListener {

	private final SsjjFNExitDialogListener listener;

	ExitConfirmListener(FNAdapterDemo adapter, SsjjFNExitDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onExit();
		}
	}
}

/*
 * Reports a press on the exit dialog's cancel button as onCancel; with a null listener the press
 * only closes the dialog.
 */
package com.lanvelor.fnsdk.platform;

import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;

//退出对话框：取消退出
class ExitCancelListener implements DialogInterface.OnClickListener {

	private final SsjjFNExitDialogListener listener;

	ExitCancelListener(FNAdapterDemo adapter, SsjjFNExitDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onCancel();
		}
	}
}

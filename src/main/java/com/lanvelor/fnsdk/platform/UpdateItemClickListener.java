/*
 * Maps the position picked in the checkAndUpdateVersion list onto one of eight update callbacks,
 * so the list has to be laid out in the same order as these cases.
 */
package com.lanvelor.fnsdk.platform;

import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;

//checkAndUpdateVersion的列表：按列表的顺序回调对应的更新结果
class UpdateItemClickListener implements DialogInterface.OnClickListener {

	private final SsjjFNUpdateListener listener;

	UpdateItemClickListener(FNAdapterDemo adapter, SsjjFNUpdateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			// Positions outside 0 to 7 match no case and report nothing.
			switch (which) {
			case 0:
				listener.onCancelForceUpdate();
				break;
			case 1:
				listener.onCancelNormalUpdate();
				break;
			case 2:
				listener.onForceUpdateLoading();
				break;
			case 3:
				listener.onNormalUpdateLoading();
				break;
			case 4:
				listener.onCheckVersionFailure();
				break;
			case 5:
				listener.onNetWorkError();
				break;
			case 6:
				listener.onException();
				break;
			case 7:
				listener.onNotSDCard();
				break;
			}
		}
	}
}

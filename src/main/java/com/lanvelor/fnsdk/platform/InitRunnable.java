/*
 * Stores the activity on the adapter, shows a toast and reports success; there is no failure path,
 * so a non-null listener always gets onSucceed.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.widget.Toast;

import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;

//在UI线程上完成初始化：记下activity，提示并回调成功
class InitRunnable implements Runnable {

	private final FNAdapterDemo adapter;
	private final Activity activity;
	private final SsjjFNInitListener listener;

	InitRunnable(FNAdapterDemo adapter, Activity activity, SsjjFNInitListener listener) {
		this.adapter = adapter;
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public void run() {
		// Set before the callback, so code run from onSucceed already sees the adapter's activity.
		adapter.activity = activity;

		Toast.makeText(activity, "初始化成功", Toast.LENGTH_SHORT).show();

		if (listener != null) {
			listener.onSucceed();
		}
	}
}

/*
 * Builds and shows the login dialog: a list of fnUserNames plus fail and cancel buttons. Each
 * choice goes to whatever userListener the adapter holds when the click happens, not when the
 * dialog was shown, so setting the listener after login still works.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

//在UI线程上弹出登录对话框，选择的结果回调给adapter.userListener
class LoginRunnable implements Runnable {

	private final FNAdapterDemo adapter;
	private final Activity activity;

	LoginRunnable(FNAdapterDemo adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = DemoUtil.getDialog(activity);
		builder.setTitle("登录接口 login();");

		//选择第几个就登录第几个用户
		builder.setItems(FNAdapterDemo.fnUserNames, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (adapter.userListener != null) {
					// createUser builds the user for list position which; in the tests position 4
					// gives uid fnuid0005 and name fn_user_05.
					adapter.userListener.onLoginSucceed(adapter.createUser(activity, which));
				}
			}
		});

		builder.setNegativeButton("登录失败", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (adapter.userListener != null) {
					adapter.userListener.onLoginFailed("登录失败");
				}
			}
		});

		// The neutral button carries cancel and the negative one failure; with a null userListener
		// every choice just closes the dialog.
		builder.setNeutralButton("登录取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (adapter.userListener != null) {
					adapter.userListener.onLoginCancel();
				}
			}
		});

		builder.create().show();
	}
}

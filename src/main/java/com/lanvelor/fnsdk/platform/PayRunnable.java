/*
 * Shows the pay dialog with the product's text as its message and three buttons for success,
 * failure and cancel. Each button reports to the listener passed with this pay call, so every call
 * reports to its own listener.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;

//在UI线程上弹出支付对话框，显示商品信息，选择的结果回调给listener
class PayRunnable implements Runnable {

	private final Activity activity;
	private final SsjjFNProduct product;
	private final SsjjFNPayListener listener;

	PayRunnable(FNAdapterDemo adapter, Activity activity, SsjjFNProduct product, SsjjFNPayListener listener) {
		this.activity = activity;
		this.product = product;
		this.listener = listener;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = DemoUtil.getDialog(activity);
		builder.setTitle("支付接口 pay();");
		// String.valueOf turns a null product into the text null instead of throwing.
		builder.setMessage(String.valueOf(product));

		builder.setPositiveButton("支付成功", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					// No payment takes place here; the pressed button alone decides the result.
					listener.onSucceed();
				}
			}
		});

		builder.setNegativeButton("支付失败", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					// The failure message is the same text as the button label.
					listener.onFailed("支付失败");
				}
			}
		});

		// Cancel sits on the neutral button, so a dialog shows at most these three outcomes.
		builder.setNeutralButton("支付取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					listener.onCancel();
				}
			}
		});

		builder.create().show();
	}
}

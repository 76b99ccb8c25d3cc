/*
 * Drives the most recent AlertDialog: press clicks a button found by its text, pick clicks a list
 * item. Both then run pending main-looper work, so the callbacks have arrived when they return.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Answers the adapter's latest dialog as a player would.
 */
class Dialogs {

	static AlertDialog latest() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	//按下文字为label的按钮
	static void press(String label) {
		// Only the three standard button slots are searched; a label that is not found fails the
		// test instead of passing quietly.
		for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
			Button button = latest().getButton(which);
			if (button != null && label.equals(button.getText().toString())) {
				button.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		fail("no button " + label);
	}

	//选择列表中的第position项
	static void pick(int position) {
		shadowOf(latest()).clickOnItem(position);
		shadowOf(Looper.getMainLooper()).idle();
	}
}

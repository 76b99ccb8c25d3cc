/*
 * Makes the AlertDialog builder that the login and pay dialogs start from.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;

public class DemoUtil {

	//在activity上新建一个对话框
	public static AlertDialog.Builder getDialog(Activity activity) {
		return new AlertDialog.Builder(activity);
	}
}

/*
 * Runs one scripted session and prints results instead of asserting, so it passes unless a call
 * throws. The output shows the picked user, the momo profile, the exit dialog's API list and all
 * recorded callbacks in order.
 */
package com.lanvelor.fnsdk.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.MomoGetUserInfoListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.MomoUserInfo;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the SDK core's part. It creates and joins both adapters, then plays init, login,
 * pay and the exit dialog, printing each callback. Run it with: mvn test -Dtest=FNDemoHost
 */
@RunWith(RobolectricTestRunner.class)
public class FNDemoHost {

	@Test
	public void run() {
		// Sends logcat to standard output so the adapter's log lines print among the callbacks.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder game = new Recorder();

		FNAdapterDemo adapter = new FNAdapterDemo();
		FNSpecialAdapterDemo special = new FNSpecialAdapterDemo();
		special.init(activity, adapter);

		// The user listener is set before init here; login still reports to it because the dialog
		// reads it at click time.
		adapter.setUserListener(game.of(SsjjFNUserListener.class));
		adapter.init(activity, game.of(SsjjFNInitListener.class));

		adapter.login(activity);
		Dialogs.pick(0);
		SsjjFNUser user = (SsjjFNUser) game.lastArgs[0];
		System.out.println("user: uid=" + user.uid + ", name=" + user.name + ", ext=" + user.ext);
		// Passes the picked uid on, as a game would after login.
		adapter.logLoginFinish(user.uid);

		SsjjFNProduct product = new SsjjFNProduct();
		product.productId = "p1";
		product.productName = "60钻石";
		product.price = "6";
		adapter.pay(activity, product, game.of(SsjjFNPayListener.class));
		Dialogs.press("支付成功");

		// This call answers before it returns, so lastArgs already holds the user info.
		special.momoGetUserInfo(game.of(MomoGetUserInfoListener.class));
		MomoUserInfo info = (MomoUserInfo) game.lastArgs[0];
		System.out.println("momo: userId=" + info.userId + ", name=" + info.name);

		adapter.showPlatformExitDialog(game.of(SsjjFNExitDialogListener.class));
		// Prints the API list that the exit dialog shows, before confirming it.
		System.out.println(shadowOf(Dialogs.latest()).getMessage());
		Dialogs.press("确定退出");

		System.out.println("callbacks: " + game.calls);
	}
}

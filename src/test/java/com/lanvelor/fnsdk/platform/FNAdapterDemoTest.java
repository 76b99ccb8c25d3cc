/*
 * Exercises each FNAdapterDemo entry point on a Robolectric activity and checks three outputs:
 * callbacks recorded by Recorder proxies, the toasts and dialogs the adapter shows, and the API
 * log it writes to fnsdk/test/test.0 on external storage. setUp runs init, so each test starts
 * with onSucceed recorded and init logged. Dialogs answers the dialogs, and apis pulls API names
 * out of both the log file and the exit dialog's call list so the two can be compared.
 */
package com.lanvelor.fnsdk.platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FNAdapterDemoTest {

	private Activity activity;
	private FNAdapterDemo adapter;
	/**
	 * One recorder serves every listener in a test, so game.calls interleaves init, user, pay and
	 * update callbacks in the order they arrive.
	 */
	private final Recorder game = new Recorder();

	//as the SDK core joins them
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter = new FNAdapterDemo();
		new FNSpecialAdapterDemo().init(activity, adapter);
		// The game's init listener gets onSucceed here, which is why recorded call lists begin
		// with it.
		adapter.init(activity, game.of(SsjjFNInitListener.class));
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	//API names in fnsdk/test/test.0, or in the call list that the latest exit dialog shows
	private static List<String> apis(String lines) {
		List<String> apis = new ArrayList<String>();
		for (String line : lines.split("\n")) {
			// Keeps only lines made of an h:m:s stamp and one token; a line such as 9:05:31 pay
			// yields pay, and the exit dialog's header line is skipped.
			if (line.matches("\\d{1,2}:\\d{1,2}:\\d{1,2} \\S+")) {
				apis.add(line.split(" ")[1]);
			}
		}
		return apis;
	}

	private static List<String> logFile() throws Exception {
		// Reads the whole file on each call, so it reflects every write made so far; it throws if
		// the file was never written.
		return apis(new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
				"fnsdk/test/test.0").toPath()), "utf-8"));
	}

	private static List<String> exitDialogList() {
		String msg = shadowOf(Dialogs.latest()).getMessage().toString();
		// The header fails the pattern in apis, so only the listed calls come back.
		assertTrue(msg.startsWith("本次运行调用到的接口：\n"));
		return apis(msg);
	}

	@Test
	public void initKeepsActivityToastsAndSucceeds() throws Exception {
		assertSame(activity, adapter.activity);
		assertEquals("初始化成功", toast());
		assertEquals(asList("onSucceed"), game.calls);
		// Only init has been logged at this point; its toast and callback come from the same call.
		assertEquals(asList("init"), logFile());
	}

	@Test
	public void loginListsUsersAndReportsEachChoice() {
		adapter.setUserListener(game.of(SsjjFNUserListener.class));
		adapter.login(activity);
		// The list holds 200 names; position 4 is the fifth, which gives the 0005 and 05 suffixes
		// below.
		assertEquals(200, shadowOf(Dialogs.latest()).getItems().length);
		Dialogs.pick(4);
		SsjjFNUser user = (SsjjFNUser) game.lastArgs[0];
		assertEquals("fnuid0005", user.uid);
		assertEquals("fn_user_05", user.name);
		// token = md5("fnuid0005fn_user_05")
		assertEquals("{\"uid\":\"fnuid0005\",\"name\":\"fn_user_05\",\"token\":\"1476243eb93157a1412bf7a58832753b\","
				+ "\"fnpid\":\"1\",\"fngid\":\"1001\"}", user.ext);
		// The chosen position is also saved in the fntest preferences under name_which.
		assertEquals(4, activity.getSharedPreferences("fntest", Context.MODE_PRIVATE).getInt("name_which", -1));

		adapter.login(activity);
		Dialogs.press("登录失败");
		adapter.login(activity);
		Dialogs.press("登录取消");
		// Index 0 is init's onSucceed and index 1 the login success, so failure and cancel sit at
		// 2 and 3.
		assertEquals(asList("onLoginFailed[登录失败]", "onLoginCancel"), game.calls.subList(2, 4));
		assertTrue(game.calls.get(1).startsWith("onLoginSucceed"));
	}

	@Test
	public void switchUserReportsEachChoice() {
		adapter.setUserListener(game.of(SsjjFNUserListener.class));
		adapter.switchUser(activity);
		// 199 is the last of the 200 positions and yields user number 200.
		Dialogs.pick(199);
		assertEquals("fnuid0200", ((SsjjFNUser) game.lastArgs[0]).uid);
		adapter.switchUser(activity);
		Dialogs.press("切换失败");
		adapter.switchUser(activity);
		Dialogs.press("切换取消");
		assertEquals(asList("onLoginFailed[切换失败]", "onLoginCancel"), game.calls.subList(2, 4));
		assertTrue(game.calls.get(1).startsWith("onSwitchUser"));
	}

	@Test
	public void logoutReportsOnlyToASetUserListener() {
		// No user listener is set yet, so this logout only toasts and records nothing; the second
		// logout reports onLogout.
		adapter.logout(activity);
		assertEquals("注销", toast());
		adapter.setUserListener(game.of(SsjjFNUserListener.class));
		adapter.logout(activity);
		assertEquals(asList("onSucceed", "onLogout"), game.calls);
	}

	@Test
	public void payShowsProductAndReportsEachButton() {
		SsjjFNProduct product = new SsjjFNProduct();
		SsjjFNPayListener listener = game.of(SsjjFNPayListener.class);
		// One listener is reused for three dialogs, and each press answers only the newest dialog
		// through Dialogs.latest.
		adapter.pay(activity, product, listener);
		assertEquals(product.toString(), shadowOf(Dialogs.latest()).getMessage());
		Dialogs.press("支付成功");
		adapter.pay(activity, product, listener);
		Dialogs.press("支付失败");
		adapter.pay(activity, product, listener);
		Dialogs.press("支付取消");
		assertEquals(asList("onSucceed", "onSucceed", "onFailed[支付失败]", "onCancel"), game.calls);
	}

	@Test
	public void checkAndUpdateVersionReportsButtonAndItemsInListOrder() {
		SsjjFNUpdateListener listener = game.of(SsjjFNUpdateListener.class);
		adapter.checkAndUpdateVersion(activity, listener);
		// The button label carries the callback name; then each round opens a fresh dialog and
		// picks position i, so the calls follow the cases 0 to 7.
		Dialogs.press("onNotNewVersion 无新版本");
		for (int i = 0; i < 8; i++) {
			adapter.checkAndUpdateVersion(activity, listener);
			Dialogs.pick(i);
		}
		assertEquals(asList("onSucceed", "onNotNewVersion", "onCancelForceUpdate", "onCancelNormalUpdate",
				"onForceUpdateLoading", "onNormalUpdateLoading", "onCheckVersionFailure", "onNetWorkError",
				"onException", "onNotSDCard"), game.calls);
	}

	@Test
	public void checkUpdateReportsZeroOrPositionPlusOne() {
		SsjjFNListener listener = game.of(SsjjFNListener.class);
		adapter.checkUpdate(activity, listener);
		Dialogs.press("onNotNewVersion 无新版本");
		adapter.checkUpdate(activity, listener);
		// Position 10 is reported as code 11 by CheckUpdateItemClickListener.
		Dialogs.pick(10);
		assertEquals(asList("onSucceed", "onCallback[0, null, null]", "onCallback[11, null, null]"), game.calls);
	}

	@Test
	public void invokeCallsTheAdaptersMethodByName() {
		SsjjFNListener listener = game.of(SsjjFNListener.class);
		// invoke looks checkUpdate up by reflection as a public method taking an Activity and a
		// SsjjFNListener, so the same dialog appears and pick 0 reports code 1.
		assertTrue(adapter.invoke(activity, "checkUpdate", new SsjjFNParams(), listener));
		Dialogs.pick(0);
		assertEquals(asList("onSucceed", "onCallback[1, null, null]"), game.calls);
		// An unknown name returns false instead of throwing, and nothing new is recorded.
		assertFalse(adapter.invoke(activity, "noSuchFunc", new SsjjFNParams(), listener));
	}

	@Test
	public void isSurportFuncListsEightFunctionsAndIsLogged() throws Exception {
		for (String func : new String[]{"switchUser", "logout", "showUserCenter", "showGameCenter",
				"showFloatBar", "hideFloatBar", "showBBS", "showPlatformExitDialog"}) {
			// The function name is the assertion message, so a failure names the function that was
			// refused.
			assertTrue(func, adapter.isSurportFunc(func));
		}
		assertFalse(adapter.isSurportFunc("pay"));
		// The file holds init, then the eight queries above, so the pay query is entry 9, logged
		// with its argument.
		assertEquals("isSurportFunc(pay)", logFile().get(9));
	}

	@Test
	public void roleLogsToastAndPassOnTheUidOfTheLatestLogin() {
		adapter.logCreateRole("r1", "role1", "s1", "server1");
		assertTrue(toast().startsWith("创建角色日志\n"));
		adapter.logLoginFinish("u1");
		assertEquals("登录成功日志\nuid = u1", toast());
		adapter.logout(activity);
		adapter.logLoginFinish("u2");
		adapter.logRoleLevel("10", "s1");
		assertTrue(toast().startsWith("角色升级日志\n"));
		adapter.logSelectServer("10", "name1", "s1");
		assertTrue(toast().startsWith("选服成功日志\n"));
		adapter.logEnterGame("r1", "role1", "10", "s1", "server1");
		assertTrue(toast().startsWith("进入游戏日志\n"));

		// Lines with the [demo] prefix are the adapter's own log; the rest are what it passes on.
		// There uid is null before any logLoginFinish and u2 after the second one, and
		// logEnterGame adds no line.
		List<String> passedOn = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("fnsdk")) {
			if (!item.msg.startsWith("fnsdk: [demo]: ")) {
				passedOn.add(item.msg);
			}
		}
		assertEquals(asList("logCreateRole roleName=role1, uid=null, serverId=s1", "logLoginFinish uid=u1",
				"logLoginFinish uid=u2", "logRoleLevel roleLevel=10, uid=u2, serverId=s1",
				"logSelectServer roleLevel=10, uid=u2, userName=name1, serverId=s1"), passedOn);
	}

	@Test
	public void centersAndFloatBarToast() {
		// Each of these only shows its toast; no listener is involved.
		adapter.showUserCenter(activity);
		assertEquals("打开个人中心", toast());
		adapter.showGameCenter(activity);
		assertEquals("打开游戏中心", toast());
		adapter.showBBS(activity);
		assertEquals("打开论坛", toast());
		adapter.showFloatBar(activity);
		assertEquals("显示悬浮窗", toast());
		adapter.hideFloatBar(activity);
		assertEquals("隐藏悬浮窗", toast());
	}

	@Test
	public void lifecycleCallsAreOnlyLogged() throws Exception {
		// Each hook writes only its name to the API log, after init and in call order; null
		// intents are accepted.
		adapter.onActivityResult(1, 2, null);
		adapter.onDestroy();
		adapter.onPause();
		adapter.onRestart();
		adapter.onResume();
		adapter.onStart();
		adapter.onStop();
		adapter.onNewIntent(null);
		assertEquals(asList("init", "onActivityResult", "onDestroy", "onPause", "onRestart", "onResume",
				"onStart", "onStop", "onNewIntent"), logFile());
	}

	@Test
	public void exitToastsAndCompletes() {
		// exit reports onCompleted at once, with no dialog to answer.
		adapter.exit(game.of(SsjjFNExitListener.class));
		assertEquals("退出释放sdk资源", toast());
		assertEquals(asList("onSucceed", "onCompleted"), game.calls);
	}

	@Test
	public void exitDialogListsApisSinceInitAndReportsEachButton() {
		// showBBS gives the exit list a call between init and the dialog; showPlatformExitDialog
		// is listed too, so it is logged before the message is built.
		adapter.showBBS(activity);
		SsjjFNExitDialogListener listener = game.of(SsjjFNExitDialogListener.class);
		adapter.showPlatformExitDialog(listener);
		assertEquals(asList("init", "showBBS", "showPlatformExitDialog"), exitDialogList());
		Dialogs.press("确定退出");
		adapter.showPlatformExitDialog(listener);
		Dialogs.press("取消退出");
		assertEquals(asList("onSucceed", "onExit", "onCancel"), game.calls);
	}

	@Test
	public void apiLogFiltersByFirstTokenAndInitStartsAfresh() throws Exception {
		// An adapter that was never init'd writes nothing to this file, and neither does notAnApi;
		// the entries that do reach it keep call order and carry arguments only for isSurportFunc.
		new FNAdapterDemo().log("login");
		adapter.isSurportFunc("showBBS");
		adapter.pay(activity, new SsjjFNProduct(), null);
		adapter.logEnterGame("r1", "role1", "10", "s1", "server1");
		adapter.log("notAnApi");
		List<String> expected = asList("init", "isSurportFunc(showBBS)", "pay", "logEnterGame");
		assertEquals(expected, logFile());
		adapter.showPlatformExitDialog(null);
		// The exit dialog lists the same entries as the file, followed by its own call.
		assertEquals(expected, exitDialogList().subList(0, 4));

		List<String> logcat = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("fnsdk")) {
			logcat.add(item.msg);
		}
		// notAnApi still reaches logcat under the [demo] prefix, and logEnterGame logs its fields
		// one per line under that prefix.
		assertTrue(logcat.contains("fnsdk: [demo]: notAnApi"));
		assertTrue(logcat.contains("fnsdk: [demo]: \nfnsdk: [demo]: roleId = r1\nfnsdk: [demo]: roleName = role1"
				+ "\nfnsdk: [demo]: roleLevel = 10\nfnsdk: [demo]: serverId = s1\nfnsdk: [demo]: serverName = server1"));

		// A second init starts both the file and the exit list afresh with init alone.
		adapter.init(activity, null);
		assertEquals(asList("init"), logFile());
		adapter.showPlatformExitDialog(null);
		assertEquals(asList("init", "showPlatformExitDialog"), exitDialogList());
	}
}

/*
 * Simulates a platform SDK adapter for testing: each interface method writes a log entry and then
 * shows a toast or opens a dialog whose buttons stand for the possible callback results, handled
 * by helper listener classes. init must run first, because it resets callLog and fills apiNames;
 * until then apiNames is empty and writeLog drops every message. log feeds writeLog, which keeps
 * only messages whose first word is an adapter method name, adding them both to callLog and to a
 * file on external storage; showPlatformExitDialog later shows callLog. logLoginFinish stores
 * loggedInUid, which the role and server log calls pass on to SsjjFNLogManager.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.Toast;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FNAdapterDemo extends SsjjFNAdapter {

	static String[] fnUserNames;
	private static String[] fnUids;
	//下面是命名用户的示例
	static {
		fnUserNames = new String[]{"fn_user_01", "fn_user_02"};
		fnUids = new String[]{"fnuid0001", "fnuid0002"};
		
		//测试，循环创建用户
		fnUserNames = new String[200];
		fnUids = new String[200];
		// The loop replaces both arrays with 200 generated pairs; %02d and %04d only set a minimum
		// width, so i = 0 gives "fn_user_01" and "fnuid0001", and i = 199 gives "fn_user_200" and
		// "fnuid0200".
		for (int i = 0; i < fnUserNames.length; i++) {
			fnUserNames[i] = String.format("fn_user_%02d", i+1);
			fnUids[i] = String.format("fnuid%04d", i+1);
		}
	}
	
	/**
	 * Not assigned in this class, yet most toasts and dialogs use it instead of their activity
	 * parameter.
	 */
	Activity activity;
	//用户接口回调，切换用户或注销时，可以通过这个callback回调给SDK
	SsjjFNUserListener userListener;
	
	//当前登陆用户id
	String loggedInUid;
	
	//demo中测试日志相关
	private final String logDir = Environment.getExternalStorageDirectory().toString() + "/fnsdk/test/";
	private final String logFileName = "test.0";
	
	/**
	 * Holds one "time api" line per recorded call; init replaces it, so the exit dialog lists only
	 * calls made since the last init.
	 */
	private StringBuilder callLog;
	/**
	 * Empty until collectApiNames runs, which makes writeLog ignore every message logged before
	 * init.
	 */
	private Set<String> apiNames;
	
	/**
	 * Copies the demo ids into FNConfig so that createUser's ext JSON carries them.
	 */
	FNAdapterDemo() {
		this.callLog = new StringBuilder(1024);
		this.apiNames = new HashSet<String>();
		
		FNConfig.fn_gameId = FNConfigDemo.fn_gameId;
		FNConfig.fn_platformId = FNConfigDemo.fn_platformId;
		FNConfig.fn_platformTag = FNConfigDemo.fn_platformTag;
	}
	
	//创建第index个用户
	final SsjjFNUser createUser(Activity activity, int index) {
		// index must be 0 to 199, the array bounds; the chosen index is saved under "name_which"
		// in the "fntest" preferences with a synchronous commit.
		final String name = fnUserNames[index];
		final String uid = fnUids[index];
		
		JSONObject extObj = new JSONObject();
		try {
			extObj.put("uid", uid);
			extObj.put("name", name);
			// The token is the MD5 of uid followed by name, so index 0 hashes
			// "fnuid0001fn_user_01".
			extObj.put("token", SsjjFNUtility.md5(uid + name));
			extObj.put("fnpid", FNConfig.fn_platformId);
			extObj.put("fngid", FNConfig.fn_gameId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		SsjjFNUser result = new SsjjFNUser();
		result.uid = uid;
		result.name = name;
		result.ext = extObj.toString();
		
		//记录一下当前用户，调试切号时使用
		activity.getSharedPreferences("fntest", Context.MODE_PRIVATE).edit().putInt("name_which", index).commit();
		
		return result;
	}
	
	//先搜集一下所有的接口名，用于在收到log时，通过判断log中的关键字来筛选出接口调用
	private void collectApiNames(Activity activity) {
		apiNames = new HashSet<String>();
		// getMethods returns public methods, inherited ones included, so removing every Object
		// method name next leaves only the adapter's own interface names.
		for (Method m : SsjjFNAdapter.class.getMethods()) {
			apiNames.add(m.getName());
		}
		
		Set<String> superApis = new HashSet<String>();
		for (Method m : Object.class.getMethods()) {
			superApis.add(m.getName());
		}
		//剔除Object的方法
		apiNames.removeAll(superApis);
		//剔除SsjjFNAdapter的两个非接口
		apiNames.remove("isIn");
		// isIn and share are public on SsjjFNAdapter but are not treated as interface calls, so
		// messages starting with them are not recorded.
		apiNames.remove("share");
		
		// Each init starts a new log file.
		deleteLogFile();
	}
	
	private void deleteLogFile() {
		File f = new File(logDir + logFileName);
		if (f.exists()) {
			f.delete();
		}
		
	}

	/**
	 * writeLog runs on the raw message; the console copy then gets the prefix again after each
	 * newline, so multi-line messages stay grouped under the fnsdk tag.
	 */
	void log(String msg) {
		writeLog(msg);
		
		//打印log
		if (msg == null) {
			msg = "null";
		} else {
			msg = msg.replace("\n", "\nfnsdk: [demo]: ");//格式化log
		}
		
		Log.i("fnsdk", "fnsdk: [demo]: " + msg);
	}
		
	void writeLog(String msg) {
		// The first space-separated word is the recorded name and the text before "(" decides the
		// filter: "isSurportFunc(logout) = true" is recorded as "isSurportFunc(logout)", while
		// "\nroleId = 1" and the separator line are dropped.
		String api = msg.split(" ")[0];
		
		if (!apiNames.contains(api.split("\\(")[0])) {
			return;
		}
		
		File dir = new File(logDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		
		File f = new File(logDir + logFileName);
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		String oldContent = "";//原文件全部内容
		
		try {
			FileInputStream inStream = new FileInputStream(f);
			// The whole file is read so the new line can be appended and everything rewritten.
			byte[] buf = new byte[inStream.available()];
			inStream.read(buf);
			oldContent = new String(buf, "utf-8");
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Hours are on a 12-hour clock and not zero-padded, so 15:05:09 prints as "3:5:9".
		String now = new SimpleDateFormat("h:m:s").format(new Date());
		
		String logLine = now + " " + api + "\n";
		
		callLog.append(logLine);
		
		String content = oldContent + logLine;//追加新的log内容
		
		try {
			//覆盖写入
			FileOutputStream outStream = new FileOutputStream(f);
			// Writing without append mode replaces the file with the old content plus the new
			// line.
			outStream.write(content.getBytes("utf-8"));
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/*
	 * 检查更新
	 * activity 当前界面的activity引用
	 * listener 更新结果回调监听
	 */
	@Override
	public void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener listener) {
		
		log("checkAndUpdateVersion");
		
		// The eight items and the positive button each stand for one update result; the listener
		// classes report the chosen one to the listener.
		AlertDialog.Builder builder = DemoUtil.getDialog(this.activity);
		builder.setTitle("更新接口 checkAndUpdateVersion();");
		
		//可选择的更新回调结果
		String[] items = new String[] {
				"onCancelForceUpdate 取消强制更新",
				"onCancelNormalUpdate 取消非强制更新",
				"onForceUpdateLoading 正在强制更新",
				"onNormalUpdateLoading 正在非强制更新",
				"onCheckVersionFailure 检查更新失败",
				"onNetWorkError 网络错误",
				"onException 更新异常",
				"onNotSDCard 无SD卡"
		};

		// The "no new version" result sits on the positive button because the item list holds the
		// other eight outcomes.
		builder.setPositiveButton("onNotNewVersion 无新版本", new UpdateNoNewVersionListener(
				this, listener));
		builder.setItems(items, new UpdateItemClickListener(this, listener));
		
		builder.create().show();
		
	}
	
	
	
	/*
	 * 检查更新
	 * activity 当前界面的activity引用
	 * listener 更新结果回调监听
	 */
	public void checkUpdate(final Activity activity, final SsjjFNListener listener) {
		log("checkUpdate");
		
		AlertDialog.Builder builder = DemoUtil.getDialog(this.activity);
		builder.setTitle("更新接口 checkUpdate;");
		
		//可选择的更新回调结果
		final String[] items = new String[] {
				"取消强更（必接）",
				"取消非强更（非必接）",
				"下载成功，更新成功（非必接）",
				"检查新版本失败！（非必接）",
				"下载过程中失败！（非必接）",
				"下载过程失败后，再次下载。（非必接）",
				"下载成功后，apk解析失败!（非必接）",
				"弹出非强更页面（非必接）",
				"弹出强更页面（非必接）",
				"点击下载按钮，开始非强更下载（非必接）",
				"点击下载按钮，开始强更下载（非必接）"
		};

		builder.setPositiveButton("onNotNewVersion 无新版本", new CheckUpdateNoNewVersionListener(
				this, listener));
		// The item listener receives the clicked index, which picks one of the eleven update
		// events in items.
		builder.setItems(items, new CheckUpdateItemClickListener(this, listener));
		
		builder.create().show();
	}

	
	/*
	 * 退出时调用
	 * listener 是退出结果回调监听，退出完成后回调其中的方法
	 */
	@Override
	public void exit(SsjjFNExitListener listener) {
		log("exit");
		
		Toast.makeText(this.activity, "退出释放sdk资源", Toast.LENGTH_SHORT).show();
		if (listener != null) {
			// Completion is reported right after the toast, with no resources to release.
			listener.onCompleted();
		}
	}


	
	/*
	 * 隐藏浮动栏
	 * activity 当前界面的activity引用
	 */
	@Override
	public void hideFloatBar(Activity activity) {
		log("hideFloatBar");
		
		Toast.makeText(this.activity, "隐藏悬浮窗", Toast.LENGTH_SHORT).show();
	}



	/*
	 * 初始化平台sdk
	 * activity 当前界面的activity引用
	 * listener 初始化结果回调监听
	 */
	@Override
	public void init(Activity activity, SsjjFNInitListener listener) {
		// Reset before collectApiNames so that callLog and the log file both restart empty.
		this.callLog = new StringBuilder(2048);
		collectApiNames(activity);
		log("============================");
		log("init");
		
		// The real initialisation result is reported from InitRunnable on the UI thread.
		activity.runOnUiThread(new InitRunnable(this, activity, listener));
	}

	/*
	 * 是否支持指定的功能接口
	 */
	@Override
	public boolean isSurportFunc(String funcName) {
		// The eight function tags listed here are the optional features this demo answers for; all
		// others are reported unsupported.
		boolean result = isIn(funcName, 
				SsjjFNTag.FUNC_switchUser,
				SsjjFNTag.FUNC_logout,
				SsjjFNTag.FUNC_showUserCenter,
				SsjjFNTag.FUNC_showGameCenter,
				SsjjFNTag.FUNC_showFloatBar,
				SsjjFNTag.FUNC_hideFloatBar,
				SsjjFNTag.FUNC_showBBS,
				SsjjFNTag.FUNC_showPlatformExitDialog
				);
		
		log("isSurportFunc(" + funcName + ") = " + result);
		return result;
	}

	/* 
	 * 通用方法invoke，交由父类处理
	 */
	@Override
	public boolean invoke(Activity activity, String funcName, SsjjFNParams params, SsjjFNListener listener) {
		// Passes every generic call on to SsjjFNAdapter's handling unchanged.
		return super.invoke(activity, funcName, params, listener);
	}

	/*
	 * 记录创建角色日志
	 */
	@Override
	public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
		log("logCreateRole");
		
		String msg = "";
		msg += "\nroleId = " + roleId;
		msg += "\nroleName = " + roleName;
		msg += "\nserverId = " + serverId;
		msg += "\nserverName = " + serverName;
		
		// The multi-line detail goes only to the console, as its first word is not an interface
		// name.
		log(msg);
		
		Toast.makeText(this.activity, "创建角色日志\n" + msg, Toast.LENGTH_SHORT).show();
		
		// loggedInUid holds whatever the last logLoginFinish stored, or null before any login.
		SsjjFNLogManager.getInstance().logCreateRole(roleName, loggedInUid, serverId);
	}

	/*
	 * 记录进入游戏日志
	 */
	@Override
	public void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
		// Only logEnterGame is recorded in the file here; the arguments follow the name after a
		// space.
		log("logEnterGame " + roleId + ", " + roleName + ", " + roleLevel + ", " + serverId + ", " + serverName);
		
		String msg = "";
		msg += "\nroleId = " + roleId;
		msg += "\nroleName = " + roleName;
		msg += "\nroleLevel = " + roleLevel;
		msg += "\nserverId = " + serverId;
		msg += "\nserverName = " + serverName;
		
		log(msg);
		
		Toast.makeText(this.activity, "进入游戏日志\n" + msg, Toast.LENGTH_SHORT).show();
	}

	/*
	 * 记录登录成功日志
	 * uid 登录成功的用户id，当前没有登录用户时记为当前用户
	 */
	@Override
	public void logLoginFinish(String uid) {
		log("logLoginFinish");
		
		String msg = "";
		msg += "uid = " + uid;
		
		log(msg);
		
		// Later role and server log calls use this uid as the current user.
		loggedInUid = uid;
		
		Toast.makeText(this.activity, "登录成功日志\n" + msg, Toast.LENGTH_SHORT).show();
		
		SsjjFNLogManager.getInstance().logLoginFinish(uid);
	}

	/*
	 * 记录角色升级日志
	 */
	@Override
	public void logRoleLevel(String roleLevel, String serverId) {
		log("logRoleLevel");
		
		String msg = "";
		msg += "\nroleLevel = " + roleLevel;
		msg += "\nserverId = " + serverId;
		
		log(msg);
		
		Toast.makeText(this.activity, "角色升级日志\n" + msg, Toast.LENGTH_SHORT).show();
		
		SsjjFNLogManager.getInstance().logRoleLevel(roleLevel, loggedInUid, serverId);
	}

	/*
	 * 记录选服成功日志
	 * roleLevel 角色等级
	 * userName 在平台上提供的用户名或nickname
	 * serverId 游戏中选择的服务器的id
	 */
	@Override
	public void logSelectServer(String roleLevel, String userName, String serverId) {
		log("logSelectServer");
		
		String msg = "";
		msg += "\nroleLevel = " + roleLevel;
		msg += "\nuserName = " + userName;
		msg += "\nserverId = " + serverId;
		
		log(msg);
		
		Toast.makeText(this.activity, "选服成功日志\n" + msg, Toast.LENGTH_SHORT).show();
		
		SsjjFNLogManager.getInstance().logSelectServer(roleLevel, loggedInUid, userName, serverId);
	}

	

	/*
	 * 登陆
	 * activity 当前界面的activity引用
	 */
	@Override
	public void login(Activity activity) {
		log("login");
		
		// Login runs on the UI thread, where LoginRunnable handles the result.
		activity.runOnUiThread(new LoginRunnable(this, activity));
	}

	/*
	 * 注销
	 * activity 当前界面的activity引用
	 */
	@Override
	public void logout(Activity activity) {
		log("logout");
		
		Toast.makeText(this.activity, "注销", Toast.LENGTH_SHORT).show();

		//回调userListener的logout方法
		if (userListener != null) {
			// Without an earlier setUserListener call, logout only shows the toast.
			userListener.onLogout();
		}
	}

	/*
	 * Activity.onActivityResult的回调，仅记录日志
	 * requestCode 本地的Activity.onActivityResult的同名参数
	 * resultCode 本地的Activity.onActivityResult的同名参数
	 * data 本地的Activity.onActivityResult的同名参数
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		log("onActivityResult");
	}

	/*
	 * 以下的生命周期方法仅记录日志
	 */
	@Override
	public void onDestroy() {
		// Each lifecycle name is an adapter method, so after init every one adds a line to the
		// file and to callLog.
		log("onDestroy");
	}

	@Override
	public void onPause() {
		log("onPause");
	}

	@Override
	public void onRestart() {
		log("onRestart");
	}

	@Override
	public void onResume() {
		log("onResume");
	}
	
	@Override
	public void onStart() {
		log("onStart");
	}
	
	@Override
	public void onStop() {
		log("onStop");
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		log("onNewIntent");
	}

	/*
	 * 支付
	 * activity 当前界面的activity引用
	 * product 商品信息
	 * listener 支付结果回调监听
	 */
	@Override
	public void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener listener) {
		log("pay " + product);
		
		// PayRunnable receives the product and listener and delivers the payment result on the UI
		// thread.
		activity.runOnUiThread(new PayRunnable(this, activity, product, listener));
	}

	/*
	 * SsjjFNSDK.setUserListener调用时，作为参数传递过来，
	 * 在logout被调用时，会调用此listener中的logout方法
	 */
	@Override
	public void setUserListener(SsjjFNUserListener userListener) {
		log("setUserListener");
		
		// This is the listener that logout notifies.
		this.userListener = userListener;
	}
	
	/*
	 * 显示论坛
	 * activity 当前界面的activity引用
	 */
	@Override
	public void showBBS(Activity activity) {
		log("showBBS");
		
		Toast.makeText(this.activity, "打开论坛", Toast.LENGTH_SHORT).show();
	}

	
	
	/*
	 * 显示悬浮栏
	 * activity 当前界面的activity引用
	 */
	@Override
	public void showFloatBar(Activity activity) {
		log("showFloatBar");
		
		Toast.makeText(this.activity, "显示悬浮窗", Toast.LENGTH_SHORT).show();
	}
	
	/*
	 * 显示游戏中心界面
	 * activity 当前界面的activity引用
	 */
	@Override
	public void showGameCenter(Activity activity) {
		log("showGameCenter");
		
		Toast.makeText(this.activity, "打开游戏中心", Toast.LENGTH_SHORT).show();
	}
	
	/*
	 * 显示退出对话框界面，列出本次运行调用到的接口
	 * listener 结果回调
	 */
	@Override
	public void showPlatformExitDialog(SsjjFNExitDialogListener listener) {
		log("showPlatformExitDialog");
		
		AlertDialog.Builder builder = DemoUtil.getDialog(this.activity);
		builder.setTitle("退出对话框接口 showPlatformExitDialog();");
		String msg = "本次运行调用到的接口：\n" + callLog;
		SpannableString msgSpannable = new SpannableString(msg);
		// Sets the whole message to 12 device-independent pixels so that a long call list stays
		// readable.
		msgSpannable.setSpan(new AbsoluteSizeSpan(12, true), 0, msg.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setMessage(msgSpannable);
		// Both buttons pass the listener on, one to confirm the exit and one to cancel it.
		builder.setPositiveButton("确定退出", new ExitConfirmListener(this, listener));
		builder.setNegativeButton("取消退出", new ExitCancelListener(this, listener));
		
		builder.create().show();
	}
	
	/*
	 * 显示用户中心界面
	 * activity 当前界面的activity引用
	 */
	@Override
	public void showUserCenter(Activity activity) {
		log("showUserCenter");
		
		Toast.makeText(this.activity, "打开个人中心", Toast.LENGTH_SHORT).show();
	}

	/*
	 * 切换用户
	 * activity 当前界面的activity引用
	 */
	@Override
	public void switchUser(Activity activity) {
		log("switchUser");
		
		AlertDialog.Builder builder = DemoUtil.getDialog(activity);
		builder.setTitle("切换帐号接口 switchUser();");
		
		// All 200 generated names appear in the list; the item listener receives the chosen index.
		builder.setItems(fnUserNames, new SwitchUserItemClickListener(this, activity));
		
		// The negative and neutral buttons stand for the failed and the cancelled switch results.
		builder.setNegativeButton("切换失败", new SwitchUserFailListener(this, activity));
		
		builder.setNeutralButton("切换取消", new SwitchUserCancelListener(this, activity));
		
		builder.create().show();
	}

	
	
}

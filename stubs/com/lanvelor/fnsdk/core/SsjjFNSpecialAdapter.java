/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class SsjjFNSpecialAdapter {

	public static class MomoUserInfo {
		public String userId;
		public String name;
		public int age;
		public String birthday;
		public String sexFlag;
		public float score;
		public String regTime;
	}

	public interface MomoFriendListListener {
		void onFriendListSuccess(ArrayList<MomoUserInfo> friendList);
	}

	public interface MomoGetUserInfoListener {
		void onGetInfoSuccess(MomoUserInfo userInfo);
	}

	public interface MomoShareListener {
		void onShareSuccess();
	}

	public interface QihooRegRealNameListener {
		void onCompleted(String ext);
	}

	public interface QihooQueryAntiAddictionListener {
		void onCompleted(String status);
	}

	public static class QihooShareInfo {
	}

	public interface QihooShareListener {
		void onSuccess(String target);
	}

	public interface UCShowVipPageListener {
	}

	public static class YybShareInfo {
	}

	public interface YybShareListener {
		void onSuccess();
	}

	public abstract void init(Activity activity, SsjjFNAdapter adapter);

	public abstract boolean isSurportApi(String apiName);

	public abstract void momoFeedback(Activity activity);

	public abstract void momoGetFriendList(int page, MomoFriendListListener listener);

	public abstract void momoGetShareWithUiItent(Activity activity, int type, String title, String content, String imageUrl, MomoShareListener listener);

	public abstract void momoGetUserInfo(MomoGetUserInfoListener listener);

	public abstract void momoGetUserInfo(String userId, MomoGetUserInfoListener listener);

	public abstract void momoHideUserCenterLogo(Activity activity);

	public abstract void momoShareToFeed(Activity activity, String content, File imageFile, String imageUrl, MomoShareListener listener);

	public abstract void momoShareToFriend(Activity activity, String title, String msg, String momoUserId, MomoShareListener listener);

	public abstract void momoShowUserCenter(Activity activity);

	public abstract void momoShowUserCenterLogo(Activity activity, int position);

	public abstract void qihooQueryAntiAddiction(Activity activity, QihooQueryAntiAddictionListener listener);

	public abstract void qihooRegRealName(Activity activity, QihooRegRealNameListener listener);

	public abstract void qihooShare(Activity activity, QihooShareInfo info, QihooShareListener listener);

	public abstract void ucShowVipPage(Activity activity, UCShowVipPageListener listener);

	public abstract void yybShare(Activity activity, YybShareInfo info, YybShareListener listener);

	public abstract void yybShareWithPhoto(Activity activity, YybShareInfo info, YybShareListener listener);

	//value是否在values中
	public boolean isIn(String value, String... values) {
		return Arrays.asList(values).contains(value);
	}
}

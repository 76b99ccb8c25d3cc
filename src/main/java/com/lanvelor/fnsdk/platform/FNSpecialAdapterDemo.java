/*
 * Stubs the platform-specific extra APIs: each one shows a toast naming the call and, where it
 * takes a listener, reports success at once with fixed or mock data. init must run before the
 * methods that toast through the stored activity field, and it needs the adapter to be an
 * FNAdapterDemo, as the cast throws otherwise. isSurportApi names the fifteen API tags these stubs
 * answer for.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.widget.Toast;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;

import java.io.File;
import java.util.ArrayList;

public class FNSpecialAdapterDemo extends SsjjFNSpecialAdapter {
	
	private Activity activity = null;
	private FNAdapterDemo adapter = null;

	private QihooRegRealNameListener regRealNameCallback;
	private QihooQueryAntiAddictionListener antiAddictionCallback;
	/**
	 * Returns a new object on each call, so callers can change its fields without affecting other
	 * results.
	 */
	private MomoUserInfo createMockUserInfo() {
		MomoUserInfo momoUserInfo = new MomoUserInfo();
		momoUserInfo.userId = "111111111";
		momoUserInfo.name = "fntest";
		momoUserInfo.age = 18;
		momoUserInfo.birthday = "1990-01-01";
		momoUserInfo.sexFlag = "M";
		momoUserInfo.score = -1f;
		momoUserInfo.regTime = "6分钟前";
		
		return momoUserInfo;
	}
	
	//启始调用
	@Override
	public void init(Activity activity, SsjjFNAdapter adapter) {
		
		this.activity = activity;
		// The cast throws ClassCastException if any other adapter type is passed.
		this.adapter = (FNAdapterDemo)adapter;
		
	}
	

	@Override
	public boolean isSurportApi(String apiName) {
		// Any API tag not listed here is reported unsupported.
		return isIn(apiName,
				SsjjFNTag.API_qihooRegRealName,
				SsjjFNTag.API_qihooQueryAntiAddiction,
				SsjjFNTag.API_qihooShare, SsjjFNTag.API_ucShowVipPage,

				SsjjFNTag.API_momoFeedback, SsjjFNTag.API_momoGetFriendList,
				SsjjFNTag.API_momoGetShareWithUiItent, SsjjFNTag.API_momoGetUserInfo,
				SsjjFNTag.API_momoShareToFeed, SsjjFNTag.API_momoShowUserCenterLogo,
				SsjjFNTag.API_momoHideUserCenterLogo, SsjjFNTag.API_momoShowUserCenter,
				SsjjFNTag.API_momoShareToFriend,

				SsjjFNTag.API_yybShare,
				SsjjFNTag.API_yybShareWithPhoto
			);
	}

	@Override
	public void momoFeedback(Activity activity) {
		Toast.makeText(activity, "momoFeedback", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void momoGetFriendList(int page, MomoFriendListListener listener) {
		// The page argument is not used; every page returns the same one-entry list.
		Toast.makeText(activity, "momoGetFriendList",Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			ArrayList<MomoUserInfo> momoFriendList = new ArrayList<MomoUserInfo>();
			
			MomoUserInfo momoUserInfo = createMockUserInfo();
			// The mock entry gets its own name and id so that it differs from the user that
			// momoGetUserInfo returns.
			momoUserInfo.name = "MomoUser";
			momoUserInfo.userId = "2222222222";
			
			momoFriendList.add(momoUserInfo);
			
			listener.onFriendListSuccess(momoFriendList);
		}
	}

	@Override
	public void momoGetShareWithUiItent(Activity activity, int type,
			String title, String content, String imageUrl, MomoShareListener listener) {
		Toast.makeText(this.activity, "momoGetShareWithUiItent", Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			listener.onShareSuccess();
		}
	}

	@Override
	public void momoGetUserInfo(MomoGetUserInfoListener listener) {
		Toast.makeText(activity, "momoGetUserInfo",Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			listener.onGetInfoSuccess(createMockUserInfo());
		}
		
	}
	
	@Override
	public void momoGetUserInfo(String userId, MomoGetUserInfoListener listener) {
		Toast.makeText(activity, "momoGetUserInfo, " + userId,Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			MomoUserInfo momoUserInfo = createMockUserInfo();
		
			// The returned user keeps the requested id, and its name is that id followed by a
			// fixed suffix.
			momoUserInfo.userId = userId;
			momoUserInfo.name = userId + "的用户名";
			
			listener.onGetInfoSuccess(momoUserInfo);
		}
		
	}

	@Override
	public void momoHideUserCenterLogo(Activity activity) {
		Toast.makeText(this.activity, "momoHideUserCenterLogo", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void momoShareToFeed(Activity activity, String content,
			File imageFile, String imageUrl, MomoShareListener listener) {
		Toast.makeText(this.activity, "momoShareToFeed, " + content, Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			listener.onShareSuccess();
		}
	}

	@Override
	public void momoShareToFriend(Activity activity, String title, String msg,
			String momoUserId, MomoShareListener listener) {
		Toast.makeText(this.activity, "momoShareToFriend", Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			listener.onShareSuccess();
		}
	}

	@Override
	public void momoShowUserCenter(Activity activity) {
		Toast.makeText(this.activity, "momoShowUserCenter", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void momoShowUserCenterLogo(Activity activity, int position) {
		Toast.makeText(this.activity, "momoShowUserCenterLogo, " + position, Toast.LENGTH_SHORT).show();
	}


	@Override
	public void qihooQueryAntiAddiction(Activity activity,
			QihooQueryAntiAddictionListener listener) {
		// The listener is kept in a field and answered at once with the fixed result "2".
		this.antiAddictionCallback = listener;
		Toast.makeText(activity, "qihooQueryAntiAddiction", Toast.LENGTH_SHORT).show();
		
		if (antiAddictionCallback != null) {
			antiAddictionCallback.onCompleted("2");
		}
	}

	@Override
	public void qihooRegRealName(Activity activity, QihooRegRealNameListener listener) {
		this.regRealNameCallback = listener;
		Toast.makeText(activity, "qihooRegRealName", Toast.LENGTH_SHORT).show();
		
		if (regRealNameCallback != null) {
			// Real-name registration completes at once with an empty ext string.
			String ext = "";
			regRealNameCallback.onCompleted(ext);
		}
	}

	@Override
	public void qihooShare(Activity activity, QihooShareInfo info,
			QihooShareListener listener) {
		Toast.makeText(activity, "qihooShare", Toast.LENGTH_SHORT).show();
		
		if (listener != null) {
			// Always reports success with the same fixed channel string.
			listener.onSuccess("weixin_friends");
		}
	}

	@Override
	public void ucShowVipPage(Activity activity, UCShowVipPageListener listener) {
		// No listener callback is made; only the toast is shown.
		Toast.makeText(activity, "ucShowVipPage", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void yybShare(Activity activity,
			YybShareInfo info,
			YybShareListener listener) {
		Toast.makeText(this.activity, "yybShare", Toast.LENGTH_SHORT).show();
		// The listener is called without a null check, so callers must pass one.
		listener.onSuccess();
	}

	@Override
	public void yybShareWithPhoto(
			Activity activity,
			YybShareInfo info,
			YybShareListener listener) {
		Toast.makeText(this.activity, "yybShareWithPhoto", Toast.LENGTH_SHORT).show();
		// Like yybShare, reports success at once without a null check on the listener.
		listener.onSuccess();
	}
	
}

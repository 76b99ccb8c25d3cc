/*
 * Checks FNSpecialAdapterDemo's fixed answers: which names isSurportApi accepts, the canned
 * profiles and friend list, and that shares and queries report at once through a Recorder proxy.
 * setUp joins it with a fresh FNAdapterDemo that is never init'd, so no init callback lands in
 * result.calls. Calls that answer only by toast are checked through ShadowToast.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.MomoFriendListListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.MomoGetUserInfoListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.MomoShareListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.MomoUserInfo;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.QihooQueryAntiAddictionListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.QihooRegRealNameListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.QihooShareInfo;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.QihooShareListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.UCShowVipPageListener;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.YybShareInfo;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter.YybShareListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FNSpecialAdapterDemoTest {

	private Activity activity;
	private FNSpecialAdapterDemo special;
	private final Recorder result = new Recorder();

	//as the SDK core joins them
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		special = new FNSpecialAdapterDemo();
		special.init(activity, new FNAdapterDemo());
	}

	/**
	 * Every canned profile shares these fields; only userId and name differ between calls, so
	 * those two are parameters.
	 */
	private static void assertMockProfile(MomoUserInfo info, String userId, String name) {
		assertEquals(userId, info.userId);
		assertEquals(name, info.name);
		assertEquals(18, info.age);
		assertEquals("1990-01-01", info.birthday);
		assertEquals("M", info.sexFlag);
		// A delta of 0 demands exactly -1.
		assertEquals(-1f, info.score, 0f);
		assertEquals("6分钟前", info.regTime);
	}

	@Test
	public void isSurportApiListsFifteenApis() {
		for (String api : new String[]{"qihooRegRealName", "qihooQueryAntiAddiction", "qihooShare", "ucShowVipPage",
				"momoFeedback", "momoGetFriendList", "momoGetShareWithUiItent", "momoGetUserInfo", "momoShareToFeed",
				"momoShowUserCenterLogo", "momoHideUserCenterLogo", "momoShowUserCenter", "momoShareToFriend",
				"yybShare", "yybShareWithPhoto"}) {
			assertTrue(api, special.isSurportApi(api));
		}
		// A name outside the fifteen is refused even when it starts like a listed one.
		assertFalse(special.isSurportApi("momoLogin"));
	}

	@Test
	public void momoProfilesAndFriendList() {
		special.momoGetUserInfo(result.of(MomoGetUserInfoListener.class));
		// Without a user id the profile is fixed; with one, the id comes from the argument and the
		// name is that id followed by a fixed suffix.
		assertMockProfile((MomoUserInfo) result.lastArgs[0], "111111111", "fntest");
		special.momoGetUserInfo("u9", result.of(MomoGetUserInfoListener.class));
		assertMockProfile((MomoUserInfo) result.lastArgs[0], "u9", "u9的用户名");
		assertEquals("momoGetUserInfo, u9", ShadowToast.getTextOfLatestToast());

		// Asking for 3 still yields a single fixed friend.
		special.momoGetFriendList(3, result.of(MomoFriendListListener.class));
		ArrayList<?> friends = (ArrayList<?>) result.lastArgs[0];
		assertEquals(1, friends.size());
		assertMockProfile((MomoUserInfo) friends.get(0), "2222222222", "MomoUser");
	}

	@Test
	public void momoSharesSucceed() {
		MomoShareListener listener = result.of(MomoShareListener.class);
		// Null arguments are accepted, and each share reports onShareSuccess without showing a
		// dialog.
		special.momoGetShareWithUiItent(activity, 1, "title", "content", null, listener);
		special.momoShareToFeed(activity, "content", null, null, listener);
		assertEquals("momoShareToFeed, content", ShadowToast.getTextOfLatestToast());
		special.momoShareToFriend(activity, "title", "msg", "u9", listener);
		// The three copies match the three shares; nothing precedes them because the adapter was
		// never init'd.
		assertEquals(Collections.nCopies(3, "onShareSuccess"), result.calls);
	}

	@Test
	public void momoCentersToast() {
		// Each toast is the method name, followed by the argument where one is given.
		special.momoFeedback(activity);
		assertEquals("momoFeedback", ShadowToast.getTextOfLatestToast());
		special.momoShowUserCenter(activity);
		assertEquals("momoShowUserCenter", ShadowToast.getTextOfLatestToast());
		special.momoShowUserCenterLogo(activity, 2);
		assertEquals("momoShowUserCenterLogo, 2", ShadowToast.getTextOfLatestToast());
		special.momoHideUserCenterLogo(activity);
		assertEquals("momoHideUserCenterLogo", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void qihooRealNameAndAntiAddictionComplete() {
		special.qihooRegRealName(activity, result.of(QihooRegRealNameListener.class));
		special.qihooQueryAntiAddiction(activity, result.of(QihooQueryAntiAddictionListener.class));
		// The anti-addiction query completes with the argument 2.
		assertEquals(Arrays.asList("onCompleted[]", "onCompleted[2]"), result.calls);
	}

	@Test
	public void qihooShareSucceedsToWeixinFriends() {
		special.qihooShare(activity, new QihooShareInfo(), result.of(QihooShareListener.class));
		// An empty share info still reports success, with weixin_friends as the argument.
		assertEquals(Arrays.asList("onSuccess[weixin_friends]"), result.calls);
	}

	@Test
	public void ucShowVipPageOnlyToasts() {
		// ucShowVipPage answers by toast alone; its listener gets no callback.
		special.ucShowVipPage(activity, result.of(UCShowVipPageListener.class));
		assertEquals("ucShowVipPage", ShadowToast.getTextOfLatestToast());
		assertTrue(result.calls.isEmpty());
	}

	@Test
	public void yybSharesSucceed() {
		YybShareListener listener = result.of(YybShareListener.class);
		// Empty share infos suffice; both share forms report onSuccess with no arguments.
		special.yybShare(activity, new YybShareInfo(), listener);
		special.yybShareWithPhoto(activity, new YybShareInfo(), listener);
		assertEquals(Arrays.asList("onSuccess", "onSuccess"), result.calls);
	}
}

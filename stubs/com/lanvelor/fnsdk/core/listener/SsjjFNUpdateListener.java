/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNUpdateListener {
	void onNotNewVersion();

	void onCancelForceUpdate();

	void onCancelNormalUpdate();

	void onForceUpdateLoading();

	void onNormalUpdateLoading();

	void onCheckVersionFailure();

	void onNetWorkError();

	void onException();

	void onNotSDCard();
}

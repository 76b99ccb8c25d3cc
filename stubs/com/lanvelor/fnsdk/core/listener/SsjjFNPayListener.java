/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNPayListener {
	void onSucceed();

	void onFailed(String msg);

	void onCancel();
}

/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct {
	public String productId;
	public String productName;
	public String price;

	@Override
	public String toString() {
		return "productId=" + productId + ", productName=" + productName + ", price=" + price;
	}
}

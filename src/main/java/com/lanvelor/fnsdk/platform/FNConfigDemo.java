/*
 * The tests see these values as fngid and fnpid in the login ext.
 */
package com.lanvelor.fnsdk.platform;

//demo的游戏和平台配置
public class FNConfigDemo {
	public static String fn_gameId = "1001";
	public static String fn_platformId = "1";
	public static String fn_platformTag = "demo";
}

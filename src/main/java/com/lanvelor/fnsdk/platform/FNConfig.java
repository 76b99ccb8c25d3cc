/*
 * These fields are static, so one configuration is shared by every adapter in the process.
 */
package com.lanvelor.fnsdk.platform;

//当前使用的游戏和平台配置，FNAdapterDemo构造时从FNConfigDemo复制
public class FNConfig {
	public static String fn_gameId;
	public static String fn_platformId;
	public static String fn_platformTag;
}

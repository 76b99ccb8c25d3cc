/*
 * Stand-in for the SDK core, the host that loads this platform adapter; the real core is not
 * available here. Only the members that the adapter calls.
 */
package com.lanvelor.fnsdk.core;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SsjjFNUtility {

	//小写十六进制的md5
	public static String md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
}

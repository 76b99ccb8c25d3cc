package com.lanvelor.fnsdk.platform;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records each callback that a listener gets, as "name" or "name[args]", as the game would see them.
 */
class Recorder implements InvocationHandler {

	final List<String> calls = new ArrayList<String>();
	Object[] lastArgs;

	<T> T of(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
		lastArgs = args;
		return null;
	}
}

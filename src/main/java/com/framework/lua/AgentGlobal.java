/*
 * Process-wide map of swap values shared by every script call.
 */
package com.framework.lua;

import java.util.HashMap;

public class AgentGlobal {

	public static HashMap<String, Object> globalSwapInfo = new HashMap<String, Object>();

	
	
}

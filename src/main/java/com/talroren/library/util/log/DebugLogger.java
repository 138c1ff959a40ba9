package com.talroren.library.util.log;

/**
 * 调试日志，与 Logger 相同。
 */
public class DebugLogger extends Logger {
}

package com.talroren.library.util.log;

/**
 * 日志输出，与 Logger 相同。
 */
public class LogHelper extends Logger {
}

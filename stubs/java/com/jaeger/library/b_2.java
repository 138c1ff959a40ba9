// Stands in for an obfuscated alias of jaeger's StatusBarUtil (same static calls).
package com.jaeger.library;

public class b_2 extends StatusBarUtil {
}

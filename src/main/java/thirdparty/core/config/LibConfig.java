/*
 * Static flag that starts true and holds whatever setEnabled last stored.
 */
package thirdparty.core.config;

/**
 * 基础库开关（BaseLBFApplication 启动时设置）。
 */
public class LibConfig {

    private static boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

/*
 * Loading this class sets the shared AppConfig.sConfigValue, and calling the empty init() forces
 * that load.
 */
package com.talroren.lbf.config;

public class AppBootstrap {
    static{
        long max = Runtime.getRuntime().maxMemory() / (1024);
        AppConfig.sConfigValue = "34";
    }

    public static void init(){
    }
}

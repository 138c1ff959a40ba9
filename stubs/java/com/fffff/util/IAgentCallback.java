// Stands in for the 12306 agent SDK's IAgentCallback: receives each step's message.
package com.fffff.util;

public interface IAgentCallback {

    void showAgentMessage(String message);
}

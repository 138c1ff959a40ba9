/*
 * Runs as a daemon thread that, every five seconds, tells an HTTP connection manager to close
 * expired connections and those idle for more than 60 seconds. It keeps going until shutdown() is
 * called.
 */
package com.talroren.lbf.task;

import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ClientConnectionManager;

class IdleConnectionMonitorThread extends Thread {
	private final ClientConnectionManager connMgr;
	private volatile boolean shutdown;

	public IdleConnectionMonitorThread(ClientConnectionManager connMgr) {
		super();
		this.setName("idle-connection-monitor");
		this.setDaemon(true);
		this.connMgr = connMgr;
		// The thread starts itself here, so creating the object is enough to begin monitoring.
		start();// 启动线程
	}

	@Override
	public void run() {
		try {
			// 如果没有被关闭
			while (!shutdown) { 
				synchronized (this) {
					wait(5000); 
					// Close expired connections 关闭过期的链接
					connMgr.closeExpiredConnections();
					// Optionally, close connections
					// that have been idle longer than 60 sec
					// 可选的，关闭60s内不活动的链接
					connMgr.closeIdleConnections(60,TimeUnit.SECONDS); 
				}
			}
		} catch (InterruptedException ex) {
			// terminate
		}
	} 
	public void shutdown() {
		synchronized (this) {
			shutdown = true;
			// notifyAll wakes the wait(5000) at once, so the loop ends after at most one more
			// cleanup pass instead of waiting out the timeout.
			notifyAll();
		}
	}
}

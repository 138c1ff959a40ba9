/*
 * Holds an event upload record: device and session identifiers shared by the batch, plus a list of
 * EventInfoItem entries that each describe one action with optional browse and event parts. It has
 * only getters and setters, and the list is kept by reference.
 */
package com.example.leadstatistics.bean;

import java.util.ArrayList;

public class EventInfo {
	private String equipId = null;
	private String imei = null;
	private String mac = null;
	private String series = null;
	/**
	 * idfa, custId and vendorId start as empty strings while the other identifiers start as null,
	 * so a fresh record reports these as unset in two different ways.
	 */
	private String idfa = "";
	private String custId ="";
	private String type = null;
	private String vendorId = "";

	private String terminal = "app";

	private String firstInstallId = null;

	private String sessionId = null;

	/**
	 * subchannel, terminal and terminalType carry fixed defaults that a fresh record reports until
	 * a setter replaces them.
	 */
	private String subchannel = "01";

	private String terminalType = "android";

	private String clientVersion = null;

	/**
	 * Null until setList runs, so getList on a new record returns null rather than an empty list.
	 */
	private ArrayList<EventInfoItem> list = null;

	public String getClientVersion() {
		return clientVersion;
	}

	public String getCustId() {
		return custId;
	}

	public String getEquipId() {
		return equipId;
	}

	public String getFirstInstallId() {
		return firstInstallId;
	}

	public String getIdfa() {
		return idfa;
	}

	public String getImei() {
		return imei;
	}

	public ArrayList<EventInfoItem> getList() {
		return list;
	}

	public String getMac() {
		return mac;
	}

	public String getSeries() {
		return series;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSubchannel() {
		return subchannel;
	}

	public String getTerminal() {
		return terminal;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public String getType() {
		return type;
	}

	public String getVendorId() {
		return vendorId;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setEquipId(String equipId) {
		this.equipId = equipId;
	}

	public void setFirstInstallId(String firstInstallId) {
		this.firstInstallId = firstInstallId;
	}

	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * Stores the caller's list itself, so items added to it later also appear in this record.
	 */
	public void setList(ArrayList<EventInfoItem> list) {
		this.list = list;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setSubchannel(String subchannel) {
		this.subchannel = subchannel;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

}

/*
 * Holds the investment main-screen response: banners, a document list, header items, a
 * questionnaire result, a RiskMoBean list and a service list. The service list and the document
 * list use the same DocBean type but are stored apart. Every getter returns the stored reference,
 * which is null until its setter runs.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.BannerBean;
import com.talroren.lbf.bean.publics.DocBean;
import com.talroren.lbf.bean.publics.RiskMoBean;

import java.util.List;

public class RespInvestMain extends BaseResponse {
	private List<BannerBean> banners;
	/**
	 * 文档列表
	 */
	private List<DocBean> docList;
	/**
	 * Holds items of the inner Head type; each Head carries only an icon URL string and a value
	 * string.
	 */
	private List<Head> heads;
	/**
	 * 问卷结果
	 */
	private LDInvestQsResultBean ldQstn;
	private List<RiskMoBean> riskMoList;
	/**
	 * 服务简介
	 */
	private List<DocBean> serviceList;

	public List<BannerBean> getBanners() {
		return banners;
	}

	public List<DocBean> getDocList() {
		return docList;
	}

	public List<Head> getHeads() {
		return heads;
	}

	public LDInvestQsResultBean getLdQstn() {
		return ldQstn;
	}

	public List<RiskMoBean> getRiskMoList() {
		return riskMoList;
	}

	public List<DocBean> getServiceList() {
		return serviceList;
	}

	public void setBanners(List<BannerBean> banners) {
		this.banners = banners;
	}

	public void setDocList(List<DocBean> docList) {
		this.docList = docList;
	}

	public void setHeads(List<Head> heads) {
		this.heads = heads;
	}

	public void setLdQstn(LDInvestQsResultBean ldQstn) {
		this.ldQstn = ldQstn;
	}

	public void setRiskMoList(List<RiskMoBean> riskMoList) {
		this.riskMoList = riskMoList;
	}

	public void setServiceList(List<DocBean> serviceList) {
		this.serviceList = serviceList;
	}

	/**
	 * A non-static inner class, so each Head keeps a reference to its enclosing RespInvestMain.
	 * Building one from outside needs an outer instance, as in main.new Head().
	 */
	public class Head extends BaseDataBean {
		private String iconUrl;
		private String value;

		public String getIconUrl() {
			return iconUrl;
		}

		public String getValue() {
			return value;
		}

		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}

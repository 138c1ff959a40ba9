package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedProdAssetDetail extends BaseRequest{
		private String productCode = null;// 125101单笔买入
		/**
		 * The flag "1" requests the asset allocation, and when it is empty that field is not
		 * shown.
		 */
		private String assetFlag = null;// 资产分配：1 查询（为空时，不显示此字段）
		
		public ReqFixedProdAssetDetail(String location_id, String id) {
			super(location_id, id);
		}
		/**
		 * @return the productCode
		 */
		public String getProductCode() {
			return productCode;
		}
		/**
		 * @return the assetFlag
		 */
		public String getAssetFlag() {
			return assetFlag;
		}
		/**
		 * @param productCode the productCode to set
		 */
		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}
		/**
		 * @param assetFlag the assetFlag to set
		 */
		public void setAssetFlag(String assetFlag) {
			this.assetFlag = assetFlag;
		}
}

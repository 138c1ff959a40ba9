/*
 * Builds the request XML for a payment call: a CpPay root with an application attribute and child
 * elements filled from the caller's strings. The XML is written with Android's XmlSerializer into
 * an in-memory string. No state is kept, so each call stands alone.
 */
package com.talroren.lbf.logic;

import android.util.Xml;

import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class PayLogic
{
	public static String initPayXml(String merchantId, String merchantOrderId,
			String merchantOrderTime, String orderkey) 
	{
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			// 设置输出的数据
			serializer.setOutput(writer);
			// Passing true for standalone makes the XML declaration give UTF-8 as the encoding and
			// standalone="yes".
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "CpPay");
			serializer.attribute("", "application", "LunchPay.Req");
			serializer.startTag("", "merchantId");
			serializer.text(merchantId);
			serializer.endTag("", "merchantId");
			serializer.startTag("", "merchantOrderId");
			serializer.text(merchantOrderId);
			serializer.endTag("", "merchantOrderId");
			serializer.startTag("", "merchantOrderTime");
			serializer.text(merchantOrderTime);
			serializer.endTag("", "merchantOrderTime");
			serializer.startTag("", "orderKey");
			serializer.text(orderkey);
			serializer.endTag("", "orderKey");
			
			serializer.startTag("", "sign");
			serializer.text(orderkey);
			serializer.endTag("", "sign");
			
			serializer.endTag("", "CpPay");
			serializer.endDocument();
			return writer.toString();
		} catch (Exception e) {
			// Any serializer failure is rethrown unchecked, so callers never get partial XML and
			// need no try block.
			throw new RuntimeException(e);
		}
	}
}

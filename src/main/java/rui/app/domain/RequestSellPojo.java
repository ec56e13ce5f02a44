/*
 * Serializable query bean holding sell-listing filters: region, area, province, port, coal type,
 * heat and sulfur bounds, paging and an ordering code. The full constructor assigns every field
 * once, while the empty one leaves ints at 0 and references null.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class RequestSellPojo implements Serializable {
	public int orderByType;
	public String region;
	public Integer lowHotValue;
	public Integer highHotValue;
	public BigDecimal lowSulfurContent;
	public BigDecimal highSulfurContent;
	public PageQueryParam pageQueryParam;
	public int area;
	public int province;
	public int port;
	public String coaltype;//煤种

	public RequestSellPojo(){

	}
	/**
	 * The parameter order differs from the field order, with region first and orderByType last, so
	 * positional calls must follow this signature.
	 */
	public RequestSellPojo(String region,
                           Integer lowHotValue,
                           Integer highHotValue,
                           BigDecimal lowSulfurContent,
                           BigDecimal highSulfurContent,
                           PageQueryParam pageQueryParam,
                           int area,
                           int province,int port,
                           String coaltype,int orderByType){
		this.region=region;
		this.lowHotValue=lowHotValue;
		this.highHotValue=highHotValue;
		this.lowSulfurContent=lowSulfurContent;
		this.highSulfurContent=highSulfurContent;
		this.pageQueryParam=pageQueryParam;
		this.area=area;
		this.province=province;
		this.port=port;
		this.coaltype=coaltype;
		this.orderByType = orderByType;
	}
}

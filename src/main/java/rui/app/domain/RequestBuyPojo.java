/*
 * Serializable query bean for buy listings that carries area, province and port codes, heat-value
 * and sulfur-content bounds, seller, coal type, sort settings and paging. Its fields are public
 * and are also exposed through plain getters and setters, so callers and serializers can use
 * either path. No setter validates or copies its argument, so the bean holds exactly what was last
 * assigned.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class RequestBuyPojo implements Serializable {
	/**
	 * Primitive ints default to 0 when never set, so an unset area, province or port cannot be
	 * told apart from a code of 0.
	 */
	public int area;
	public int province;
	public int port;
	/**
	 * Boxed Integer bounds stay null when unset, unlike the int fields, so a missing bound is
	 * distinguishable from zero.
	 */
	public Integer lowHotValue;
	public Integer highHotValue;
	/**
	 * BigDecimal keeps sulfur bounds exact; a value such as 0.8 is stored without binary rounding.
	 */
	public BigDecimal lowSulfurContent;
	public BigDecimal highSulfurContent;
	public PageQueryParam pageQueryParam;
	public String seller;// 卖家
	public String coaltype;// 煤种
	public int sorttype;
	public int sort;

	public int getArea() {
		return area;
	}

	public void setArea(int area) {
		this.area = area;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public Integer getLowHotValue() {
		return lowHotValue;
	}

	public void setLowHotValue(Integer lowHotValue) {
		this.lowHotValue = lowHotValue;
	}

	public Integer getHighHotValue() {
		return highHotValue;
	}

	public void setHighHotValue(Integer highHotValue) {
		this.highHotValue = highHotValue;
	}

	public BigDecimal getLowSulfurContent() {
		return lowSulfurContent;
	}

	public void setLowSulfurContent(BigDecimal lowSulfurContent) {
		this.lowSulfurContent = lowSulfurContent;
	}

	public BigDecimal getHighSulfurContent() {
		return highSulfurContent;
	}

	public void setHighSulfurContent(BigDecimal highSulfurContent) {
		this.highSulfurContent = highSulfurContent;
	}

	public PageQueryParam getPageQueryParam() {
		return pageQueryParam;
	}

	public void setPageQueryParam(PageQueryParam pageQueryParam) {
		this.pageQueryParam = pageQueryParam;
	}

	public String getSeller() {
		return seller;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public String getCoaltype() {
		return coaltype;
	}

	public void setCoaltype(String coaltype) {
		this.coaltype = coaltype;
	}

	public int getSorttype() {
		return sorttype;
	}

	public void setSorttype(int sorttype) {
		this.sorttype = sorttype;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

}

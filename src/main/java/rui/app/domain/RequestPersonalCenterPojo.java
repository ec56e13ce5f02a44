/*
 * Serializable request bean that carries an integer id, paging parameters and a
 * RequestPersonalCenterType. Its three constructors set none, two or all three of these fields.
 */
package rui.app.domain;

import java.io.Serializable;

public class RequestPersonalCenterPojo implements Serializable{
	/**
	 * Defaults to 0 when the bean is built with the no-argument constructor.
	 */
	public int id;
	public PageQueryParam param;
	public RequestPersonalCenterType requestPersonalCenterType;

	public RequestPersonalCenterPojo(){

	}

	/**
	 * Leaves requestPersonalCenterType null, so either set it afterwards or use the three-argument
	 * constructor.
	 */
	public RequestPersonalCenterPojo(int id, PageQueryParam param) {
		this.id = id;
		this.param = param;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public PageQueryParam getParam() {
		return param;
	}

	public void setParam(PageQueryParam param) {
		this.param = param;
	}

	public RequestPersonalCenterType getRequestPersonalCenterType() {
		return requestPersonalCenterType;
	}

	public void setRequestPersonalCenterType(RequestPersonalCenterType requestPersonalCenterType) {
		this.requestPersonalCenterType = requestPersonalCenterType;
	}

	public RequestPersonalCenterPojo(int id, PageQueryParam param, RequestPersonalCenterType requestPersonalCenterType) {

		this.id = id;
		this.param = param;
		this.requestPersonalCenterType = requestPersonalCenterType;
	}
}

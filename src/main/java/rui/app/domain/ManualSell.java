/*
 * Serializable manual-sell form data. Its delivery dates use mutable java.util.Date, unlike the
 * Joda types in the other records. companyName, contactName, deliveryDistrict, phone, type and
 * verifyCode have setters only, so a form can fill them but this class exposes no way to read them
 * back. manualsellId has a getter only.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ManualSell implements Serializable {

	/**
	 * BigDecimal index values. They are nullable, unlike the int lowcalorificvalue below.
	 */
	private BigDecimal airdrybasisvolatile;
	private BigDecimal receivebasissulfur;
	private String coalType;
	private String companyName;
	private String contactName;
	private String deliveryAddr;
	private String deliveryDistrict;
	private String deliveryMode;
	private String deliveryOtherPlace;
	private String deliveryProvince;
	/**
	 * Mutable Dates. The getters and setters hand over the same object, so a caller changing a
	 * Date it received changes this record too.
	 */
	private Date deliveryStartDate;
	private Date deliveryEndDate;
	/**
	 * Primitive ints, so an unset amount or value reads 0.
	 */
	private int demandAmount;
	private int lowcalorificvalue;
	private String manualsellId;
	private String phone;
	/**
	 * A primitive boolean that defaults to false. It has only a setter.
	 */
	private boolean type;
	private String verifyCode;

	public BigDecimal getAirdrybasisvolatile() {
		return airdrybasisvolatile;
	}

	public void setAirdrybasisvolatile(BigDecimal airdrybasisvolatile) {
		this.airdrybasisvolatile = airdrybasisvolatile;
	}

	public BigDecimal getReceivebasissulfur() {
		return receivebasissulfur;
	}

	public void setReceivebasissulfur(BigDecimal receivebasissulfur) {
		this.receivebasissulfur = receivebasissulfur;
	}

	public String getCoalType() {
		return coalType;
	}

	public void setCoalType(String coalType) {
		this.coalType = coalType;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getDeliveryAddr() {
		return deliveryAddr;
	}

	public void setDeliveryAddr(String deliveryAddr) {
		this.deliveryAddr = deliveryAddr;
	}

	public void setDeliveryDistrict(String deliveryDistrict) {
		this.deliveryDistrict = deliveryDistrict;
	}

	public String getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public String getDeliveryOtherPlace() {
		return deliveryOtherPlace;
	}

	public void setDeliveryOtherPlace(String deliveryOtherPlace) {
		this.deliveryOtherPlace = deliveryOtherPlace;
	}

	public String getDeliveryProvince() {
		return deliveryProvince;
	}

	public void setDeliveryProvince(String deliveryProvince) {
		this.deliveryProvince = deliveryProvince;
	}

	public Date getDeliveryStartDate() {
		return deliveryStartDate;
	}

	/**
	 * Stores the caller's Date reference without copying it.
	 */
	public void setDeliveryStartDate(Date deliveryStartDate) {
		this.deliveryStartDate = deliveryStartDate;
	}

	public Date getDeliveryEndDate() {
		return deliveryEndDate;
	}

	public void setDeliveryEndDate(Date deliveryEndDate) {
		this.deliveryEndDate = deliveryEndDate;
	}

	public int getDemandAmount() {
		return demandAmount;
	}

	public void setDemandAmount(int demandAmount) {
		this.demandAmount = demandAmount;
	}

	public int getLowcalorificvalue() {
		return lowcalorificvalue;
	}

	public void setLowcalorificvalue(int lowcalorificvalue) {
		this.lowcalorificvalue = lowcalorificvalue;
	}

	/**
	 * Getter only, so the id stays null unless the field is filled without a setter.
	 */
	public String getManualsellId() {
		return manualsellId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setType(boolean type) {
		this.type = type;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

}

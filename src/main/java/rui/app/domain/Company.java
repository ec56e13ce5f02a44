/*
 * Serializable record of company details, all kept as strings. Some fields have getters and
 * setters. businesslicense, identificationnumber, invoicinginformation, openinglicense,
 * operatinglicense, organizationcode and verifystatus have getters only, so code using this class
 * can read them but not set them.
 */
package rui.app.domain;

import java.io.Serializable;

public class Company implements Serializable {

	private String account;
	private String address;
	private String businesslicense;
	private String fax;
	private String identificationnumber;
	private String identificationnumword;
	private String invoicinginformation;
	private String legalpersonname;
	private String name;
	private String openingbank;
	private String openinglicense;
	private String operatinglicense;
	private String organizationcode;
	private String phone;
	private String zipcode;
	/**
	 * Kept as a plain string with a getter only, and nothing here limits which values it takes.
	 */
	private String verifystatus;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Getter only, so this value stays null unless the field is filled without a setter.
	 */
	public String getBusinesslicense() {
		return businesslicense;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * Getter only, unlike identificationnumword, which has both a getter and a setter.
	 */
	public String getIdentificationnumber() {
		return identificationnumber;
	}

	public String getIdentificationnumword() {
		return identificationnumword;
	}

	public void setIdentificationnumword(String identificationnumword) {
		this.identificationnumword = identificationnumword;
	}

	public String getInvoicinginformation() {
		return invoicinginformation;
	}

	public String getLegalpersonname() {
		return legalpersonname;
	}

	public void setLegalpersonname(String legalpersonname) {
		this.legalpersonname = legalpersonname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOpeningbank() {
		return openingbank;
	}

	public void setOpeningbank(String openingbank) {
		this.openingbank = openingbank;
	}

	public String getOpeninglicense() {
		return openinglicense;
	}

	public String getOperatinglicense() {
		return operatinglicense;
	}

	public String getOrganizationcode() {
		return organizationcode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getVerifystatus() {
		return verifystatus;
	}

}

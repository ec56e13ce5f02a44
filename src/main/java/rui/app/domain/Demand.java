/*
 * A demand: the coal indices inherited from CoalQuality plus delivery, trade and quote fields,
 * Serializable through that base. Dates are Joda LocalDate values with no time of day or zone. id,
 * userid and quotenum are primitive ints that default to 0. The other numbers are boxed and may be
 * null. comment, checkstatus, tradername, traderphone, tradestatus, regionId and quotenum have
 * getters only.
 */
package rui.app.domain;

import org.joda.time.LocalDate;

public class Demand extends CoalQuality {

	/**
	 * An Integer kept beside the inherited PSName string. The two are independent fields, and
	 * nothing keeps them consistent.
	 */
	private Integer PS;
	private String coaltype;
	private String comment;
	private String checkstatus;
	private String deliverydistrict;
	private String deliverymode;
	private String deliveryplace;
	private String deliveryprovince;
	private String demandcode;
	private String inspectionagency;
	private String otherorg;
	private String otherplace;
	private String paymode;
	private String releasecomment;
	private String tradername;
	private String traderphone;
	private String tradestatus;
	private String transportmode;
	/**
	 * deliverydate, deliverydatestart and deliverydateend are three separately set fields. None is
	 * derived from the others, and nothing checks that the start comes before the end.
	 */
	private LocalDate deliverydate;
	private LocalDate deliverydatestart;
	private LocalDate deliverydateend;
	private LocalDate quoteenddate;
	/**
	 * Boxed, so an unset amount reads as null rather than 0; Mydemand keeps its amount as an int.
	 */
	private Integer demandamount;
	/**
	 * A primitive int, so a demand whose id was never set reads 0.
	 */
	private int id;
	private int userid;
	private Integer provinceId;
	private Integer portId;
	private Integer regionId;
	/**
	 * A primitive int with no setter, so it reads 0 unless the field is filled some other way.
	 */
	private int quotenum;

	public Integer getPS() {
		return PS;
	}

	public void setPS(Integer PS) {
		this.PS = PS;
	}

	public String getCoaltype() {
		return coaltype;
	}

	public void setCoaltype(String coaltype) {
		this.coaltype = coaltype;
	}

	public String getComment() {
		return comment;
	}

	public String getCheckstatus() {
		return checkstatus;
	}

	public String getDeliverydistrict() {
		return deliverydistrict;
	}

	public void setDeliverydistrict(String deliverydistrict) {
		this.deliverydistrict = deliverydistrict;
	}

	public String getDeliverymode() {
		return deliverymode;
	}

	public void setDeliverymode(String deliverymode) {
		this.deliverymode = deliverymode;
	}

	public String getDeliveryplace() {
		return deliveryplace;
	}

	public void setDeliveryplace(String deliveryplace) {
		this.deliveryplace = deliveryplace;
	}

	public String getDeliveryprovince() {
		return deliveryprovince;
	}

	public void setDeliveryprovince(String deliveryprovince) {
		this.deliveryprovince = deliveryprovince;
	}

	public String getDemandcode() {
		return demandcode;
	}

	public void setDemandcode(String demandcode) {
		this.demandcode = demandcode;
	}

	public String getInspectionagency() {
		return inspectionagency;
	}

	public void setInspectionagency(String inspectionagency) {
		this.inspectionagency = inspectionagency;
	}

	public String getOtherorg() {
		return otherorg;
	}

	public void setOtherorg(String otherorg) {
		this.otherorg = otherorg;
	}

	public String getOtherplace() {
		return otherplace;
	}

	public void setOtherplace(String otherplace) {
		this.otherplace = otherplace;
	}

	public String getPaymode() {
		return paymode;
	}

	public void setPaymode(String paymode) {
		this.paymode = paymode;
	}

	public String getReleasecomment() {
		return releasecomment;
	}

	public void setReleasecomment(String releasecomment) {
		this.releasecomment = releasecomment;
	}

	public String getTradername() {
		return tradername;
	}

	public String getTraderphone() {
		return traderphone;
	}

	public String getTradestatus() {
		return tradestatus;
	}

	public String getTransportmode() {
		return transportmode;
	}

	public void setTransportmode(String transportmode) {
		this.transportmode = transportmode;
	}

	public LocalDate getDeliverydate() {
		return deliverydate;
	}

	public void setDeliverydate(LocalDate deliverydate) {
		this.deliverydate = deliverydate;
	}

	public LocalDate getDeliverydatestart() {
		return deliverydatestart;
	}

	public void setDeliverydatestart(LocalDate deliverydatestart) {
		this.deliverydatestart = deliverydatestart;
	}

	public LocalDate getDeliverydateend() {
		return deliverydateend;
	}

	public void setDeliverydateend(LocalDate deliverydateend) {
		this.deliverydateend = deliverydateend;
	}

	public LocalDate getQuoteenddate() {
		return quoteenddate;
	}

	public void setQuoteenddate(LocalDate quoteenddate) {
		this.quoteenddate = quoteenddate;
	}

	public Integer getDemandamount() {
		return demandamount;
	}

	public void setDemandamount(Integer demandamount) {
		this.demandamount = demandamount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public Integer getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}

	public Integer getPortId() {
		return portId;
	}

	public void setPortId(Integer portId) {
		this.portId = portId;
	}

	public Integer getRegionId() {
		return regionId;
	}

	public int getQuotenum() {
		return quotenum;
	}

}

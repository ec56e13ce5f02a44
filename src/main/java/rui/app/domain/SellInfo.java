/*
 * Carries one sell offer as plain data on top of the inherited CoalQuality fields: product,
 * origin, delivery place by name and id, inspection, contacts, quantities, payment terms, a list
 * of price tiers, and status and bookkeeping values. It has no logic and keeps no rule between
 * fields; every value is whatever a setter or the builder of the object put there. Several fields,
 * such as seller, soldquantity, viewtimes and the timestamps, have getters only. With
 * Converters.registerAll applied to the Gson builder, the Joda date fields travel as ISO-8601
 * strings.
 */
package rui.app.domain;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class SellInfo extends CoalQuality {

	private int PS;
	private String atype;
	private String pname;
	private String originplace;
	private String deliverymode;
	private String deliveryregion;
	private String deliveryprovince;
	private String deliveryplace;
	private String otherharbour;
	private String inspectorg;
	private String otherinspectorg;
	private String linkmanname;
	private String linkmanphone;
	private String releaseremarks;
	private String chemicalexam1;
	private String chemicalexam2;
	private String chemicalexam3;
	private String pid;
	private String dealername;
	private String dealerphone;
	private String remarks;
	private String seller;
	/**
	 * An Integer, so an unset regionId stays null and is left out of the JSON, the way
	 * PageQueryParam's fields are; it has a getter but no setter here.
	 */
	private Integer regionId;
	/**
	 * provinceId and portId are plain ints, so one that is never set still goes out as 0, not
	 * absent.
	 */
	private int provinceId;
	private int portId;
	/**
	 * LocalDate values without a time of day; this class does not check that deliverytime1 comes
	 * before deliverytime2.
	 */
	private LocalDate deliverytime1;
	private LocalDate deliverytime2;
	/**
	 * supplyquantity, availquantity and soldquantity are independent fields; nothing here keeps
	 * availquantity equal to supplyquantity minus soldquantity.
	 */
	private int supplyquantity;
	private int availquantity;
	private int soldquantity;
	private int paymode;
	private BigDecimal payperiod;
	private BigDecimal ykj;
	private BigDecimal jtjlast;
	/**
	 * The price tiers, each a PriceLadder. It stays null until setPricelist is called or the
	 * object is filled with a list.
	 */
	private List<PriceLadder> pricelist;
	private boolean linktype;
	private int id;
	private int version;
	private EnumSellInfo status;
	private int type;
	/**
	 * An Integer like regionId, so null when unset, while every int field defaults to 0.
	 */
	private Integer shopid;
	private int parentid;
	private int sellerid;
	private int viewtimes;
	private LocalDateTime createtime;
	private LocalDateTime lastupdatetime;

	public int getPS() {
		return PS;
	}

	public void setPS(int PS) {
		this.PS = PS;
	}

	public String getAtype() {
		return atype;
	}

	public void setAtype(String atype) {
		this.atype = atype;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getOriginplace() {
		return originplace;
	}

	public void setOriginplace(String originplace) {
		this.originplace = originplace;
	}

	public String getDeliverymode() {
		return deliverymode;
	}

	public void setDeliverymode(String deliverymode) {
		this.deliverymode = deliverymode;
	}

	/**
	 * deliveryregion has only a getter, while deliveryprovince and deliveryplace have both
	 * accessors.
	 */
	public String getDeliveryregion() {
		return deliveryregion;
	}

	public String getDeliveryprovince() {
		return deliveryprovince;
	}

	public void setDeliveryprovince(String deliveryprovince) {
		this.deliveryprovince = deliveryprovince;
	}

	public String getDeliveryplace() {
		return deliveryplace;
	}

	public void setDeliveryplace(String deliveryplace) {
		this.deliveryplace = deliveryplace;
	}

	public String getOtherharbour() {
		return otherharbour;
	}

	public void setOtherharbour(String otherharbour) {
		this.otherharbour = otherharbour;
	}

	public String getInspectorg() {
		return inspectorg;
	}

	public void setInspectorg(String inspectorg) {
		this.inspectorg = inspectorg;
	}

	public String getOtherinspectorg() {
		return otherinspectorg;
	}

	public void setOtherinspectorg(String otherinspectorg) {
		this.otherinspectorg = otherinspectorg;
	}

	public String getLinkmanname() {
		return linkmanname;
	}

	public void setLinkmanname(String linkmanname) {
		this.linkmanname = linkmanname;
	}

	public String getLinkmanphone() {
		return linkmanphone;
	}

	public void setLinkmanphone(String linkmanphone) {
		this.linkmanphone = linkmanphone;
	}

	public String getReleaseremarks() {
		return releaseremarks;
	}

	public void setReleaseremarks(String releaseremarks) {
		this.releaseremarks = releaseremarks;
	}

	public String getChemicalexam1() {
		return chemicalexam1;
	}

	public void setChemicalexam1(String chemicalexam1) {
		this.chemicalexam1 = chemicalexam1;
	}

	public String getChemicalexam2() {
		return chemicalexam2;
	}

	public void setChemicalexam2(String chemicalexam2) {
		this.chemicalexam2 = chemicalexam2;
	}

	public String getChemicalexam3() {
		return chemicalexam3;
	}

	public void setChemicalexam3(String chemicalexam3) {
		this.chemicalexam3 = chemicalexam3;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * dealername, dealerphone, remarks and seller have getters only; this class never sets them,
	 * so each holds what the object was built with, else null.
	 */
	public String getDealername() {
		return dealername;
	}

	public String getDealerphone() {
		return dealerphone;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSeller() {
		return seller;
	}

	public Integer getRegionId() {
		return regionId;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public int getPortId() {
		return portId;
	}

	public void setPortId(int portId) {
		this.portId = portId;
	}

	public LocalDate getDeliverytime1() {
		return deliverytime1;
	}

	public void setDeliverytime1(LocalDate deliverytime1) {
		this.deliverytime1 = deliverytime1;
	}

	public LocalDate getDeliverytime2() {
		return deliverytime2;
	}

	public void setDeliverytime2(LocalDate deliverytime2) {
		this.deliverytime2 = deliverytime2;
	}

	public int getSupplyquantity() {
		return supplyquantity;
	}

	public void setSupplyquantity(int supplyquantity) {
		this.supplyquantity = supplyquantity;
	}

	public int getAvailquantity() {
		return availquantity;
	}

	public void setAvailquantity(int availquantity) {
		this.availquantity = availquantity;
	}

	/**
	 * No setter: soldquantity is 0 unless the object was filled from elsewhere.
	 */
	public int getSoldquantity() {
		return soldquantity;
	}

	public int getPaymode() {
		return paymode;
	}

	public void setPaymode(int paymode) {
		this.paymode = paymode;
	}

	public BigDecimal getPayperiod() {
		return payperiod;
	}

	public void setPayperiod(BigDecimal payperiod) {
		this.payperiod = payperiod;
	}

	public BigDecimal getYkj() {
		return ykj;
	}

	public void setYkj(BigDecimal ykj) {
		this.ykj = ykj;
	}

	public BigDecimal getJtjlast() {
		return jtjlast;
	}

	public void setJtjlast(BigDecimal jtjlast) {
		this.jtjlast = jtjlast;
	}

	/**
	 * Returns the stored list itself, so adding or removing tiers through it changes this offer.
	 */
	public List<PriceLadder> getPricelist() {
		return pricelist;
	}

	/**
	 * Keeps the given reference rather than a copy; later changes to the caller's list show up
	 * here.
	 */
	public void setPricelist(List<PriceLadder> pricelist) {
		this.pricelist = pricelist;
	}

	public boolean isLinktype() {
		return linktype;
	}

	public void setLinktype(boolean linktype) {
		this.linktype = linktype;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public EnumSellInfo getStatus() {
		return status;
	}

	public void setStatus(EnumSellInfo status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Integer getShopid() {
		return shopid;
	}

	public void setShopid(Integer shopid) {
		this.shopid = shopid;
	}

	/**
	 * parentid, sellerid and viewtimes are read-only here and read 0 when never filled.
	 */
	public int getParentid() {
		return parentid;
	}

	public int getSellerid() {
		return sellerid;
	}

	public int getViewtimes() {
		return viewtimes;
	}

	/**
	 * createtime and lastupdatetime have no setters here and are null unless the object was filled
	 * from elsewhere.
	 */
	public LocalDateTime getCreatetime() {
		return createtime;
	}

	public LocalDateTime getLastupdatetime() {
		return lastupdatetime;
	}

}

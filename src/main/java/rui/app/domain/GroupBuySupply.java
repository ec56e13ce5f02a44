/*
 * Read-only Serializable group-buy supply with getters only. It repeats several coal index names
 * from CoalQuality but does not extend it and holds single values with no 02 range partners.
 * Delivery dates are Joda LocalDate, while the group-buy window uses LocalDateTime, so that window
 * carries a time of day.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class GroupBuySupply implements Serializable {

	/**
	 * Its own copies of the index fields, boxed and so nullable when unset.
	 */
	private BigDecimal ADS;
	private BigDecimal ASH;
	private BigDecimal IM;
	private BigDecimal RS;
	private BigDecimal RV;
	private BigDecimal ADV;
	private BigDecimal TM;
	private Integer AFT;
	private Integer HGI;
	private Integer NCV;
	private String coaltype;
	private String deliverymode;
	private String deliveryplace;
	private String inspectionagency;
	/**
	 * A plain string; FolderAdapter and ResultImageGridAdapter are the places here that load
	 * images from paths.
	 */
	private String photopath;
	private String port;
	private String storageplace;
	private LocalDate deliverydatestart;
	private LocalDate deliverydateend;
	/**
	 * Begin and end are separate fields, and nothing here checks their order.
	 */
	private LocalDateTime groupbuybegindate;
	private LocalDateTime groupbuyenddate;
	/**
	 * Group-buy price and market price are stored separately, and neither is computed from the
	 * other.
	 */
	private BigDecimal groupbuyprice;
	private BigDecimal marketprice;
	private int id;
	/**
	 * Primitive ints that default to 0. Nothing here ties surplusamount to supplyamount minus
	 * selledamount.
	 */
	private int minimumamount;
	private int surplusamount;
	private int supplyamount;
	private int selledamount;

	public BigDecimal getADS() {
		return ADS;
	}

	public BigDecimal getASH() {
		return ASH;
	}

	public BigDecimal getIM() {
		return IM;
	}

	public BigDecimal getRS() {
		return RS;
	}

	public BigDecimal getRV() {
		return RV;
	}

	public BigDecimal getADV() {
		return ADV;
	}

	public BigDecimal getTM() {
		return TM;
	}

	public Integer getAFT() {
		return AFT;
	}

	public Integer getHGI() {
		return HGI;
	}

	public Integer getNCV() {
		return NCV;
	}

	public String getCoaltype() {
		return coaltype;
	}

	public String getDeliverymode() {
		return deliverymode;
	}

	public String getDeliveryplace() {
		return deliveryplace;
	}

	public String getInspectionagency() {
		return inspectionagency;
	}

	public String getPhotopath() {
		return photopath;
	}

	public String getPort() {
		return port;
	}

	public String getStorageplace() {
		return storageplace;
	}

	public LocalDate getDeliverydatestart() {
		return deliverydatestart;
	}

	public LocalDate getDeliverydateend() {
		return deliverydateend;
	}

	public LocalDateTime getGroupbuybegindate() {
		return groupbuybegindate;
	}

	public LocalDateTime getGroupbuyenddate() {
		return groupbuyenddate;
	}

	public BigDecimal getGroupbuyprice() {
		return groupbuyprice;
	}

	public BigDecimal getMarketprice() {
		return marketprice;
	}

	public int getId() {
		return id;
	}

	public int getMinimumamount() {
		return minimumamount;
	}

	public int getSurplusamount() {
		return surplusamount;
	}

	public int getSupplyamount() {
		return supplyamount;
	}

	public int getSelledamount() {
		return selledamount;
	}

}

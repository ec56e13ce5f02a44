/*
 * Serializable order with amount, money values, party, delivery and id fields and an EnumOrder
 * status. Only version has a setter. Nothing here derives totalmoney from price and amount, or
 * waitmoney from totalmoney and paidmoney; each is stored as delivered.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDate;

public class Order implements Serializable {

	private int amount;
	private BigDecimal price;
	private BigDecimal totalmoney;
	private BigDecimal paidmoney;
	private BigDecimal waitmoney;
	private String dealername;
	private String dealerphone;
	private String deliverymode;
	private String deliveryplace;
	private String deliveryprovince;
	private String otherharbour;
	private String orderid;
	private String seller;
	/**
	 * Two separate LocalDate fields with no time of day; nothing checks their order.
	 */
	private LocalDate deliverytime1;
	private LocalDate deliverytime2;
	private int id;
	private int sellinfoid;
	private int userid;
	private int sellerid;
	private EnumOrder status;
	/**
	 * A primitive int that defaults to 0. It is the only field with a setter.
	 */
	private int version;

	public int getAmount() {
		return amount;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getTotalmoney() {
		return totalmoney;
	}

	public BigDecimal getPaidmoney() {
		return paidmoney;
	}

	public BigDecimal getWaitmoney() {
		return waitmoney;
	}

	public String getDealername() {
		return dealername;
	}

	public String getDealerphone() {
		return dealerphone;
	}

	public String getDeliverymode() {
		return deliverymode;
	}

	public String getDeliveryplace() {
		return deliveryplace;
	}

	public String getDeliveryprovince() {
		return deliveryprovince;
	}

	public String getOtherharbour() {
		return otherharbour;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getSeller() {
		return seller;
	}

	public LocalDate getDeliverytime1() {
		return deliverytime1;
	}

	public LocalDate getDeliverytime2() {
		return deliverytime2;
	}

	public int getId() {
		return id;
	}

	public int getSellinfoid() {
		return sellinfoid;
	}

	public int getUserid() {
		return userid;
	}

	public int getSellerid() {
		return sellerid;
	}

	public EnumOrder getStatus() {
		return status;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

}

/*
 * Serializable record holding a demand code, counts, a quote end date and a status. Only status
 * has a setter. The counts are primitive ints that default to 0.
 */
package rui.app.domain;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class Mydemand implements Serializable {

	private int demandamount;
	private int purchasednum;
	private String demandcode;
	private LocalDate quoteenddate;
	private int quotenum;
	private String status;
	private int viewtimes;

	public int getDemandamount() {
		return demandamount;
	}

	public int getPurchasednum() {
		return purchasednum;
	}

	public String getDemandcode() {
		return demandcode;
	}

	public LocalDate getQuoteenddate() {
		return quoteenddate;
	}

	public int getQuotenum() {
		return quotenum;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * The only setter, so status is the one field callers can change.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public int getViewtimes() {
		return viewtimes;
	}

}

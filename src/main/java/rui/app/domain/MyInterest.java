/*
 * Read-only Serializable record with getters only. ncv and pid are strings, while sid and amount
 * are ints and price is a BigDecimal.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyInterest implements Serializable {

	private int amount;
	private BigDecimal price;
	private int id;
	private String ncv;
	private String pid;
	private int sid;
	/**
	 * Defaults to false; its getter is named isIsdelete.
	 */
	private boolean isdelete;

	public int getAmount() {
		return amount;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public int getId() {
		return id;
	}

	public String getNcv() {
		return ncv;
	}

	public String getPid() {
		return pid;
	}

	public int getSid() {
		return sid;
	}

	public boolean isIsdelete() {
		return isdelete;
	}

}

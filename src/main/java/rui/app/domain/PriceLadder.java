package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDateTime;

/**
 * One price tier of a sell offer: above amount1 up to amount2 tons at price.
 */
public class PriceLadder implements Serializable {

	private int squence;
	private int amount1;
	private int amount2;
	private BigDecimal price;
	private LocalDateTime createtime;
	private LocalDateTime lastupdatetime;

	public void setSquence(int squence) {
		this.squence = squence;
	}

	public int getAmount1() {
		return amount1;
	}

	public void setAmount1(int amount1) {
		this.amount1 = amount1;
	}

	public int getAmount2() {
		return amount2;
	}

	public void setAmount2(int amount2) {
		this.amount2 = amount2;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setCreatetime(LocalDateTime createtime) {
		this.createtime = createtime;
	}

	public void setLastupdatetime(LocalDateTime lastupdatetime) {
		this.lastupdatetime = lastupdatetime;
	}

	/**
	 * The form a tier takes as a query value ("pricelist" of addSellinfoWithPic and
	 * editSellinfoWithPic): squence,amount1,amount2,price, e.g. "1,0,100,650".
	 */
	@Override
	public String toString() {
		return squence + "," + amount1 + "," + amount2 + "," + price;
	}

}

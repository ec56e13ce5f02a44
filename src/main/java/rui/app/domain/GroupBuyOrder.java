/*
 * Read-only Serializable group-buy order with code, price, volume, qualification code and an end
 * date-time. It has no setters.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDateTime;

public class GroupBuyOrder implements Serializable {

	private LocalDateTime groupbuyenddate;
	private String groupbuyordercode;
	private BigDecimal groupbuyprice;
	private String qualificationcode;
	/**
	 * A primitive int, so it reads 0 when never filled.
	 */
	private int volume;

	public LocalDateTime getGroupbuyenddate() {
		return groupbuyenddate;
	}

	public String getGroupbuyordercode() {
		return groupbuyordercode;
	}

	public BigDecimal getGroupbuyprice() {
		return groupbuyprice;
	}

	public String getQualificationcode() {
		return qualificationcode;
	}

	public int getVolume() {
		return volume;
	}

}

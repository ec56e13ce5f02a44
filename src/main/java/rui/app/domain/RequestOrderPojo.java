package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDate;

/**
 * Order request: id is the sell offer's id; orderid and version are 0 for a new order, else
 * the existing order's id and version.
 */
public class RequestOrderPojo implements Serializable {
	public int id;
	public int orderid;
	public int version;
	public Integer amount;
	public BigDecimal price;
	public LocalDate deliverytime1;
	public LocalDate deliverytime2;
	public int paytype;

	public void setOrderid(int orderid) {
		this.orderid = orderid;
	}

}

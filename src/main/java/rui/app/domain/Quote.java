/*
 * Holds one quote as plain data, adding to the fields inherited from CoalQuality: the quoting
 * company and trader phone, the demand it answers by id and code, ports, origin, tons, price, a
 * delivery date pair, remarks and status. It has no logic. companyname, demandcode, traderphone
 * and id have getters but no setters here, so their values come from however the object was built.
 * demandid and lastupdatetime can be set but not read back through a getter.
 */
package rui.app.domain;

import java.math.BigDecimal;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class Quote extends CoalQuality {

	private int PS;
	private String companyname;
	private String demandcode;
	private int demandid;
	private String endport;
	private String startport;
	private String originplace;
	private String remarks;
	private String status;
	private String traderphone;
	private int id;
	private int supplyton;
	private BigDecimal quote;
	private LocalDate deliverytime1;
	private LocalDate deliverytime2;
	private LocalDateTime lastupdatetime;

	public int getPS() {
		return PS;
	}

	public void setPS(int PS) {
		this.PS = PS;
	}

	public String getCompanyname() {
		return companyname;
	}

	public String getDemandcode() {
		return demandcode;
	}

	/**
	 * demandid has no getter in this class, so only a field-level reader, such as Gson's
	 * reflection, ever sees it.
	 */
	public void setDemandid(int demandid) {
		this.demandid = demandid;
	}

	public String getEndport() {
		return endport;
	}

	public void setEndport(String endport) {
		this.endport = endport;
	}

	public String getStartport() {
		return startport;
	}

	public void setStartport(String startport) {
		this.startport = startport;
	}

	public String getOriginplace() {
		return originplace;
	}

	public void setOriginplace(String originplace) {
		this.originplace = originplace;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTraderphone() {
		return traderphone;
	}

	public int getId() {
		return id;
	}

	public int getSupplyton() {
		return supplyton;
	}

	public void setSupplyton(int supplyton) {
		this.supplyton = supplyton;
	}

	public BigDecimal getQuote() {
		return quote;
	}

	public void setQuote(BigDecimal quote) {
		this.quote = quote;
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

	public void setLastupdatetime(LocalDateTime lastupdatetime) {
		this.lastupdatetime = lastupdatetime;
	}

}

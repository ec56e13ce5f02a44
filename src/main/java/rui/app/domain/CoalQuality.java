/*
 * Abstract Serializable base holding coal-quality indices as nullable fields, each with a getter
 * and a setter. Demand extends it and inherits all of them. Every index field is boxed, so any may
 * be null when unset, and nothing here checks a value against its paired 02 field.
 */
package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The coal-quality indices that supplies, demands and quotes share (a name ending in 02 is the
 * upper end of a range).
 */
public abstract class CoalQuality implements Serializable {

	/**
	 * Decimal indices use BigDecimal, so values keep their exact scale. Each of these has a 02
	 * partner.
	 */
	private BigDecimal ADS;
	private BigDecimal ADS02;
	private BigDecimal ADV;
	private BigDecimal ADV02;
	private BigDecimal RS;
	private BigDecimal RS02;
	private BigDecimal TM;
	private BigDecimal TM02;
	private BigDecimal IM;
	private BigDecimal IM02;
	private BigDecimal RV;
	private BigDecimal RV02;
	private BigDecimal ASH;
	private BigDecimal ASH02;
	/**
	 * Whole-number indices use Integer. NCV, GV, YV and FC have 02 partners.
	 */
	private Integer NCV;
	private Integer NCV02;
	/**
	 * AFT and HGI are single values with no 02 partner.
	 */
	private Integer AFT;
	private Integer HGI;
	private Integer GV;
	private Integer GV02;
	private Integer YV;
	private Integer YV02;
	private Integer FC;
	private Integer FC02;
	/**
	 * A plain string with no range partner; Demand adds a separate Integer PS beside it.
	 */
	private String PSName;

	/**
	 * Returns the stored BigDecimal itself. BigDecimal is immutable, so callers cannot change it
	 * through this reference.
	 */
	public BigDecimal getADS() {
		return ADS;
	}

	public void setADS(BigDecimal ADS) {
		this.ADS = ADS;
	}

	public BigDecimal getADS02() {
		return ADS02;
	}

	public void setADS02(BigDecimal ADS02) {
		this.ADS02 = ADS02;
	}

	public BigDecimal getADV() {
		return ADV;
	}

	public void setADV(BigDecimal ADV) {
		this.ADV = ADV;
	}

	public BigDecimal getADV02() {
		return ADV02;
	}

	public void setADV02(BigDecimal ADV02) {
		this.ADV02 = ADV02;
	}

	public BigDecimal getRS() {
		return RS;
	}

	public void setRS(BigDecimal RS) {
		this.RS = RS;
	}

	public BigDecimal getRS02() {
		return RS02;
	}

	public void setRS02(BigDecimal RS02) {
		this.RS02 = RS02;
	}

	public BigDecimal getTM() {
		return TM;
	}

	public void setTM(BigDecimal TM) {
		this.TM = TM;
	}

	public BigDecimal getTM02() {
		return TM02;
	}

	public void setTM02(BigDecimal TM02) {
		this.TM02 = TM02;
	}

	public BigDecimal getIM() {
		return IM;
	}

	public void setIM(BigDecimal IM) {
		this.IM = IM;
	}

	public BigDecimal getIM02() {
		return IM02;
	}

	public void setIM02(BigDecimal IM02) {
		this.IM02 = IM02;
	}

	public BigDecimal getRV() {
		return RV;
	}

	public void setRV(BigDecimal RV) {
		this.RV = RV;
	}

	public BigDecimal getRV02() {
		return RV02;
	}

	public void setRV02(BigDecimal RV02) {
		this.RV02 = RV02;
	}

	public BigDecimal getASH() {
		return ASH;
	}

	public void setASH(BigDecimal ASH) {
		this.ASH = ASH;
	}

	public BigDecimal getASH02() {
		return ASH02;
	}

	public void setASH02(BigDecimal ASH02) {
		this.ASH02 = ASH02;
	}

	/**
	 * Returns null when unset, so unboxing it to int would throw NullPointerException.
	 */
	public Integer getNCV() {
		return NCV;
	}

	public void setNCV(Integer NCV) {
		this.NCV = NCV;
	}

	public Integer getNCV02() {
		return NCV02;
	}

	public void setNCV02(Integer NCV02) {
		this.NCV02 = NCV02;
	}

	public Integer getAFT() {
		return AFT;
	}

	public void setAFT(Integer AFT) {
		this.AFT = AFT;
	}

	public Integer getHGI() {
		return HGI;
	}

	public void setHGI(Integer HGI) {
		this.HGI = HGI;
	}

	public Integer getGV() {
		return GV;
	}

	public void setGV(Integer GV) {
		this.GV = GV;
	}

	public Integer getGV02() {
		return GV02;
	}

	public void setGV02(Integer GV02) {
		this.GV02 = GV02;
	}

	public Integer getYV() {
		return YV;
	}

	public void setYV(Integer YV) {
		this.YV = YV;
	}

	public Integer getYV02() {
		return YV02;
	}

	public void setYV02(Integer YV02) {
		this.YV02 = YV02;
	}

	public Integer getFC() {
		return FC;
	}

	public void setFC(Integer FC) {
		this.FC = FC;
	}

	public Integer getFC02() {
		return FC02;
	}

	public void setFC02(Integer FC02) {
		this.FC02 = FC02;
	}

	public String getPSName() {
		return PSName;
	}

	/**
	 * Stores the string as given; null is allowed.
	 */
	public void setPSName(String PSName) {
		this.PSName = PSName;
	}

}

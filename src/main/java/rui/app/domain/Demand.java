package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDate;

public class Demand implements Serializable {

	private Integer PS;
	private String PSName;
	private String coaltype;
	private String comment;
	private String checkstatus;
	private String deliverydistrict;
	private String deliverymode;
	private String deliveryplace;
	private String deliveryprovince;
	private String demandcode;
	private String inspectionagency;
	private String otherorg;
	private String otherplace;
	private String paymode;
	private String releasecomment;
	private String tradername;
	private String traderphone;
	private String tradestatus;
	private String transportmode;
	private LocalDate deliverydate;
	private LocalDate deliverydatestart;
	private LocalDate deliverydateend;
	private LocalDate quoteenddate;
	private Integer demandamount;
	private int id;
	private int userid;
	private Integer provinceId;
	private Integer portId;
	private Integer regionId;
	private int quotenum;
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
	private Integer NCV;
	private Integer NCV02;
	private Integer AFT;
	private Integer HGI;
	private Integer GV;
	private Integer GV02;
	private Integer YV;
	private Integer YV02;
	private Integer FC;
	private Integer FC02;

	public void setPS(Integer PS) {
		this.PS = PS;
	}

	public String getPSName() {
		return PSName;
	}

	public void setPSName(String PSName) {
		this.PSName = PSName;
	}

	public String getCoaltype() {
		return coaltype;
	}

	public void setCoaltype(String coaltype) {
		this.coaltype = coaltype;
	}

	public String getComment() {
		return comment;
	}

	public String getCheckstatus() {
		return checkstatus;
	}

	public String getDeliverydistrict() {
		return deliverydistrict;
	}

	public void setDeliverydistrict(String deliverydistrict) {
		this.deliverydistrict = deliverydistrict;
	}

	public String getDeliverymode() {
		return deliverymode;
	}

	public void setDeliverymode(String deliverymode) {
		this.deliverymode = deliverymode;
	}

	public String getDeliveryplace() {
		return deliveryplace;
	}

	public void setDeliveryplace(String deliveryplace) {
		this.deliveryplace = deliveryplace;
	}

	public String getDeliveryprovince() {
		return deliveryprovince;
	}

	public void setDeliveryprovince(String deliveryprovince) {
		this.deliveryprovince = deliveryprovince;
	}

	public String getDemandcode() {
		return demandcode;
	}

	public void setDemandcode(String demandcode) {
		this.demandcode = demandcode;
	}

	public String getInspectionagency() {
		return inspectionagency;
	}

	public void setInspectionagency(String inspectionagency) {
		this.inspectionagency = inspectionagency;
	}

	public String getOtherorg() {
		return otherorg;
	}

	public void setOtherorg(String otherorg) {
		this.otherorg = otherorg;
	}

	public String getOtherplace() {
		return otherplace;
	}

	public void setOtherplace(String otherplace) {
		this.otherplace = otherplace;
	}

	public String getPaymode() {
		return paymode;
	}

	public void setPaymode(String paymode) {
		this.paymode = paymode;
	}

	public String getReleasecomment() {
		return releasecomment;
	}

	public void setReleasecomment(String releasecomment) {
		this.releasecomment = releasecomment;
	}

	public String getTradername() {
		return tradername;
	}

	public String getTraderphone() {
		return traderphone;
	}

	public String getTradestatus() {
		return tradestatus;
	}

	public String getTransportmode() {
		return transportmode;
	}

	public void setTransportmode(String transportmode) {
		this.transportmode = transportmode;
	}

	public LocalDate getDeliverydate() {
		return deliverydate;
	}

	public void setDeliverydate(LocalDate deliverydate) {
		this.deliverydate = deliverydate;
	}

	public LocalDate getDeliverydatestart() {
		return deliverydatestart;
	}

	public void setDeliverydatestart(LocalDate deliverydatestart) {
		this.deliverydatestart = deliverydatestart;
	}

	public LocalDate getDeliverydateend() {
		return deliverydateend;
	}

	public void setDeliverydateend(LocalDate deliverydateend) {
		this.deliverydateend = deliverydateend;
	}

	public LocalDate getQuoteenddate() {
		return quoteenddate;
	}

	public void setQuoteenddate(LocalDate quoteenddate) {
		this.quoteenddate = quoteenddate;
	}

	public Integer getDemandamount() {
		return demandamount;
	}

	public void setDemandamount(Integer demandamount) {
		this.demandamount = demandamount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public Integer getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}

	public Integer getPortId() {
		return portId;
	}

	public void setPortId(Integer portId) {
		this.portId = portId;
	}

	public Integer getRegionId() {
		return regionId;
	}

	public int getQuotenum() {
		return quotenum;
	}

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

}

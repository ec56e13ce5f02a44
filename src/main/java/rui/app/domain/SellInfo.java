package rui.app.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class SellInfo implements Serializable {

	private int PS;
	private String PSName;
	private String atype;
	private String pname;
	private String originplace;
	private String deliverymode;
	private String deliveryregion;
	private String deliveryprovince;
	private String deliveryplace;
	private String otherharbour;
	private String inspectorg;
	private String otherinspectorg;
	private String linkmanname;
	private String linkmanphone;
	private String releaseremarks;
	private String chemicalexam1;
	private String chemicalexam2;
	private String chemicalexam3;
	private String pid;
	private String dealername;
	private String dealerphone;
	private String remarks;
	private String seller;
	private Integer regionId;
	private int provinceId;
	private int portId;
	private LocalDate deliverytime1;
	private LocalDate deliverytime2;
	private int supplyquantity;
	private int availquantity;
	private int soldquantity;
	private int paymode;
	private BigDecimal payperiod;
	private BigDecimal ykj;
	private BigDecimal jtjlast;
	private List<PriceLadder> pricelist;
	private boolean linktype;
	private int id;
	private int version;
	private EnumSellInfo status;
	private int type;
	private Integer shopid;
	private int parentid;
	private int sellerid;
	private int viewtimes;
	private LocalDateTime createtime;
	private LocalDateTime lastupdatetime;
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

	public int getPS() {
		return PS;
	}

	public void setPS(int PS) {
		this.PS = PS;
	}

	public String getPSName() {
		return PSName;
	}

	public void setPSName(String PSName) {
		this.PSName = PSName;
	}

	public String getAtype() {
		return atype;
	}

	public void setAtype(String atype) {
		this.atype = atype;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getOriginplace() {
		return originplace;
	}

	public void setOriginplace(String originplace) {
		this.originplace = originplace;
	}

	public String getDeliverymode() {
		return deliverymode;
	}

	public void setDeliverymode(String deliverymode) {
		this.deliverymode = deliverymode;
	}

	public String getDeliveryregion() {
		return deliveryregion;
	}

	public String getDeliveryprovince() {
		return deliveryprovince;
	}

	public void setDeliveryprovince(String deliveryprovince) {
		this.deliveryprovince = deliveryprovince;
	}

	public String getDeliveryplace() {
		return deliveryplace;
	}

	public void setDeliveryplace(String deliveryplace) {
		this.deliveryplace = deliveryplace;
	}

	public String getOtherharbour() {
		return otherharbour;
	}

	public void setOtherharbour(String otherharbour) {
		this.otherharbour = otherharbour;
	}

	public String getInspectorg() {
		return inspectorg;
	}

	public void setInspectorg(String inspectorg) {
		this.inspectorg = inspectorg;
	}

	public String getOtherinspectorg() {
		return otherinspectorg;
	}

	public void setOtherinspectorg(String otherinspectorg) {
		this.otherinspectorg = otherinspectorg;
	}

	public String getLinkmanname() {
		return linkmanname;
	}

	public void setLinkmanname(String linkmanname) {
		this.linkmanname = linkmanname;
	}

	public String getLinkmanphone() {
		return linkmanphone;
	}

	public void setLinkmanphone(String linkmanphone) {
		this.linkmanphone = linkmanphone;
	}

	public String getReleaseremarks() {
		return releaseremarks;
	}

	public void setReleaseremarks(String releaseremarks) {
		this.releaseremarks = releaseremarks;
	}

	public String getChemicalexam1() {
		return chemicalexam1;
	}

	public void setChemicalexam1(String chemicalexam1) {
		this.chemicalexam1 = chemicalexam1;
	}

	public String getChemicalexam2() {
		return chemicalexam2;
	}

	public void setChemicalexam2(String chemicalexam2) {
		this.chemicalexam2 = chemicalexam2;
	}

	public String getChemicalexam3() {
		return chemicalexam3;
	}

	public void setChemicalexam3(String chemicalexam3) {
		this.chemicalexam3 = chemicalexam3;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getDealername() {
		return dealername;
	}

	public String getDealerphone() {
		return dealerphone;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSeller() {
		return seller;
	}

	public Integer getRegionId() {
		return regionId;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public int getPortId() {
		return portId;
	}

	public void setPortId(int portId) {
		this.portId = portId;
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

	public int getSupplyquantity() {
		return supplyquantity;
	}

	public void setSupplyquantity(int supplyquantity) {
		this.supplyquantity = supplyquantity;
	}

	public int getAvailquantity() {
		return availquantity;
	}

	public void setAvailquantity(int availquantity) {
		this.availquantity = availquantity;
	}

	public int getSoldquantity() {
		return soldquantity;
	}

	public int getPaymode() {
		return paymode;
	}

	public void setPaymode(int paymode) {
		this.paymode = paymode;
	}

	public BigDecimal getPayperiod() {
		return payperiod;
	}

	public void setPayperiod(BigDecimal payperiod) {
		this.payperiod = payperiod;
	}

	public BigDecimal getYkj() {
		return ykj;
	}

	public void setYkj(BigDecimal ykj) {
		this.ykj = ykj;
	}

	public BigDecimal getJtjlast() {
		return jtjlast;
	}

	public void setJtjlast(BigDecimal jtjlast) {
		this.jtjlast = jtjlast;
	}

	public List<PriceLadder> getPricelist() {
		return pricelist;
	}

	public void setPricelist(List<PriceLadder> pricelist) {
		this.pricelist = pricelist;
	}

	public boolean isLinktype() {
		return linktype;
	}

	public void setLinktype(boolean linktype) {
		this.linktype = linktype;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public EnumSellInfo getStatus() {
		return status;
	}

	public void setStatus(EnumSellInfo status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Integer getShopid() {
		return shopid;
	}

	public void setShopid(Integer shopid) {
		this.shopid = shopid;
	}

	public int getParentid() {
		return parentid;
	}

	public int getSellerid() {
		return sellerid;
	}

	public int getViewtimes() {
		return viewtimes;
	}

	public LocalDateTime getCreatetime() {
		return createtime;
	}

	public LocalDateTime getLastupdatetime() {
		return lastupdatetime;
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

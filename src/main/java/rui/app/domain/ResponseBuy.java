/*
 * Serializable response bean holding dropdown option lists for each buy filter, plus the matching
 * SellInfo products and a page count. Both constructors only assign, storing the list references
 * given rather than copies of their contents.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;

public class ResponseBuy implements Serializable {
	public List<Dropdownlist> provinceList;
	public List<Dropdownlist> areaList;
	public List<Dropdownlist> portList;
	public List<Dropdownlist> lowHotValueList;
	public List<Dropdownlist> highHotValueList;
	public List<Dropdownlist> lowSulfurContentList;
	public List<Dropdownlist> highSulfurContentList;
	public List<SellInfo> productList;
	public List<Dropdownlist> coalTypeList;
	public List<Dropdownlist> paymodList;
	/**
	 * Stays 0 after the no-argument constructor until a deserializer or a caller sets it.
	 */
	public int totalPages;

	public ResponseBuy(){

	}

	/**
	 * This constructor takes areaList before provinceList, the reverse of the field declarations,
	 * so swapping those two arguments still compiles but stores each list in the other field.
	 */
	public ResponseBuy(List<Dropdownlist> areaList,
                       List<Dropdownlist> provinceList,
                       List<Dropdownlist> portList,
                       List<Dropdownlist> lowHotValueList,
                       List<Dropdownlist> highHotValueList,
                       List<Dropdownlist> lowSulfurContentList,
                       List<Dropdownlist> highSulfurContentList,
                       List<SellInfo> productList,
                       List<Dropdownlist> coalTypeList,
                       List<Dropdownlist> paymodList, int totalPages) {
		this.provinceList=provinceList;
		this.areaList=areaList;
		this.portList=portList;
		this.lowHotValueList=lowHotValueList;
		this.highHotValueList=highHotValueList;
		this.lowSulfurContentList=lowSulfurContentList;
		this.highSulfurContentList=highSulfurContentList;
		this.productList=productList;
		this.coalTypeList=coalTypeList;
		this.paymodList=paymodList;
		this.totalPages=totalPages;
	}
}

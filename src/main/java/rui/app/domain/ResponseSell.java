/*
 * Serializable response bean carrying dropdown option lists for the sell filters, the matching
 * Demand list, coal types and a page count. Its three constructors, each wider than the last, only
 * assign references. Any field a constructor omits keeps its default: null for lists and 0 for
 * totalPages.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;

public class ResponseSell implements Serializable {
	public List<Dropdownlist> provinceList;
	public List<Dropdownlist> areaList;
	public List<Dropdownlist> portList;
	public List<Dropdownlist> lowHotValueList;
	public List<Dropdownlist> highHotValueList;
	public List<Dropdownlist> lowSulfurContentList;
	public List<Dropdownlist> highSulfurContentList;
	public List<Demand> demandList;
	public List<Dropdownlist> coalTypeList;
	/**
	 * Stays zero unless the ten-argument constructor or a direct assignment sets it.
	 */
	public int totalPages;

	public ResponseSell() {

	}

	/**
	 * This form takes provinceList first and areaList second, and leaves coalTypeList null and
	 * totalPages at 0.
	 */
	public ResponseSell(List<Dropdownlist> provinceList,
                        List<Dropdownlist> areaList,
                        List<Dropdownlist> portList,
                        List<Dropdownlist> lowHotValueList,
                        List<Dropdownlist> highHotValueList,
                        List<Dropdownlist> lowSulfurContentList,
                        List<Dropdownlist> highSulfurContentList,
                        List<Demand> demandList) {
		// Assignment order does not matter here, because each parameter goes to its same-named
		// field.
		this.portList = portList;
		this.areaList = areaList;
		this.provinceList = provinceList;
		this.highHotValueList = highHotValueList;
		this.lowHotValueList = lowHotValueList;
		this.highSulfurContentList = highSulfurContentList;
		this.lowSulfurContentList = lowSulfurContentList;
		this.demandList = demandList;
	}

	/**
	 * This form takes areaList first, while the eight-argument form takes provinceList first, so
	 * when you add coalTypeList to an existing eight-argument call, also swap its first two
	 * arguments or the area and province lists end up in each other's fields.
	 */
	public ResponseSell(List<Dropdownlist> areaList,
                        List<Dropdownlist> provinceList,
                        List<Dropdownlist> portList,
                        List<Dropdownlist> lowHotValueList,
                        List<Dropdownlist> highHotValueList,
                        List<Dropdownlist> lowSulfurContentList,
                        List<Dropdownlist> highSulfurContentList,
                        List<Demand> demandList,
                        List<Dropdownlist> coalTypeList) {
		this.areaList = areaList;
		this.provinceList = provinceList;
		this.portList = portList;
		this.lowHotValueList = lowHotValueList;
		this.highHotValueList = highHotValueList;
		this.lowSulfurContentList = lowSulfurContentList;
		this.highSulfurContentList = highSulfurContentList;
		this.demandList = demandList;
		this.coalTypeList = coalTypeList;
	}
	/**
	 * Same parameter order as the nine-argument form plus totalPages, so no field is left at its
	 * default.
	 */
	public ResponseSell(List<Dropdownlist> areaList,
                        List<Dropdownlist> provinceList,
                        List<Dropdownlist> portList,
                        List<Dropdownlist> lowHotValueList,
                        List<Dropdownlist> highHotValueList,
                        List<Dropdownlist> lowSulfurContentList,
                        List<Dropdownlist> highSulfurContentList,
                        List<Demand> demandList,
                        List<Dropdownlist> coalTypeList,
                        int totalPages) {
		this.areaList = areaList;
		this.provinceList = provinceList;
		this.portList = portList;
		this.lowHotValueList = lowHotValueList;
		this.highHotValueList = highHotValueList;
		this.lowSulfurContentList = lowSulfurContentList;
		this.highSulfurContentList = highSulfurContentList;
		this.demandList = demandList;
		this.coalTypeList = coalTypeList;
		this.totalPages = totalPages;

	}


}

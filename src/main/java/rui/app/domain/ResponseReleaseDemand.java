/*
 * Serializable response bean that bundles dropdown option lists, an address tree, a Demand, a
 * Company and a User.
 */
package rui.app.domain;

import java.io.Serializable;
import java.util.List;

public class ResponseReleaseDemand implements Serializable {

	@Deprecated
	public List<Dropdownlist> provincesList;
	public List<Dropdownlist> districtList;
	@Deprecated
	public List<Dropdownlist> gkList;
	public List<Dropdownlist> psList;
	public List<Dropdownlist> cocaltypeList;
	public List<Dropdownlist> deliverymodeList;
	public List<Dropdownlist> supplypaymodList;
	public List<Dropdownlist> inspectionagencyList;
	public List<Dropdownlist> transportmodeList;
	public List<Dropdownlist> paymodList;
	public List<Dropdownlist> payperiodList;
	public AddressTree addressTree;
	public Demand demand;
	public Company company;
	public User user;

	{
		// The instance initializer runs on every construction, so addressTree is non-null right
		// after creation, though its list still starts null.
		addressTree = new AddressTree();
	}
}

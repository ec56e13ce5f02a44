package rui.app.domain;

import android.content.pm.ProviderInfo;

import java.io.Serializable;
import java.util.List;

public class ResponseGroupBuy implements Serializable {

	public GroupBuySupply groupBuySupply;
	public List<GroupBuySupply> groupBuySupplies;
	public int totalCount;
	public int page;
	public String serverdatetime;
	public List<GroupBuyQualification> groupBuyQualificationList;
	public List<GroupBuyOrder> groupBuyOrderList;
	public int id;
	public String contractHtml;
	public GroupBuyOrder groupBuyOrder;
	/**
	 * This is Android's ProviderInfo from android.content.pm, not a class of this package.
	 * Transient: Gson cannot build a reader for that framework class on Java 17, and nothing reads it.
	 */
	public transient ProviderInfo providerInfo;
	public List<TransactionOrder> transactionOrders;
	public String picSavePath;

}

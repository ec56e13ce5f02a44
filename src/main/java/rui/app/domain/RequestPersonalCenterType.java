/*
 * Enum of sixteen constants: twelve list selectors for personal-center queries, followed by four
 * time spans ending with All.
 */
package rui.app.domain;

public enum RequestPersonalCenterType {
	MyInterestSupply,MyInterestDemand,
	GetMyOrders,GetMyReturnedOrders,GetMyCanceledOrders,GetMyFinishedOrders,
	GetMySellOrders,GetMySellFinishedOrders,GetMySellCanceledOrders,
	GetMyQuote,GetMyQuoteBid,GetMyQuoteNotBid,
	Thirty_day,Three_month,Half_year,All;
}

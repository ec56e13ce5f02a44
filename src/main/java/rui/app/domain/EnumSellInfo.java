/*
 * Serializable enum of twelve sell-information states, running from WaitConfirmed through Common.
 */
package rui.app.domain;

import java.io.Serializable;

public enum EnumSellInfo implements Serializable {
	WaitConfirmed, WaitVerify, VerifyPass, VerifyNotPass, Canceled, Deleted, SellOut, OutOfDate
	, OutOfStack, WaitShopRun, Recommend, Common

}

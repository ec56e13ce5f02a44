/*
 * Serializable enum of seventeen order-related constants; adding or reordering constants shifts
 * their ordinal values.
 */
package rui.app.domain;

import java.io.Serializable;

public enum EnumOrder implements Serializable {
	WaitConfirmed, WaitSignContract, WaitPayment, WaitVerify, VerifyPass, VerifyNotPass, WaitBalancePayment, ReturnGoods, MakeMatch, Canceled, Deleted, Completed, ReturnCompleted, PayTheWhole, PayCashDeposit
	,MallOrder,OtherOrder
}

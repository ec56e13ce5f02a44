/*
 * Declares an empty serializable type with no fields or methods of its own.
 */
package rui.app.domain;

import java.io.Serializable;

public class TransactionOrder implements Serializable {

}

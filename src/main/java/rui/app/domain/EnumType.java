/*
 * Serializable enum with three constants: LoadMore, Refresh and Load.
 */
package rui.app.domain;

import java.io.Serializable;

public enum EnumType implements Serializable {
	LoadMore, Refresh, Load
}

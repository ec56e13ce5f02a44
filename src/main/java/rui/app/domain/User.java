/*
 * Exposes a user's id and three String fields, securephone, telephone and qq, through getters
 * only; nothing here sets them.
 */
package rui.app.domain;

import java.io.Serializable;

public class User implements Serializable {

	private int id;

	private String securephone;

	private String telephone;

	private String qq;

	public int getId() {
		return id;
	}

	public String getSecurephone() {
		return securephone;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getQq() {
		return qq;
	}

}

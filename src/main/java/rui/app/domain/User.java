package rui.app.domain;

import java.io.Serializable;

public class User implements Serializable {

	private int id;

	private String securephone;

	public int getId() {
		return id;
	}

	public String getSecurephone() {
		return securephone;
	}

}

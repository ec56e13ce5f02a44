/*
 * Serializable bean carrying a phone number, a password and an SMS code; the no-argument
 * constructor leaves all three null.
 */
package rui.app.domain;

import java.io.Serializable;

public class RequestRegisterPojo implements Serializable {
	public String securePhone;
	public String password;
	public String smsCode;

	public RequestRegisterPojo(){

	}
	public RequestRegisterPojo(String securePhone,String password,String smsCode){
		this.securePhone=securePhone;
		this.password=password;
		this.smsCode=smsCode;
	}
}

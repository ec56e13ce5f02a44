/*
 * Read-only Serializable qualification holding an id, a code and a QualifyStatus; it has no
 * setters.
 */
package rui.app.domain;

import java.io.Serializable;

public class GroupBuyQualification implements Serializable {

	private int id;
	private String qualificationcode;
	private QualifyStatus status;

	public int getId() {
		return id;
	}

	public String getQualificationcode() {
		return qualificationcode;
	}

	public QualifyStatus getStatus() {
		return status;
	}

}

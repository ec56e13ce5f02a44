package rui.app.domain;

import java.io.Serializable;

public class GroupBuyQualification implements Serializable {

	private String qualificationcode;
	private QualifyStatus status;

	public String getQualificationcode() {
		return qualificationcode;
	}

	public QualifyStatus getStatus() {
		return status;
	}

}

/*
 * Holds ten request values as plain Strings, with a getter and setter for each and a toString that
 * lists them all. No setter checks or changes its input, so null and empty values are stored and
 * returned exactly as given.
 */
package com.telmeren.restful.model;

public class ServiceRequest {
	/**
	 * Every field starts null until its setter is called. The fields have no declared link to one
	 * another, so a caller sets only the ones a request needs.
	 */
	private String vbFlag;
	private String maFlag;
	private String phoneBankingStatus;
	private String regdMobileNumberStatus;
	private String cin;
	private String cinSuffix;
	private String msgUid;
	private String subType;
	private String ucid;
	private String csoLanId;
	public String getVbFlag() {
		return vbFlag;
	}
	public void setVbFlag(String vbFlag) {
		this.vbFlag = vbFlag;
	}
	public String getMaFlag() {
		return maFlag;
	}
	public void setMaFlag(String maFlag) {
		this.maFlag = maFlag;
	}
	public String getPhoneBankingStatus() {
		return phoneBankingStatus;
	}
	public void setPhoneBankingStatus(String phoneBankingStatus) {
		this.phoneBankingStatus = phoneBankingStatus;
	}
	public String getRegdMobileNumberStatus() {
		return regdMobileNumberStatus;
	}
	public void setRegdMobileNumberStatus(String regdMobileNumberStatus) {
		this.regdMobileNumberStatus = regdMobileNumberStatus;
	}
	public String getCin() {
		return cin;
	}
	public void setCin(String cin) {
		this.cin = cin;
	}
	public String getCinSuffix() {
		return cinSuffix;
	}
	public void setCinSuffix(String cinSuffix) {
		this.cinSuffix = cinSuffix;
	}
	public String getMsgUid() {
		return msgUid;
	}
	public void setMsgUid(String msgUid) {
		this.msgUid = msgUid;
	}
	public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public String getUcid() {
		return ucid;
	}
	public void setUcid(String ucid) {
		this.ucid = ucid;
	}
	public String getCsoLanId() {
		return csoLanId;
	}
	public void setCsoLanId(String csoLanId) {
		this.csoLanId = csoLanId;
	}
	@Override
	public String toString() {
		// Builds a bracketed name=value list in declaration order. StringBuilder.append writes a
		// null field as the text null, so an unset cin shows as cin=null.
		StringBuilder builder = new StringBuilder();
		builder.append("ServiceRequest [vbFlag=");
		builder.append(vbFlag);
		builder.append(", maFlag=");
		builder.append(maFlag);
		builder.append(", phoneBankingStatus=");
		builder.append(phoneBankingStatus);
		builder.append(", regdMobileNumberStatus=");
		builder.append(regdMobileNumberStatus);
		builder.append(", cin=");
		builder.append(cin);
		builder.append(", cinSuffix=");
		builder.append(cinSuffix);
		builder.append(", msgUid=");
		builder.append(msgUid);
		builder.append(", subType=");
		builder.append(subType);
		builder.append(", ucid=");
		builder.append(ucid);
		builder.append(", csoLanId=");
		builder.append(csoLanId);
		// A new field needs its own label and value appended before this closing bracket, or it
		// will be left out of this text.
		builder.append("]");
		return builder.toString();
	}
	
	
}

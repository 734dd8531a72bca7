/*
 * Holds six nullable Double values (Edited, ID_Photo_Threshold, Photocopy, Temporary_ID_Photo,
 * ID_Photo and Screen), each with a getter and setter. The field names start with a capital
 * letter, so the setters assign them directly under parameter names that differ only in case. A
 * value that was never set reads as null.
 */
package com.melverex.exchange.entity;

public class Legality {
	
	private Double Edited;
	private Double ID_Photo_Threshold;
	private Double Photocopy;
	private Double Temporary_ID_Photo;
	private Double ID_Photo;
	private Double Screen;
	
	public Double getEdited() {
		return Edited;
	}
	public void setEdited(Double edited) {
		Edited = edited;
	}
	public Double getID_Photo_Threshold() {
		return ID_Photo_Threshold;
	}
	public void setID_Photo_Threshold(Double iDPhotoThreshold) {
		ID_Photo_Threshold = iDPhotoThreshold;
	}
	public Double getPhotocopy() {
		return Photocopy;
	}
	public void setPhotocopy(Double photocopy) {
		Photocopy = photocopy;
	}
	public Double getTemporary_ID_Photo() {
		return Temporary_ID_Photo;
	}
	public void setTemporary_ID_Photo(Double temporaryIDPhoto) {
		Temporary_ID_Photo = temporaryIDPhoto;
	}
	public Double getID_Photo() {
		return ID_Photo;
	}
	public void setID_Photo(Double iDPhoto) {
		ID_Photo = iDPhoto;
	}
	public Double getScreen() {
		return Screen;
	}
	public void setScreen(Double screen) {
		Screen = screen;
	}
}

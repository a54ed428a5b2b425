/*
 * A serializable value holder for twenty engine parameters: times, counters, offsets, text labels
 * and a URL, each reached through a getter and setter pair. No method validates or derives
 * anything, so each value read back is exactly what was last set, and every field is independent
 * of the others. An instance built by the implicit no-argument constructor starts with every
 * numeric field at zero and every String field at null until a setter runs.
 */
package com.smart.oem.client.engine.bean;

import java.io.Serializable;

public class EngineParamBean implements Serializable  {
	/**
	 * The setters check no range or relation, so a caller can store an endTime earlier than
	 * startTime, or a negative size, offset or length, and the bean keeps it as given.
	 */
	private long startTime      ;
	private long endTime        ;
	/**
	 * Declared as a short, so a caller holding an int must cast it, and values outside
	 * -32768..32767 wrap, for example (short) 40000 becomes -25536.
	 */
	private short status        ;
	private int count          ;
	private long serialNumber	;
	private String title        ;
	/**
	 * Held as a double, while ratio below is a float with about seven significant digits, so the
	 * two keep different precision for the same input.
	 */
	private double weight       ;
	private String description  ;
	private long updateTime     ;
	private String code         ;
	private int level          ;
	private long size           ;
	private String owner        ;
	private long offset         ;
	private long length         ;
	private String remark       ;
	/**
	 * Narrower than weight: setRatio takes a float, so a double argument needs an explicit cast
	 * and loses digits past float precision.
	 */
	private float ratio          ;
	private long sequence       ;
	private String label        ;
	private String url          ;

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public short getStatus() {
		return status;
	}

	public int getCount() {
		return count;
	}

	public long getSerialNumber() {
		return serialNumber;
	}

	public String getTitle() {
		return title;
	}

	public double getWeight() {
		return weight;
	}

	public String getDescription() {
		return description;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public String getCode() {
		return code;
	}

	public int getLevel() {
		return level;
	}

	public long getSize() {
		return size;
	}

	public String getOwner() {
		return owner;
	}

	public long getOffset() {
		return offset;
	}

	public long getLength() {
		return length;
	}

	public String getRemark() {
		return remark;
	}

	public float getRatio() {
		return ratio;
	}

	public long getSequence() {
		return sequence;
	}

	public String getLabel() {
		return label;
	}

	public String getUrl() {
		return url;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSerialNumber(long serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public void setLength(long length) {
		this.length = length;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	public void setSequence(long sequence) {
		this.sequence = sequence;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

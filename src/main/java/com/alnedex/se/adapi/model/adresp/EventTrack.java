/*
 * Holds one event notification record (type, notify URL, retry limit, time, retry count and a
 * uTime string) that can travel between Android components as a Parcel or through Java
 * serialization. parse builds a record from a JSON object, and toJsonString renders part of it
 * back as text. writeToParcel and the Parcel constructor must read and write the same six fields
 * in the same order. parse never sets retry or uTime, so those stay at 0 and "" unless set through
 * their setters or read from a Parcel.
 */
package com.alnedex.se.adapi.model.adresp;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.core.config.Config;

import java.io.Serializable;

import org.json.JSONObject;

public class EventTrack implements Parcelable,Serializable{
	public static final long serialVersionUID = 2978795805431062211L;
	public int event_type;
	public String notify_url;
	public int max_retry;
	public long tm;
	public int retry;
	public String uTime = "";

	public static final Creator<EventTrack> CREATOR = new Creator() {
		public EventTrack createFromParcel(Parcel parcel) {
			return new EventTrack(parcel);
		}

		public EventTrack[] newArray(int size) {
			return new EventTrack[size];
		}
	};

	public EventTrack() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them (int, String, int, long,
	 * int, String); changing one side without the other shifts every later read.
	 */
	public EventTrack(Parcel parcel) {
		this.event_type = parcel.readInt();
		this.notify_url = parcel.readString();
		this.max_retry = parcel.readInt();
		this.tm = parcel.readLong();
		this.retry = parcel.readInt();
		this.uTime = parcel.readString();
	}

	/**
	 * Returns null for null input, or when a key is present but its value cannot be converted,
	 * because getInt and getLong then throw into the catch. Absent keys leave their defaults: 0
	 * for the numbers and null for notify_url. For example, {"event_type":3} gives event_type 3,
	 * max_retry 0 and tm 0.
	 */
	public static final EventTrack parse(JSONObject object) {
		if (object == null) {
			return null;
		} else {
			try {
				EventTrack track = new EventTrack();
				boolean hasEventType = object.has("event_type");
				if (hasEventType) {
					int eventType = object.getInt("event_type");
					track.setEvent_type(eventType);
				}

				if (object.has("notify_url")) {
					String notifyUrl = object.getString("notify_url");
					track.setNotify_url(notifyUrl);
				}

				if (object.has("max_retry")) {
					int maxRetry = object.getInt("max_retry");
					track.setMax_retry(maxRetry);
				}

				if (object.has("tm")) {
					long time = object.getLong("tm");
					track.setTm(time);
				}

				return track;
			} catch (Exception e) {
				EventTrack.class.toString();
				String message = e.getMessage();
				int code = Config.code;
			}

			return null;
		}
	}

	public int describeContents() {
		return 0;
	}

	public int getEvent_type() {
		return this.event_type;
	}

	public int getMax_retry() {
		return this.max_retry;
	}

	public String getNotify_url() {
		return this.notify_url;
	}

	public int getRetry() {
		return this.retry;
	}

	public long getTm() {
		return this.tm;
	}

	public String getuTime() {
		return this.uTime;
	}

	public void setEvent_type(int event_type) {
		this.event_type = event_type;
	}

	public void setMax_retry(int max_retry) {
		this.max_retry = max_retry;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public void setRetry(int retry) {
		this.retry = retry;
	}

	public void setTm(long tm) {
		this.tm = tm;
	}

	public void setuTime(String uTime) {
		this.uTime = uTime;
	}

	/**
	 * Produces text such as {event_type=1, notify_url="u", max_retry=3, tm=0}, with unquoted keys,
	 * '=' separators and notify_url wrapped in quotes without escaping; retry and uTime are not
	 * included.
	 */
	public String toJsonString() {
		StringBuilder builder = new StringBuilder()
				.append("{event_type=").append(this.event_type)
				.append(", notify_url=\"").append(this.notify_url)
				.append('"').append(", max_retry=").append(this.max_retry)
				.append(", tm=").append(this.tm).append('}');
		return builder.toString();
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.event_type);
		parcel.writeString(this.notify_url);
		parcel.writeInt(this.max_retry);
		parcel.writeLong(this.tm);
		parcel.writeInt(this.retry);
		parcel.writeString(this.uTime);
	}
}

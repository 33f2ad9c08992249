/*
 * Describes one image (fm, width, height, url and surl) parsed from JSON and passed between
 * Android components as a Parcel or through Java serialization. Four static parsers cover
 * different input shapes: the first element of an array, every element of an array, a single
 * object with the short keys, and an object with longer keys whose width and height arrive as
 * strings. Each parser returns null instead of throwing when a required key is missing or
 * mistyped, and each treats surl as optional, defaulting to "". The Parcel constructor and
 * writeToParcel share one field order.
 */
package com.alnedex.se.model.multimedia;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.core.config.Config;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Imgs implements Parcelable, Serializable {
	public static final long serialVersionUID = 1L;
	public String fm;
	public int wd;
	public int hg;
	public String url;
	public String surl;

	public static final Creator<Imgs> CREATOR = new Creator<Imgs>() {
		public Imgs createFromParcel(Parcel parcel) {
			return new Imgs(parcel);
		}

		public Imgs[] newArray(int size) {
			return new Imgs[size];
		}
	};

	/**
	 * Only element 0 is read and the rest are ignored; an empty array makes getJSONObject throw
	 * JSONException, so the result is null. A null array raises NullPointerException, which this
	 * catch does not handle.
	 */
	public static Imgs parse(JSONArray array) {
		try {
			JSONObject object = array.getJSONObject(0);
			String fm = object.getString("fm");
			int wd = object.getInt("wd");
			int hg = object.getInt("hg");
			String url = object.getString("url");
			String surl = "";
			if (object.has("surl")) {
				surl = object.getString("surl");
			}
			return new Imgs(fm, wd, hg, url, surl);
		} catch (JSONException e) {
			String message = "\u89e3\u6790imges\u6570\u7ec4json\u5f02\u5e38:" + e;
			int code = Config.code;
		}
		return null;
	}
	
	/**
	 * All or nothing: if any element lacks fm, wd, hg or url, the whole list is discarded and null
	 * is returned rather than a partial list. An empty array yields an empty list.
	 */
	public static ArrayList<Imgs> parseArray(JSONArray array) {
		try {
			ArrayList<Imgs> Imgss = new ArrayList<Imgs>(array.length());
			for(int i = 0;i < array.length(); i++){
				JSONObject object = array.getJSONObject(i);
				String fm = object.getString("fm");
				int wd = object.getInt("wd");
				int hg = object.getInt("hg");
				String url = object.getString("url");
				String surl = "";
				if (object.has("surl")) {
					surl = object.getString("surl");
				}
				Imgs imgs = new Imgs(fm, wd, hg, url, surl);
				Imgss.add(imgs);
			}
			return Imgss;
		} catch (JSONException e) {
			String message = "\u89e3\u6790imges\u6570\u7ec4json\u5f02\u5e38:" + e;
			int code = Config.code;
		}
		return null;
	}
	
	public static Imgs parse(JSONObject object) {
		try {
			String fm = object.getString("fm");
			int wd = object.getInt("wd");
			int hg = object.getInt("hg");
			String url = object.getString("url");
			String surl = "";
			if (object.has("surl")) {
				surl = object.getString("surl");
			}
			return new Imgs(fm, wd, hg, url, surl);
		} catch (JSONException e) {
			String message = "\u89e3\u6790imges\u6570\u7ec4json\u5f02\u5e38:" + e;
			int code = Config.code;
		}
		return null;
	}
	

	/**
	 * Width and height are read as strings and converted with Integer.valueOf, so "640" becomes
	 * 640, while "64px" throws NumberFormatException. That exception is caught only because this
	 * catch takes Exception rather than JSONException. surl keeps the same key name as in the
	 * other parsers.
	 */
	public static Imgs parseZZ(JSONObject object) {
		try {
			String fm = object.getString("format");
			int wd = Integer.valueOf(object.getString("width"));
			int hg = Integer.valueOf(object.getString("height"));
			String url = object.getString("img_url");
			String surl = "";
			if (object.has("surl")) {
				surl = object.getString("surl");
			}
			return new Imgs(fm, wd, hg, url, surl);
		} catch (Exception e) {
			String message = "\u89e3\u6790imges\u6570\u7ec4json\u5f02\u5e38:" + e;
			int code = Config.code;
		}
		return null;
	}

	public Imgs() {
	}

	/**
	 * Must match writeToParcel's order: String, int, int, String, String.
	 */
	public Imgs(Parcel in) {
		this.fm = in.readString();
		this.wd = in.readInt();
		this.hg = in.readInt();
		this.url = in.readString();
		this.surl = in.readString();
	}

	/**
	 * Stores the values as given, with no range or null checks.
	 */
	public Imgs(String fm, int wd, int hg, String url, String surl) {
		this.fm = fm;
		this.wd = wd;
		this.hg = hg;
		this.url = url;
		this.surl = surl;
	}

	public int describeContents() {
		return 0;
	}

	public String getFm() {
		return fm;
	}

	public int getHg() {
		return hg;
	}

	public String getSurl() {
		return surl;
	}

	public String getUrl() {
		return url;
	}

	public int getWd() {
		return wd;
	}

	public void setFm(String fm) {
		this.fm = fm;
	}

	public void setHg(int hg) {
		this.hg = hg;
	}

	public void setSurl(String surl) {
		this.surl = surl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWd(int wd) {
		this.wd = wd;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.fm);
		dest.writeInt(this.wd);
		dest.writeInt(this.hg);
		dest.writeString(this.url);
		dest.writeString(this.surl);
	}

}

/*
 * Describes a numeric field's range: bounds, step, integer, descending and dynamic flags, and a
 * format string. It is stored in the XBNumericRanges table and filled from a JSON object by
 * deserialize().
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Holds detailed information on a numeric field.
 */

@DatabaseTable(tableName = "XBNumericRanges")
public class XBNumericRange {

	public @DatabaseField(canBeNull = false, unique = true, id = true)
	int id;
	public @DatabaseField
	boolean isInteger;
	public @DatabaseField
	boolean isDescending;
	public @DatabaseField
	boolean isDynamic;
	public @DatabaseField
	double minValue;
	public @DatabaseField
	double maxValue;
	public @DatabaseField
	double stepValue;
	public @DatabaseField
	String stringFormat;

	/**
	 * No-argument constructor that ORMLite uses to build instances when reading rows.
	 */
	protected XBNumericRange() {

	}// protected

	protected XBNumericRange(int id) {
		this.id = id;
	}// protected

	protected static void deserialize(XBNumericRange numericRange, JsonNode jsonNode) {

		// A JSON null or a null target leaves the object unchanged, without an error.
		if (XBJsonUtils.isNodeNull(jsonNode))
			return;

		if (numericRange == null)
			return;

		// Overwrites any id given to the constructor with the JSON "Id".
		numericRange.id = XBJsonUtils.getInt(jsonNode, "Id");
		numericRange.isInteger = XBJsonUtils.getBool(jsonNode, "IsInteger");
		numericRange.isDescending = XBJsonUtils.getBool(jsonNode, "IsDescending");
		numericRange.isDynamic = XBJsonUtils.getBool(jsonNode, "IsDynamic");
		numericRange.minValue = XBJsonUtils.getDouble(jsonNode, "MinValue");
		numericRange.maxValue = XBJsonUtils.getDouble(jsonNode, "MaxValue");
		numericRange.stepValue = XBJsonUtils.getDouble(jsonNode, "StepValue");
		numericRange.stringFormat = XBJsonUtils.getString(jsonNode, "StringFormat");

	}// deserialize
}// XBNumericRange

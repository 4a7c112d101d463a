package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An XBPicture represents  a single picture in an XBAdvertDetail. The advert detail might or
 * might not hold a picture at all.
 * <p>
 * The {@link #filePath} member will hold the relative path to be used to obtain the real picture
 * contents.
 *
 * @see XBAdvertDetail
 */

@DatabaseTable(tableName = "XBPictures")
public class XBPicture extends XBListenerModelBase {

	/**
	 * ORMLite's ENUM_INTEGER stores the ordinal, so reordering these constants changes the meaning
	 * of stored rows. The server's values are matched through originOrder instead.
	 */
	public enum XBPictureSize {

		Unknown(0),
		ExtraExtraLarge(6),
		ExtraLarge(5),
		Large(1),
		Medium(2),
		Small(3),
		Tiny(4);

		private final int originOrder;

		private XBPictureSize(int originOrder) {
			this.originOrder = originOrder;
		}

		public int getOriginOrder() {
			return originOrder;
		}
	}

	/**
	 * The local database id of this picture.
	 */
	protected @DatabaseField(generatedId = true)
	int id;
	/**
	 * The unique id assigned to this picture by the XBase server system.
	 */
	public @DatabaseField
	int pictureId;
	/**
	 * The size of the picture.
	 */
	public @DatabaseField(dataType = DataType.ENUM_INTEGER)
	XBPictureSize size;

	/**
	 * The sort position of the picture.
	 */
	public @DatabaseField
	int sortOrder;

	/**
	 * A relative path for the picture on the server.
	 */
	public @DatabaseField
	String filePath;

	/**
	 * An XBAdvertDetail object representing the owner of this picture instance.
	 */
	public @DatabaseField(foreign = true, columnDefinition = "INTEGER REFERENCES XBAdvertDetails(id) ON DELETE CASCADE", index = true, indexName = "ix_XBPicture_advertDetailId", columnName = "advertDetailId", canBeNull = false, foreignAutoRefresh = false)
	XBAdvertDetail advertDetail;

	protected static boolean deserialize(XBPicture picture, JsonNode jsonNode) {

		try {
			if (XBJsonUtils.isNodeNull(jsonNode))
				return false;

			if (picture == null)
				return false;

			int size = XBJsonUtils.getInt(jsonNode, "Size");
			// Rejects server values of 7 or more, the number of constants. Other values not
			// matched by originOrder map to Unknown.
			if (size >= XBPictureSize.values().length) return false;

			picture.pictureId = XBJsonUtils.getInt(jsonNode, "Id");
			picture.filePath = XBJsonUtils.getString(jsonNode, "FilePath");
			// Maps by server order, not by ordinal. For example, server value 1 gives Large, whose
			// ordinal is 3.
			picture.size = mapPictureSize(size);
			picture.sortOrder = XBJsonUtils.getInt(jsonNode, "SortOrder");
			return true;
		} catch (Exception ignore) {
			return false;
		}

	}

	public static XBPictureSize mapPictureSize(int originOrder) {
		for (XBPictureSize pictureSize : XBPictureSize.values()) {
			if (pictureSize.getOriginOrder() == originOrder) {
				return pictureSize;
			}
		}
		return XBPictureSize.Unknown;
	}

	@Override
	public boolean equals(Object o) {
		// Two pictures are equal when they share the server picture id and the size, whatever
		// their local id or path.
		return (o instanceof XBPicture &&
				((XBPicture) o).pictureId == pictureId &&
				((XBPicture) o).size.ordinal() == size.ordinal());
	}

	@Override
	public int hashCode() {
		// Built from the same pair as equals(). For example, pictureId 42 with Large gives the
		// hash of "42.3".
		return String.format("%d.%d",pictureId,size.ordinal()).hashCode();
	}
}

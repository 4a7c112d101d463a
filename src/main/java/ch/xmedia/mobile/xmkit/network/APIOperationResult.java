package ch.xmedia.mobile.xmkit.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An instance that combines a serializable payload value (like an error message or a model) with its status code. A
 * result instance also provides the corresponding operation id to further identify the request.
 * <p>It implements the {@link Parcelable} interface for passing its data over to other threads.
 *
 */
public class APIOperationResult<T extends Serializable> implements Parcelable {

	public long	apiOperationId;
	public T	data;
	public int	statusCode;

	/**
	 * Initialize a complete API operation result.
	 *
	 * @param apiOperationId The operation identifier
	 * @param statusCode Associated status code
	 * @param data Data or error message
	 */
	public APIOperationResult(long apiOperationId, int statusCode, T data) {
		this.apiOperationId = apiOperationId;
		this.data = data;
		this.statusCode = statusCode;
	}

	/**
	 * Create result from parcel.
	 *
	 * @param source The parcel source
	 */
	@SuppressWarnings("unchecked")
	APIOperationResult(Parcel source) {
		// Fields are read in the exact order writeToParcel writes them: id, data, status code. A
		// change on one side needs the same change on the other.
		apiOperationId = source.readLong();
		data = (T) source.readSerializable();
		statusCode = source.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(apiOperationId);
		// Data goes through Java serialization, so every field reachable from it must be
		// serializable or writing fails.
		dest.writeSerializable(data);
		dest.writeInt(statusCode);
	}

	/**
	 * Generic creator to satisfy the {@link Parcelable} interface.
	 */
	@SuppressWarnings("rawtypes")
	public static final Parcelable.Creator<APIOperationResult> CREATOR =
			new Parcelable.Creator<APIOperationResult>() {
				@Override
				public APIOperationResult[] newArray(int size) {
					return new APIOperationResult[size];
				}

				@Override
				public APIOperationResult createFromParcel(Parcel source) {
					return new APIOperationResult(source);
				}
			};
}

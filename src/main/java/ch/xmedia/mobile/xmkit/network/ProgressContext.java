package ch.xmedia.mobile.xmkit.network;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Context of a progression that takes place while another thread is running.
 * <p>A progression can either be a fixed step-wise progress or an infinite progress. If a progress is started without
 * an expected length it is regarded as infinite.
 * <p> Call {@link #progress(int)} to increase the current amount of progress. If the resulting percentage
 * is higher than the previously sent one, it is sent to the receiver.
 *
 */
public class ProgressContext {

	public long	total;
	public int	progress;

	private final int					statusCodeOfProgress;
	private final int					lengthOfContent;
	private final ResultReceiver		receiver;
	private final IAPIOperation<?>		apiOperation;

	/**
	 * Create a new context for a new kind of progression.
	 *
	 * @param apiOperation The tasks identification and cancellation token
	 * @param receiver Receiver that will send updates to the responsible activity
	 * @param statusCodeOfProgress The status code related to this progress (e.g. upload or download progress)
	 * @param lengthOfContent The expected total length; zero or less for an infinite progress
	 */
	public ProgressContext(IAPIOperation<?> apiOperation, ResultReceiver receiver, int statusCodeOfProgress,
						   int lengthOfContent) {
		this.total = 0;
		// Starts below -1 so the first call always sends, even for infinite progress (-1) or 0
		// percent.
		this.progress = -2;
		this.statusCodeOfProgress = statusCodeOfProgress;
		this.lengthOfContent = lengthOfContent;
		this.apiOperation = apiOperation;
		this.receiver = receiver;
	}

	/**
	 * @return true if the length of the content is unknown, so the progress is infinite.
	 */
	public boolean isInfinityProgress() {
		// Zero or a negative length means the total size is unknown.
		return lengthOfContent <= 0;
	}

	/**
	 * Sends an update for the progress to the activity. This is usually done by the progress listener.
	 *
	 * @param percentage The progress percentage to send.
	 */
	public void sendProgress(int percentage) {
		if (receiver != null) {
			Bundle resultData = new Bundle();
			APIOperationResult<?> operationResult = new APIOperationResult<>(apiOperation.getAPIOperationId(),
					statusCodeOfProgress, percentage);
			resultData.putParcelable(IAPIOperation.OPERATION_DATA, operationResult);
			receiver.send(statusCodeOfProgress, resultData);
		}
	}

	/**
	 * Increases the current amount of progress.
	 *
	 * @param increment The step of a new progress.
	 * @throws OperationException If the corresponding operation is marked as being cancelled.
	 */
	public void progress(int increment) throws OperationException {
		// Checked before counting on every increment, so a canceled operation stops at its next
		// progress step.
		if (apiOperation.isCanceled()) {
			throw new OperationException(IAPIOperation.STATUSCODE_OPERATION_CANCELED);
		}

		/*
		 * Update progress.
		 */
		total += increment;

		/*
		 * Send only if the new percentage is higher than the previously sent one.
		 */
		if (receiver != null) {
			// total is a long, so total * 100 cannot overflow an int multiplication. For example,
			// 512 of 2048 gives 25. Infinite progress always yields -1, so it is sent only once.
			int eventualProgress = isInfinityProgress() ? -1 : (int)(total * 100 / lengthOfContent);

			// Only rising percentages are sent. Values of 25, 25, 26 produce two messages.
			if (eventualProgress > progress) {
				progress = eventualProgress;
				sendProgress(progress);
			}
		}
	}
}

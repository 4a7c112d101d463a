package ch.xmedia.mobile.xmkit.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.JobIntentService;

import java.io.Serializable;

/**
 * This class represents a subclass of JobIntentService and is used to execute an API operation
 * using an API client.
 *
 */
public class APIOperationService extends JobIntentService {

	final static String INTENT_EXTRA_RECEIVER = "ch.xmedia.mobile.xmkit.network.extra.receiver";
	final static String INTENT_EXTRA_API_OPERATION = "ch.xmedia.mobile.xmkit.network.extra.apiOperation";


	@SuppressWarnings("unchecked")
	@Override
	protected void onHandleWork(Intent intent) {
		ResultReceiver receiver = intent.getParcelableExtra(INTENT_EXTRA_RECEIVER);
		// A missing extra reads as -1, which matches no registered operation and is answered as a
		// failure.
		long apiOperationId = intent.getLongExtra(INTENT_EXTRA_API_OPERATION, -1);
		IAPIOperation<?> operation = APIOperationManager.getAPIOperation(apiOperationId);

		if (operation == null) {
			// The failure carries -1 as its id, not the requested id.
			sendOperationException(-1, receiver, new OperationException("API operation is null."));
			return;
		}

		// Return operation immediately when an immediate status code is set
		if (operation.getImmediatelyReturnedStatusCode() != null) {
			// An immediate status code skips the network call entirely. The result carries no
			// data.
			APIOperationResult<?> operationResult = new APIOperationResult<>(
					operation.getAPIOperationId(), operation.getImmediatelyReturnedStatusCode(),
					null);
			sendResult(receiver, operationResult);
			return;
		}

		try {
			APIOperationResult<?> operationResult =
					new APIClient(this, operation, receiver).execute();

			// A null result is reported as an exception rather than dropped. This way the receiver
			// still gets a final status and removes the operation.
			if (operationResult != null) {
				sendResult(receiver, operationResult);
			} else {
				sendOperationException(operation.getAPIOperationId(), receiver, new OperationException("No operation found."));
			}
		} catch (OperationException e) {
			sendOperationException(operation.getAPIOperationId(), receiver, e);
		}
	}

	/**
	 * Enqueue an intent as a work item.
	 *
	 * @param ctx The context to run this job in.
	 * @param intent A not null intent. It has to contain the receiver and the API operation id extras.
	 */
	public static void enqueueWork(Context ctx, Intent intent) {
		// JobIntentService expects one constant job id per service class, so every enqueue here
		// uses the same one.
		enqueueWork(ctx, APIOperationService.class, 987654321, intent);
	}

	/**
	 * Sends the result back to the receiver.
	 *
	 * @param receiver The receiver to get the result.
	 * @param operationResult The payload.
	 */
	private void sendResult(ResultReceiver receiver, APIOperationResult<? extends Serializable> operationResult) {
		if (receiver != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable(IAPIOperation.OPERATION_DATA, operationResult);
			// The status code goes both into the result and into the receiver's result code, which
			// the manager checks.
			receiver.send(operationResult.statusCode, bundle);
		}
	}

	/**
	 * Sends an exception back to the receiver.
	 *
	 * @param receiver The receiver to get the result.
	 * @param exception The exception. Its message will be send as error message in the payload.
	 */
	private void sendOperationException(long operationId, ResultReceiver receiver, OperationException exception) {
		if (receiver != null) {
			sendResult(receiver,
					new APIOperationResult<>(operationId, exception.getStatusCode(), exception.getMessage()));
		}
	}
}

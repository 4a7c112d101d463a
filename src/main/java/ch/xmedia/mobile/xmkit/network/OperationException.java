package ch.xmedia.mobile.xmkit.network;

/**
 * Aborts an API operation with the result code the operation reports (195 = canceled).
 */
public class OperationException extends Exception {

    private final int _statusCode;

    public OperationException(int statusCode) {
        super("API operation ended with status " + statusCode);
        _statusCode = statusCode;
    }

    public OperationException(String message) {
        super(message);
        _statusCode = -1;
    }

    public int getStatusCode() {
        return _statusCode;
    }
}

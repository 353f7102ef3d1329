package standin;

/**
 * An op that fails: answered with an error envelope carrying this status and info.
 */
final class ApiFailure extends Exception {
    final int status;
    final String errorData;

    ApiFailure(int status, String info) {
        this(status, info, "");
    }

    ApiFailure(int status, String info, String errorData) {
        super(info);
        this.status = status;
        this.errorData = errorData;
    }
}

/*
 * Holds one server reply as a generic payload of type T, an int status and three text fields, all
 * filled and read through plain getters and setters with no parsing or checks.
 */
package com.lorvofen.base.net.response;

@Deprecated
public class HttpResponse<T> {
    private T data;
    private int status;
    private String info;
    private String error_data;
    private String timestamp;

    public T getData() {
        return data;
    }

    /**
     * The status field is read under the error name; setError writes that same field.
     */
    public int getError() {
        return status;
    }

    public String getError_data() {
        // Null comes back as an empty string, so callers need no null check.
        return error_data == null ? "" : error_data;
    }

    public String getInfo() {
        return info;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(int error) {
        this.status = error;
    }

    public void setError_data(String error_data) {
        this.error_data = error_data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // error_data and timestamp are left out of this text.
        return "{" +
                "error:'" + status + '\'' +
                ", info:" + info +
                ", data:" + data +
                '}';
    }
}

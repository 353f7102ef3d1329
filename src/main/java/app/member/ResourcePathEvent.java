/*
 * Serializable event holding one path fixed at construction; equality stays Object identity.
 */
package app.member;

import java.io.Serializable;

public final class ResourcePathEvent implements Serializable {
    private final String path;

    public ResourcePathEvent(String path) {
        super();
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }

}

/*
 * Returns an empty list from getRequiredConverters, so it names no converter classes at all.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConverterRegistry implements ConverterRegistryProvider {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}

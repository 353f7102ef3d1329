/*
 * Null-safe equality, plus a small builder that renders an object as its simple class name
 * followed by braces around comma-separated name=value parts, in the order they were added.
 */
package util;

import java.util.ArrayList;
import java.util.List;

public final class ObjectHelper {

    public static ToStringHelper of(Object target) {
        return new ToStringHelper(target);
    }

    public static boolean isEqual(Object a, Object b) {
        // True when both are the same reference, including both null; a null first argument with a
        // non-null second gives false.
        return a == b || a != null && a.equals(b);
    }


    public static final class ToStringHelper {

        private Object target;
        private List<String> partList;


        public ToStringHelper(Object object) {
            // Rejects null when the helper is built, rather than later in toString, which calls
            // target.getClass().
            if (object == null) {
                throw new NullPointerException("null reference");
            }
            target = object;
            partList = new ArrayList<String>();
        }

        public final ToStringHelper add(String name, Object value) {
            // The value is concatenated as text, so a null value appears as "null"; the whole pair
            // passes through Strings.safe before it is stored.
            String safeValue = Strings.safe(name + "=" + value);
            partList.add(safeValue);
            return this;
        }

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder(100);
            builder.append(target.getClass().getSimpleName()).append('{');
            final int partSize = partList.size();
            for (int part = 0; part < partSize; part++) {
                builder.append(partList.get(part));
                // The separator goes only between parts: parts a=1 and b=2 on a Foo give Foo{a=1,
                // b=2}, and with no parts the result is Foo{}.
                if (part < partSize - 1) {
                    builder.append(", ");
                }
            }
            builder.append('}');
            return builder.toString();
        }
    }

}

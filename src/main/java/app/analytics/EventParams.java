/*
 * Gathers event parameters in typed maps and converts them into an Android Bundle for logging.
 * putString returns this so calls can be chained, and toBundle builds a new Bundle on every call.
 */
package app.analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventParams {

    private HashMap<String, String> stringParams = new HashMap<>();
    private HashMap<String, Integer> intParams = new HashMap<>();
    private HashMap<String, Double> doubleParams = new HashMap<>();


    /**
     * Copies strings, then ints, then doubles. A Bundle keeps one value per key, so a key present
     * in two maps ends up with the later map's value; iteration order inside a map does not change
     * the result.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        Iterator<Map.Entry<String, String>> iterator = stringParams.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            bundle.putString(entry.getKey(), entry.getValue());
        }

        Iterator<Map.Entry<String, Integer>> iterator2 = intParams.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<String, Integer> entry = iterator2.next();
            bundle.putInt(entry.getKey(), entry.getValue());
        }

        Iterator<Map.Entry<String, Double>> iterator3 = doubleParams.entrySet().iterator();
        while (iterator3.hasNext()) {
            Map.Entry<String, Double> entry = iterator3.next();
            bundle.putDouble(entry.getKey(), entry.getValue());
        }


        return bundle;
    }

    /**
     * A repeated key replaces the earlier value in the map, so only the last value for a key
     * reaches the Bundle.
     */
    public EventParams putString(String key, String value) {
        stringParams.put(key, value);
        return this;
    }


}
